/*
 * Abstract base fragment that, in onCreate, records its enclosing BaseFragment parent, its child
 * fragment manager and its hosting BaseActivity. In onCreateView it inflates the layout from
 * getLayoutId, then calls initView and then initData, so subclasses can rely on the view existing
 * when those hooks run.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import base.BaseActivity

abstract class BaseFragment : Fragment() {

    private var parentPage: BaseFragment? = null
    private var childManager: FragmentManager? = null
    var hostActivity: BaseActivity? = null
        private set
    private lateinit var rootView: View
    val simpleName: String

    init {
        this.simpleName = javaClass.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parent = parentFragment
        childManager = childFragmentManager
        if (parent is BaseFragment) {
            parentPage = parent
        }
        // The cast throws if the host activity is not a BaseActivity; a detached fragment yields
        // null.
        hostActivity = activity as BaseActivity?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflating with a null parent means the root's XML layout params are not resolved against
        // the container.
        rootView = inflater.inflate(getLayoutId(), null)
        initView()
        initData()
        return rootView
    }

    abstract fun initView()

    abstract fun initData()

    abstract fun getLayoutId(): Int
}

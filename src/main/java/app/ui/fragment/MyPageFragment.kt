/*
 * Shows the account header and a settings menu, switching between logged-in and logged-out content
 * based on the login flag in PrefsStore. The view model is given the host activity and this
 * fragment, and it supplies menu items through LiveData that rebuild the list adapter. After each
 * header update the view model is told the login state. onResume re-reads the flag, so a change
 * made while the fragment was paused shows up when it returns.
 */
package app.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.adapter.HomeMenuAdapter
import app.binding.ListPanelBinding
import app.config.ActivityNavigator
import app.config.CommonUtil
import app.config.PrefsStore
import app.home.viewmodel.SettingsViewModel
import com.talledor.mktapp.R
import com.talledor.mktapp.model.home.HomeItem

class MyPageFragment : BaseFragment() {

    private val binding by lazy { ListPanelBinding.inflate(layoutInflater) }
    private val viewModel: SettingsViewModel by viewModels()
    private var homeAdapter: HomeMenuAdapter? = null

    override fun getLayoutId(): Int = R.layout.list_panel

    override fun initView() {
    }

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.title.setOnClickListener { v -> onMyPageClick(v) }
        viewModel.setAccountView(hostActivity)
        viewModel.setSettingsView(this)
        // Tied to the view's lifecycle, so updates stop once this view is destroyed, and a new
        // observer is attached for each view.
        viewModel.getHomeItems().observe(viewLifecycleOwner) { items -> onHomeItemsChanged(items) }
        binding.button.setOnClickListener { onLogoutClick() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val isLoggedIn = PrefsStore.instance.isLoggedIn
        // The mask is turned on every time the page resumes, before the login state is redrawn.
        hostActivity?.setMaskVisible(true)
        updateLoginState(isLoggedIn)
    }

    private fun onMyPageClick(view: View) {
        val loggedIn = PrefsStore.instance.isLoggedIn
        // Clicking the title while logged in does nothing; only a logged-out user is sent to
        // login.
        if (!loggedIn) {
            // Throws if the fragment has no BaseActivity host; the 0 and "MY_PAGE" arguments are
            // passed through as they are.
            ActivityNavigator.startLogin(hostActivity!!, 0, "MY_PAGE")
        }
    }

    private fun onLogoutClick() {
        PrefsStore.instance.clearLoginData()
        // Redraws at once with the logged-out state instead of waiting for the next onResume.
        updateLoginState(false)
    }

    private fun onHomeItemsChanged(items: List<HomeItem>?) {
        // Every emission replaces the adapter outright rather than updating the existing one.
        val adapter = HomeMenuAdapter(items as MutableList<HomeItem>)
        this.homeAdapter = adapter
        binding.recyclerView.adapter = adapter
    }

    @SuppressLint("SetTextI18n")
    fun updateLoginState(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            binding.icon.setImageResource(R.drawable.icon_logged)
            binding.subtitle.text = getString(R.string.home_my_self)
            val account = PrefsStore.instance.getLoginAccount()
            // The phone is masked only when both the account and its phone are present; otherwise
            // null is passed to the placeholder.
            val maskedPhone = if (account != null && account.phone != null) {
                CommonUtil.maskPhone(account.phone!!)
            } else {
                null
            }
            binding.title.text = getString(R.string.name_placeholder, maskedPhone)
            // The logout button is visible only in the logged-in state and hidden with GONE
            // otherwise.
            binding.button.visibility = View.VISIBLE
        } else {
            binding.icon.setImageResource(R.drawable.icon_unlog)
            binding.subtitle.text = getString(R.string.user_login_title)
            binding.title.text = getString(R.string.home_register_login)
            binding.button.visibility = View.GONE
        }
        // Runs after either branch, so the view model's settings always match the header just
        // drawn.
        viewModel.updateSettings(isLoggedIn)
    }
}

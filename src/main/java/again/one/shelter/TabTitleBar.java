package again.one.shelter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import hyh.ph.bn.R;
import sea.scared.high.compose.WomanBaseball;

/**
 * The common title bar with a tab group (left / middle / right tab) in place of the title.
 */
public class TabTitleBar extends ProteinLocate {

    /**
     * Set in createView during the superclass constructor. It has no initialiser, so that value is
     * kept. The tab setters below do not check for null, so the layout must contain title_tab_bar.
     */
    public WomanBaseball tabBar;

    public TabTitleBar(Context context) {
        super(context);
    }

    public TabTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayout() {
        return R.layout.tab_title_bar;
    }

    @Override
    public View createView(Context context) {
        // The base lookups run first, so the shared fields are also filled from the tab layout.
        View view = super.createView(context);
        tabBar = (WomanBaseball) view.findViewById(R.id.title_tab_bar);
        return view;
    }

    public void setTabLeftResource(int strId) {
        tabBar.setLeftResource(strId);
    }

    public void setTabRightResource(int strId) {
        tabBar.setRightResource(strId);
    }

    public void setTabVisibility(int visibility) {
        tabBar.setVisibility(visibility);
    }

    /**
     * titleButton may be absent from the tab layout; in that case the call does nothing.
     */
    public void setTitleVisibility(int visibility) {
        if (titleButton != null) {
            titleButton.setVisibility(visibility);
        }
    }
}

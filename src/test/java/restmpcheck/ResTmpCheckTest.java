package restmpcheck;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResTmpCheckTest {
    @Test
    public void resources() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("RESCHECK " + app.getString(hyh.ph.bn.R.string.grade_update3_title2, "a", "b", "c"));
        System.out.println("RESCHECK " + app.getString(hyh.ph.bn.R.string.fenxian_title, "x"));
        System.out.println("RESCHECK " + String.join(",", app.getResources().getStringArray(hyh.ph.bn.R.array.chart_land_period_names)));
        for (int theme : new int[]{hyh.ph.bn.R.style.DayTheme, hyh.ph.bn.R.style.NightTheme}) {
            ContextThemeWrapper w = new ContextThemeWrapper(app, theme);
            TypedArray ta = w.obtainStyledAttributes(new int[]{hyh.ph.bn.R.attr.theme_color_a, hyh.ph.bn.R.attr.theme_color_b});
            System.out.println("RESCHECK theme " + Integer.toHexString(ta.getColor(0, 0)) + " " + Integer.toHexString(ta.getColor(1, 0)));
            ta.recycle();
        }
        assertTrue(app.getResources().getDrawable(hyh.ph.bn.R.drawable.main_top_tab_left_bg, null) instanceof StateListDrawable);
        assertNotNull(app.getAssets().open("blotchy.png"));
        assertNotNull(app.getAssets().open("emoji_list.json"));
        android.app.Dialog d = new android.app.Dialog(new ContextThemeWrapper(app, hyh.ph.bn.R.style.DayTheme), hyh.ph.bn.R.style.dialog_loading_bar_no_frame);
        System.out.println("RESCHECK anim " + app.getResources().getResourceTypeName(hyh.ph.bn.R.anim.anim_bottom_in));
    }
}

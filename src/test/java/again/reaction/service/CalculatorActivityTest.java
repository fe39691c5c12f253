package again.reaction.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.channel.ChannelHelper;
import app.task.model.ParamBundle;
import cache2.RecordCache;
import hyh.ph.bn.R;
import nor.fellow.member.ProductSelectActivity;
import sea.cash.often.distinct.MainApplication;
import app.strings.StringDecoder;
import theme.ColorTheme;

/** J19: the trading calculator, opened from a product the way ActivityManager.gotoCalculatorActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {
    @Before
    public void setUp() {
        // the welcome screen clears this flag when the app starts the normal way
        MainApplication.getApp().startFlag = false;
        GTConfig.instance().mSysPreferences = null; // a fresh install: re-read this test's preferences
    }

    @After
    public void tearDown() {
        RecordCache.getInstance().flags.clear();
    }

    private CalculatorActivity openCalculator() {
        RecordCache.getInstance().setFlagValue(StringDecoder.decode("", ""), true);
        Activity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityManager.gotoCalculatorActivity(caller, new ParamBundle());
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(CalculatorActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CalculatorActivity.class, intent).setup().get();
    }

    @Test
    public void userSwitchesBetweenClosePriceAndPoints() {
        CalculatorActivity calc = openCalculator();
        ((TextView) calc.findViewById(R.id.et_trade_margin_value)).setText("1.00");

        calc.findViewById(R.id.rl_type_point).performClick();
        assertEquals(View.INVISIBLE, calc.findViewById(R.id.et_close_price_value).getVisibility());
        assertEquals(View.VISIBLE, calc.findViewById(R.id.et_point_value).getVisibility());
        // switching mode clears the last result
        assertEquals(calc.currencyUnit, ((TextView) calc.findViewById(R.id.et_trade_margin_value)).getText().toString());

        calc.findViewById(R.id.rl_type_price).performClick();
        assertEquals(View.VISIBLE, calc.findViewById(R.id.et_close_price_value).getVisibility());
        assertEquals(View.GONE, calc.findViewById(R.id.et_point_value).getVisibility());
    }

    @Test
    public void userPicksSellDirection() {
        CalculatorActivity calc = openCalculator();
        calc.findViewById(R.id.rl_type_driection_ask).performClick();
        assertEquals(2, calc.direction);
        calc.findViewById(R.id.rl_type_driection_buy).performClick();
        assertEquals(1, calc.direction);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void inputsBelowTheLineGetRoomOnScreen() {
        CalculatorActivity calc = openCalculator();
        View decor = calc.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        for (int id : new int[]{R.id.et_open_price_value, R.id.et_lot_value}) {
            View input = calc.findViewById(id);
            int[] at = new int[2];
            input.getLocationInWindow(at);
            assertTrue(input.getHeight() > 0);
            assertTrue(at[1] + input.getHeight() <= 1920);
        }
    }

    @Test
    public void calculatorsProductPickerMakesItsRows() {
        String region = ChannelHelper.region;
        ChannelHelper.region = "1"; // as the app sets it at start from its config
        try {
            CalculatorActivity calc = openCalculator();
            calc.findViewById(R.id.tv_calculator_pro).performClick();
            Intent intent = shadowOf(calc).getNextStartedActivity();
            ProductSelectActivity picker = Robolectric.buildActivity(ProductSelectActivity.class, intent).setup().get();
            // its extras share one hidden key: it has no products of its own, so one is listed here
            picker.productList.add(new ParamBundle());
            picker.selectPosition(1); // the picked product is another one
            RecyclerView.ViewHolder holder = picker.adapter.onCreateViewHolder(picker.childTypeList, 0);
            picker.adapter.onBindViewHolder(holder, 0);

            ProductSelectActivity.ProductViewHolder row = (ProductSelectActivity.ProductViewHolder) holder;
            assertEquals(ColorTheme.getInstance().themeColorC, row.typeIcon.getCurrentTextColor());
            assertEquals(ColorTheme.getInstance().themeColorC, row.subTypeIcon.getCurrentTextColor());
            assertEquals(View.VISIBLE, row.closeStatusText.getVisibility());
        } finally {
            ChannelHelper.region = region;
        }
    }

    @Test
    public void calculatorIsRefusedWhileTheFlagIsOff() {
        Activity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityManager.gotoCalculatorActivity(caller, new ParamBundle());
        assertNull(shadowOf(caller).getNextStartedActivity());
    }
}

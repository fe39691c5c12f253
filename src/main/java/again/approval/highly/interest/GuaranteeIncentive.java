package again.approval.highly.interest;

import app.numeric.NumberUtils;

import am.investigator.back.okay.TownCutActivity;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.click.TapGuard;

import app.strings.StringDecoder;

import hyh.ph.bn.R;

import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

public class GuaranteeIncentive extends RelativeLayout implements View.OnClickListener {

    public View rootLayout;
    public TextView titleView1;
    public TextView valueView1;
    public SeekBar seekBar1;
    public TextView titleView2;
    public TextView valueView2;
    public SeekBar seekBar2;
    public TextView titleView3;
    public TextView valueView3;
    public SeekBar seekBar3;
    public TextView titleView4;
    public TextView valueView4;
    public SeekBar seekBar4;
    public View layout1;
    public View layout2;
    public View layout3;
    public View layout4;

    public Activity activity;
    public int grade = 0;
    public double ratio;

    public boolean limitReached = false;

    public GuaranteeIncentive(Context context) {
        super(context);
        activity = (Activity) context;
    }

    public GuaranteeIncentive(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) context;
    }

    public GuaranteeIncentive(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) context;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        rootLayout = (View) findViewById(R.id.root_layout);

        titleView1 = findViewById(R.id.tv_account_update_title1);
        titleView2 = findViewById(R.id.tv_account_update_title2);
        titleView3 = findViewById(R.id.tv_account_update_title3);
        titleView4 = findViewById(R.id.tv_account_update_title4);

        valueView1 = findViewById(R.id.tv_account_update_value1);
        valueView2 = findViewById(R.id.tv_account_update_value2);
        valueView3 = findViewById(R.id.tv_account_update_value3);
        valueView4 = findViewById(R.id.tv_account_update_value4);

        seekBar1 = findViewById(R.id.tv_account_update_seek1);
        seekBar2 = findViewById(R.id.tv_account_update_seek2);
        seekBar3 = findViewById(R.id.tv_account_update_seek3);
        seekBar4 = findViewById(R.id.tv_account_update_seek4);
        seekBar1.setEnabled(false);
        seekBar2.setEnabled(false);
        seekBar3.setEnabled(false);
        seekBar4.setEnabled(false);

        layout1 = findViewById(R.id.update_layout1);
        layout2 = findViewById(R.id.update_layout2);
        layout3 = findViewById(R.id.update_layout3);
        layout4 = findViewById(R.id.update_layout4);
    }

    public void setSeekViewData(JSONObject jsonObject, String content, int userLevel, int userStatus) {
        grade = userLevel;

        double levelOneRatio = jsonObject.isNull(StringDecoder.decode("", "")) ? 0.0 : jsonObject.optDouble(StringDecoder.decode("", ""));
        double limitRatio = jsonObject.isNull(StringDecoder.decode("", "")) ? 0.0 : jsonObject.optDouble(StringDecoder.decode("", ""));
        double levelTwoRatio = jsonObject.isNull(StringDecoder.decode("", "")) ? 0.0 : jsonObject.optDouble(StringDecoder.decode("", ""));
        double levelThreeRatio = 0.0;
        double selfRatio = 0.0;
        double teamRatio = 0.0;
        double limitRatio2 = 0.0;

        switch (userLevel) {
            case 1:
                selfRatio = jsonObject.optJSONObject(StringDecoder.decode("", "")).optDouble(StringDecoder.decode("", ""));
                titleView2.setText(MainApplication.getAppString(R.string.grade_update_title6));
                valueView1.setText(MainApplication.getAppString(R.string.grade_update_value1, updateSeekBar(seekBar1, selfRatio, limitRatio)));
                valueView2.setText(MainApplication.getAppString(R.string.grade_update_value0, content));
                valueView2.setTextColor(activity.getResources().getColor(R.color.color_F3CD3F));
                layout1.setVisibility(VISIBLE);
                layout2.setVisibility(VISIBLE);
                layout3.setVisibility(GONE);
                layout4.setVisibility(GONE);
                break;
            case 2:
                JSONObject levelTwoObj = jsonObject.optJSONObject(StringDecoder.decode("", ""));
                levelThreeRatio = levelTwoObj.optDouble(StringDecoder.decode("", ""));
                selfRatio = levelTwoObj.optDouble(StringDecoder.decode("", ""));
                teamRatio = levelTwoObj.optDouble(StringDecoder.decode("", ""));

                valueView1.setText(MainApplication.getAppString(R.string.grade_update_value2, updateSeekBar(seekBar1, selfRatio, limitRatio)));
                valueView2.setText(MainApplication.getAppString(R.string.grade_update_value3, updateSeekBar(seekBar2, levelThreeRatio, levelOneRatio)));
                valueView3.setText(MainApplication.getAppString(R.string.grade_update_value4, updateSeekBar(seekBar3, teamRatio, levelTwoRatio)));
                layout1.setVisibility(VISIBLE);
                layout2.setVisibility(VISIBLE);
                layout3.setVisibility(VISIBLE);
                layout4.setVisibility(GONE);
                break;
            case 3:
                JSONObject levelThreeObj = jsonObject.optJSONObject(StringDecoder.decode("", ""));
                levelThreeRatio = levelThreeObj.optDouble(StringDecoder.decode("", ""));
                selfRatio = levelThreeObj.optDouble(StringDecoder.decode("", ""));
                teamRatio = levelThreeObj.optDouble(StringDecoder.decode("", ""));
                limitRatio2 = levelThreeObj.optDouble(StringDecoder.decode("", ""));

                valueView1.setText(MainApplication.getAppString(R.string.grade_update_value2, updateSeekBar(seekBar1, selfRatio, limitRatio)));
                valueView2.setText(MainApplication.getAppString(R.string.grade_update_value3, updateSeekBar(seekBar2, levelThreeRatio, levelOneRatio)));
                valueView3.setText(MainApplication.getAppString(R.string.grade_update_value4, updateSeekBar(seekBar3, teamRatio, levelTwoRatio)));
                valueView4.setText(MainApplication.getAppString(R.string.grade_update_value4, updateSeekBar(seekBar4, limitRatio2, levelTwoRatio)));
                layout1.setVisibility(VISIBLE);
                layout2.setVisibility(VISIBLE);
                layout3.setVisibility(VISIBLE);
                layout4.setVisibility(VISIBLE);
                break;
            case 4:
                levelThreeRatio = jsonObject.optJSONObject(StringDecoder.decode("", "")).optDouble(StringDecoder.decode("", ""));
                valueView4.setText(MainApplication.getAppString(R.string.grade_update_value4, updateSeekBar(seekBar4, levelThreeRatio, levelTwoRatio)));
                layout1.setVisibility(GONE);
                layout2.setVisibility(GONE);
                layout3.setVisibility(GONE);
                layout4.setVisibility(VISIBLE);
                break;

            default:
                break;
        }

        ratio = NumberUtils.subtractDouble(selfRatio, limitRatio);
    }


    public final String updateSeekBar(SeekBar seekBar, double amount, double limit) {

        String desc = "";
        if (NumberUtils.equalsAtScale(amount, 0, 2) || NumberUtils.equalsAtScale(limit, 0, 2)) {

            seekBar.setProgress(0);
            desc = amount + "";
        } else if (NumberUtils.equalsAtScale(amount, limit, 2) || NumberUtils.greaterAtScale(limit, amount, 2)) {
            seekBar.setProgress(100);
            desc = StringDecoder.decode("", "");

            if (seekBar != seekBar4) {
                limitReached = true;
            }
        } else {
            seekBar.setProgress((int) (((int) (100 * limit) / amount)));
            desc = "" + NumberUtils.subtractDouble(amount, limit);

            if (seekBar == seekBar1) {
                ratio = NumberUtils.parseDouble(desc);
            }
        }

        return desc;
    }

    @Override
    public void onClick(View v) {
        if (TapGuard.isRapidTap()) return;
        switch (v.getId()) {
            case R.id.more_view:
                TownCutActivity townCutActivity = (TownCutActivity) activity;
                break;
            default:
                break;
        }
    }
}

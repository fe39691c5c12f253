package sea.cash.limitation.cheek;

import am.investigator.back.okay.TownCutActivity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.bumptech.glide.Glide;
import com.libs.base.AppActivities;

import hyh.ph.bn.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;

import sea.cash.often.distinct.MainApplication;

import app.base4.BaseActivity;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import app.task.model.ParamBundle;
import app.imageround.RoundedCornersTransformation;
import text.span.SpanTextBuilder;
import app.dialog11.TwoButtonDialog;
import widget.common.DialogClickListener;
import theme.ColorTheme;
import app.time.TimeFormatter;
import cache2.RecordCache;
import app.analytics.NetworkUtils;
import app.click.TapGuard;
import app.cache.ObjectStore;
import app.json.JsonUtils;
import app.strings.StringDecoder;
import dialog.DialogHelper;

public class MainlyBullet extends RelativeLayout implements View.OnClickListener {

    public Activity activity;
    public TextView titleView;
    public ImageView imageView;
    public View rootLayout;
    public TextView titleNumView;
    public TextView titleTimeView;
    public TextView titleStatusView;
    public TextView titleProView;
    public TextView title2View;
    public ImageView hotIcon;

    public ParamBundle item;
    public TwoButtonDialog dialog;

    public MainlyBullet(Context context) {
        super(context);
        activity = (Activity) context;
    }

    public MainlyBullet(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) context;
    }

    public MainlyBullet(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) context;
    }

    public void bind(ParamBundle item) {
        this.item = item;
        titleView.setText(item.getString(StringDecoder.decode("", "")));
        titleNumView.setText(MainApplication.getAppString(R.string.chat_num_title, "" + this.item.getInt(StringDecoder.decode("", ""))));
        String pubTime = this.item.getString(StringDecoder.decode("", ""));
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", ""));
        try {
            Date date = sdf.parse(pubTime);
            // 服务端时间加 8 小时
            long time = date.getTime() + 8L * 60 * 60 * 1000;
            titleTimeView.setText(TimeFormatter.getInstance().formatMillisShort(time));
        } catch (ParseException e) {
        }

        Glide.with(activity).load(this.item.getString(StringDecoder.decode("", ""))).transform(new RoundedCornersTransformation(activity, 6)).placeholder(R.mipmap.a_news_nopic).error(R.mipmap.a_news_nopic).into(imageView);
        int position = this.item.getInt(StringDecoder.decode("", ""));
        hotIcon.setVisibility(GONE);
        if (position == 3) {
            titleStatusView.setText(MainApplication.getAppString(R.string.chat_status0_title));
            titleStatusView.setTextColor(activity.getResources().getColor(R.color.color_999999));
            titleStatusView.setBackgroundResource(R.drawable.chat_status0_bg);
        } else if (position == 1) {
            titleStatusView.setText(MainApplication.getAppString(R.string.chat_status4_title));
            titleStatusView.setTextColor(activity.getResources().getColor(R.color.color_e));
            titleStatusView.setBackgroundResource(R.drawable.chat_status4_bg);
            hotIcon.setVisibility(VISIBLE);
        } else {
            int peoples = this.item.getInt(StringDecoder.decode("", ""));
            int peoplesMax = this.item.getInt(StringDecoder.decode("", ""));
            if (peoples >= peoplesMax) {
                titleStatusView.setText(MainApplication.getAppString(R.string.chat_status2_title));
                titleStatusView.setTextColor(activity.getResources().getColor(R.color.color_e));
                titleStatusView.setBackgroundResource(R.drawable.chat_status2_bg);
            } else {
                titleStatusView.setText(MainApplication.getAppString(R.string.chat_status1_title));
                titleStatusView.setTextColor(activity.getResources().getColor(R.color.color_e));
                titleStatusView.setBackgroundResource(R.drawable.chat_status1_bg);
            }
        }
        boolean needTips = this.item.getBoolean(StringDecoder.decode("", ""));
        if (needTips) {
            title2View.setVisibility(VISIBLE);
        } else {
            title2View.setVisibility(GONE);
        }
        refreshProViews(0);
    }

    public SpanTextBuilder proHelper;

    /**
     * 刷新商品链接
     *
     * @param codeNum 更新的代码
     */
    public void refreshProViews(final int codeNum) {
        ParamBundle updated = RecordCache.getInstance().getItemById(codeNum);
        if (item != null) {
            final String propResultId = item.getString(StringDecoder.decode("", ""));
            // 已知的代码不在本条列表中时无需刷新
            boolean isChange = true;
            if (updated != null) {
                if (!propResultId.contains(codeNum + "")) {
                    isChange = false;
                }
            }

            if (!TextUtils.isEmpty(propResultId) && JsonUtils.isWrappedJson(propResultId)) {
                if (isChange) {
                    try {
                        JSONArray jsonArray = new JSONArray(propResultId);
                        proHelper.reset();
                        if (jsonArray.length() > 1) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String key = jsonArray.optString(i);
                                final ParamBundle item = RecordCache.getInstance().getItemByKey(key);
                                if (item != null) {
                                    setProView(item);
                                }
                            }
                        } else {
                            ParamBundle item = RecordCache.getInstance().getItemByKey(jsonArray.optString(0));
                            if (item != null) {
                                setProView(item);
                            }
                        }

                    } catch (JSONException e) {
                    }

                    titleProView.setText(proHelper.getBuilder());
                    titleProView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
    }

    private void setProView(final ParamBundle item) {
        String code = item.getString(StringDecoder.decode("", ""));
        String strBegin = "   " + code;
        String name = item.getString(StringDecoder.decode("", ""));
        strBegin += " " + name + StringDecoder.decode("", "");
        String changeRatio = item.getString(StringDecoder.decode("", ""));
        int diff = 0;
        if (changeRatio.startsWith(StringDecoder.decode("", ""))) {
            diff = -1;
        } else if (item.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
            diff = 1;
        }
        proHelper.appendColor(strBegin, ColorTheme.getInstance().getTrendColor(diff));

        proHelper.addClickSpan(strBegin, new DialogClickListener() {
            @Override
            public void onClick(int selectIndex) {
                ActivityManager.showChartActivity(activity, item.getInt(StringDecoder.decode("", "")), item.getInt(StringDecoder.decode("", "")), 0, null);
            }
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        rootLayout = findViewById(R.id.root_layout);
        titleView = (TextView) findViewById(R.id.title_view);
        imageView = (ImageView) findViewById(R.id.image_view);
        titleNumView = (TextView) findViewById(R.id.title_num_view);
        titleTimeView = (TextView) findViewById(R.id.title_time_view);
        titleStatusView = (TextView) findViewById(R.id.title_status_view);
        titleProView = (TextView) findViewById(R.id.title_pro_view);
        title2View = (TextView) findViewById(R.id.title2_view);
        hotIcon = (ImageView) findViewById(R.id.iv_hot);

        rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item == null) return;
                if (!NetworkUtils.checkNetworkAndNotify()) {
                    return;
                }
                if (TapGuard.isRapidTap()) {
                    return;
                }
                if (GTConfig.instance().getAccountType() == 1) {
                    int peoples = item.getInt(StringDecoder.decode("", ""));
                    int peoplesMax = item.getInt(StringDecoder.decode("", ""));
                    if (peoples >= peoplesMax) {
                        boolean needTips = item.getBoolean(StringDecoder.decode("", ""));
                        if (needTips) {
                            item.putBoolean(StringDecoder.decode("", ""), Boolean.FALSE);
                            title2View.setVisibility(GONE);
                            ActivityManager.showChatDetailActivity(activity, item);
                        } else {
                            MainlyBullet.requestTipDialog(MainlyBullet.this);
                        }
                    } else {
                        item.putBoolean(StringDecoder.decode("", ""), Boolean.FALSE);
                        title2View.setVisibility(GONE);
                        ActivityManager.showChatDetailActivity(activity, item);
                    }
                } else if (GTConfig.instance().getAccountType() == 2) {
                    DialogHelper.showDialog(activity,
                            MainApplication.getAppString(R.string.change_real_account_title),
                            MainApplication.getAppString(R.string.btn_change_trade_real),
                            new DialogClickListener() {
                                @Override
                                public void onClick(int selectIndex) {
                                    TownCutActivity activity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                                    if (activity != null) {
                                        activity.selectTab(StringDecoder.decode("", ""), "");
                                        activity.refreshOrderFragment();
                                    }
                                }
                            });
                } else {
                    ActivityManager.toLoginResult(activity, 317, 2);
                }
            }
        });
        proHelper = new SpanTextBuilder();
    }

    @Override
    public void onClick(View v) {
        if (TapGuard.isRapidTap()) {
            return;
        }
    }

    public static void requestTipDialog(MainlyBullet bullet) {
        bullet.showTipDialog();
    }

    /**
     * 提示
     */
    public final void showTipDialog() {
        if (dialog == null) {
            String tips = MainApplication.getAppString(R.string.chat_status2_tips);
            TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder();
            builder.setTitle(MainApplication.getAppString(R.string.dialog_title1));
            builder.setContent(tips);
            builder.setRightButtonText(MainApplication.getAppString(R.string.btn_ok));
            BaseActivity currentActivity = (BaseActivity) AppActivities.getSingleton().currentActivity();
            if (currentActivity != null) {
                dialog = builder.build(currentActivity);
            }
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    public ArrayList<Integer> getQuoteCodes() {
        ArrayList<Integer> codes = new ArrayList<>();
        if (item != null) {
            String propResultId = item.getString(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(propResultId) && JsonUtils.isWrappedJson(propResultId)) {
                try {
                    JSONArray jsonArray = new JSONArray(propResultId);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String key = jsonArray.optString(i);
                        ParamBundle item = RecordCache.getInstance().getItemByKey(key);
                        if (item != null) {
                            codes.add(item.getInt(StringDecoder.decode("", "")));
                        }
                    }
                } catch (JSONException e) {
                }
            }
        }
        return codes;
    }
}

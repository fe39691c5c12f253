package manner.resistance.branch.but;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.AppApi;
import app.base4.BaseActivity;
import app.config2.RequestCallback;
import app.imageround.RoundedCornersTransformation;
import app.settings2.SettingsMenuHandler;
import app.strings.StringDecoder;
import app.time.TimeFormatter;

import com.base.common.GTConfig;
import com.base.common.TipsDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.display.DensityUtil;

import hyh.ph.bn.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

import update.disability.strike.GentlyMistake;

import widget.common.DialogClickListener;

/**
 * 反馈记录详情
 */
public class FeedbackRecordDetailActivity extends BaseActivity {
    public TextView typeView;
    public TextView timeView;
    public TextView contentView;
    public GentlyMistake answerView;
    public LinearLayout picturesLayout;
    public LinearLayout answerLayout;
    public LinearLayout judgmentLayout;
    public GentlyMistake judgmentTipsView;
    public TipsDialog dialog;
    public int recordId;
    public AppApi feedbackApi = new AppApi();

    @Override
    public int getLayoutView() {
        return R.layout.activity_feedback_record_detail;
    }

    public static void populate(FeedbackRecordDetailActivity activity, JSONObject json) {
        activity.fillDetail(json);
    }

    public final void fillDetail(JSONObject json) {
        try {
            this.typeView.setText(new JSONObject(GTConfig.instance().getStringValue(StringDecoder.decode("", ""))).optString(json.optString(StringDecoder.decode("", ""))));
            long timeMillis = json.optLong(StringDecoder.decode("", ""));
            this.timeView.setText(TimeFormatter.getInstance().formatSecondsDefault(timeMillis / 1000));
            this.contentView.setText(json.optString(StringDecoder.decode("", "")));
            JSONArray pictures = json.optJSONArray(StringDecoder.decode("", ""));
            if (pictures != null) {
                if (pictures.length() > 0) {
                    this.picturesLayout.setVisibility(0);
                    for (int i = 0; i < pictures.length(); i++) {
                        String pictureUrl = pictures.optString(i);
                        ImageView imageView = new ImageView(this);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) DensityUtil.dp2px(this, 72.0f), (int) DensityUtil.dp2px(this, 72.0f));
                        layoutParams.rightMargin = (int) DensityUtil.dp2px(this, 16.0f);
                        imageView.setLayoutParams(layoutParams);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        Glide.with(this).load(pictureUrl).transform(new CenterCrop(), new RoundedCornersTransformation(this, 7)).into(imageView);
                        this.picturesLayout.addView(imageView);
                    }
                }
            }
            String answer = json.optString(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(answer)) {
                this.answerLayout.setVisibility(0);
                this.judgmentLayout.setVisibility(0);
                this.answerView.setEncodeText(answer);
                String judgment = json.optString(StringDecoder.decode("", ""));
                if (!TextUtils.isEmpty(judgment) && (!judgment.equalsIgnoreCase(StringDecoder.decode("", "")))) {
                    this.judgmentTipsView.setVisibility(0);
                    this.judgmentLayout.setVisibility(8);
                    if (judgment.equalsIgnoreCase(StringDecoder.decode("", ""))) {
                        this.judgmentTipsView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.a_thumb_down, 0, 0, 0);
                        final String tipsText = MainApplication.getAppString(R.string.feedback_not_satisfied_tips);
                        String serviceText = MainApplication.getAppString(R.string.feedback_manual_customer_service);
                        SpannableString spannableString = new SpannableString(tipsText);
                        final int indexOf = tipsText.indexOf(serviceText);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                new SettingsMenuHandler().checkPermissionOnStart(FeedbackRecordDetailActivity.this);
                            }

                            @Override
                            public void updateDrawState(TextPaint textPaint) {
                                textPaint.setColor(FeedbackRecordDetailActivity.this.getResources().getColor(R.color.color_k));
                            }
                        }, indexOf, serviceText.length() + indexOf, 33);
                        this.judgmentTipsView.setText(spannableString);
                        this.judgmentTipsView.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        this.judgmentTipsView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.a_thumb_up, 0, 0, 0);
                        this.judgmentTipsView.setEncodeText(R.string.feedback_satisfied_tips);
                    }
                } else {
                    this.judgmentLayout.setVisibility(0);
                    this.judgmentTipsView.setVisibility(8);
                }
            } else {
                this.judgmentLayout.setVisibility(8);
                this.answerLayout.setVisibility(8);
                this.judgmentTipsView.setVisibility(8);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void initLayoutView() {
        this.mTitleBar.setAppTitle(R.string.feedback_record_detail);
        this.typeView = (TextView) findViewById(R.id.tv_feedback_type);
        this.timeView = (TextView) findViewById(R.id.tv_feedback_time);
        this.contentView = (TextView) findViewById(R.id.tv_content);
        this.picturesLayout = (LinearLayout) findViewById(R.id.ll_pictures);
        this.answerLayout = (LinearLayout) findViewById(R.id.ll_answer);
        this.judgmentLayout = (LinearLayout) findViewById(R.id.ll_judgment);
        this.answerView = (GentlyMistake) findViewById(R.id.tv_answer);
        this.judgmentTipsView = (GentlyMistake) findViewById(R.id.tv_judgment_tips);
        findViewById(R.id.tv_satisfied).setOnClickListener(this);
        findViewById(R.id.tv_not_satisfied).setOnClickListener(this);
    }

    @Override
    public void initViewData() {
        this.recordId = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
        this.feedbackApi.queryRewards(this, this.recordId, new RequestCallback<JSONObject>() {
            @Override
            public void onFailure(String code, String message) {
            }

            @Override
            public void onSuccess(JSONObject json) {
                if (json != null) {
                    FeedbackRecordDetailActivity.populate(FeedbackRecordDetailActivity.this, json);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_satisfied) {
            submitFeedback(1);
        } else if (view.getId() == R.id.tv_not_satisfied) {
            submitFeedback(0);
        }
    }

    public final void submitFeedback(final int i) {
        this.feedbackApi.fetchPageList(this, this.recordId, i, new RequestCallback<JSONObject>() {
            @Override
            public void onFailure(String code, String message) {
            }

            @Override
            public void onSuccess(JSONObject json) {
                if (i == 1) {
                    TipsDialog.TipsDialogBuilder tipsDialogBuilder = new TipsDialog.TipsDialogBuilder();
                    tipsDialogBuilder.setCloseVisible(false);
                    tipsDialogBuilder.setContent(MainApplication.getAppString(R.string.feedback_satisfied_tips));
                    tipsDialogBuilder.setButton1Text(MainApplication.getAppString(R.string.btn_ok));
                    FeedbackRecordDetailActivity activity = FeedbackRecordDetailActivity.this;
                    activity.dialog = tipsDialogBuilder.create(activity);
                    FeedbackRecordDetailActivity.this.dialog.setDialogClickListener(new DialogClickListener() {
                        @Override
                        public void onClick(int i) {
                            if (i == R.id.tv_dialog_btn1) {
                                FeedbackRecordDetailActivity.this.dialog.dismiss();
                                FeedbackRecordDetailActivity.this.finish();
                            }
                        }
                    });
                    FeedbackRecordDetailActivity.this.dialog.setCancelable(false);
                    FeedbackRecordDetailActivity.this.dialog.show();
                    return;
                }
                TipsDialog.TipsDialogBuilder tipsDialogBuilder = new TipsDialog.TipsDialogBuilder();
                tipsDialogBuilder.setCloseVisible(false);
                tipsDialogBuilder.setContent(MainApplication.getAppString(R.string.feedback_not_satisfied_tips));
                tipsDialogBuilder.setButton1Text(MainApplication.getAppString(R.string.btn_close));
                tipsDialogBuilder.setButton2Text(MainApplication.getAppString(R.string.system_contact_service_title));
                FeedbackRecordDetailActivity activity = FeedbackRecordDetailActivity.this;
                activity.dialog = tipsDialogBuilder.create(activity);
                FeedbackRecordDetailActivity.this.dialog.setDialogClickListener(new DialogClickListener() {
                    @Override
                    public void onClick(int i) {
                        if (i == R.id.tv_dialog_btn2) {
                            FeedbackRecordDetailActivity.this.dialog.dismiss();
                            new SettingsMenuHandler().checkPermissionOnStart(FeedbackRecordDetailActivity.this);
                        } else if (i == R.id.tv_dialog_btn1) {
                            FeedbackRecordDetailActivity.this.dialog.dismiss();
                            FeedbackRecordDetailActivity.this.finish();
                        }
                    }
                });
                FeedbackRecordDetailActivity.this.dialog.setCancelable(false);
                FeedbackRecordDetailActivity.this.dialog.show();
            }
        });
    }
}

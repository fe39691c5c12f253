package european.problem.cake.worry;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.common.ActivityManager;

import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.config2.ConfigManager;
import app.config2.RequestCallback;
import app.strings.StringDecoder;
import app.time2.TimeUtils;
import app.account.AccountApi;
import widget.common.DialogClickListener;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sea.cash.often.distinct.MainApplication;

public class RiskAssessmentActivity extends BaseActivity {
    public TextView currentNumText;
    public TextView totalNumText;
    public TextView titleText;
    public LinearLayout optionsContainer;
    public TextView signInButton;
    public TextView preButton;
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<List<HashMap<String, String>>> optionsPerQuestion = new ArrayList<>();
    public int[] answers;
    public int currentIndex = 0;
    public String key = StringDecoder.decode("", "");
    @Override
    public int getLayoutView() {
        return R.layout.activity_risk_assessment;
    }

    @Override
    public void initLayoutView() {
        mTitleBar.setAppTitle(MainApplication.getAppString(R.string.risk_assessment));
        currentNumText = findViewById(R.id.tv_risk_current);
        totalNumText = findViewById(R.id.tv_risk_all_num);
        titleText = findViewById(R.id.tv_risk_title);
        optionsContainer = findViewById(R.id.ll_risk_summary);
        preButton = findViewById(R.id.tv_risk_pre_translation);
        signInButton = findViewById(R.id.sign_in_button);

        preButton.setOnClickListener(this);
        signInButton.setOnClickListener(this);

        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int viewId) {
                if (viewId == R.id.title_left_btn) {
                    ActivityManager.showRiskAssessmentGuide(mContext, true);
                    finish();
                }
            }
        });
    }

    @Override
    public void initViewData() {
        showLoading();
        try {
            loadQuestions();
        } catch (Exception e) {

        }
    }

    public final void loadQuestions() {
        int money = ConfigManager.getInstance().config.optInt(StringDecoder.decode("", ""));
        AccountApi accountApi = new AccountApi();
        accountApi.queryRecentCarrier(this,money,10,0,"",new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                hideLoading();
                try{
                    ChunkBatch batch = (ChunkBatch) o;
                    answers = new int[batch.getItemCount()];
                    titles.clear();
                    optionsPerQuestion.clear();
                    for (int j=0;j<batch.getItemCount();j++){
                        String title = batch.getItem(j).getString(StringDecoder.decode("", ""));
                        titles.add(title);
                        answers[j] = 0;
                        String[] optionsbt = batch.getItem(j).getString(StringDecoder.decode("", "")).split(StringDecoder.decode("", ""));
                        List<HashMap<String, String>> optionsList = new ArrayList<>();
                        for (int i=0;i<optionsbt.length;i++) {
                            HashMap<String,String> questions = new HashMap<>(2);
                            String key = optionsbt[i].split(StringDecoder.decode("", ""))[0];
                            String value = optionsbt[i].split(StringDecoder.decode("", ""))[1];
                            questions.put(StringDecoder.decode("", ""),key);
                            questions.put(StringDecoder.decode("", ""),value);
                            optionsList.add(questions);
                        }
                        optionsPerQuestion.add(j, optionsList);
                    }
                    goToQuestion(RiskAssessmentActivity.this, 0);
                }catch (Exception e){
                    finish();
                }

            }

            @Override
            public void onFailure(String s, String s1) {
                hideLoading();
                finish();
            }
        });
    }

    public final void showQuestion(final int index) {
        currentIndex = index;
        signInButton.setVisibility(View.GONE);

        if (currentIndex == 0) {
            preButton.setVisibility(View.GONE);
        } else {
            preButton.setVisibility(View.VISIBLE);
        }

        if (currentIndex == titles.size() - 1) {
            signInButton.setVisibility(View.VISIBLE);
            signInButton.setClickable(false);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
        }

        currentNumText.setText("" + (currentIndex + 1));
        totalNumText.setText(StringDecoder.decode("", "") + titles.size());
        titleText.setText("" + titles.get(currentIndex));

        optionsContainer.removeAllViews();


        for (int i=0;i<optionsPerQuestion.get(currentIndex).size();i++) {
            LinearLayout optionView = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.item_risk_assessment, null);
            TextView tv= optionView.findViewById(R.id.tv_risk_summary_item);
            tv.setText(optionsPerQuestion.get(currentIndex).get(i).get(StringDecoder.decode("", "")));

            if (answers[index] == Integer.valueOf(optionsPerQuestion.get(currentIndex).get(i).get(StringDecoder.decode("", "")))) {
                tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_radio_p, 0, 0, 0);
                tv.setBackgroundResource(R.color.color_F5F7FC);
            } else {
                tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_radio, 0, 0, 0);
                tv.setBackgroundResource(R.color.color_e);
            }

            optionsContainer.addView(optionView);

            final TextView finalTv = tv;
            final int optionIndex = i;

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        if (TimeUtils.isWithinWindow()){
                            return;
                        }
                        answers[index] = Integer.valueOf(optionsPerQuestion.get(currentIndex).get(optionIndex).get(StringDecoder.decode("", "")));

                        if (currentIndex == titles.size() - 1) {
                            // Last question, update options layout and return
                            for (int j = 0; j < optionsPerQuestion.get(currentIndex).size(); j++) {
                                ((TextView)optionsContainer.getChildAt(j).findViewById(R.id.tv_risk_summary_item)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_radio, 0, 0, 0);
                                optionsContainer.getChildAt(j).findViewById(R.id.tv_risk_summary_item).setBackgroundResource(R.color.color_e);
                            }
                            finalTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_radio_p, 0, 0, 0);
                            finalTv.setBackgroundResource(R.color.color_F5F7FC);

                            signInButton.setClickable(true);
                            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg);
                            return;
                        }
                        finalTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_radio_p, 0, 0, 0);
                        finalTv.setBackgroundResource(R.color.color_F5F7FC);

                        finalTv.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    goToQuestion(RiskAssessmentActivity.this, currentIndex + 1);
                                } catch (Exception e) {
                                }
                            }
                        }, 100);
                    }catch (Exception e){

                    }

                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (TimeUtils.isWithinWindow()){
            return;
        }
        if (v.getId() == R.id.tv_risk_pre_translation) {
            answers[currentIndex] = -1;
            showQuestion(currentIndex - 1);
        } else if (v.getId() == R.id.sign_in_button) {
            int totalScore = 0;
            for (int i=0;i<answers.length;i++)
                totalScore += answers[i];

            ActivityManager.showRiskResult(mContext, totalScore);

            finish();
        }
    }

    public static void goToQuestion(RiskAssessmentActivity object, int index) {
        object.showQuestion(index);
    }

}

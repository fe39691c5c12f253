package tissue.teaching.slave.flee;

import again.approval.highly.interest.GuaranteeIncentive;
import again.one.shelter.ProteinLocate;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.grade.AccountGradeAdapter;
import app.account2.AccountGradeBannerAdapter;
import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.analytics.RxBus;
import app.callback.ResultCallback;
import app.config2.ConfigManager;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.device2.DeviceUtils;
import app.dialog11.TwoButtonDialog;
import app.flow.BaseFlowActivity;
import app.grade2.GradeMenuAdapter;
import app.json.JsonUtils;
import app.task.model.ParamBundle;
import cache2.RecordCache;
import app.settings2.SettingsMenuHandler;
import app.strings.StringDecoder;
import app.time2.TimeUtils;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.gyf.barlibrary.ImmersionBar;
import com.libs.base.AppActivities;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

import tissue.income.researcher.his.WorkElementary;

import update.disability.strike.GentlyMistake;

import widget.common.DialogClickListener;

public class AccountGradeActivity extends BaseFlowActivity {
    ProteinLocate titleBar;
    View statusView;
    View refreshRoot;
    Banner banner;
    GuaranteeIncentive seekView;
    RecyclerView recyclerView;
    View animLayout;
    WorkElementary errorLayout;
    View loadingProgress;

    GentlyMistake gradeTitleView1;

    GentlyMistake gradeTitleView2;

    TextView gradeButton;

    private ChunkBatch gradeItems;
    private GradeMenuAdapter normalAdapter;
    private AccountGradeAdapter vipAdapter;
    private int gradeLevel = 0;

    private ChunkBatch currentItems;

    private ChunkBatch level2Items;
    private ChunkBatch level3Items;
    private ChunkBatch level4Items;

    private String gradeAmount;
    private String gradeTip;
    private TwoButtonDialog tipDialog;
    private String[] levelNames;
    private boolean requesting = false;

    private String dataPath = "";

    @Override
    public int getLayoutView() {
        return R.layout.activity_account_grade2;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void initLayoutView() {
        titleBar = (ProteinLocate) findViewById(R.id.title_bar);
        statusView = findViewById(R.id.statu_view_height);
        banner = (Banner) findViewById(R.id.home_banner);
        seekView = (GuaranteeIncentive) findViewById(R.id.account_grade_seek);
        recyclerView = (RecyclerView) findViewById(R.id.list_view);
        gradeButton = (TextView) findViewById(R.id.tv_account_grade_btn);
        gradeButton.setOnClickListener(this);
        titleBar.setAppTitle(MainApplication.getAppString(R.string.account_level));
        titleBar.titleView.setTextColor(getResources().getColor(R.color.color_e));
        titleBar.setLeftColorValue(0, 0);
        titleBar.setLeftResource(R.mipmap.a_nav_back_white, 0);
        titleBar.setRightResource(R.mipmap.ul_grade_tips, 0);
        titleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onButtonClick(int i) {
                if (i == R.id.title_left_btn) {
                    finish();
                } else if (i == R.id.title_right_btn) {
                    ParamBundle parameter = new ParamBundle();
                    String url = StringDecoder.decode("", "") + ConfigManager.getInstance().config.optInt(StringDecoder.decode("", ""));
                    parameter.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    parameter.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_action_title));
                    parameter.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    parameter.putString(StringDecoder.decode("", ""), "");
                    parameter.putString(StringDecoder.decode("", ""), url);
                    parameter.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    ActivityManager.showWebPageActivity(AccountGradeActivity.this, parameter);
                }
            }
        });

        refreshRoot = findViewById(R.id.refresh_root);
        animLayout = findViewById(R.id.animLayout);
        errorLayout = (WorkElementary) findViewById(R.id.error_layout);
        loadingProgress = findViewById(R.id.loading_progress);
        gradeTitleView1 = (GentlyMistake) findViewById(R.id.grade_title_view1);
        gradeTitleView2 = (GentlyMistake) findViewById(R.id.grade_title_view2);
        errorLayout.setClickListener(this);
        animLayout.setVisibility(View.VISIBLE);
        adjustStatusBarHeight();
        initBanner();
    }

    @Override
    public void initViewData() {
        String levelName = "" + RecordCache.getInstance().currentItem.getValue(StringDecoder.decode("", ""));
        if (levelName.contains(StringDecoder.decode("", "")) || levelName.contains(StringDecoder.decode("", ""))
                || levelName.contains(StringDecoder.decode("", ""))) {
            gradeLevel = 4;
            gradeButton.setText(MainApplication.getAppString(R.string.grade_update_now_deposit2));
            dataPath = StringDecoder.decode("", "");
        } else if (levelName.contains(StringDecoder.decode("", "")) || levelName.contains(StringDecoder.decode("", ""))) {
            gradeLevel = 3;
            gradeButton.setText(MainApplication.getAppString(R.string.grade_update_now_deposit));
            dataPath = StringDecoder.decode("", "");
        } else if (levelName.contains(StringDecoder.decode("", "")) || levelName.contains(StringDecoder.decode("", ""))) {
            if (GTConfig.instance().mHasDeposit) {
                gradeLevel = 2;
                gradeButton.setText(MainApplication.getAppString(R.string.grade_update_now_deposit));
                dataPath = StringDecoder.decode("", "");
            } else {
                gradeLevel = 1;
                gradeButton.setText(MainApplication.getAppString(R.string.grade_activite_now));
                dataPath = "";
            }
        }

        levelNames = ConfigManager.getInstance().getReportUrl().split(StringDecoder.decode("", ""));

        normalAdapter = new GradeMenuAdapter(this, recyclerView, gradeLevel);
        vipAdapter = new AccountGradeAdapter(this, recyclerView, gradeLevel, gradeLevel);

        level2Items = new ChunkBatch();
        level3Items = new ChunkBatch();
        level4Items = new ChunkBatch();
    }

    private void loadItems(int level, String path) {
        if (requesting) {
            return;
        }

        loadingProgress.setVisibility(View.VISIBLE);

        pageHelper.requestGradeItems(path, new RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                requesting = false;
                loadingProgress.setVisibility(View.GONE);
                try {
                    JSONObject json = new JSONObject(response.toString());
                    if (!json.isNull(StringDecoder.decode("", ""))) {
                        json = json.optJSONObject(StringDecoder.decode("", ""));
                        if (!json.isNull(StringDecoder.decode("", ""))) {
                            JSONArray array = json.getJSONArray(StringDecoder.decode("", ""));
                            fillItemList(path, array);
                        }
                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        recyclerView.setAdapter(vipAdapter);
                        vipAdapter.setData(level, currentItems);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(String errorcode, String errorMsg) {
                requesting = false;
                loadingProgress.setVisibility(View.GONE);
                showToastPopWindow(errorMsg);
            }
        });
    }

    private void loadAccountGrade(String path) {
        if (requesting) {
            return;
        }

        loadingProgress.setVisibility(View.VISIBLE);

        pageHelper.requestAccountGrade(path, new RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                requesting = false;
                try {
                    JSONObject json = new JSONObject(response.toString());
                    if (!json.isNull(StringDecoder.decode("", ""))) {
                        json = json.optJSONObject(StringDecoder.decode("", ""));
                        if (!json.isNull(StringDecoder.decode("", ""))) {
                            JSONArray array = json.getJSONArray(StringDecoder.decode("", ""));
                            fillItemList(path, array);
                        }
                    }

                    animLayout.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.GONE);
                    loadingProgress.setVisibility(View.GONE);
                    bindGradeData(json);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(String errorcode, String errorMsg) {
                requesting = false;
                animLayout.setVisibility(View.GONE);
                errorLayout.setTextValue2(RemoteConfigManager.getInstance().currentUrl);
                errorLayout.setVisibility(View.VISIBLE);
                loadingProgress.setVisibility(View.GONE);
            }
        });
    }

    private void bindGradeData(JSONObject json) {
        gradeItems = new ChunkBatch();
        JSONObject types = json.optJSONObject(StringDecoder.decode("", ""));
        JSONObject rewards = json.optJSONObject(StringDecoder.decode("", ""));
        JSONObject levels = json.optJSONObject(StringDecoder.decode("", ""));
        JSONObject levels4 = json.optJSONObject(StringDecoder.decode("", ""));

        String extraValue = "";
        String currentValue = "";
        if (!json.isNull(StringDecoder.decode("", ""))) {
            currentValue += json.optString(StringDecoder.decode("", ""));
        }
        if (currentValue.contains(StringDecoder.decode("", ""))) {
            currentValue = currentValue.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else if (currentValue.contains(StringDecoder.decode("", ""))) {
            currentValue = currentValue.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }

        gradeAmount = "";
        if (!types.isNull(StringDecoder.decode("", ""))) {
            gradeAmount += types.optString(StringDecoder.decode("", ""));
        }

        gradeTip = "";
        if (!rewards.isNull(StringDecoder.decode("", ""))) {
            gradeTip += rewards.optString(StringDecoder.decode("", ""));
        }

        if (gradeLevel == 1) {
            ParamBundle itemjson = new ParamBundle();
            itemjson.putInt(StringDecoder.decode("", ""), 1);
            itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_level1));
            itemjson.putString(StringDecoder.decode("", ""), "");
            itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_update1_title1));
            itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_update1_title2, gradeAmount));
            itemjson.putInt(StringDecoder.decode("", ""), R.mipmap.grade_top_icon1);
            itemjson.putInt(StringDecoder.decode("", ""), R.mipmap.grade_top_bg1);
            itemjson.putInt(StringDecoder.decode("", ""), R.mipmap.grade_top_tips1);
            itemjson.putInt(StringDecoder.decode("", ""), R.color.color_5A2809);

            itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_dialog_level1));
            itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_dialog_value1));
            itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_dialog_tips1, gradeAmount));
            gradeItems.add(itemjson);
        }

        if (gradeLevel <= 2) {
            String value1 = "";
            if (!rewards.isNull(StringDecoder.decode("", ""))) {
                value1 += rewards.optString(StringDecoder.decode("", ""));
            }
            String value2 = "";
            if (!rewards.isNull(StringDecoder.decode("", ""))) {
                value2 += rewards.optString(StringDecoder.decode("", ""));
            }
            String value3 = "";
            if (!rewards.isNull(StringDecoder.decode("", ""))) {
                value3 += rewards.optString(StringDecoder.decode("", ""));
            }

            ParamBundle itemjson = new ParamBundle();
            itemjson.putInt(StringDecoder.decode("", ""), 2);
            itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_level2));
            itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_update2_title1));
            if (gradeLevel == 1) {
                itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_update2_title2, gradeAmount));
            } else {
                itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_update_title1, currentValue));
                itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_update3_title2, value2, value1, value3));
            }
            itemjson.putInt(StringDecoder.decode("", ""), R.mipmap.grade_top_icon2);
            itemjson.putInt(StringDecoder.decode("", ""), R.mipmap.grade_top_bg2);
            itemjson.putInt(StringDecoder.decode("", ""), R.mipmap.grade_top_tips2);
            itemjson.putInt(StringDecoder.decode("", ""), R.color.color_42494D);

            itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_dialog_level2));
            itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_dialog_value2, gradeAmount));
            itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_dialog_tips2));
            gradeItems.add(itemjson);
        }

        if (gradeLevel <= 3) {
            String levelValue = "";
            if (!levels.isNull(StringDecoder.decode("", ""))) {
                levelValue += levels.optString(StringDecoder.decode("", ""));
            }
            String value1 = "";
            if (!rewards.isNull(StringDecoder.decode("", ""))) {
                value1 += rewards.optString(StringDecoder.decode("", ""));
            }
            String value2 = "";
            if (!rewards.isNull(StringDecoder.decode("", ""))) {
                value2 += rewards.optString(StringDecoder.decode("", ""));
            }
            String value3 = "";
            if (!rewards.isNull(StringDecoder.decode("", ""))) {
                value3 += rewards.optString(StringDecoder.decode("", ""));
            }

            ParamBundle itemjson = new ParamBundle();
            itemjson.putInt(StringDecoder.decode("", ""), 3);
            itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_level3));
            if (gradeLevel < 3) {
                itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_update3_title1, levelNames[1]));
                itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_update3_title2, value2, value1, value3));
            } else {
                itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_update_title1, currentValue));
                itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_update4_title1, levelNames[1]));
                itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_update4_title3, levelValue));
            }
            itemjson.putInt(StringDecoder.decode("", ""), R.mipmap.grade_top_icon3);
            itemjson.putInt(StringDecoder.decode("", ""), R.mipmap.grade_top_bg3);
            itemjson.putInt(StringDecoder.decode("", ""), R.mipmap.grade_top_tips3);
            itemjson.putInt(StringDecoder.decode("", ""), R.color.color_6D2314);

            itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_dialog_level3));
            itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_dialog_value3, value1, value1, value3));
            itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_dialog_value3_1, levelValue));
            itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_dialog_tips3));
            gradeItems.add(itemjson);
        }

        if (gradeLevel <= 4) {
            String levelValue = "";
            if (!levels4.isNull(StringDecoder.decode("", ""))) {
                levelValue += levels4.optString(StringDecoder.decode("", ""));
            }
            String value1 = "";
            if (!levels.isNull(StringDecoder.decode("", ""))) {
                value1 += levels.optString(StringDecoder.decode("", ""));
            }
            String value2 = "";
            if (!levels.isNull(StringDecoder.decode("", ""))) {
                value2 += levels.optString(StringDecoder.decode("", ""));
            }
            if (!levels.isNull(StringDecoder.decode("", ""))) {
                extraValue = "" + levels.optString(StringDecoder.decode("", ""));
            }

            ParamBundle itemjson = new ParamBundle();
            itemjson.putInt(StringDecoder.decode("", ""), 4);
            itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_level4));
            if (gradeLevel < 4) {
                itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_update3_title1, levelNames[2]));
                itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_update4_title2, value2, value1, extraValue));
            } else {
                itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_update_title1, currentValue));
                itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_update4_title1, levelNames[2]));
                itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_update4_title3, levelValue));
            }
            itemjson.putInt(StringDecoder.decode("", ""), R.mipmap.grade_top_icon4);
            itemjson.putInt(StringDecoder.decode("", ""), R.mipmap.grade_top_bg4);
            itemjson.putInt(StringDecoder.decode("", ""), R.mipmap.grade_top_tips4);
            itemjson.putInt(StringDecoder.decode("", ""), R.color.color_300F8C);

            itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_dialog_level4));
            itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_dialog_value4, value2, value1, extraValue));
            itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_dialog_value4_1, levelValue));
            itemjson.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.grade_dialog_tips4));
            gradeItems.add(itemjson);
        }

        banner.setAdapter(new AccountGradeBannerAdapter(gradeItems.getItems()) {
            @Override
            public void onBindView(Object holder, Object data, int position, int size) {
                AccountGradeBannerAdapter.AccountGradeHolder accountgradeholder = (AccountGradeBannerAdapter.AccountGradeHolder) holder;
                ParamBundle params = (ParamBundle) data;
                bindItem(accountgradeholder, params, position, AccountGradeActivity.this);
            }
        });

        showLevel(0);
        seekView.setSeekViewData(json, levelNames[0], gradeLevel, gradeLevel);
        if (seekView.limitReached) {
            gradeButton.setText(MainApplication.getAppString(R.string.grade_update_now));
        }
    }

    private void adjustStatusBarHeight() {
        ViewGroup.LayoutParams params = statusView.getLayoutParams();
        int height = DeviceUtils.getInstance().getStatusBarHeight(statusView);
        params.height = height;
        statusView.setLayoutParams(params);
    }

    private void initBanner() {
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                showLevel(arg0);
            }
        });

        banner.setBannerGalleryEffect(7, 9, 1f);
    }

    private void showLevel(int position) {
        ParamBundle itemjson = gradeItems.getItem(position);
        if (itemjson != null) {
            String path = "";
            int level = itemjson.getInt(StringDecoder.decode("", ""));
            switch (level) {
                case 1:
                    gradeTitleView1.setText(MainApplication.getAppString(R.string.grade_level_title1));
                    gradeTitleView2.setVisibility(View.GONE);
                    currentItems = null;
                    break;
                case 2:
                    gradeTitleView1.setText(MainApplication.getAppString(R.string.grade_level_title, MainApplication.getAppString(R.string.grade_level2)));
                    gradeTitleView2.setVisibility(View.VISIBLE);
                    gradeTitleView2.setText(MainApplication.getAppString(R.string.grade_level_mini, gradeAmount));
                    currentItems = level2Items;
                    path = StringDecoder.decode("", "");
                    break;
                case 3:
                    gradeTitleView1.setText(MainApplication.getAppString(R.string.grade_level_title, MainApplication.getAppString(R.string.grade_level3)));
                    gradeTitleView2.setText(MainApplication.getAppString(R.string.grade_level_normal, gradeTip));
                    gradeTitleView2.setVisibility(View.VISIBLE);
                    currentItems = level3Items;
                    path = StringDecoder.decode("", "");
                    break;
                case 4:
                    gradeTitleView1.setText(MainApplication.getAppString(R.string.grade_level_title, MainApplication.getAppString(R.string.grade_level4)));
                    String content1 = MainApplication.getAppString(R.string.grade_level_vip);
                    SpannableString ss = new SpannableString(content1);
                    ss.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            new SettingsMenuHandler().checkPermissionOnStart(AccountGradeActivity.this);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setFakeBoldText(true);
                            ds.setColor(getResources().getColor(R.color.color_k));//设置颜色
                            ds.setUnderlineText(false);//去除下划线,false不需要，true需要
                        }
                    }, 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置span

                    gradeTitleView2.setText(ss);
                    gradeTitleView2.setMovementMethod(LinkMovementMethod.getInstance());
                    gradeTitleView2.setVisibility(View.VISIBLE);
                    currentItems = level4Items;
                    path = StringDecoder.decode("", "");
                    break;
            }

            if (level == gradeLevel) {
                seekView.setVisibility(View.VISIBLE);
            } else {
                seekView.setVisibility(View.GONE);
            }

            if (level == 1) {
                recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                recyclerView.setAdapter(normalAdapter);
            } else {
                if (currentItems == null || currentItems.getItemCount() <= 0) {
                    loadItems(level, path);
                } else {
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.setAdapter(vipAdapter);
                    vipAdapter.setData(level, currentItems);
                }
            }
        }
    }

    private void fillItemList(String path, JSONArray array) {
        if (path.equals(StringDecoder.decode("", ""))) {
            level2Items.reset();
            JsonUtils.addJsonValues(level2Items, array);
            currentItems = level2Items;
        } else if (path.equals(StringDecoder.decode("", ""))) {
            level3Items.reset();
            JsonUtils.addJsonValues(level3Items, array);
            currentItems = level3Items;
        } else if (path.equals(StringDecoder.decode("", ""))) {
            level4Items.reset();
            JsonUtils.addJsonValues(level4Items, array);
            if(vipAdapter != null) level4Items.add(vipAdapter.createDefaultItem());
            currentItems = level4Items;
        }
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    public void onViewClicked(View v) {
        if (TimeUtils.isWithinWindow()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.tv_account_grade_btn) {
            if (gradeLevel >= 4) {
                ActivityManager.showDeposit(mContext, 0.0);
            } else {
                if (seekView.limitReached) {
                    requestUpgrade();
                } else {
                    ActivityManager.showDeposit(mContext, seekView.ratio);
                }
            }
        } else if (id == R.id.net_error_btn) {
            animLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            pageHelper.checkNetwork(new ResultCallback() {
                @Override
                public void onResult(int result, String data) {
                    animLayout.setVisibility(View.GONE);
                    errorLayout.setTextValue2(RemoteConfigManager.getInstance().currentUrl);
                    errorLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(int i) {
                    loadAccountGrade(dataPath);
                }
            });
        }
    }

    public void showGradeTip() {
        if (tipDialog == null) {
            TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder();
            builder.setContent(MainApplication.getAppString(R.string.accountGradeTip));
            builder.setRightButtonText(MainApplication.getAppString(R.string.btn_know));
            BaseActivity activity = (BaseActivity) AppActivities.getSingleton().currentActivity();
            if (activity != null) {
                tipDialog = builder.build(activity);
            }
        }

        if (tipDialog != null) {
            tipDialog.show();
        }
    }

    private void requestUpgrade() {
        if (requesting) {
            return;
        }
        requesting = true;
        loadingProgress.setVisibility(View.VISIBLE);
        pageHelper.submitUpgrade(new RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                try {
                    showGradeTip();
                } catch (Exception e) {
                }
                requesting = false;
                loadingProgress.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String errorcode, String errorMsg) {
                showToastPopWindow(errorMsg);
                requesting = false;
                loadingProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 注册rxBus订阅者
     */
    @Override
    public void registerRxBus() {
        Disposable containRefresh = RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Bundle bundle) throws Exception {
                        if (errorLayout != null && errorLayout.getVisibility() == View.VISIBLE) {
                            onClick(errorLayout.retryButton);
                        }
                    }
                });
        bindSubscription(containRefresh);

        Disposable containAccountUpdate = RxBus.getInstance().observe(StringDecoder.decode("", ""), ParamBundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ParamBundle>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull ParamBundle bundle) throws Exception {
                try {
                    loadAccountGrade(dataPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        bindSubscription(containAccountUpdate);
    }

    @Override
    public void onPageReady() {
        loadAccountGrade(dataPath);
    }
}

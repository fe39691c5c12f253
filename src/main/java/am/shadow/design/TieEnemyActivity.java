package am.shadow.design;

import again.one.shelter.ProteinLocate;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import database.GradeMenuAdapter;

import app.base4.BaseActivity;

import cache2.RecordCache;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.gyf.barlibrary.ImmersionBar;
import com.libs.base.AppActivities;

import app.config2.ConfigManager;
import app.config2.RequestCallback;

import app.device2.DeviceUtils;

import app.dialog11.TwoButtonDialog;

import app.flow.BaseFlowActivity;

import hyh.ph.bn.R;

import image.ImageLoader;

import widget.common.DialogClickListener;

import log.AppLog;

import app.task.model.ParamBundle;

import app.numeric.NumberUtils;

import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

import app.strings.StringDecoder;

import app.time2.TimeUtils;

import tissue.project.strategy.married.GlobalConstants;

/**
 * 账户等级页面
 */

public class TieEnemyActivity extends BaseFlowActivity {

    public TextView tvCondition,tvDepositPay, tvGrade, tvGradeInto, tvGradeTitle,tvGradeMini,tvGradeNormal, tvGradeVip,tvGradeMiddle,tvGradeMiddleSub;
    public ImageView ivVip, ivGradeMini, ivGradeNormal, ivGradeVip;
    public LinearLayout rlGradeMini, rlGradeNormal, rlGradeVip;
    public ProteinLocate titleBar;
    public View statusView;
    public double depositAmount = 0, netDeposit = 0, gradeThreshold = 0;// 需要充值的金额 净入金 等级阈值
    public boolean depositPending = false;// 当前是否有待审核的充值申请
    public String logTag = StringDecoder.decode("","");// 日志标识
    public int gradeLevel = 0;//用户当前等级
    public TwoButtonDialog tipDialog;// 等级提示弹框
    public boolean requesting = false;// 是否正在请求中
    public String[]gradeInfo;

    public  GradeMenuAdapter gradeAdapter;
    public RecyclerView listView;

    @Override
    public int getLayoutView() {
        return R.layout.activity_account_grade;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initLayoutView() {
        listView = findViewById(R.id.list_view);
        tvCondition = findViewById(R.id.tv_account_condition);
        tvDepositPay = findViewById(R.id.tv_account_pay_deposit);
        ivVip = findViewById(R.id.tv_account_vip);
        tvGradeMini = findViewById(R.id.tv_account_grade_mini);
        tvGradeNormal = findViewById(R.id.tv_account_grade_normal);
        tvGradeVip = findViewById(R.id.tv_account_grade_vip);
        tvGradeMiddle = findViewById(R.id.tv_account_grade_middle);
        tvGradeMiddleSub = findViewById(R.id.tv_account_grade_middle_sub);
        ivGradeMini = findViewById(R.id.iv_account_grade_mini);
        ivGradeNormal = findViewById(R.id.iv_account_grade_normal);
        ivGradeVip = findViewById(R.id.iv_account_grade_vip);
        titleBar = findViewById(R.id.title_bar);
        statusView = findViewById(R.id.statu_view_height);
        tvGradeTitle = findViewById(R.id.tv_account_grade_title);
        tvGrade = findViewById(R.id.tv_account_grade);
        rlGradeMini = findViewById(R.id.rl_account_grade_mini);
        rlGradeNormal = findViewById(R.id.rl_account_grade_normal);
        rlGradeVip = findViewById(R.id.rl_account_grade_vip);
        tvGradeInto = findViewById(R.id.tv_account_grade_into);
        tvGradeInto.setOnClickListener(this);
        rlGradeMini.setOnClickListener(this);
        rlGradeNormal.setOnClickListener(this);
        rlGradeVip.setOnClickListener(this);

        ivVip.setImageBitmap(
                ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.lk_vip));

        updateStatusBarHeight();

        titleBar.setAppTitle(MainApplication.getAppString(R.string.account_level));
        titleBar.titleView.setTextColor(getResources().getColor(R.color.color_e));
        titleBar.setLeftColorValue(0, 0);
        titleBar.setLeftResource(R.mipmap.a_nav_back_white, 0);
        titleBar.setRightResource(R.mipmap.ul_grade_tips, 0);
        titleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onItemClick(int id) {
                if (id == R.id.title_left_btn) {
                    finish();
                }else if(id == R.id.title_right_btn) {
                    ParamBundle bundle = new ParamBundle();
                    String url = StringDecoder.decode("","")+ ConfigManager.getInstance().config.optInt(StringDecoder.decode("",""));
                    bundle.putString(StringDecoder.decode("",""), StringDecoder.decode("",""));
                    bundle.putString(StringDecoder.decode("",""), MainApplication.getAppString(R.string.grade_action_title));
                    bundle.putString(StringDecoder.decode("",""), StringDecoder.decode("",""));
                    bundle.putString(StringDecoder.decode("",""), "");
                    bundle.putString(StringDecoder.decode("",""), url);
                    bundle.putString(StringDecoder.decode("",""), StringDecoder.decode("",""));
                    //显示WebPageActivity页面
                    ActivityManager.showWebPageActivity(TieEnemyActivity.this, bundle);
                }
            }
        });

        String grade = MainApplication.getAppString(R.string.grade_account_activite) + StringDecoder.decode("","") + MainApplication.getAppString(R.string.grade_account_activite_next)+StringDecoder.decode("","");
        tvGradeTitle.setText(Html.fromHtml(grade));

        String temp = "" + RecordCache.getInstance().currentItem.getString(StringDecoder.decode("",""));
        if (temp.contains(StringDecoder.decode("",""))) {
            gradeLevel = 3;
        } else if (temp.contains(StringDecoder.decode("","")) || temp.contains(StringDecoder.decode("",""))) {
            gradeLevel = 2;
        } else if (temp.contains(StringDecoder.decode("",""))) {
            gradeLevel = 1;
        } else if (temp.contains(StringDecoder.decode("",""))) {
            if (GTConfig.instance().mHasDeposit) {
                gradeLevel = 0;
            } else {
                gradeLevel = -1;
            }
        }


        gradeInfo = ConfigManager.getInstance().getGradeInfo().split(StringDecoder.decode("",""));
        tvGradeMini.setText(""+ gradeInfo[0]);
        tvGradeNormal.setText(""+gradeInfo[1]);
        tvGradeVip.setText(""+gradeInfo[2]);

        gradeAdapter = new GradeMenuAdapter(TieEnemyActivity.this,listView,gradeLevel);
        listView.setLayoutManager(new GridLayoutManager(TieEnemyActivity.this, 4));
        listView.setAdapter(gradeAdapter);
    }

    @Override
    public void initViewData() {
        switch (gradeLevel){
            case -1 :
                tvGrade.setText(MainApplication.getAppString(R.string.menu_level1));
                selectMiniGrade();
                gradeThreshold = Integer.parseInt(gradeInfo[3]);
                tvGradeInto.setText(MainApplication.getAppString(R.string.grade_activite_now));
                tvDepositPay.setVisibility(View.VISIBLE);
                break;
            case 0 :
                tvGrade.setText(MainApplication.getAppString(R.string.grade_mini_zu));
                selectNormalGrade();
                gradeThreshold = Integer.parseInt(gradeInfo[4]);
                tvDepositPay.setVisibility(View.VISIBLE);
                break;
            case 1: // 标准
                tvGrade.setText(MainApplication.getAppString(R.string.grade_biaozhun_zu));
                selectVipGrade();
                gradeThreshold = Integer.parseInt(gradeInfo[5]);
                tvDepositPay.setVisibility(View.VISIBLE);
                break;
            case 2: //  vip
                tvGrade.setText(MainApplication.getAppString(R.string.grade_vip_zu));
                ivVip.setVisibility(View.VISIBLE);
                selectVipGrade();
                tvGradeInto.setText(MainApplication.getAppString(R.string.get_post_account_new));
                tvDepositPay.setVisibility(View.GONE);
                break;
            case 3:
                tvGrade.setText(MainApplication.getAppString(R.string.grade_agt_zu));
                ivVip.setVisibility(View.VISIBLE);
                selectVipGrade();
                tvGradeInto.setText(MainApplication.getAppString(R.string.get_post_account_new));
                tvDepositPay.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onPageReady() {
        loadDepositInfo();
    }

    public final void loadDepositInfo() {
        DataApi.getDepositInfo(new RequestCallback() {
            @Override
            public void onSuccess(Object data) {

                try {
                    AppLog.logInfo(logTag, StringDecoder.decode("","") + data.toString());
                    JSONObject p = new JSONObject(data.toString());
                    netDeposit = p.getDouble(StringDecoder.decode("",""));
                    tvCondition.setText(MainApplication.getAppString(R.string.net_deposit_amount) + netDeposit + MainApplication.getAppString(R.string.activity_exchange_title3));

                    if (gradeLevel < 2) {
                        depositAmount = NumberUtils.subtractDouble(gradeThreshold , netDeposit);
                        if(gradeLevel == -1){
                            if(depositAmount > 0){
                                tvDepositPay.setText(MainApplication.getAppString(R.string.deposit_required_for_activation) + depositAmount + MainApplication.getAppString(R.string.app_tmp_title3));
                                tvGradeInto.setText(MainApplication.getAppString(R.string.grade_activite_now));
                            }else{
                                tvDepositPay.setText(MainApplication.getAppString(R.string.deposit_required_for_activation) + "0" + MainApplication.getAppString(R.string.app_tmp_title3));
                                tvGradeInto.setText(MainApplication.getAppString(R.string.grade_activite_now));
                            }
                        }else{
                            if(depositAmount>0){
                                tvDepositPay.setText(MainApplication.getAppString(R.string.deposit_required_for_upgrade) + depositAmount + MainApplication.getAppString(R.string.app_tmp_title3));
                                tvGradeInto.setText(MainApplication.getAppString(R.string.grade_update_now_deposit));
                            }else{
                                tvDepositPay.setText(MainApplication.getAppString(R.string.deposit_required_for_upgrade) + "0"  + MainApplication.getAppString(R.string.app_tmp_title3));
                                tvGradeInto.setText(MainApplication.getAppString(R.string.grade_update_now));
                            }
                        }

                    }

                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(String code, String message) {

            }
        });

    }

    /**
     * 选中最小档
     */
    public final void selectMiniGrade(){
        rlGradeMini.setBackgroundResource(R.drawable.corners_account_s);
        tvGradeMiddle.setText(MainApplication.getAppString(R.string.grade_open_mini_title));
        tvGradeMiddleSub.setText(MainApplication.getAppString(R.string.grade_open_mini_subtitle,gradeInfo[3]));
        ivGradeMini.setVisibility(View.VISIBLE);
    }

    /**
     * 选中普通档
     */
    public final void selectNormalGrade(){
        rlGradeNormal.setBackgroundResource(R.drawable.corners_account_s);
        tvGradeMiddle.setText(MainApplication.getAppString(R.string.grade_open_normal_title));
        tvGradeMiddleSub.setText(MainApplication.getAppString(R.string.grade_open_normal_subtitle,gradeInfo[4],gradeInfo[4]));

        ivGradeNormal.setVisibility(View.VISIBLE);
    }

    /**
     * 选中vip档
     */
    public final void selectVipGrade(){
        //vip档
        rlGradeVip.setBackgroundResource(R.drawable.corners_account_s);
        tvGradeMiddle.setText(MainApplication.getAppString(R.string.grade_open_vip_title));
        tvGradeMiddleSub.setText(MainApplication.getAppString(R.string.grade_open_vip_subtitle,gradeInfo[5],gradeInfo[5]));

        ivGradeVip.setVisibility(View.VISIBLE);
    }

    public final void resetGradeBackgrounds(){

        rlGradeMini.setBackgroundResource(R.drawable.corners_account_c);
        rlGradeNormal.setBackgroundResource(R.drawable.corners_account_c);
        rlGradeVip.setBackgroundResource(R.drawable.corners_account_c);
        ivGradeMini.setVisibility(View.GONE);
        ivGradeNormal.setVisibility(View.GONE);
        ivGradeVip.setVisibility(View.GONE);
        ivGradeVip.setVisibility(View.GONE);
    }

    /**
     * 修改默认导航栏高度
     */
    public final void updateStatusBarHeight() {
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        layoutParams.height = DeviceUtils.getInstance().getStatusBarHeight(statusView);
        statusView.setLayoutParams(layoutParams);
    }

    public void showTipDialog() {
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

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    public void onViewClicked(View v) {
        if (TimeUtils.isWithinWindow()) {
            return;
        }

        int  id = v.getId();
        if (id == R.id.tv_account_grade_into) {
            if (gradeLevel >= 2) {
                ActivityManager.showDeposit(mContext, 0);
            } else {
                if (depositPending) {
                    showToastPopWindow(MainApplication.getAppString(R.string.position_pend_update_fail));
                } else {
                    if (depositAmount > 0) {
                        ActivityManager.showDeposit(mContext, depositAmount);
                    } else {
                        requestTipDialog();
                    }
                }
            }
        } else if ( id == R.id.rl_account_grade_mini) {
            resetGradeBackgrounds();
            selectMiniGrade();
            if(gradeAdapter!=null){
                gradeAdapter.setGradeType(-1);
            }
        } else if ( id == R.id.rl_account_grade_normal) {
            resetGradeBackgrounds();
            selectNormalGrade();
            if(gradeAdapter!=null){
                gradeAdapter.setGradeType(0);
            }
        } else if ( id == R.id.rl_account_grade_vip) {
            resetGradeBackgrounds();
            selectVipGrade();
            if(gradeAdapter!=null){
                gradeAdapter.setGradeType(1);
            }
        }
    }

    public final void requestTipDialog() {
        if (requesting) {
            return;
        }
        requesting = true;
        showLoading();
        DataApi.requestGradeTip(new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                try {
                    showTipDialog();
                } catch (Exception e) {
                }
                requesting = false;
                hideLoading();
            }

            @Override
            public void onFailure(String code, String message) {
                showToastPopWindow(message);
                requesting = false;
                hideLoading();
            }
        });
    }
}

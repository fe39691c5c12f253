package nor.bench.but;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.stats.Callback2;
import app.click.TapGuard;
import app.flow.BaseFlowActivity;
import app.strings.StringDecoder;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import app.auth.RealNameAccount;
import image.ImageLoader;

import hyh.ph.bn.R;

import io.reactivex.annotations.Nullable;

import sea.cash.often.distinct.MainApplication;
import tissue.project.strategy.married.GlobalConstants;

import widget.common.DialogClickListener;

/**
 * 用户信息认证列表
 */
public class KycInfoActivity extends BaseFlowActivity {
    public @Nullable  TextView levelView,infoStatusView;
    public @Nullable SeekBar levelSeek;
    public TextView cardStatusView, backinfoStatusView, emailStatusView;
    public TextView infoStatusHint;
    public TextView cardStatusHint, backinfoStatusHint, emailStatusHint;

    public RealNameAccount verifyRequest;
    public ImageView imageView1,imageView2,imageView3,imageView4;

    public String decodedValue=
            StringDecoder.decode("",
                    "");

    @Override
    public int getLayoutView() {
        return R.layout.activity_kyc_kycinfo;
    }

    @Override
    public void initLayoutView() {
        levelView = (TextView) findViewById(R.id.level_view);
        levelSeek = (SeekBar) findViewById(R.id.level_view_seek);
        infoStatusView = (TextView) findViewById(R.id.info_status_view);
        cardStatusView = (TextView) findViewById(R.id.card_status_view);
        backinfoStatusView = (TextView) findViewById(R.id.backinfo_status_view);
        infoStatusHint = (TextView) findViewById(R.id.info_status_view_hint);
        cardStatusHint = (TextView) findViewById(R.id.card_status_hint);
        backinfoStatusHint = (TextView) findViewById(R.id.backinfo_status_hint);
        emailStatusView = (TextView) findViewById(R.id.email_status_view);
        emailStatusHint = (TextView) findViewById(R.id.email_status_hint);


        findViewById(R.id.info_status_layout).setOnClickListener(this);
        findViewById(R.id.card_status_layout).setOnClickListener(this);
        findViewById(R.id.backinfo_status_layout).setOnClickListener(this);
        findViewById(R.id.email_status_layout).setOnClickListener(this);   //email认证按钮

        levelSeek.setEnabled(false);

        imageView1 = (ImageView) findViewById(R.id.image_view1);
        imageView2 = (ImageView) findViewById(R.id.image_view2);
        imageView3 = (ImageView) findViewById(R.id.image_view3);
        imageView4 = (ImageView) findViewById(R.id.image_view4);

        imageView1.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(),
                GlobalConstants.theme_kyc_level1));
        imageView2.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(),
                GlobalConstants.theme_kyc_level2));
        imageView3.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(),
                GlobalConstants.theme_kyc_level3));
        imageView4.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(),
                GlobalConstants.theme_kyc_level4));
    }

    @Override
    public void initViewData() {
        mTitleBar.setDividerView(false);
        mTitleBar.setAppTitle(R.string.kyc_userinfo2_title);
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onBtnClick(int id) {
                if(id == R.id.title_left_btn){
                    KycInfoActivity.this.finish();
                }
            }
        });
    }

    /**刷新数据*/
    @Override
    public void onPageReady() {
        refreshStatus();
    }

    /**刷新状态*/
    public void refreshStatus(){
        if(RealNameAccount.hasRealName && RealNameAccount.getLevel()==4){
            updateStatusViews();
        }else {
            verifyRequest = new RealNameAccount(this,GTConfig.instance().mCurRealName);
            verifyRequest.setListener(new Callback2() {
                @Override
                public void onResult(int code, String msg) {

                }

                @Override
                public void onItem(Object obj) {
                    updateStatusViews();
                }
            });
            verifyRequest.queryAuthStatus();
        }
    }

    public View resultLayout;
    public TextView shenheTitle;

    public final void showResult(int page){
        try {
            if(resultLayout==null){
                ViewStub stub = (ViewStub) findViewById(R.id.user_info_result_layout);
                resultLayout = stub.inflate();

                //点击返回按钮隐藏结果页
                resultLayout.findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resultLayout.setVisibility(View.GONE);
                    }
                });

                //后面的内容都为点击无效
                resultLayout.findViewById(R.id.llClick).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                shenheTitle = (TextView) resultLayout.findViewById(R.id.shenhe_title);
            }else{
                resultLayout.setVisibility(View.VISIBLE);
            }
            if(page == 0){
                shenheTitle.setText(MainApplication.getAppString(R.string.login_title_register2_success));
            }else{
                shenheTitle.setText(MainApplication.getAppString(R.string.kyc_userinfo2_level_status6));
            }
        }catch (Exception e){
        }
    }

    public final void updateStatusViews(){
        if(infoStatusView !=null) applyStatus(RealNameAccount.userInfoStatus, infoStatusView);
        if(cardStatusView !=null) applyStatus(RealNameAccount.cardStatus, cardStatusView);
        if(backinfoStatusView !=null) applyStatus(RealNameAccount.backInfoStatus, backinfoStatusView);

        if(cardStatusView !=null) applyStatus(RealNameAccount.emailStatus, emailStatusView);

        if(RealNameAccount.userInfoStatus == 2){
            if(infoStatusHint !=null) infoStatusHint.setText(MainApplication.getAppString(R.string.kyc_hint_1_success));
        }else{
            if(infoStatusHint !=null) infoStatusHint.setText(MainApplication.getAppString(R.string.kyc_hint_1_fail));
        }

        if(RealNameAccount.cardStatus == 2){
            if(cardStatusHint !=null) cardStatusHint.setText(MainApplication.getAppString(R.string.kyc_hint_2_success));
        }else{
            if(cardStatusHint !=null) cardStatusHint.setText(MainApplication.getAppString(R.string.kyc_hint_2_fail));
        }

        if(RealNameAccount.emailStatus == 2){
            if(emailStatusHint !=null) emailStatusHint.setText(MainApplication.getAppString(R.string.kyc_userinfo2_email_hint2));
        }else{
            if(emailStatusHint !=null) emailStatusHint.setText(MainApplication.getAppString(R.string.kyc_userinfo2_email_hint1));
        }

        if(RealNameAccount.backInfoStatus == 2){
            if(backinfoStatusHint !=null) backinfoStatusHint.setText(MainApplication.getAppString(R.string.kyc_hint_3_success));
        }else{
            if(backinfoStatusHint !=null) backinfoStatusHint.setText(MainApplication.getAppString(R.string.kyc_hint_3));
        }

        if(levelView ==null || levelSeek ==null)
            return;
        switch (RealNameAccount.getLevel()){
            case 0:
                levelView.setText(StringDecoder.decode("",
                        ""));
                levelSeek.setProgress(0);
                break;
            case 1:
                levelView.setText(StringDecoder.decode("",
                        ""));
                levelSeek.setProgress(25);
                break;
            case 2:
                levelView.setText(StringDecoder.decode("",
                        ""));
                levelSeek.setProgress(50);
                break;
            case 3:
                levelView.setText(StringDecoder.decode("",
                        ""));
                levelSeek.setProgress(75);
                break;
            case 4:
                levelView.setText(StringDecoder.decode("",
                        ""));
                levelSeek.setProgress(100);
                break;
            default:
                break;

        }
    }

    public final void applyStatus(int s, TextView view){
        switch (s){
            case 0:
                view.setText(MainApplication.getAppString(R.string.not_submitted));
                view.setTextColor(MainApplication.getApp().getResources().getColor(R.color.color_h));
                break;
            case 1:
                if (view == emailStatusView) {
                    view.setText(MainApplication.getAppString(R.string.kyc_userinfo2_level_status5));
                }else {
                    view.setText(MainApplication.getAppString(R.string.kyc_userinfo2_level_status2));
                }
                view.setTextColor(MainApplication.getApp().getResources().getColor(R.color.color_b));
                break;
            case 2:
                if(view == emailStatusView) {
                    view.setText(MainApplication.getAppString(R.string.kyc_userinfo2_level_status6));
                }else{
                    view.setText(MainApplication.getAppString(R.string.kyc_userinfo2_level_status4));
                }
                view.setTextColor(MainApplication.getApp().getResources().getColor(R.color.color_k));
                break;
            case 3:
                if (view == emailStatusView) {
                    view.setText(MainApplication.getAppString(R.string.kyc_userinfo2_level_status7));
                }else{
                    view.setText(MainApplication.getAppString(R.string.kyc_userinfo2_level_status7));
                }
                view.setTextColor(MainApplication.getApp().getResources().getColor(R.color.color_f85959));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 10){
            //edit 按钮返回，无论是否成功都需要刷新状态
            RealNameAccount.hasRealName = false;
            refreshStatus();
        }
    }

    @Override
    public void onClick(View v) {
        if (TapGuard.isRapidTap()) {
            return;
        }
        int id = v.getId();
        // 普通信息 1
        if (id == R.id.info_status_layout) {
            if(RealNameAccount.userInfoStatus == 2){
                ActivityManager.gotoUserInfoActivity(this,0);
            }else if(RealNameAccount.userInfoStatus == 1) {
                ActivityManager.gotoUserInfoEditActivity(this,0,10);
            }else{
                ActivityManager.gotoUserInfoEditActivity(mContext,1,10);
            }
        // 身份证 2
        } else if (id == R.id.card_status_layout) {
            if(RealNameAccount.cardStatus == 2){
                showResult(0);
            }else if(RealNameAccount.cardStatus == 0 || RealNameAccount.cardStatus == 3){
                ActivityManager.gotoCardInfoActivity(this,10);
            }else if(RealNameAccount.cardStatus == 1){
                ActivityManager.gotoUserInfoEditActivity(this,0,10);
            }
        // k 认证  3
        } else if (id == R.id.backinfo_status_layout) {

                ActivityManager.gotoUserBackInfoActivity(this,10);

        // email 邮箱  4
        } else if (id == R.id.email_status_layout) {
            if(RealNameAccount.emailStatus == 2){
                showResult(1);
            }else if(RealNameAccount.emailStatus == 0){//需要验证
                ActivityManager.gotoUserEmailActivity(this,"",10);
            }else {//邮箱修改
                ActivityManager.gotoUserEmailActivity(this,RealNameAccount.extraInfo,10);
            }
        }
    }
}

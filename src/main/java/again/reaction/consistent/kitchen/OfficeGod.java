package again.reaction.consistent.kitchen;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.google.gson.Gson;

import app.strings.StringDecoder;

import image.ImageLoader;

import app.auth.RealNameAccount;

import hyh.ph.bn.R;

import cache2.RecordCache;

import log.AppLog;

import sea.cash.often.distinct.MainApplication;

import tissue.project.strategy.married.GlobalConstants;

import account3.LoginDialog;

import app.task.model.ParamBundle;

public class OfficeGod extends RelativeLayout implements View.OnClickListener {

    public ImageView imageEditView;
    public TextView nameView;
    public TextView levelViewProgress;
    public SeekBar levelViewSeek;
    public View userViewLayout;

    public ImageView nameTypeView;
    public Context context;

    public Gson gson;
    public String logTag;

    public OfficeGod(Context context) {
        super(context);
        logTag = StringDecoder.decode("", "");
        this.context = context;
    }

    public OfficeGod(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        logTag = StringDecoder.decode("", "");
        this.context = context;
    }

    public OfficeGod(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logTag = StringDecoder.decode("", "");
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if((v.getId() == R.id.image_edit_view) || (v.getId() == R.id.user_view_layout) ){

            if(GTConfig.instance().getAccountType() != 2) {
                ActivityManager.toKycActivity((Activity) context);
            }
            else{
                new LoginDialog((Activity) context).show(1,StringDecoder.decode("", ""));
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        userViewLayout = findViewById(R.id.user_view_layout);
        nameView = (TextView) findViewById(R.id.name_view);
        levelViewProgress = (TextView) findViewById(R.id.level_view_progress);
        nameTypeView = (ImageView) findViewById(R.id.name_type_view);



        imageEditView = (ImageView)findViewById(R.id.image_edit_view);
        imageEditView.setOnClickListener(this);
        userViewLayout.setOnClickListener(this);

        levelViewSeek = (SeekBar)findViewById(R.id.level_view_seek);
        levelViewSeek.setEnabled(false);

        if(GTConfig.instance().typefaceBold != null ) {
            nameView.setTypeface(GTConfig.instance().typefaceBold);
        }

        gson = new Gson();

    }

    @Override
    public void setVisibility(int visibility) {
        return;
    }

    public void setAccountStaus() {
        ParamBundle accountInfo = RecordCache.getInstance().currentItem;

        String sLevelName = accountInfo.getString(StringDecoder.decode("", ""));

        if (sLevelName.equals("")) {
            nameTypeView.setVisibility(View.GONE);
            return;
        }
        if(GTConfig.instance().getAccountType() == 1) {
            if (nameTypeView != null) {
                nameTypeView.setVisibility(View.VISIBLE);
                if (sLevelName.contains(StringDecoder.decode("", "")) || sLevelName.contains(StringDecoder.decode("", ""))) {
                    nameTypeView.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_level_vip));
                } else if (sLevelName.contains(StringDecoder.decode("", ""))) {
                    nameTypeView.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_level_vip2));
                } else if (sLevelName.contains(StringDecoder.decode("", ""))) {
                    nameTypeView.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_level_std));
                } else {
                    if(!GTConfig.instance().mHasDeposit) {
                        nameTypeView.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_level1));
                    }
                    else{
                        nameTypeView.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.theme_level_mini));
                    }
                }

                AppLog.logInfo(logTag, StringDecoder.decode("", "") + accountInfo.getString(StringDecoder.decode("", "")));
            }
        }
    }

    public void setKYCStatus() {

        AppLog.error(StringDecoder.decode("", "") + GTConfig.instance().getAccountType() + StringDecoder.decode("", "") + RealNameAccount.hasRealName);
        //显示升级状态
        if(! RealNameAccount.hasRealName){
            return;
        }

        if(GTConfig.instance().getAccountType() == 1) {

            int levelIndex = RealNameAccount.getLevel();

            switch (levelIndex) {
                case 1:
                    levelViewProgress.setText(StringDecoder.decode("", ""));
                    levelViewSeek.setProgress(25);

                    break;
                case 2:
                    levelViewProgress.setText(StringDecoder.decode("", ""));
                    levelViewSeek.setProgress(50);
                    break;
                case 3:
                    levelViewProgress.setText(StringDecoder.decode("", ""));
                    levelViewSeek.setProgress(75);
                    break;
                case 4:
                    levelViewProgress.setText(StringDecoder.decode("", ""));
                    levelViewSeek.setProgress(100);
                    break;
                case 0:
                    levelViewProgress.setText(StringDecoder.decode("", ""));
                    levelViewSeek.setProgress(0);
                    break;
            }
        }

    }

}

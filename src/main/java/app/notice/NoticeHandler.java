package app.notice;

import app.account.AccountApi;
import app.dialog8.ActionDialog;
import app.batch.ChunkBatch;
import app.cache.ObjectStore;
import app.callback.ResultCallback;
import account2.AccountTips;
import app.config2.ConfigManager;
import app.config2.RequestCallback;
import app.coupon3.CouponDialog;
import app.json.JsonUtils;
import account3.LoginDialog;
import app.task.model.ParamBundle;
import app.throttle.OnceTaskManager;
import app.json2.JsonPayloadParser;
import app.base3.BasePresenter;
import app.settings2.SettingsMenuHandler;
import app.strings.StringDecoder;
import app.time2.TimeUtils;
import tip.TipDialog;
import app.dialog5.AdsTradeCouponDialog;
import app.base4.BaseActivity;

import adpopup.AdDialog;

import am.investigator.back.okay.TownCutActivity;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.libs.base.AppActivities;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nor.surprise.wood.emergency.RiskResultResponse;

import org.json.JSONException;
import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import widget.common.DialogClickListener;

public class NoticeHandler extends BasePresenter {

    public AccountApi requester;
    public List<String> messages=new ArrayList<>();
    public ChunkBatch noticeList=new ChunkBatch();

    public AdDialog bannerDialog=null;
    public ActionDialog mustLookDialog=null;
    public AdsTradeCouponDialog promoDialog=null;

    public CouponDialog alertDialog=null;
    public TipDialog tipDialog=null;

    public NoticeHandler(Activity activity) {
        this.activity = activity;
    }

    public void requestNotice(final int type) {
        if(isAnyDialogShowing())
            return;

        final String tip = AccountTips.accountTip(type);
        String valueStr = GTConfig.instance().getStringValue(tip+StringDecoder.decode("", ""));
        if (parseAndCheck(valueStr, tip)) {
            new AccountApi().queryBattery(activity, type+"", new RequestCallback() {

                @Override
                public void onSuccess(Object obj) {
                    try{
                        String response = (String) obj;
                        processResponse(response,type,tip);
                    }catch (Exception ex){
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                }
            });
        }
    }
    public void processResponse(String response,int type,String tip){
        ChunkBatch items = JsonPayloadParser.collectArraysByType(response, type);
        if (items.getItemCount() < 1) {
            return;
        }
        boolean handled=false;
        if(type==AccountTips.codeB||type==AccountTips.codeO){
            if(tryShowPopup(response,type,tip)){
                handled = true;
            }
        }

        if (!handled){
            showNextItem(response,type,tip,false);
        }
    }
    /**
     * 分析数据
     */
    private boolean parseAndCheck(String response, String tip) {
        if(!JsonUtils.isWrappedJson(response))
            return true;
        ParamBundle item = new ParamBundle();
        try {
            JsonUtils.addNestedJsonFields(item, new JSONObject(response));
            return  isDue(item, tip);
        } catch (JSONException | NumberFormatException e) {
            return true;
        }
    }
    /**
     * 判断是否到期
     */
    private boolean isDue(ParamBundle item, String tip) {
        if (item==null)
            return false;
        String interval = item.getString(StringDecoder.decode("", ""));
        if (interval == null || interval.equals("") || interval.equals(StringDecoder.decode("", "")))
            return !OnceTaskManager.passesWithin(TimeUnit.HOURS, 2, tip);

        String unit = item.getString(StringDecoder.decode("", ""));

        int time = Integer.parseInt(interval);

        if (StringDecoder.decode("", "").equals(unit))
            return !OnceTaskManager.passesWithin(TimeUnit.MINUTES, time, tip);

        return !OnceTaskManager.passesWithin(TimeUnit.HOURS, time, tip);
    }

    public void collectMessages(String response) {
        messages.clear();
        noticeList = JsonPayloadParser.collectArraysByType(response, AccountTips.codeC);
        if (noticeList.getItemCount() > 0) {
            for (int i = 0; i < noticeList.getItemCount(); i++) {
                if (noticeList.getItem(i).getString(StringDecoder.decode("", ""))!=null&&noticeList.getItem(i).getString(StringDecoder.decode("", "")).length() > 0)
                    messages.add(noticeList.getItem(i).getString(StringDecoder.decode("", "")));
            }
        }
    }

    private boolean isAnyDialogShowing(){
        if(alertDialog!=null&&alertDialog.isShowing()){
            return true;
        }
        if(promoDialog!=null&&promoDialog.isShowing()){
            return true;
        }
        if(tipDialog!=null&&tipDialog.isShowing()){
            return true;
        }
        if(bannerDialog!=null&&bannerDialog.isShowing()){
            return true;
        }
        if(mustLookDialog!=null&&mustLookDialog.isShowing()){
            return true;
        }
        return false;
    }

    private boolean tryShowPopup(final String response,final int type,final String tip) {
        final ChunkBatch items =JsonPayloadParser.collectArraysByType(response, type);
        if (items.getItemCount()<1)
            return false;
        boolean hasBinary = false;
        int index;

        for (index = 0; index < items.getItemCount(); index++) {
            ParamBundle item = items.getItem(index);
            if(item!=null){
                int position = item.getInt(StringDecoder.decode("", ""));
                if (position==3){
                    hasBinary=true;
                    break;
                }
            }
        }
        if(hasBinary){
            final String adPosition=type==AccountTips.codeB?StringDecoder.decode("", ""):StringDecoder.decode("", "");

            final int finalIndex = index;
            requester=new AccountApi(activity);
            final ParamBundle popupItem = items.getItem(finalIndex);
            requester.refreshWithListener(new ResultCallback() {
                @Override
                public void onResult(int code, String message) {
                    showNextItem(response,type,tip,true);
                }

                @Override
                public void onError(int code) {
                    requester.fetchTransactionList(adPosition, new RequestCallback() {
                        @Override
                        public void onSuccess(Object obj) {
                            showJsonPopup(popupItem, response, type, tip, obj.toString(), finalIndex);
                        }

                        @Override
                        public void onFailure(String errorCode, String errorMessage) {
                        }
                    });
                }

            });
        }
        return hasBinary;
    }

    private void showNextItem(String response,final int type,final String tip,final boolean handled){

        final ChunkBatch items =JsonPayloadParser.collectArraysByType(response, type);
        if (items.getItemCount()<1)
            return;
        ChunkBatch noticeItems = new ChunkBatch();
        if (handled){
            ParamBundle item;
            for (int i = 0; i < items.getItemCount(); i++) {
                item = items.getItem(i);
                int position = item.getInt(StringDecoder.decode("", ""));
                if (position!=3){
                    noticeItems.add(item);
                }
            }
        }else {
            noticeItems.merge(items);
        }
        if (noticeItems.getItemCount()<1)
            return;
        int index = 0;

        int showIndex = GTConfig.instance().getIntValue(tip, 0);
        Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "")+tip+StringDecoder.decode("", "")+showIndex);
        if(showIndex==0){
            for (index = 0; index < noticeItems.getItemCount(); index++) {
                ParamBundle item = noticeItems.getItem(index);
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "")+index+StringDecoder.decode("", "")+item.getBoolean(StringDecoder.decode("", "")));
                if (item.getBoolean(StringDecoder.decode("", ""))&&item.getInt(StringDecoder.decode("", ""))!=3)
                    break;
            }
            // no matching item: fall back to the first one
            if (index >= noticeItems.getItemCount())
                index = 0;
        }else if(showIndex<noticeItems.getItemCount()){
            index=showIndex;
        }
        showNoticeItem(noticeItems.getItem(index),tip,index+1);
    }
    private void showJsonPopup(final ParamBundle item, final String response, int type, final String tip, String jsonString, final int index) {

        if(!JsonUtils.isWrappedJson(jsonString))
            return;
        try {
            ChunkBatch items = new ChunkBatch();
            JSONObject json = new JSONObject(jsonString);
            String respCode = json.optString(StringDecoder.decode("", ""));
            if (!respCode.equals(StringDecoder.decode("", "")))
                return;
            if (json.optJSONObject(StringDecoder.decode("", "")) == null)
                return;
            JSONObject jsonObject = json.optJSONObject(StringDecoder.decode("", ""));
            items.header.putString(StringDecoder.decode("", ""), jsonObject.optString(StringDecoder.decode("", "")));

            JsonUtils.addJsonValues(items, jsonObject.optJSONArray(StringDecoder.decode("", "")));

            if (items.getItemCount()>0)
                showNoticeList(items,item,type,tip,index);
            else
                showNextItem(response,type,tip,true);
        } catch (Exception e) {

        }
    }
    private void showNoticeItem(final ParamBundle item,final String tip,final int index) {

        if (item == null)
            return;
        if (activity == null || activity.isFinishing())
            return;
        if (!((BaseActivity)activity).isResumed)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    OnceTaskManager.record(tip);
                    GTConfig.instance().saveOnceKey(tip);
                    GTConfig.instance().setStringValue(tip+StringDecoder.decode("", ""),item.toJson());
                    GTConfig.instance().setIntValue(tip, index);
                    if (item.getInt(StringDecoder.decode("", ""))==1) {
                        showBannerDialog(item);
                    }else{
                        showMustLookDialog(item);
                    }
                    int type = item.getInt(StringDecoder.decode("", ""));
                    new AccountApi().submitNameRecord(activity,type, StringDecoder.decode("", ""));
                } catch (Exception ex) {
                }
            }
        });

    }

    private void showNoticeList(final ChunkBatch list,final ParamBundle item, final int type, final String tip, final int index) {

        if (list == null) {
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (!((BaseActivity) activity).isResumed) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    OnceTaskManager.record(tip);
                    GTConfig.instance().saveOnceKey(tip);
                    GTConfig.instance().setStringValue(tip + StringDecoder.decode("", ""), item.toJson());
                    GTConfig.instance().setIntValue(tip, index);

                    //弹窗
                    ParamBundle firstItem = list.getItem(0);

                    if (firstItem != null){
                        if (firstItem.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                            showAlertDialog(list);
                        } else if (firstItem.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                            showPromoDialog(list);
                        }else if (firstItem.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                            showTipDialog(list, StringDecoder.decode("", ""));
                        }else if (firstItem.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                            showTipDialog(list, StringDecoder.decode("", ""));
                        }

                        int type1 = item.getInt(StringDecoder.decode("", ""));
                        new AccountApi().submitNameRecord(activity, type1, StringDecoder.decode("", ""));
                    }
                } catch (Exception ex) {
                }
            }
        });

    }

    private void showAlertDialog(ChunkBatch list) {
        if (alertDialog == null) {
            alertDialog = new CouponDialog(activity);
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(true);
        }
        alertDialog.bindData(list,this);
        BaseActivity activity = (BaseActivity) AppActivities.getSingleton().currentActivity();
        if (activity != null && !activity.isFinishing()&&activity.mCurrentTag.equals(StringDecoder.decode("", "")) && !alertDialog.isShowing() && activity instanceof TownCutActivity) {
            alertDialog.show();
        }
    }
    private void showPromoDialog(ChunkBatch list) {
        if (promoDialog == null) {
            promoDialog = new AdsTradeCouponDialog(activity);
            promoDialog.setCancelable(false);
            promoDialog.setCanceledOnTouchOutside(true);
        }
        promoDialog.bindData(list,this);
        BaseActivity activity = (BaseActivity) AppActivities.getSingleton().currentActivity();
        if (activity != null && !activity.isFinishing()&&!promoDialog.isShowing()&&activity instanceof TownCutActivity&&activity.mCurrentTag.equals(StringDecoder.decode("", ""))) {
            promoDialog.show();
        }
    }

    private void showBannerDialog(ParamBundle item) {
        if (bannerDialog == null) {
            bannerDialog = new AdDialog(activity);
            bannerDialog.setCancelable(false);
            bannerDialog.setCanceledOnTouchOutside(true);
        }
        bannerDialog.bindAd(item,this);
        BaseActivity activity = (BaseActivity) AppActivities.getSingleton().currentActivity();
        if (activity != null && !activity.isFinishing() && !bannerDialog.isShowing() && activity instanceof TownCutActivity) {
            bannerDialog.show();
        }
    }

    private void showTipDialog(ChunkBatch list,final String position) {
        if (tipDialog == null){
            tipDialog = new TipDialog(activity);
            tipDialog.setCancelable(false);
            tipDialog.setCanceledOnTouchOutside(true);
        }
        tipDialog.bindCoupon(list,position,this);
        BaseActivity activity = (BaseActivity) AppActivities.getSingleton().currentActivity();
        if (activity != null && !activity.isFinishing() && !tipDialog.isShowing()&&activity instanceof TownCutActivity&&activity.mCurrentTag.equals(StringDecoder.decode("", ""))){
            tipDialog.show();
        }
    }

    public void showMustLookDialog(final ParamBundle item) {

        final BaseActivity activity = (BaseActivity) AppActivities.getSingleton().currentActivity();
        mustLookDialog = ActionDialog.createDialogWithOptions(activity,true,item.getString(StringDecoder.decode("", "")),item.getString(StringDecoder.decode("","")), MainApplication.getAppString(R.string.must_look),MainApplication.getAppString(R.string.btn_close), new DialogClickListener() {
            @Override
            public void onClick(int id) {
                try {
                    mustLookDialog.dismiss();
                    if (mustLookDialog != null) {
                        mustLookDialog = null;
                    }
                    if (id == R.id.action_btn_pos) {
                        handleAction(activity, item);
                    }
                } catch (Exception ex) {

                }

            }
        });
        if (activity != null && !activity.isFinishing() && !mustLookDialog.isShowing()&&activity instanceof TownCutActivity) {
            mustLookDialog.show();
        }

    }

    //消息的处理函数
    public void handleAction(Activity context,ParamBundle item) {

        if(TimeUtils.isWithinWindow()){
            return;
        }

        String value = item.getString(StringDecoder.decode("", ""));
        if (!value.equals("")) {
            if (value.equals(StringDecoder.decode("", ""))) {
                if (GTConfig.instance().getAccountType() == 0) {
                    ActivityManager.showRegister(context,StringDecoder.decode("",""));
                }
            } else if (value.equals(StringDecoder.decode("", ""))) {
                if (GTConfig.instance().getAccountType() == 0) {
                    ActivityManager.toLoginResult(context, 200, 1);
                }
            } else if (value.equals(StringDecoder.decode("", ""))) {
                if (GTConfig.instance().getAccountType() == 0) {
                    ActivityManager.toLoginResult(context, 200, 1);
                } else if (GTConfig.instance().getAccountType() == 2) {
                    new LoginDialog(context).showPrompt(1, StringDecoder.decode("", ""));
                } else {
                    ActivityManager.gotoUserInfoEditActivity(context, 1, 10);
                }
            } else if (value.equals(StringDecoder.decode("", ""))) {
                if (GTConfig.instance().getAccountType() == 0) {
                    ActivityManager.toLoginResult(context, 200, 1);
                } else if (GTConfig.instance().getAccountType() == 2) {
                    new LoginDialog(context).showPrompt(1, StringDecoder.decode("", ""));

                } else {
                    ActivityManager.showDeposit(context, 0);
                }
            } else if (value.equals(StringDecoder.decode("", ""))) {
                TownCutActivity activity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                if (activity != null) {
                    activity.selectTab(StringDecoder.decode("", ""), "");
                }
            } else if (value.equals(StringDecoder.decode("", ""))) {
                ActivityManager.gotoBulletinListActivity(context);
            } else if (value.equals(StringDecoder.decode("", ""))) {
                TownCutActivity activity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                if (activity != null) {
                    activity.selectTab(StringDecoder.decode("", ""), "");
                }
            } else if (value.equals(StringDecoder.decode("", ""))) {
                if (GTConfig.instance().getAccountType() == 0) {
                    ActivityManager.toLoginResult(context, 200, 1);
                } else if (GTConfig.instance().getAccountType() == 2) {
                    new LoginDialog(context).showPrompt(1, StringDecoder.decode("", ""));
                } else {
                    ActivityManager.showToDraw(context, null, null);
                }
            } else if (value.equals(StringDecoder.decode("", ""))) {
                if (GTConfig.instance().getAccountType() == 2) {
                    new LoginDialog(context).showPrompt(1, StringDecoder.decode("", ""));
                } else {
                    ActivityManager.showActivityIndex(context);
                }
            } else if (value.equals(StringDecoder.decode("", ""))) {
                TownCutActivity activity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                if (activity != null) {
                    activity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
            } else if (value.equals(StringDecoder.decode("", ""))) {
                TownCutActivity activity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                if (activity != null) {
                    activity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
            } else if (value.equals(StringDecoder.decode("", ""))) {
                new SettingsMenuHandler().requestPermissionIfNeeded(context,false);
            } else if (value.equals(StringDecoder.decode("", ""))) {
                if (GTConfig.instance().getAccountType() == 0) {
                    ActivityManager.toLoginResult(context, 200, 1);
                } else if (GTConfig.instance().getAccountType() == 2) {
                    new LoginDialog(context).showPrompt(1, StringDecoder.decode("", ""));
                } else {
                    ActivityManager.ShowAccountGradeActivity(context);
                }
            } else if (value.equals(StringDecoder.decode("", ""))) {
                if (GTConfig.instance().getAccountType() == 0) {
                    ActivityManager.toLoginResult(context, 200, 1);
                } else if (GTConfig.instance().getAccountType() == 2) {
                    new LoginDialog(context).showPrompt(1, StringDecoder.decode("", ""));
                } else {
                    ((BaseActivity) context).showLoading();
                    new AccountApi(context).fetchCompanyInfo(0, new RequestCallback() {
                        @Override
                        public void onSuccess(Object obj) {
                            ((BaseActivity) context).hideLoading();
                            RiskResultResponse bean;
                            try {
                                bean = gson.fromJson(obj.toString(), RiskResultResponse.class);
                                if (bean.getData().isTested()) {

                                    ActivityManager.showRiskResult(context,bean.getData().getScore());

                                } else {
                                    ActivityManager.showRiskAssessmentGuide(context,false);
                                }
                            } catch (Exception ex) {
                                ((BaseActivity) context).showToastPopWindow(MainApplication.getAppString(R.string.no_network_error3));
                            }
                        }

                        @Override
                        public void onFailure(String errorCode, String errorMessage) {
                            ((BaseActivity) context).showToastPopWindow(MainApplication.getAppString(R.string.no_network_error3));
                            ((BaseActivity) context).hideLoading();
                        }
                    });
                }
            }

        } else {
            String actionUrl = item.getString(StringDecoder.decode("", ""));
            if (actionUrl != null && !"".equals(actionUrl)) {

                String packageName = ConfigManager.getInstance().config.optString(StringDecoder.decode("", ""));
                if (!TextUtils.isEmpty(packageName) && actionUrl.contains(packageName)) {
                    if (GTConfig.instance().getAccountType() == 1)
                        ActivityManager.goToActiveFriends(context, false);
                    else {
                        if (GTConfig.instance().getAccountType() == 2) {
                            new LoginDialog(context).showPrompt(1, StringDecoder.decode("", ""));
                        } else {
                            ActivityManager.goToActiveFriends(context, false);
                        }
                        return;
                    }
                } else {
                    ParamBundle bundle = new ParamBundle();
                    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    bundle.putString(StringDecoder.decode("", ""), item.getString(StringDecoder.decode("", "")));
                    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    bundle.putString(StringDecoder.decode("", ""), "");
                    bundle.putString(StringDecoder.decode("", ""), actionUrl);
                    ActivityManager.showWebPageActivity(context, bundle);
                }
            }
        }
        int type = item.getInt(StringDecoder.decode("", ""));
        new AccountApi().submitNameRecord(activity,type,StringDecoder.decode("",""));
    }
}

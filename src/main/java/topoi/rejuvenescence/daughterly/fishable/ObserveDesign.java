package topoi.rejuvenescence.daughterly.fishable;

import am.minority.ultimately.responsible.EnvConfig;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.base.common.GTConfig;
import com.libs.base.AppActivities;
import com.networkbench.agent.impl.NBSAppAgent;

import european.problem.cake.form.ConfirmTreeActivity;
import european.staff.visual.miracle.BaseEngineListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;

import app.config2.ConfigManager;
import app.config2.RemoteConfigManager;

import app.settings.PaymentSettings;
import app.popup.PopupHelper;
import app.dialog6.ActionDialog;
import app.dialog13.BaseDialog;
import widget.common.LoadingDialog;
import ui.reminder.IdleReminderManager;
import data.cache.ListCache;
import cache2.RecordCache;
import tracking.EventTracker;
import app.stats.StatsCache;
import app.json.JsonUtils;
import app.task.model.ParamBundle;
import app.base4.BaseActivity;
import engine.bridge.EngineBridge;
import trade.follow.FollowManager;
import view.clip.JsonFileStore;
import log.AppLog;

import minor.occupation.interest.shadow.ReinforceMuch;
import minor.wooden.vehicle.bear.SlaveHour;

import order.director.under.boot.WholeBut;

import org.json.JSONArray;
import org.json.JSONObject;

import room.department.complete.counselor.ConvertDefendantReceiver;

import sea.cash.often.distinct.MainApplication;
import sea.cash.often.encounter.MotionEntryActivity;
import sea.tonight.smooth.include.BasketballPourActivity;

import strategic.extra.blanket.challenge.PackFollow;

import submit.reaction.suicide.low.ImpressCabinet;

import app.strings.StringDecoder;

import manner.carefully.poet.video.IslandAmericanActivity;

public class ObserveDesign extends BaseEngineListener {
    public static int curSeq = 100;
    public static ObserveDesign instance;
    public static int mainNum;
    public String mContent = "";
    public HashMap<String,String> seqList = new HashMap<>();
    public ConvertDefendantReceiver mReceiver = new ConvertDefendantReceiver();

    public void unsubscribe() {
        mReceiver.unregister(MainApplication.getApp());
    }

    // Reacts to network connectivity changes
    public void subscribe() {
        mReceiver.register(MainApplication.getApp(), new ConvertDefendantReceiver.Listener() {
            @Override
            public void onChanged(boolean isConnected) {
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""),isConnected);
                Activity activity = AppActivities.getSingleton().currentActivity();
                if (activity == null) return;
                if (!isConnected) {
                    IdleReminderManager.getInstance().stopShowing(true);
                    IdleReminderManager.getInstance().active = false;
                    EngineBridge.getInstance().scheduleUpdate(0, false);
                    AppLog.error(StringDecoder.decode("", ""));
                } else {
                    AppLog.error(StringDecoder.decode("", ""));
                    IdleReminderManager.getInstance().active = true;
                    EngineBridge.getInstance().scheduleUpdate(NetworkUtils.getNetworkType(activity), true);
                    if (!(activity instanceof ConfirmTreeActivity) && GTConfig.instance().hasShowMain) {
                        IdleReminderManager.getInstance().scheduleShow();
                    }
                }
            }
        });
    }

    public static ObserveDesign instance() {
        if (instance == null) {
            instance = new ObserveDesign();
        }
        return instance;
    }
    private synchronized Bundle bundleRxBus(int reqid,int code,String content){
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("", ""),reqid);
        bundle.putInt(StringDecoder.decode("", ""),code);
        bundle.putString(StringDecoder.decode("", ""),content);
        return bundle;
    }
    public void addSeqList(String method,String count){
        AppLog.error(StringDecoder.decode("", "")+method+StringDecoder.decode("", "")+count);
        seqList.put(method,count);
    }
    public void removeSeqList(String method){
        seqList.remove(method);
    }
    @Override
    public void onServerResponse(int subtype, int reqid, Object obj, int arg1, int arg2) {
        Bundle bundle = new Bundle();
        switch (subtype){
            case 10001:
                if(obj instanceof SlaveHour){
                    SlaveHour req = (SlaveHour) obj;
                    WholeBut firstCounter = new WholeBut();
                    WholeBut accountCounter = new WholeBut();
                    AppLog.info(StringDecoder.decode("", "")+subtype+StringDecoder.decode("", "")+req.uiCodeID+StringDecoder.decode("", "")+req.uiInterval+StringDecoder.decode("", "")+req.uiParam+StringDecoder.decode("", "")+req.uiStartTime+StringDecoder.decode("", "")+req.nShNum+StringDecoder.decode("", "")+arg1+StringDecoder.decode("", "")+arg2);
                    ArrayList shs = new ArrayList<>();
                    EngineBridge.getInstance().computeBatch(req.uiCodeID, req.uiInterval, req.uiParam, req.uiStartTime, req.nShNum, shs);
                    if(0 != req.nShNum && !(arg1 != 0 && 0 != req.uiAppend)){
                        AppLog.info(StringDecoder.decode("", "")+shs.size());
                        if(shs.size() > 0){
                            PackFollow follow = FollowManager.getInstance().createFollow(req.uiCodeID, -shs.size(), req.uiStartTime, 1);
                            EngineBridge.getInstance().bindWithKey(PaymentSettings.getInstance().getMainKName(), firstCounter, 0);
                            firstCounter.reset();
                            EngineBridge.getInstance().bindWithKey(PaymentSettings.getInstance().getSecondKName(), accountCounter, 0);
                            bundle.putSerializable(StringDecoder.decode("", ""), follow);
                        }
                    }
                    bundle.putSerializable(StringDecoder.decode("", ""), req);
                    bundle.putSerializable(StringDecoder.decode("", ""),firstCounter);
                    bundle.putSerializable(StringDecoder.decode("", ""),accountCounter);
                    bundle.putSerializable(StringDecoder.decode("", ""),shs);
                }else {
                    AppLog.info(StringDecoder.decode("", "")+subtype+StringDecoder.decode("", "")+reqid+StringDecoder.decode("", "")+arg1);
                }
                bundle.putInt(StringDecoder.decode("", ""), reqid);
                bundle.putInt(StringDecoder.decode("", ""), arg1);
                RxBus.getInstance().post(StringDecoder.decode("", ""),bundle);
                break;
            case 10002:
                if(obj instanceof SlaveHour){
                    SlaveHour req = (SlaveHour) obj;
                    ArrayList shs = new ArrayList<>();
                    EngineBridge.getInstance().evaluateCabinets(req.uiCodeID,  req.uiStartTime, shs);
                    AppLog.info(StringDecoder.decode("", "")+shs.size());
                    bundle.putSerializable(StringDecoder.decode("", ""),req);
                    bundle.putSerializable(StringDecoder.decode("", ""), shs);
                }else {
                    AppLog.info(StringDecoder.decode("", "")+subtype+StringDecoder.decode("", "")+reqid+StringDecoder.decode("", "")+arg1);
                }
                bundle.putInt(StringDecoder.decode("", ""), reqid);
                bundle.putInt(StringDecoder.decode("", ""), arg1);
                RxBus.getInstance().post(StringDecoder.decode("", ""),bundle);
                break;
            case 10005:
                AppLog.info(StringDecoder.decode("", "")+subtype+ StringDecoder.decode("", "")+arg1+StringDecoder.decode("", "")+arg2);
                if(obj instanceof SlaveHour){
                    SlaveHour req = (SlaveHour) obj;
                    AppLog.info(StringDecoder.decode("", "")+subtype+StringDecoder.decode("", "")+req.uiCodeID+StringDecoder.decode("", "")+req.uiInterval+StringDecoder.decode("", "")+req.uiParam+StringDecoder.decode("", "")+req.uiStartTime+StringDecoder.decode("", "")+req.nShNum+StringDecoder.decode("", "")+arg1+StringDecoder.decode("", "")+arg2);
                }else{
                    AppLog.info(StringDecoder.decode("", "")+subtype+StringDecoder.decode("", "")+reqid+StringDecoder.decode("", "")+arg1);
                }

                bundle.putInt(StringDecoder.decode("", ""), reqid);
                bundle.putInt(StringDecoder.decode("", ""), arg1);
                RxBus.getInstance().post(StringDecoder.decode("", ""),bundle);
                break;
        }
    }

    private void UploadConfigFile(){

        final BaseActivity activity = (BaseActivity) AppActivities.getSingleton().currentActivity();

        if(activity != null && !activity.isFinishing()){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MainApplication.getApp().setConfigPresenter(activity,true,null);
                            }
                        }, new Random().nextInt(60*1000));
                    }catch (Exception e){

                    }
                }
            });
        }
    }
    public void getNoticWran(final Bundle bundle,int type){
        final BaseActivity activity = (BaseActivity) AppActivities.getSingleton().currentActivity();

        if(activity != null && !activity.isFinishing()){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        activity.getNoticWran(activity,bundle,type);
                    } catch (Exception e) {
                        AppLog.info(StringDecoder.decode("", "")+e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void onServerResponse(int subtype, int reqid, int res, int extra, String content) {
        switch (subtype) {
            case 5001: {
                AppLog.info(StringDecoder.decode("", "") + reqid + StringDecoder.decode("", ""));
                if (content != null && JsonUtils.isWrappedJson(content)) {
                    RecordCache.getInstance().loadItemsForType(reqid, content);
                    try {
                        JSONArray array = new JSONArray(content);
                        if (array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                if (array.optJSONObject(i).getInt(StringDecoder.decode("", "")) != 0) {
                                    RecordCache.getInstance().setFlagValue("" + reqid, true);
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                if (reqid == 14 && RecordCache.getInstance().getFlag(StringDecoder.decode("", ""))) {
                    RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
                }
            }
            break;
            case 5002: {
                AppLog.info(StringDecoder.decode("", "") + reqid + StringDecoder.decode("", "") + res + StringDecoder.decode("", "") + content);
                if (JsonUtils.isWrappedJson(content)) {
                    Object item = null;
                    try {
                        JSONArray array = new JSONArray(content);
                        if (array.length() > 0) {
                            JSONObject jsonObject = array.getJSONObject(0);
                            item = RecordCache.getInstance().parseItem(jsonObject.optInt(StringDecoder.decode("", "")), jsonObject);
                        }
                    } catch (Exception e) {
                    }
                    RxBus.getInstance().post(StringDecoder.decode("", ""), item);
                }
            }
            break;
            case 5005: {
                AppLog.info(StringDecoder.decode("", "") + reqid + StringDecoder.decode("", "") + res + StringDecoder.decode("", ""));
                if (JsonUtils.isWrappedJson(content)) {
                    RecordCache.getInstance().loadItems(content);
                }
                if (!RecordCache.getInstance().getFlag("" + reqid)) {
                    RecordCache.getInstance().setFlagValue("" + reqid, true);
                }
                RecordCache.getInstance().setFlagValue(StringDecoder.decode("", ""), true);
                RecordCache.getInstance().refreshIfLoaded();
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
            }
            break;
            case 5006: {
                Object item = null;
                if (JsonUtils.isWrappedJson(content)) {
                    try {
                        JSONArray array = new JSONArray(content);
                        if (array.length() > 0) {
                            JSONObject jsonObject = array.getJSONObject(0);
                            ParamBundle record = RecordCache.getInstance().parseRecord(jsonObject.optInt(StringDecoder.decode("", "")), jsonObject);
                            if (record != null) {
                                item = record.copy();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                RxBus.getInstance().post(StringDecoder.decode("", ""), item);
            }
            break;
            case 6002:
            case 6003: {
                if (JsonUtils.isWrappedJson(content)) {
                    RecordCache.getInstance().setCurrentItem(content);
                }
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), RecordCache.getInstance().currentItem);
            }
            break;
            case 7000: {
                AppLog.info(StringDecoder.decode("", "") + subtype + StringDecoder.decode("", "") + reqid + StringDecoder.decode("", "") + res + StringDecoder.decode("", "") + seqList.get("" + reqid) + StringDecoder.decode("", "") + content);
                if (StringDecoder.decode("", "").equals(seqList.get("" + reqid))) {
                    RxBus.getInstance().post(StringDecoder.decode("", ""), bundleRxBus(reqid, 0, content));
                } else {
                    ParamBundle record = null;
                    Object item = null;
                    if (JsonUtils.isWrappedJson(content)) {
                        try {
                            JSONObject object = new JSONObject(content);
                            record = new ParamBundle();
                            try {
                                JsonUtils.addNestedJsonFields(record, object);
                            } catch (Exception e) {
                            }
                            item = record;
                        } catch (Exception e) {
                        }
                    }
                    // Without usable payload data, fall back to the cached record for this request type
                    if (item == null || !record.isNotEmpty()) {
                        if (StringDecoder.decode("", "").equals(seqList.get("" + reqid))) {
                            record = RecordCache.getInstance().findHistoryItem(res);
                            item = record;
                        } else if (StringDecoder.decode("", "").equals(seqList.get("" + reqid))) {
                            record = RecordCache.getInstance().findRecentItem(res);
                            item = record;
                        } else if (StringDecoder.decode("", "").equals(seqList.get("" + reqid))) {
                            record = RecordCache.getInstance().findPendingItem(res);
                            item = record;
                        } else if (StringDecoder.decode("", "").equals(seqList.get("" + reqid))) {
                            record = RecordCache.getInstance().findHistoryItem(res);
                            item = record;
                        } else if (StringDecoder.decode("", "").equals(seqList.get("" + reqid))) {
                            record = RecordCache.getInstance().findRecentItem(res);
                            item = record;
                        } else {
                            AppLog.error(StringDecoder.decode("", "") + seqList.get("" + reqid));
                        }
                    }
                    ParamBundle result = new ParamBundle();
                    if (item != null) {
                        result = record.copy();
                    } else {
                        AppLog.error(StringDecoder.decode("", ""));
                    }
                    result.logAll();
                    removeSeqList("" + reqid);
                    Bundle bundle = new Bundle();
                    bundle.putInt(StringDecoder.decode("", ""), reqid);
                    bundle.putInt(StringDecoder.decode("", ""), res);
                    bundle.putParcelable(StringDecoder.decode("", ""), result);
                    RxBus.getInstance().post(StringDecoder.decode("", ""), bundle);
                }
            }
            break;
            case 7001: {
                AppLog.info(StringDecoder.decode("", "") + subtype + StringDecoder.decode("", "") + reqid + StringDecoder.decode("", "") + res + StringDecoder.decode("", "") + seqList.get("" + reqid) + StringDecoder.decode("", "") + extra + StringDecoder.decode("", "") + content);
                if (StringDecoder.decode("", "").equals(seqList.get("" + reqid))) {
                    RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
                } else if (StringDecoder.decode("", "").equals(seqList.get("" + reqid))) {
                    RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
                } else if (StringDecoder.decode("", "").equals(seqList.get("" + reqid))) {
                    RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
                }
                if (seqList.containsKey("" + reqid)) {
                    if (seqList.get("" + reqid).equals(StringDecoder.decode("", ""))) {
                        RxBus.getInstance().post(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
                    } else if (!seqList.get("" + reqid).equals(StringDecoder.decode("", ""))
                            && !seqList.get("" + reqid).equals(StringDecoder.decode("", ""))) {
                        RxBus.getInstance().post(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt(StringDecoder.decode("", ""), reqid);
                        bundle.putInt(StringDecoder.decode("", ""), res);
                        bundle.putInt(StringDecoder.decode("", ""), extra);
                        RxBus.getInstance().post(StringDecoder.decode("", ""), bundle);
                    }
                } else if (res == 39) {
                    final BaseActivity current_activity = (BaseActivity) AppActivities.getSingleton().currentActivity();
                    if (current_activity == null) break;
                    AppLog.info(StringDecoder.decode("", "") + current_activity.isMainThread());
                    if (!current_activity.isFinishing() && current_activity.isResumed) {
                        current_activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    current_activity.showOrderFailDialog();
                                } catch (Exception e) {
                                    AppLog.info(StringDecoder.decode("", "") + e.getMessage());
                                }
                            }
                        });
                    }
                }
            }
            break;
            case 8000: {
                AppLog.error(StringDecoder.decode("", "") + reqid + StringDecoder.decode("", "") + res);
                if (reqid == 0) {
                    RecordCache.getInstance().clearVisibleIds();
                    RxBus.getInstance().post(StringDecoder.decode("", ""), true);
                    IdleReminderManager.getInstance().setFlagOne(true);
                } else {
                    RxBus.getInstance().post(StringDecoder.decode("", ""), false);
                    IdleReminderManager.getInstance().setFlagOne(false);
                    RxBus.getInstance().post(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));

                }
            }
            break;
            case 8001:
                AppLog.error(StringDecoder.decode("", "") + reqid + StringDecoder.decode("", "") + res);
                if (reqid == 0) {
                    RxBus.getInstance().post(StringDecoder.decode("", ""), true);
                    IdleReminderManager.getInstance().setFlagTwo(true);
                } else {
                    RxBus.getInstance().post(StringDecoder.decode("", ""), false);
                    IdleReminderManager.getInstance().setFlagTwo(false);
                }
                GTConfig.instance().getAccountType();
                return;
            case 10003: {
                AppLog.info(StringDecoder.decode("", "") + subtype + StringDecoder.decode("", "") + reqid);
                RxBus.getInstance().post(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
            }
            break;
            case 10004: {
                AppLog.info(subtype+StringDecoder.decode("", "")+content+StringDecoder.decode("", "")+reqid+StringDecoder.decode("", "")+res);
                RxBus.getInstance().post(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
            }
            break;
            case 1000: {
                AppLog.logInfo(StringDecoder.decode("", ""), subtype + StringDecoder.decode("", "") + res + StringDecoder.decode("", "") + extra + content);
                if (reqid == 6) {
                    IdleReminderManager.getInstance().setFlagOne(false);
                    IdleReminderManager.getInstance().setFlagTwo(false);
                    final BaseActivity current_activity = (BaseActivity) AppActivities.getSingleton().currentActivity();
                    if (res == 1004 && (current_activity instanceof BasketballPourActivity || current_activity instanceof IslandAmericanActivity)) {
                        return;
                    }
                    if (res == 1002 && (current_activity instanceof MotionEntryActivity || TextUtils.isEmpty(GTConfig.instance().mCurRealName))) {
                        return;
                    }
                    mContent = ConfigManager.getInstance().getAssets().optString("" + res);
                    GTConfig.instance().mHasKickOut = true;
                    if(current_activity != null && !current_activity.isFinishing() && !(current_activity instanceof ConfirmTreeActivity)) {
                        current_activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (LoadingDialog.getCurrent() != null && LoadingDialog.getCurrent().getOwnerActivity() != null && !LoadingDialog.getCurrent().getOwnerActivity().isFinishing()) {
                                    LoadingDialog.getCurrent().dismiss();
                                }
                                if (BaseDialog.getCurrent() != null && BaseDialog.getCurrent().getOwnerActivity() != null && !BaseDialog.getCurrent().getOwnerActivity().isFinishing()) {
                                    BaseDialog.getCurrent().dismiss();
                                }
                                if (PopupHelper.getInstance() != null && PopupHelper.getInstance().activity != null && !PopupHelper.getInstance().activity.isFinishing()) {
                                    PopupHelper.getInstance().dismiss();
                                }
                                ActionDialog.showKickOutDialog(current_activity, ObserveDesign.this.mContent);
                                RxBus.getInstance().post(StringDecoder.decode("", ""), true);
                            }
                        });
                        break;
                    }
                    if (current_activity != null && current_activity instanceof ConfirmTreeActivity) {
                        GTConfig.instance().mHasKickOut = false;
                        RxBus.getInstance().post(StringDecoder.decode("", ""), bundleRxBus(reqid, 1100, content));
                    }
                    return;
                }
                if (res == 34) {
                    final BaseActivity current_activity = (BaseActivity) AppActivities.getSingleton().currentActivity();
                    if(current_activity != null && !(current_activity instanceof ConfirmTreeActivity)) {
                        GTConfig.instance().mHasKickOut = true;
                        IdleReminderManager.getInstance().setFlagOne(false);
                        IdleReminderManager.getInstance().setFlagTwo(false);
                        mContent = ConfigManager.getInstance().getAssets().optString("" + res);
                        current_activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ActionDialog.showKickOutDialog(current_activity, ObserveDesign.this.mContent);
                            }
                        });
                    }
                }
                AppLog.info(StringDecoder.decode("", ""));
                RxBus.getInstance().post(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
            }
            break;
            case 1100: {
                AppLog.error(StringDecoder.decode("", "") + reqid + StringDecoder.decode("", "") + res);
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
            }
            break;
            case 2001: {
                AppLog.info(StringDecoder.decode("", "")+reqid+StringDecoder.decode("", "")+res+StringDecoder.decode("", ""));
                if (JsonUtils.isWrappedJson(content)) {
                    RecordCache.getInstance().loadItemsFromJson(content);
                } else {
                    RecordCache.getInstance().allItems.clear();
                }
                RecordCache.getInstance().setFlagValue(StringDecoder.decode("", ""), true);
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
            }
            break;
            case 2002: {
                AppLog.info(StringDecoder.decode("",
                        "") + reqid + StringDecoder.decode("", "") + res + StringDecoder.decode("", "") + content);
                if (JsonUtils.isWrappedJson(content)) {
                    RecordCache.getInstance().updateItemFromJson(content);
                }

                RxBus.getInstance().post(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
            }
            break;
            case 2003: {
                AppLog.info(StringDecoder.decode("",
                        "") + reqid + StringDecoder.decode("", "") + res + StringDecoder.decode("", "") + content);
                if (JsonUtils.isWrappedJson(content)) {
                    RecordCache.getInstance().addItem(content);
                }
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
            }
            break;
            case 2004: {
                AppLog.info(StringDecoder.decode("",
                        "") + reqid + StringDecoder.decode("", "") + res + StringDecoder.decode("", "") + content);
                RecordCache.getInstance().removeItemsByType(reqid);
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
            }
            break;
            case 2005: {
                ArrayList<Integer> modifiedIds = null;
                if (JsonUtils.isWrappedJson(content)) {
                    modifiedIds = RecordCache.getInstance().updateItemsFromArray(reqid, content);
                }
                Bundle other = new Bundle();
                other.putInt(StringDecoder.decode("", ""), reqid);
                other.putInt(StringDecoder.decode("", ""), res);
                other.putIntegerArrayList(StringDecoder.decode("", ""), modifiedIds);
                RxBus.getInstance().post(StringDecoder.decode("", ""), other);
            }
            break;
            case 2006: {
                AppLog.info(StringDecoder.decode("", "") + reqid + StringDecoder.decode("", "") + res + StringDecoder.decode("", "") + content);
                if (JsonUtils.isWrappedJson(content)) {
                    StatsCache.getInstance().load(content);
                } else {
                    StatsCache.getInstance().items.clear();
                }
                RecordCache.getInstance().setFlagValue(StringDecoder.decode("", ""), true);
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
            }
            break;
            case 2007: {
                ArrayList<Integer> modifiedIds = null;
                if (JsonUtils.isWrappedJson(content)) {
                    modifiedIds = StatsCache.getInstance().collectIds(reqid, content);
                }
                Bundle other = new Bundle();
                other.putInt(StringDecoder.decode("", ""), reqid);
                other.putInt(StringDecoder.decode("", ""), res);
                other.putIntegerArrayList(StringDecoder.decode("", ""), modifiedIds);
                RxBus.getInstance().post(StringDecoder.decode("", ""), other);
            }
            break;
            case 3001: {
                AppLog.info(StringDecoder.decode("",
                        "") + reqid + StringDecoder.decode("", "") + res + StringDecoder.decode("", ""));
                if (JsonUtils.isWrappedJson(content)) {
                    RecordCache.getInstance().addPendingItem(content);
                } else {
                    RecordCache.getInstance().pendingItems.clear();
                }
                RecordCache.getInstance().setFlagValue(StringDecoder.decode("", ""), true);
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
            }
            break;
            case 3003: {
                AppLog.info(StringDecoder.decode("",
                        "") + reqid + StringDecoder.decode("", "") + res + StringDecoder.decode("", "") + content);
                if (JsonUtils.isWrappedJson(content)) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        final ParamBundle history = new ParamBundle();
                        JsonUtils.addNestedJsonFields(history,jsonObject);
                        RecordCache.getInstance().addHistoryItem(history);
                        AppLog.info(StringDecoder.decode("", "")+history.getInt(StringDecoder.decode("", "")));
                        if (history.getInt(StringDecoder.decode("", "")) == 2 ||
                                history.getInt(StringDecoder.decode("", "")) == 4 ||
                                history.getInt(StringDecoder.decode("", "")) == 16 ||
                                history.getInt(StringDecoder.decode("", "")) == 32 ||
                                history.getInt(StringDecoder.decode("", "")) == 64 ||
                                history.getInt(StringDecoder.decode("", "")) == 160) {
                            final BaseActivity current_activity = (BaseActivity) AppActivities.getSingleton().currentActivity();
                            if(current_activity != null && !current_activity.isFinishing()) {
                                current_activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        current_activity.showOrderTips(current_activity, history);
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
            }
            break;
            case 3004: {
                AppLog.info(StringDecoder.decode("",
                        "") + reqid + StringDecoder.decode("", "") + res + StringDecoder.decode("", ""));
                if (JsonUtils.isWrappedJson(content)) {
                    RecordCache.getInstance().loadRecentItems(content);
                } else {
                    RecordCache.getInstance().recentItems.clear();
                }
                RecordCache.getInstance().setFlagValue(StringDecoder.decode("", ""), true);
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
            }
            break;
            case 3005: {
                AppLog.info(StringDecoder.decode("",
                        "") + reqid + StringDecoder.decode("", "") + res + StringDecoder.decode("", "") + content);
                if (JsonUtils.isWrappedJson(content)) {
                    ParamBundle pb = RecordCache.getInstance().addRecentItem(content);
                    RxBus.getInstance().postSticky(StringDecoder.decode("", ""), pb);
                }
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
            }
            break;
            case 4001: {
                AppLog.info(StringDecoder.decode("",
                        "") + reqid + StringDecoder.decode("", "") + res + StringDecoder.decode("", ""));
                if (JsonUtils.isWrappedJson(content)) {
                    RecordCache.getInstance().findItemById(content);
                } else {
                    RecordCache.getInstance().pendingItems.clear();
                }
                RecordCache.getInstance().setFlagValue(StringDecoder.decode("", ""), true);
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
            }
            break;
            case 4002: {
                AppLog.info(StringDecoder.decode("",
                        "") + reqid + StringDecoder.decode("", "") + res + StringDecoder.decode("", "") + content);
                if (JsonUtils.isWrappedJson(content)) {
                    RecordCache.getInstance().updatePendingItem(content);
                }
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
            }
            break;
            case 4003: {
                AppLog.info(StringDecoder.decode("",
                        "") + reqid + StringDecoder.decode("", "") + res + StringDecoder.decode("", "") + content);
                if (JsonUtils.isWrappedJson(content)) {
                    RecordCache.getInstance().addPendingItem(content);
                }
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
            }
            break;
            case 4004:
            case 4006: {
                AppLog.info(StringDecoder.decode("",
                        "") + reqid + StringDecoder.decode("", "") + res + StringDecoder.decode("", ""));
                RecordCache.getInstance().removePendingItem(reqid);
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
            }
            break;
            case 4005: {
                if (JsonUtils.isWrappedJson(content)) {
                    RecordCache.getInstance().updateItemsFromJson(content);
                }
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
            }
            break;
            case 8005: {
                if (res == 0) {
                    IdleReminderManager.getInstance().onEvent(reqid);
                }
            }
            break;
            case 9001: {
                getNoticWran(bundleRxBus(reqid, res, content), 1);
            }
            break;
            case 9002: {
                AppLog.info(subtype+StringDecoder.decode("", "")+content+StringDecoder.decode("", "")+reqid+StringDecoder.decode("", "")+ res);
                if (reqid == EnvConfig.getCompanyId() && ConfigManager.getInstance().isTrackingEnabled()) {
                    UploadConfigFile();
                }
            }
            break;
            case 9003: {
                if (content != null && content.length() > 1 && JsonUtils.isWrappedJson(content)) {
                    JsonFileStore.saveInBaseDir(ConfigManager.getInstance().timeUrl, content);
                }
            }
            break;
            case 9004: {
                AppLog.info(subtype + StringDecoder.decode("", "") + content + StringDecoder.decode("", "") + reqid + StringDecoder.decode("", "") + res);
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
            }
            break;
            case 12000: {
                WholeBut firstCounter = new WholeBut();
                WholeBut accountCounter = new WholeBut();
                EngineBridge.getInstance().bindWithKey(PaymentSettings.getInstance().getMainKName(), firstCounter, 0);
                firstCounter.reset();
                EngineBridge.getInstance().bindWithKey(PaymentSettings.getInstance().getSecondKName(), accountCounter, 0);
                PackFollow follow = FollowManager.getInstance().createFollow(reqid, -ListCache.getInstance().itemCount, 0, 0);
                AppLog.info(StringDecoder.decode("", "") + subtype + StringDecoder.decode("", "") + reqid);
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode("", ""), reqid);
                bundle.putInt(StringDecoder.decode("", ""), res);
                bundle.putString(StringDecoder.decode("", ""), content);
                bundle.putSerializable(StringDecoder.decode("", ""), firstCounter);
                bundle.putSerializable(StringDecoder.decode("", ""), accountCounter);
                bundle.putSerializable(StringDecoder.decode("", ""), follow);
                RxBus.getInstance().post(StringDecoder.decode("", ""), bundle);
            }
            break;
            case 12001: {
                    ReinforceMuch counter = new ReinforceMuch();
                    EngineBridge.getInstance().computeScore(reqid, PaymentSettings.getInstance().currentMode().getValue(), 0, counter);
                    PackFollow follow = FollowManager.getInstance().createFollow(reqid, -ListCache.getInstance().getItemCount(), 0, 0);
                    Bundle bundle = new Bundle();
                    bundle.putInt(StringDecoder.decode("", ""), reqid);
                    bundle.putInt(StringDecoder.decode("", ""), res);
                    bundle.putSerializable(StringDecoder.decode("", ""), counter);
                    bundle.putSerializable(StringDecoder.decode("", ""), follow);
                    RxBus.getInstance().post(StringDecoder.decode("", ""), bundle);
            }
                break;
            case 12002: {
                    ImpressCabinet counter = new ImpressCabinet();
                    EngineBridge.getInstance().evaluateCabinet(reqid, counter);
                    Bundle bundle = new Bundle();
                    bundle.putInt(StringDecoder.decode("", ""), reqid);
                    bundle.putInt(StringDecoder.decode("", ""), res);
                    bundle.putSerializable(StringDecoder.decode("", ""), counter);
                    RxBus.getInstance().post(StringDecoder.decode("", ""), bundle);
            }
            break;
            case 13000: {
                AppLog.info(StringDecoder.decode("", "") + reqid + StringDecoder.decode("", "") + res + StringDecoder.decode("", "") + content);
                RecordCache.getInstance().updateCustomPosition(reqid);
                RxBus.getInstance().post(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
            }
            break;
            case 20014:
                AppLog.info(StringDecoder.decode("", "")+content+StringDecoder.decode("", "")+reqid+StringDecoder.decode("", "")+res);
                EventTracker.getInstance().track(StringDecoder.decode("", "")+content+StringDecoder.decode("", "")+reqid+StringDecoder.decode("", "")+res,false,true);
                if (res == 1 && JsonUtils.isWrappedJson(content)) {
                    RemoteConfigManager.getInstance().updateConfig("" + reqid, content, true);
                    break;
                }
                RxBus.getInstance().post(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
                break;
            case 20015:
                AppLog.info(StringDecoder.decode("", "")+content+StringDecoder.decode("", "")+reqid+StringDecoder.decode("", "")+res);
                EventTracker.getInstance().track(StringDecoder.decode("", "")+content+StringDecoder.decode("", "")+reqid+StringDecoder.decode("", "")+res,false,true);
                if(!TextUtils.isEmpty(content)&&JsonUtils.isWrappedJson(content)) {
                    RemoteConfigManager.getInstance().updateConfig("" + reqid, content, false);
                }
                break;
            case 20016:
                AppLog.info(StringDecoder.decode("", "")+content+StringDecoder.decode("", "")+reqid+StringDecoder.decode("", "")+res);
                break;
            case 40000:
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
                break;
            case 40001:
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
                break;
            case 40002:
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
                break;
            case 40003:
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
                break;
            case 40004:
                getNoticWran(bundleRxBus(reqid, res, content),2);
                break;
            case 40005:
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), bundleRxBus(reqid, res, content));
                break;
            case 40006: {
                String label = EngineBridge.getInstance().getLabel();
                if (JsonUtils.isWrappedJson(label)) {
                    RecordCache.getInstance().setCurrentItem(label);
                }
                int accountType = GTConfig.instance().getAccountType();
                GTConfig.instance();
                if(accountType == 1)
                {
                    GTConfig.instance().mCurRealName = RecordCache.getInstance().currentItem.getString(StringDecoder.decode("", ""));
                    RxBus.getInstance().postSticky(StringDecoder.decode("", ""), true);
                }
                AppLog.info(StringDecoder.decode("", "")+GTConfig.instance().mCurRealName);
                NBSAppAgent.setUserIdentifier(GTConfig.instance().mCurRealName);
                EventTracker.getInstance().track(StringDecoder.decode("", "")+GTConfig.instance().getAccountType()+StringDecoder.decode("", "")+GTConfig.instance().mCurRealName,false,true);
            }
            break;
            default:
                break;
        }
    }

}

package trade.follow;

import data.cache.ListCache;

import app.settings.PaymentSettings;

import engine.bridge.EngineBridge;

import layout2.ViewSpec;

import log.AppLog;

import app.strings.StringDecoder;

import minor.occupation.interest.shadow.ReinforceMuch;

import reinforce.minority.requirement.muslim.StreamScientist;

import strategic.extra.blanket.challenge.PackFollow;

import submit.reaction.suicide.low.ImpressCabinet;

public class FollowManager {
    public boolean ready = false;
    public static FollowManager instance;

    public static FollowManager getInstance() {
        if(instance == null) {
            instance = new FollowManager();
        }
        return instance;
    }

    public void bindIndicators(final PackFollow pack){
        if(ListCache.getInstance().primaryStream == null){
            ListCache.getInstance().primaryStream = new StreamScientist();
        }
        if(ListCache.getInstance().secondaryStream == null){
            ListCache.getInstance().secondaryStream = new StreamScientist();
        }
        if(pack != null && pack.superIndic != null) {
            ListCache.getInstance().primaryStream.copyFrom(pack.superIndic);
        }
        if(pack != null && pack.secondIndic != null) {
            ListCache.getInstance().secondaryStream.copyFrom(pack.secondIndic);

        }
    }

    public final PackFollow buildFollow(int second, int forth, int fifth, int sixth){
        PackFollow follow = new PackFollow();
        follow.superIndic = new StreamScientist();
        follow.secondIndic = new StreamScientist();
        follow.superName = PaymentSettings.getInstance().getMainKName();
        follow.secondName = PaymentSettings.getInstance().getSecondKName();
        follow.uCodeID = second;
        follow.nNum = forth;
        follow.uStartTime = fifth;
        follow.uFromHead = sixth;
        follow.uKLineType = PaymentSettings.getInstance().currentMode().getType();
        EngineBridge.getInstance().setFollow(follow);
        return follow;
    }

    public void submitOrder(int second, int forth, int sixth, int fifth){
        synchronized (FollowManager.instance){
            ViewSpec spec = new ViewSpec();
            spec.first = forth;
            spec.second = second;
            spec.third = fifth;
            spec.fourth = sixth;
            spec.fifth = 0; //<!未知用途的参数，统一为0
            spec.sixth = -400; //<!未知用途的参数，统一为-400
            AppLog.error(StringDecoder.decode("", "") + spec.fourth + StringDecoder.decode("", "") + fifth);
            EngineBridge.getInstance().applyParams(spec);
        }

    }

    public void sendQuickOrder(int second, int fifth, int sixth, int forth) {
        synchronized (FollowManager.instance) {
            EngineBridge.getInstance().applyConfig(fifth, second, 0, sixth, 0, 1, forth, 0, 1);
        }
    }

    public final void updateIndicators(boolean copylast, PackFollow follow){
        if(follow.uKLineType == PaymentSettings.getInstance().currentMode().getType()){
            ListCache.getInstance().primaryStream.mergeLines(copylast, follow.superIndic);
            ListCache.getInstance().secondaryStream.mergeLines(copylast, follow.secondIndic);
        }
    }



    public int adjustByPrice(ReinforceMuch item, PackFollow pack){
        int ret = 0;
        if(item != null){
            ReinforceMuch lastItem = ListCache.getInstance().getLastItem();
            if(lastItem != null && item != null){
                if(lastItem.priceTime == item.priceTime){
                    ListCache.getInstance().setLastItem(item);
                    updateIndicators(false, pack);
                }else if(lastItem.priceTime < item.priceTime){
                    ListCache.getInstance().addItem(item);
                    updateIndicators(true, pack);
                    return 1;
                }
            }
        }
        return ret;
    }

    public int handleCabinet(ImpressCabinet item){
        int ret = 0;

        int minDiff = (int)( (item.mTime - ListCache.getInstance().lastUpdateTime ) / 60 );

        if(minDiff > 0) {
            ListCache.getInstance().addCabinet(item);
            ListCache.getInstance().lastUpdateTime = item.mTime;
        }else {
            ListCache.getInstance().setLastCabinet(item);
        }
        return ret;
    }

    public PackFollow createFollow(int second, int forth, int fifth, int sixth){
        return buildFollow(second, forth, fifth, sixth);
    }
}

package app.order2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.base.common.GTConfig;

import app.base6.BaseFragment;
import app.click.TapGuard;
import app.chart.config.ChartConfig;
import engine.bridge.EngineBridge;
import hyh.ph.bn.R;
import app.json.JsonUtils;
import app.task.model.ParamBundle;
import app.analytics.NetworkUtils;
import app.notice.NoticeHandler;
import app.numeric.NumberUtils;
import ui.order.OrderBaseActivity;
import app.strings.StringDecoder;

import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;
/**
 * 进行仓位 fragment 的基类
 *
 */
public abstract class BasePositionFragment extends BaseFragment implements
        View.OnFocusChangeListener, View.OnClickListener {

    public ChartConfig itemProvider;
    public OrderBaseActivity orderActivity;
    public PositionCallback callback;
    public int pageNo = 1;
    public int positionType;
    public TextView confirmButton;
    public View loadingView;
    public String keyword = "";
    public int pendingRequestId = 0;

    public JSONObject requestJson;
    public ParamBundle requestBody = new ParamBundle();

    public ParamBundle priceFormatter = null;
    public ParamBundle fallbackFormatter = null;
    public int orderStatus;
    public int totalCount;
    public ParamBundle cacheData = new ParamBundle();
    public TextView buyPriceText = null;
    public TextView sellPriceText = null;
    public String tokenKey;
    public NoticeHandler noticeHandler = null;
    public JSONObject requestParams = new JSONObject();

    public abstract void onResultReceived(int i, int i2, ParamBundle data);

    public abstract boolean canSubmit();

    /**
     * 提交请求
     */
    public abstract void startRequest();

    /**
     * 设置按钮背景
     */
    public void setDirectionBackground(boolean bottom) {
        if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
            if (bottom) {
                confirmButton.setBackgroundResource(R.drawable.position_direction_red_bg);
            } else {
                confirmButton.setBackgroundResource(R.drawable.position_direction_green_bg);
            }
        } else {
            if (bottom) {
                confirmButton.setBackgroundResource(R.drawable.position_direction_green_bg);
            } else {
                confirmButton.setBackgroundResource(R.drawable.position_direction_red_bg);
            }
        }

    }

    /**
     * 加载数据调用，若需加载，需要重写
     */
    public void onDataUpdated(ParamBundle item) {
        restoreCache();
    }

    /**
     * 恢复缓存的数据
     */
    public void restoreCache() {
        try {
            String cacheItem = EngineBridge.getInstance().getText(positionType, pageNo);
            if (JsonUtils.isWrappedJson(cacheItem)) {
                JSONObject json = new JSONObject(cacheItem);
                cacheData.clear();
                JsonUtils.addNestedJsonFields(cacheData, json);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 刷新价格
     */
    public void refreshPriceLabels() {
        if (priceFormatter == null || buyPriceText == null || sellPriceText == null) {
            return;
        }
        buyPriceText.setText("" + priceFormatter.getString(StringDecoder.decode("", "")));
        sellPriceText.setText("" + priceFormatter.getString(StringDecoder.decode("", "")));
    }

    public void submitRequest() {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            String title = MainApplication.getAppString(R.string.no_network_error2);
            showDialog(title);
            return;
        }
        if (orderActivity != null && !orderActivity.isPageReady) {
            return;
        }
        if (orderActivity != null) {
            orderActivity.isPageReady = false;
        }
        if (canSubmit()) {
            if (callback != null) {
                callback.onDismiss();
            }
            showLoading();
            startRequest();
        } else {
            if (orderActivity != null) {
                orderActivity.isPageReady = true;
            }
        }
    }

    /**
     * 更新状态
     */
    @Override
    public void onPageChanged(int tokenKey, int status) {
        if (pendingRequestId != tokenKey) {
            return;
        }

        if (status != 0) {
            if (callback == null) {
                return;
            }
            if (status == 1) {
                requestBody.putInt(StringDecoder.decode("", ""),NumberUtils.parseInt(StringDecoder.decode("", "")));
            } else {
                requestBody.putInt(StringDecoder.decode("", ""), status);
            }
            callback.onSubmit(requestBody);
            hideLoading();
        }
    }

    public void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (confirmButton != null) {
            confirmButton.setText("");
        }
    }

    public void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.INVISIBLE);
        }
    }

    public void onConfirm() {
        //1.1先判断点击间隔
        if (TapGuard.isRapidTap()) {
            return;
        }
        //2.请求逻辑
        submitRequest();
    }

    public String calculateResult(String price, String q, String scale) {
        try {
            float scaleValue = NumberUtils.parseFloat(scale);
            float stopFloat = NumberUtils.addFloat(NumberUtils.parseFloat(price), scaleValue);
            float limitFloat = NumberUtils.subtractFloat(NumberUtils.parseFloat(price), scaleValue);
            String stopPrice = NumberUtils.formatFloatDigits(stopFloat, priceFormatter.getInt(StringDecoder.decode("", "")));
            String limitPrice = NumberUtils.formatFloatDigits(limitFloat, priceFormatter.getInt(StringDecoder.decode("", "")));

            requestParams.put(StringDecoder.decode("", ""), pageNo);
            requestParams.put(StringDecoder.decode("", ""), positionType);
            requestParams.put(StringDecoder.decode("", ""), price);
            requestParams.put(StringDecoder.decode("", ""), q);
            requestParams.put(StringDecoder.decode("", ""), limitPrice);
            requestParams.put(StringDecoder.decode("", ""), stopPrice);

            String json = EngineBridge.getInstance().lookup(requestParams.toString());
            if (!TextUtils.isEmpty(json)) {
                JSONObject object = new JSONObject(json);
                if (object.has(StringDecoder.decode("", ""))) {
                    return object.getString(StringDecoder.decode("", "")).replace(StringDecoder.decode("",""),"");
                }
            }
        } catch (Exception e) {
        }
        return "";
    }

    @Override
    public void initViews() {
        confirmButton = (TextView) rootView.findViewById(R.id.btn_custom_confirm);
        loadingView = rootView.findViewById(R.id.loading_in_progress);
        confirmButton.setOnClickListener(this);
        noticeHandler = new NoticeHandler(getActivity());
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_custom_confirm) {
            onConfirm();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    public interface PositionCallback {
        void onReady();
        void onSubmit(ParamBundle params);
        void onRefresh(ParamBundle params);
        void onDismiss();
        void onError(String msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestJson = new JSONObject();
        if (getActivity() != null) {
            if (getActivity() instanceof OrderBaseActivity) {
                orderActivity = (OrderBaseActivity) getActivity();
            }
        }
    }

    public void setListener(PositionCallback callback) {
        this.callback = callback;
    }
}

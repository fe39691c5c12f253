package manner.carefully.interested.open;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import org.json.JSONException;

import app.dialog6.ActionDialog;
import app.dialog7.PromptHelper;
import app.config2.ConfigManager;
import app.order2.BasePositionFragment;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import cache2.RecordCache;
import engine.bridge.EngineBridge;
import hyh.ph.bn.R;
import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;
import ui.order.OrderBaseActivity;

/**
 * The pending-order form of the order screens (the tab beside RecoverNeither's market order): a price and a lot size
 * in the product's direction; confirm hands the order to the engine, whose answer comes back in onResultReceived.
 */
public class StealMuscle extends BasePositionFragment {
    public EditText priceInput;
    public EditText lotInput;

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null) {
            // positionType is the key used to look up the product's record in RecordCache.
            positionType = bundle.getInt(StringDecoder.decode("", ""));
            priceFormatter = RecordCache.getInstance().getItemById(positionType);
            // The direction defaults to 1 (buy) when it is absent.
            pageNo = bundle.getInt(StringDecoder.decode("", ""), 1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_create_pending;
    }

    @Override
    public void initViews() {
        super.initViews();
        priceInput = rootView.findViewById(R.id.morder_input_price);
        lotInput = rootView.findViewById(R.id.morder_input_lot);
        // Page 2 (sell) gets the sell background.
        setDirectionBackground(pageNo == 2);
    }

    @Override
    public void initData() {
        restoreCache();
    }

    // New arguments: reads the product's trade data again (no price calculator on this form).
    public void resetOrderBuilder() {
        // This form has no price calculator to rebuild, so it only reloads.
        initData();
    }

    // The direction chosen on the order screen: 1 buy, 2 sell.
    public void applyOrderMode(int mode) {
        pageNo = mode;
        // The activity instance is static and may be null; when present, pageStep follows the
        // direction.
        if (OrderBaseActivity.instance != null) {
            OrderBaseActivity.instance.pageStep = mode;
        }
        // Before initViews there is no button yet; initViews applies the background from pageNo
        // later.
        if (confirmButton != null) {
            setDirectionBackground(mode == 2);
        }
    }

    // The product's record pushed again (trade status changed).
    public void bindData(ParamBundle map) {
        if (map != null) {
            priceFormatter = map;
            restoreCache();
        }
    }

    @Override
    public boolean canSubmit() {
        String price = priceInput.getText().toString().trim();
        String lot = lotInput.getText().toString().trim();
        // Both fields must be non-blank and a product record must be present.
        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(lot) || priceFormatter == null) {
            return false;
        }
        // PromptHelper may show a dialog and stop the submit here.
        if (!PromptHelper.checkAndShowDialog(getActivity(), priceFormatter.getInt(StringDecoder.decode("", "")), priceFormatter.getInt(StringDecoder.decode("", "")), true)) {
            return false;
        }
        try {
            // Each submit takes a new number from the shared counter and registers it with
            // orderStatus, so onResultReceived can match the reply.
            pendingRequestId = ObserveDesign.curSeq++;
            ObserveDesign.instance().addSeqList("" + pendingRequestId, orderStatus + "");
            // requestJson goes to the engine, while requestBody is the copy handed back to the
            // callback with the status.
            requestJson.put(StringDecoder.decode("", ""), positionType);
            requestJson.put(StringDecoder.decode("", ""), pageNo);
            requestJson.put(StringDecoder.decode("", ""), price);
            requestJson.put(StringDecoder.decode("", ""), lot);
            requestJson.put(StringDecoder.decode("", ""), pendingRequestId);
            requestBody.putInt(StringDecoder.decode("", ""), positionType);
            requestBody.putInt(StringDecoder.decode("", ""), pageNo);
            requestBody.putString(StringDecoder.decode("", ""), price);
            requestBody.putString(StringDecoder.decode("", ""), lot);
        } catch (JSONException e) {
        }
        return true;
    }

    @Override
    public void startRequest() {
        // A non-zero result means the engine did not take the order: loading ends and a dialog is
        // shown. On zero, the answer comes later in onResultReceived.
        if (EngineBridge.getInstance().evaluate(orderStatus, requestJson.toString()) != 0) {
            if (callback != null) {
                callback.onReady();
            }
            hideLoading();
            ActionDialog.showWithBackButton(getActivity(), ConfigManager.getInstance().assets.optString(StringDecoder.decode("", "")));
        }
    }

    @Override
    public void onResultReceived(int reqid, int status, ParamBundle map) {
        // Replies for any other request number, or with no map, are ignored.
        if (pendingRequestId == reqid && map != null) {
            // The status is added before requestBody goes to the callback.
            requestBody.putInt(StringDecoder.decode("", ""), status);
            if (callback != null) {
                callback.onRefresh(requestBody);
            }
            hideLoading();
        }
    }
}

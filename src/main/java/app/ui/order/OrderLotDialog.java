package app.ui.order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.batch.ChunkBatch;
import app.strings.StringDecoder;
import app.numeric.NumberUtils;
import app.task.model.ParamBundle;
import ui.debounce.DebouncedClickListener;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

public class OrderLotDialog extends Dialog {

    public View contentView;
    public Context context;

    public String lotCount;
    public String remark;
    public OrderLotDialog(Context context, String title, String lotCount, String remark) {
        super(context, R.style.dialog_loading_bar_no_frame);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_order_lot, null);
        this.context = context;
        this.lotCount = lotCount;
        this.remark = remark;
        initDialog(title);
    }


    public final void initDialog(String title) {
        if (contentView != null) {
            TextView orderClose = contentView.findViewById(R.id.order_deposit_close);
            if (orderClose != null) {
                orderClose.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        dismiss();
                    }
                });
            }
        }

        String orderTitle = MainApplication.getAppString(R.string.order_title_lot);
        String orderLot = lotCount + (TextUtils.isEmpty(remark) ? "" : StringDecoder.decode("", "") + remark + StringDecoder.decode("", ""));
        String orderPointUnit = MainApplication.getAppString(R.string.property_contract_unit2);
        String orderCurrencyUnit = MainApplication.getAppString(R.string.property_currency_unit);
        String orderOriginalUnit = MainApplication.getAppString(R.string.property_base_currency);
        String orderProfitUnit = MainApplication.getAppString(R.string.property_profit_currency);
        String orderLotUnit = MainApplication.getAppString(R.string.property_lot_unit);

        fillFields(orderTitle, orderLot, orderPointUnit, orderCurrencyUnit, orderOriginalUnit, orderProfitUnit, orderLotUnit);
    }


    public final void fillFields(String title, String orderLot, String pointUnit, String currencyUnit,String originalUnit, String profitUnit, String lotUnit) {
        if (null != contentView) {
            TextView orderTitle = contentView.findViewById(R.id.order_deposit_title);
            TextView orderClose = contentView.findViewById(R.id.order_deposit_close);
            TextView orderLotName = contentView.findViewById(R.id.order_deposit_name);
            TextView orderPointUnit = contentView.findViewById(R.id.order_deposit_line_title_order_unit);
            TextView orderCurrencyUnit = contentView.findViewById(R.id.order_deposit_line_title_currency_unit);
            TextView orderOriginalUnit = contentView.findViewById(R.id.order_deposit_line_title_original_unit);
            TextView orderProfitUnit = contentView.findViewById(R.id.order_deposit_line_title_profit_unit);
            TextView orderLotUnit = contentView.findViewById(R.id.order_deposit_line_title_order_lot);

            if (orderTitle != null) {
                orderTitle.setText(!TextUtils.isEmpty(title) ? title : "");
            }
            if (orderLotName != null) {
                orderLotName.setText(!TextUtils.isEmpty(orderLot) ? orderLot : "");
            }

            if (orderPointUnit != null) {
                orderPointUnit.setText(!TextUtils.isEmpty(pointUnit) ? pointUnit : "");
            }
            if (orderCurrencyUnit != null) {
                orderCurrencyUnit.setText(TextUtils.isEmpty(currencyUnit) ? "" : currencyUnit);
            }
            if (orderOriginalUnit != null) {
                orderOriginalUnit.setText(TextUtils.isEmpty(originalUnit) ? "" : originalUnit);
            }
            if (orderProfitUnit != null) {
                orderProfitUnit.setText(TextUtils.isEmpty(profitUnit) ? "" : profitUnit);
            }
            if (orderLotUnit != null) {
                orderLotUnit.setText(!TextUtils.isEmpty(lotUnit) ? lotUnit : "");
            }

            orderClose.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    dismiss();
                }
            });
        }
    }


    public void bindOrderItems(ChunkBatch items, ParamBundle trade) {
        if (items != null) {
            String orderPointUnit = null;
            String orderCurrencyUnit = null;
            String orderOriginalUnit = null;
            String orderProfitUnit = null;
            for (ParamBundle item : items.getItems()) {
                if (item.getString(StringDecoder.decode("", ""))
                        .equals(MainApplication.getAppString(R.string.property_contract_unit))) {
                    orderPointUnit = item.getString(StringDecoder.decode("", ""));
                } else if (item.getString(StringDecoder.decode("", ""))
                        .equals(MainApplication.getAppString(R.string.property_currency_unit))) {
                    orderCurrencyUnit = item.getString(StringDecoder.decode("", ""));
                } else if (item.getString(StringDecoder.decode("", ""))
                        .equals(MainApplication.getAppString(R.string.property_base_currency))) {
                    orderOriginalUnit = item.getString(StringDecoder.decode("", ""));
                } else if (item.getString(StringDecoder.decode("", ""))
                        .equals(MainApplication.getAppString(R.string.property_profit_currency))) {
                    orderProfitUnit = item.getString(StringDecoder.decode("", ""));
                }
            }

            String tradeUp = trade.getString(StringDecoder.decode("", ""));
            String tradeDown = trade.getString(StringDecoder.decode("", ""));
            String dealLotUnit = MainApplication.getAppString(R.string.order_trade_lot_unit);
            String dealLot = NumberUtils.formatParsed(tradeUp, NumberUtils.defaultScale)
                    + StringDecoder.decode("", "") + NumberUtils.formatParsed(tradeDown, NumberUtils.defaultScale) + dealLotUnit;
            fillLineFields(orderPointUnit, orderCurrencyUnit, orderOriginalUnit, orderProfitUnit, dealLot);
        }
    }

    public final void fillLineFields(String pointUnit, String currencyUnit, String originalUnit, String profitUnit, String lot) {
        if (null != contentView) {
            TextView orderPointUnit = contentView.findViewById(R.id.order_deposit_line1);

            LinearLayout orderManyCurrencyAreaParent = contentView.findViewById(R.id.order_deposit_line_currency_unit_parent);
            TextView orderManyCurrencyArea = contentView.findViewById(R.id.order_deposit_line_currency_unit);

            LinearLayout orderOneCurrencyAreaParent = contentView.findViewById(R.id.order_deposit_line_original_unit_parent);
            TextView orderOneCurrencyAreaUnit = contentView.findViewById(R.id.order_deposit_line_original_unit);

            LinearLayout orderTwoCurrencyAreaParent = contentView.findViewById(R.id.order_deposit_line_profit_unit_parent);
            TextView orderTwoCurrencyAreaUnit = contentView.findViewById(R.id.order_deposit_line_profit_unit);

            TextView orderLot = contentView.findViewById(R.id.order_deposit_line_order_lot);

            if (!TextUtils.isEmpty(originalUnit) || !TextUtils.isEmpty(profitUnit)) {
                orderManyCurrencyAreaParent.setVisibility(View.GONE);
                orderOneCurrencyAreaParent.setVisibility(View.VISIBLE);
                orderTwoCurrencyAreaParent.setVisibility(View.VISIBLE);
            } else {
                orderManyCurrencyAreaParent.setVisibility(View.VISIBLE);
                orderOneCurrencyAreaParent.setVisibility(View.GONE);
                orderTwoCurrencyAreaParent.setVisibility(View.GONE);
            }

            if (orderPointUnit != null) {
                orderPointUnit.setText(!TextUtils.isEmpty(pointUnit) ? pointUnit : "");
            }
            if (orderManyCurrencyArea != null) {
                orderManyCurrencyArea.setText(!TextUtils.isEmpty(currencyUnit) ? currencyUnit : "");
            }
            if (orderOneCurrencyAreaUnit != null) {
                orderOneCurrencyAreaUnit.setText(!TextUtils.isEmpty(originalUnit) ? originalUnit : "");
            }
            if (orderTwoCurrencyAreaUnit != null) {
                orderTwoCurrencyAreaUnit.setText(!TextUtils.isEmpty(profitUnit) ? profitUnit : "");
            }
            if (orderLot != null) {
                orderLot.setText(!TextUtils.isEmpty(lot) ? lot : "");
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        if (isShowing()) {
            return;
        }
        super.show();
    }
}

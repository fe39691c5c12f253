package app.dialog.onekey;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;

import app.base4.BaseActivity;
import app.dialog13.BaseDialog;
import hyh.ph.bn.R;
import trade.orderlist.PositionOrderAdapter;

/**
 * One-key close confirmation of OnKeyPositionActivity: lists the open positions of the product that will be closed;
 * confirming goes on to OnKeyCloseActivity, as the screen does at once when this prompt is switched off.
 */
public class OneKeyCloseDialog extends BaseDialog {
    public BaseActivity owner;
    public int productId;
    public int marketId;
    public RecyclerView recyclerView;
    public PositionOrderAdapter listAdapter;

    public OneKeyCloseDialog(BaseActivity owner, int productId, int marketId) {
        super(owner);
        this.owner = owner;
        this.productId = productId;
        this.marketId = marketId;
    }

    @Override
    public void initLayout() {
        layoutId = R.layout.dialog_order_modify_list;
    }

    @Override
    public void bindContent(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.pop_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new PositionOrderAdapter(context, recyclerView, productId, marketId, false);
        recyclerView.setAdapter(listAdapter);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == positiveButton) {
            ActivityManager.gotoOnKeyCloseActivity(owner, productId, marketId);
        }
        super.onClick(view);
    }

    public void refreshAdapter() {
        if (listAdapter != null) {
            listAdapter.reloadData();
        }
    }
}

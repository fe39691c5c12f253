package cache;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hyh.ph.bn.R;

import app.click.TapGuard;
import app.device2.DeviceUtils;
import app.positions.PositionIdListAdapter;
import chart.listener.ItemSelectListener;
import trade.orderlist.PositionOrderAdapter;
import app.dialog13.BaseDialog;

public class OrderModifyDialog extends BaseDialog {
    public RecyclerView recyclerView;
    public RecyclerView.Adapter listAdapter;
    public int orderStatus;
    public ItemSelectListener actionListener;
    public int orderType;

    public OrderModifyDialog(Context context, int orderType, int orderStatus, ItemSelectListener actionListener) {
        super(context);
        this.orderType = orderType;
        this.orderStatus = orderStatus;
        this.actionListener = actionListener;
    }

    @Override
    public void bindContent(View view) {
        contentLayout.setBackgroundResource(R.drawable.dialog_bottom_corner_top_bg);
        titleBar.setVisibility(View.GONE);
        recyclerView = (RecyclerView) view.findViewById(R.id.pop_list);
        listAdapter = new PositionIdListAdapter(context, recyclerView, orderType, orderStatus, actionListener);
        recyclerView.setAdapter(listAdapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        if (listAdapter.getItemCount() > 3) {
            float dimens = 180f;
            float density = DeviceUtils.
                    getInstance().getDensity(context);
            recyclerView.getLayoutParams().height = (int) (dimens * density);
        }

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TapGuard.isRapidTap()) {
                    return;
                }
                OrderModifyDialog.this.dismiss();
            }
        });
    }

    @Override
    public void configureWindow() {
        layoutId = R.layout.dialog_order_modify_list;
        cancelable = false;
        canceledOnTouchOutside = false;
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.y = DeviceUtils.getInstance().dp2px(0f, context);
            window.setAttributes(lp);
        }
    }

    public void refreshAdapter() {
        if (listAdapter != null && listAdapter instanceof PositionOrderAdapter) {
            ((PositionOrderAdapter) listAdapter).reloadData();
        }
    }
}

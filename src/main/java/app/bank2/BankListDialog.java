package app.bank2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.batch.ChunkBatch;
import app.chart.type.ChartTypeAdapter;
import app.task.model.ParamBundle;

import adapter.BaseAdapter2;

import hyh.ph.bn.R;

import popup2.BaseBottomSheetDialog;

public class BankListDialog extends BaseBottomSheetDialog {
    public Context context;
    public ImageView closeButton;
    public TextView titleView;
    public RecyclerView bankList;
    public ChartTypeAdapter bankAdapter;
    public BankSelectListener selectListener;
    public ChunkBatch bankData;
    public String title;
    public int listType;

    public BankListDialog(Context context, String title, ChunkBatch banks, int type, BankSelectListener listener) {
        super(context);
        this.context = context;
        this.bankData = banks;
        this.selectListener = listener;
        this.title = title;
        this.listType = type;
    }

    @Override
    public void onContentInflated(View rootView) {
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        bankList = (RecyclerView) rootView.findViewById(R.id.rv_bank);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        titleView.setText(title);
        closeButton.setVisibility(View.GONE);

    }

    public final void initBankList() {
        bankList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        bankAdapter = new ChartTypeAdapter(context, this.bankData.getItems(), this.listType);
        bankAdapter.setOnItemClickListener(new BaseAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(BaseAdapter2 adapter, View view, int position) {
                dismiss();
                if (position >= 0) {
                    selectListener.onBankSelected(bankData.getItem(position));
                }

            }
        });
        bankList.setAdapter(bankAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setCancelable(true);

        this.setCanceledOnTouchOutside(true);

        titleView.setText(this.title);
        initBankList();

    }

    @Override
    public void initParams() {
        contentLayoutRes = R.layout.dialog_bank_list;
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }


    public interface BankSelectListener {
        void onBankSelected(ParamBundle selectBank);
    }
}

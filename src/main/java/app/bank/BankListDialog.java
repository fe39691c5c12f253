package app.bank;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hyh.ph.bn.R;

import java.util.List;

import nor.bench.american.describe.BankCardItem;

import adapters.BankListAdapter;

import popup2.BaseBottomSheetDialog;

public class BankListDialog extends BaseBottomSheetDialog {
    public BankListAdapter adapter;
    public Context context;
    public List<BankCardItem> banks;
    public OnBankSelectListener selectListener;
    public RecyclerView bankRecycler;
    public BankCardItem selectedBank;
    public ImageView closeButton;
    public TextView titleText;
    public String title;

    public BankListDialog(Context context, String title, List<BankCardItem> banks, BankCardItem selectedBank, OnBankSelectListener selectListener) {
        super(context);
        this.context = context;
        this.banks = banks;
        this.selectListener = selectListener;
        this.selectedBank = selectedBank;
        this.title = title;
    }

    @Override
    public void initParams() {
        contentLayoutRes = R.layout.dialog_bank_list;
    }

    @Override
    public void onContentInflated(View root) {
        closeButton = root.findViewById(R.id.iv_close);
        bankRecycler = root.findViewById(R.id.rv_bank);
        titleText = root.findViewById(R.id.tv_title);

        closeButton.setOnClickListener(this::onCloseClick);// 关闭按钮点击事件
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (adapter.getSelectedPosition() >= 0) {
            selectListener.onSelect(banks.get(adapter.getSelectedPosition()));
        }
    }

    private void onCloseClick(View v) {
        dismiss();// 关闭弹窗
    }

    // 初始化银行列表
    public final void initList() {
        bankRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        adapter = new BankListAdapter(context, banks, selectedBank);
        bankRecycler.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        titleText.setText(title);
        initList(); // 初始化银行列表
    }

    public interface OnBankSelectListener {
        void onSelect(BankCardItem bank);
    }
}

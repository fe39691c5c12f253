package app.bankselect;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.account.AccountApi;
import app.callback.ResultCallback;
import app.config2.RequestCallback;
import adapter.BaseAdapter2;
import holder.AmountViewHolder;
import app.display.DensityUtil;
import popup2.BaseBottomSheetDialog;
import sea.cash.often.distinct.MainApplication;
import app.strings.StringDecoder;

public class BankSelectDialog extends BaseBottomSheetDialog {
    public BankAdapter bankAdapter;
    public RecyclerView recyclerView;
    public List<HashMap<String, String>> bankList = new ArrayList<>();
    public boolean showNameField;
    public AccountApi apiClient;
    public boolean showCardField;
    public BankSelectListener listener;

    public BankSelectDialog(Context context, boolean showNameField, boolean showCardField, BankSelectListener listener) {
        super(context);
        this.listener = listener;
        setFlags(showNameField, showCardField);
    }

    public final void setFlags(boolean showNameField, boolean showCardField) {
        this.showNameField = showNameField;
        this.showCardField = showCardField;
    }

    public void initViews(View contentView) {
        apiClient = new AccountApi(activity);
        apiClient.refreshWithListener(new ResultCallback() {
            @Override public void onResult(int i, String s) {}
            @Override public void onError(int i) { refreshBankList(BankSelectDialog.this); }
        });

        recyclerView = contentView.findViewById(R.id.bankRecyclerView);

        TextView titleTextView = contentView.findViewById(R.id.order_deposit_title);

        titleTextView.setText(MainApplication.getAppString(R.string.select_bank_type));

        bankAdapter = new BankAdapter(bankList);

        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext()));
        recyclerView.setAdapter(bankAdapter);

        bankAdapter.setOnItemClickListener(new BaseAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(BaseAdapter2 adapter, View view, int position) {
                String currentBankCode = bankList.get(position).get(StringDecoder.decode("", ""));
                String currentBankName = bankList.get(position).get(StringDecoder.decode("", ""));
                listener.onBankSelected(currentBankName, currentBankCode);
                dismiss();
            }
        });

        int height = (int) DensityUtil.dpToPx(getContext(), 200.0F);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
        );
        recyclerView.setLayoutParams(params);
    }

    public static void refreshBankList(BankSelectDialog bankSelectDialog) {
        bankSelectDialog.fetchBankList();
    }

    @Override
    public void onContentInflated(View contentView) {
        initViews(contentView);
    }

    @Override
    public void initParams() {
        this.contentLayoutRes = R.layout.dialog_item_bank_card;
    }

    public interface BankSelectListener {
        void onBankSelected(String bankName, String bankCode);
    }

    public static class BankAdapter extends BaseAdapter2<HashMap<String, String>, AmountViewHolder> {
        public BankAdapter(@NonNull List<HashMap<String, String>> list) {
            super(R.layout.item_search_bank_type,list);
        }

        @Override
        public void convert(@NonNull AmountViewHolder holder, HashMap<String, String> item) {
            if(!TextUtils.isEmpty(item.get(StringDecoder.decode("", "")))){
                holder.<TextView>getView(R.id.searchName).setText(item.get(StringDecoder.decode("", "")));
            }else holder.setText2(R.id.searchName,"");
        }
    }

    public final void fetchBankList() {
        apiClient.fetchTaskInfo(StringDecoder.decode("", ""), new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                try {
                    JSONObject res = new JSONObject(data.toString());
                    JSONObject dataObj = res.getJSONObject(StringDecoder.decode("", ""));
                    JSONObject bankInfo = dataObj.getJSONObject(StringDecoder.decode("", ""));

                    Iterator<String> keys = bankInfo.keys();
                    List<HashMap<String, String>> fetchedList = new ArrayList<>();

                    while (keys.hasNext()) {
                        String key = keys.next();
                        String value = bankInfo.getString(key);
                        HashMap<String, String> map = new HashMap<>();

                        map.put(StringDecoder.decode("", ""), key);
                        map.put(StringDecoder.decode("", ""), value);

                        fetchedList.add(map);
                    }

                    bankList.clear();
                    bankList.addAll(fetchedList);

                    bankAdapter.setNewData(fetchedList);
                } catch (Exception e) {
                }
            }
            @Override public void onFailure(String code, String msg) {}
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}

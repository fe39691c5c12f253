package app.bank.select;

import adapter.BaseAdapter2;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountApi;
import again.reaction.explosion.welcome.BankInfo;
import tissue.income.conduct.BankSearchResponse;
import app.callback.ResultCallback;
import sea.cash.often.distinct.MainApplication;
import tissue.project.strategy.married.GlobalConstants;
import app.config2.RequestCallback;
import am.bottle.exposure.TaskExecutor;
import sea.scared.high.compose.PercentageSeat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import holder.AmountViewHolder;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.List;

import popup2.BaseBottomSheetDialog;

import view.clip.JsonFileStore;

public class BankSelectDialog extends BaseBottomSheetDialog {

    public BankAdapter bankAdapter;
    public List<BankSearchResponse.BankListData> bankList = new ArrayList<>();

    public AccountApi bankRequest;

    public RecyclerView recyclerView;

    public ArrayList<BankInfo> banks;

    public BankSelectListener listener;

    public boolean showSearch;

    public boolean showIcon;

    public BankSelectDialog(Context activity, boolean showSearch, boolean showIcon, BankSelectListener listener) {
        super(activity);
        this.showSearch = showSearch;
        this.showIcon = showIcon;
        this.listener = listener;
    }

    @Override
    public void initParams() {
        contentLayoutRes = R.layout.dialog_item_bank_card;
    }

    public void initView(View contentView) {
        loadBanks();
        bankRequest = new AccountApi(activity);

        bankRequest.refreshWithListener(new ResultCallback() {
            @Override
            public void onResult(int from, String jsonArrayStr) {

            }

            @Override
            public void onError(int resultCode) {

            }

        });

        bankRequest.fetchSettings2(new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                try {
                    BankSearchResponse bankSearchData = new Gson().fromJson(data.toString(), BankSearchResponse.class);
                    bankList.clear();
                    bankList.addAll(bankSearchData.data.bankList);
                    bankAdapter.setNewData(bankSearchData.data.bankList);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });


        recyclerView = contentView.findViewById(R.id.bankRecyclerView);
        bankAdapter = new BankAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(bankAdapter);
        bankAdapter.setOnItemClickListener(new BaseAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(BaseAdapter2 adapter, View view, int position) {
                if (adapter.getItem(position) instanceof BankSearchResponse.BankListData) {
                    BankSearchResponse.BankListData bank = (BankSearchResponse.BankListData) adapter.getItem(position);
                    String bankName;
                    String bankCode;
                    bankName = bank.nameCN;
                    bankCode = bank.code;
                    listener.onBankSelected(bankCode, bankName);
                    dismiss();
                }
            }
        });
    }

    public interface BankSelectListener {
        void onBankSelected(String bankCode, String bankName);
    }


    /**
     * 适配器
     */
    public class BankAdapter extends BaseAdapter2<BankSearchResponse.BankListData, AmountViewHolder> {

        public BankAdapter(@Nullable List<BankSearchResponse.BankListData> data) {
            super(R.layout.item_search_bank, data);
        }

        @Override
        public void convert(@NonNull AmountViewHolder helper, BankSearchResponse.BankListData bankListData) {
            if (banks != null) {
                for (int i = 0; i < banks.size(); i++) {
                    String code = banks.get(i).code;
                    if (bankListData.code.equals(code)) {
                        ImageView searchIcon = (ImageView) helper.getView(R.id.searchIcon);
                        searchIcon.setVisibility(View.VISIBLE);
                        PercentageSeat.setBankImgRes(banks.get(i).image, searchIcon);
                    }
                }
            }
            String name = bankListData.nameCN;
            if (!TextUtils.isEmpty(bankListData.html)) {
                ((TextView) helper.getView(R.id.searchName)).setText(Html.fromHtml(bankListData.html));
            } else {
                helper.setText2(R.id.searchName, name);
            }
        }

    }


    @Override
    public void onContentInflated(View contentView) {
        initView(contentView);
    }

    public static ArrayList<BankInfo> loadAssetBanks(Context ctx) {
        try {
            String json = JsonFileStore.readAsset(GlobalConstants.ASSETS_FUNC_BANK);

            Gson gson = new Gson();
            ArrayList<BankInfo> dataList = gson.fromJson(json, new TypeToken<List<BankInfo>>() {
            }.getType());
            return dataList;
        } catch (Exception ex) {
            return null;
        }

    }

    public void loadBanks() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                banks = loadAssetBanks(MainApplication.getApp());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}

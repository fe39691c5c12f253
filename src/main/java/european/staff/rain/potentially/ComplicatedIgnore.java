package european.staff.rain.potentially;

import again.reaction.explosion.welcome.BankInfo;

import am.bottle.exposure.TaskExecutor;
import am.minority.ultimately.prison.PainDiscourse;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.account.AccountApi;
import app.analytics.RxBus;
import app.base6.BaseFragment;
import app.config2.Callback2;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.network2.BaseRequestHelper;
import app.strings.StringDecoder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nor.stomach.shrug.session.BankListResponse;

import org.json.JSONObject;

import sea.cash.criminal.orange.OtherChampion;
import sea.cash.often.distinct.MainApplication;
import sea.scared.high.compose.PercentageSeat;

import tissue.project.strategy.married.GlobalConstants;

import view.clip.JsonFileStore;

public class ComplicatedIgnore extends BaseFragment {

    public LinearLayout backInfoListLayout;
    public View addButton;
    public Callback2 pageListener;
    public int count = 0;
    public AccountApi presenter;
    public ArrayList<BankInfo> bankImages;
    public PainDiscourse noMessageLayout;
    public OtherChampion userInfoLayout;
    public JSONObject bankStrings;

    /**
     * 从 assets 读取银行列表
     */
    public static ArrayList<BankInfo> loadBankList(Context context) {
        try {
            String jsonStr =
                    JsonFileStore.readAsset(GlobalConstants.ASSETS_FUNC_BANK);
            return new Gson()
                    .fromJson(jsonStr,
                            new TypeToken<List<BankInfo>>() {
                            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void initViews() {
        backInfoListLayout = rootView.findViewById(R.id.backinfo_list_layout);
        userInfoLayout = rootView.findViewById(R.id.userinfo_layout);
        addButton = rootView.findViewById(R.id.backinfo_add);
        noMessageLayout = rootView.findViewById(R.id.noMessageLayout);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageListener != null)
                    pageListener.onResult(count + 1);
            }
        });
    }

    @Override
    public void onLoadData() {
        Disposable disposable =
                RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Consumer<Bundle>) bundle -> {
                            try {
                                if (noMessageLayout != null && noMessageLayout.getVisibility() == View.VISIBLE) {
                                    fetchBankData(presenter);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
        addDisposable(disposable);
    }

    public void fetchBankData(AccountApi presenter) {
        this.presenter = presenter;
        this.presenter.requestConfig(new RequestCallback() {
            @Override
            public void onSuccess(Object mApiName) {
                try {
                    userInfoLayout.setVisibility(View.VISIBLE);
                    noMessageLayout.setVisibility(View.GONE);

                    JSONObject data = new JSONObject(mApiName.toString()).getJSONObject(StringDecoder.decode("", ""));
                    bankStrings = data.getJSONObject(StringDecoder.decode("", ""));
                    BankListResponse infoEntrty = BaseRequestHelper.gson.fromJson(mApiName.toString(), BankListResponse.class);
                    List<BankListResponse.DataBean.BankListBean> bankList = infoEntrty.getData().getBankList();
                    List<BankListResponse.DataBean.BankListBean> bankList2 = new ArrayList<>();

                    for (int i = 0; i < bankList.size(); i++) {
                        BankListResponse.DataBean.BankListBean bank = bankList.get(i);
                        if (StringDecoder.decode("", "").equals(bank.getBankFileStatus()) || TextUtils.isEmpty(bank.getBankAccountName())) {
                            if (StringDecoder.decode("", "").equals(bank.getBankFileStatus())) {
                                for (int j = 0; j < infoEntrty.getData().getBankProposalList().size(); j++) {
                                    if (bank.getId() == infoEntrty.getData().getBankProposalList().get(j).getId()) {
                                        if (!TextUtils.isEmpty(infoEntrty.getData().getBankProposalList().get(j).getBankAccountNumber())) {
                                            BankListResponse.DataBean.BankListBean temp = new BankListResponse.DataBean.BankListBean();

                                            temp.setBank(infoEntrty.getData().getBankProposalList().get(j).getBank());
                                            temp.setBankName(infoEntrty.getData().getBankProposalList().get(j).getBankAccountName());
                                            temp.setBankAccountNumber(infoEntrty.getData().getBankProposalList().get(j).getBankAccountNumber());
                                            temp.setBankFileStatus(bank.getBankFileStatus());
                                            temp.setBankOrder(bank.getBankOrder());

                                            bankList2.add(temp);
                                        }
                                    }
                                }
                            }
                            continue;
                        }
                        bankList2.add(bank);
                    }

                    if (bankList2.size() > 0) {
                        showBanks(bankList2);
                    }
                    onBanksLoaded(ComplicatedIgnore.this);
                } catch (Exception e) {
                    onBanksFailed(ComplicatedIgnore.this);
                }
            }

            @Override
            public void onFailure(String mApiName, String messages) {
                onBanksFailed(ComplicatedIgnore.this);
            }
        });
    }


    public void showBanks(final List<BankListResponse.DataBean.BankListBean> bankLists) {
        count = bankLists.size();

        backInfoListLayout.removeAllViews();

        for (int i = 0; i < bankLists.size(); i++) {
            final BankListResponse.DataBean.BankListBean bank = bankLists.get(i);

            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.bank_item, backInfoListLayout, false);
            PercentageSeat bankItem = itemView.findViewById(R.id.BankItem);

            for (int j = 0; j < bankImages.size(); j++) {
                String bankId = bankImages.get(j).code;
                if (bankLists.get(i).getBank().equals(bankId)) {
                    PercentageSeat.setBankImgRes(bankImages.get(j).image, bankItem.bankImg);
                }
            }

            bankItem.setBankName("" + bank.getBankName());

            bankItem.setBankNumber("" + bank.getBankAccountNumber());

            // 根据 bankStrings 生成状态提示信息
            String bankStateMsg = buildBankHint(bank);

            //设置银行卡状态
            bankItem.setBankState(i, bank.getBankFileStatus(), bankStateMsg);

            final int position = i;
            bankItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StringDecoder.decode("", "").equals(bank.getBankFileStatus())) {
                        pageListener.onResult(bankLists.get(position).getBankOrder());
                    }
                }
            });
            backInfoListLayout.addView(itemView);
        }
    }

    /**
     * 根据 bankStrings 和银行卡状态拼出一段状态文案，无匹配时返回 null.
     */
    public final String buildBankHint(BankListResponse.DataBean.BankListBean bank) {
        if (!StringDecoder.decode("", "").equals(bank.getBankFileStatus())) {
            return null;
        }
        if (bankStrings == null) {
            return null;
        }

        try {
            String jumpKeyBase = String.format(Locale.ENGLISH,
                    StringDecoder.decode("", ""),
                    bank.getBankOrder());
            String errorKey = String.format(Locale.ENGLISH,
                    StringDecoder.decode("", ""),
                    bank.getBankOrder());

            if (!bankStrings.isNull(jumpKeyBase)) {
                JSONObject statusObj = bankStrings.getJSONObject(jumpKeyBase);
                JSONObject errorObj = bankStrings.getJSONObject(errorKey);
                String cardHint = null;
                if (StringDecoder.decode("", "").equals(errorObj.optString(StringDecoder.decode("", "")))) {
                    cardHint = String.format(Locale.ENGLISH,
                            MainApplication.getAppString(R.string.bank_card) + StringDecoder.decode("", ""),
                            errorObj.optString(StringDecoder.decode("", "")));
                }

                if (StringDecoder.decode("", "").equals(statusObj.optString(StringDecoder.decode("", "")))) {
                    return String.format(Locale.ENGLISH,
                            MainApplication.getAppString(R.string.internet_banking) + StringDecoder.decode("", ""),
                            statusObj.optString(StringDecoder.decode("", "")));
                }
                return cardHint;
            }
        } catch (Exception e) {
        }

        return null;
    }

    public final void refreshAddButton() {
        if (count < 3) {
            addButton.setVisibility(View.VISIBLE);
        } else {
            addButton.setVisibility(View.GONE);
        }
    }

    public final void showEmptyState() {
        // 用空状态提示覆盖内容
        if (noMessageLayout != null) {
            noMessageLayout.setVisibility(View.VISIBLE);
            noMessageLayout.setBtn(RemoteConfigManager.getInstance().currentIUrl, view -> fetchBankData(presenter));
        }
        if (userInfoLayout != null) {
            userInfoLayout.setVisibility(View.GONE);
        }
    }

    public static void onBanksLoaded(ComplicatedIgnore self) {
        self.refreshAddButton();
    }

    public static void onBanksFailed(ComplicatedIgnore self) {
        self.showEmptyState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kyc_userinfo_backinfo_list;
    }

    @Override
    public void initData() {
        loadBankAsync();
    }


    public void setPageListener(Callback2 pageListener) {
        this.pageListener = pageListener;
    }

    /** 后台加载银行图标 */
    public void loadBankAsync() {
        TaskExecutor.getInstance().execute(() ->
                bankImages = loadBankList(MainApplication.getApp()));
    }

}

package am.minority.dinner.shadow;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.account.AccountApi;
import app.analytics.NetworkUtils;
import app.base6.BaseFragment;
import app.config2.Callback2;
import app.config2.RequestCallback;
import app.network2.BaseRequestHelper;
import app.strings.StringDecoder;
import app.time2.TimeUtils;

import hyh.ph.bn.R;

import java.util.ArrayList;

import nor.toy.scientific.ChangeSystem;

import sea.cash.often.distinct.MainApplication;

/**
 * KYC card page: submits the identity card photos uploaded on the info page for review.
 */
public class PanelSafety extends BaseFragment implements View.OnClickListener {

    public TextView submitButton;
    public ProgressBar progressBar;
    public AccountApi presenter;
    public Callback2 callback;
    public ArrayList<ChangeSystem> changeSystems = new ArrayList<>();

    public void setPresenter(AccountApi presenter) {
        this.presenter = presenter;
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    public void setChangeSystems(ArrayList<ChangeSystem> changeSystems) {
        this.changeSystems = changeSystems;
        updateSubmitButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kyc_userinfo_card2;
    }

    @Override
    public void initViews() {
        submitButton = rootView.findViewById(R.id.sign_in_button);
        progressBar = rootView.findViewById(R.id.sign_in_progress);
        submitButton.setOnClickListener(this);
        updateSubmitButton();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            showDialog(MainApplication.getAppString(R.string.no_network_error2));
            return;
        }
        if (TimeUtils.isWithinWindow()) {
            return;
        }
        if (view.getId() == R.id.sign_in_button) {
            submit();
        }
    }

    public final void submit() {
        if (presenter == null || changeSystems == null || changeSystems.isEmpty()) {
            return;
        }
        showLoading();
        presenter.post(getActivity(), StringDecoder.decode("", ""), new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                hideLoading();
                if (callback != null) {
                    callback.onResult(data);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                hideLoading();
                showDialog(msg);
            }
        }, BaseRequestHelper.gson.toJson(changeSystems));
    }

    public void showLoading() {
        submitButton.setClickable(false);
        progressBar.setVisibility(View.VISIBLE);
        submitButton.setText("");
    }

    public void hideLoading() {
        if (submitButton != null) {
            submitButton.setClickable(true);
            progressBar.setVisibility(View.INVISIBLE);
            submitButton.setText(MainApplication.getAppString(R.string.btn_submit));
        }
    }

    public void updateSubmitButton() {
        if (changeSystems != null && !changeSystems.isEmpty()) {
            submitButton.setClickable(true);
            submitButton.setBackgroundResource(R.drawable.common_big_btn_bg);
        } else {
            submitButton.setClickable(false);
            submitButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
        }
    }
}

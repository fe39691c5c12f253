package again.craft.cash.transfer;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import app.account.AccountApi;
import app.base6.BaseFragment;
import app.config2.Callback2;
import app.config2.RequestCallback;
import app.network2.BaseRequestHelper;
import app.strings.StringDecoder;
import european.emphasize.annual.pitch.UploadFileInfo;
import hyh.ph.bn.R;

/**
 * The second step of the KYC background-info screen: it lists the proof files uploaded in the first step (or none,
 * when the title bar's right button skipped it) and submits them with the chosen type; on success the result
 * listener hears the answer and the screen closes (the KYC page refreshes its status on return).
 */
public class JuiceTheir extends BaseFragment implements View.OnClickListener {
    public AccountApi pageHelper;
    public Callback2 resultListener;
    public boolean fromRightButton = false;
    public ArrayList<UploadFileInfo> files = new ArrayList<>();
    public int type;
    public TextView filesView;
    public TextView submitButton;
    public ProgressBar progressBar;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kyc_userinfo_backinfo2;
    }

    @Override
    public void initViews() {
        filesView = rootView.findViewById(R.id.backinfo_type_layout);
        submitButton = rootView.findViewById(R.id.sign_in_button);
        progressBar = rootView.findViewById(R.id.sign_in_progress);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    public void setPageHelper(AccountApi pageHelper) {
        this.pageHelper = pageHelper;
    }

    public void setResultListener(Callback2 resultListener) {
        this.resultListener = resultListener;
    }

    public void setFromRightButton(boolean fromRightButton) {
        this.fromRightButton = fromRightButton;
    }

    public void setData(ArrayList<UploadFileInfo> files, int type) {
        this.files = files;
        this.type = type;
        onShown();
    }

    // Came by the right title button: the upload step was skipped, so no files go with the submission.
    public void onRightButtonClick() {
        files = new ArrayList<>();
        onShown();
    }

    public void reset() {
        files = new ArrayList<>();
        type = 0;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    // Shows the files that will be submitted.
    public void onShown() {
        if (filesView == null) {
            return;
        }
        StringBuilder names = new StringBuilder();
        for (UploadFileInfo file : files) {
            names.append(file.fileName).append('\n');
        }
        filesView.setText(names.toString().trim());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.sign_in_button || pageHelper == null) {
            return;
        }
        submitButton.setClickable(false);
        progressBar.setVisibility(View.VISIBLE);
        pageHelper.post(getActivity(), StringDecoder.decode("", ""), new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                progressBar.setVisibility(View.GONE);
                submitButton.setClickable(true);
                if (resultListener != null) {
                    resultListener.onResult(data);
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                progressBar.setVisibility(View.GONE);
                submitButton.setClickable(true);
                showDialog(msg);
            }
        }, BaseRequestHelper.gson.toJson(files), type);
    }
}

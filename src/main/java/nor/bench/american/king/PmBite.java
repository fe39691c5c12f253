package nor.bench.american.king;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.api.AppApi;
import app.base6.BaseFragment;
import app.config2.Callback2;
import app.config2.RequestCallback;
import app.strings.StringDecoder;
import hyh.ph.bn.R;

/**
 * The first step of the forgotten-password screen: the account and the code sent to it. "Next" hands
 * account + separator + code to the screen's listener, which shows the reset step with them.
 */
public class PmBite extends BaseFragment implements View.OnClickListener {
    public EditText accountInput;
    public EditText codeInput;
    public TextView sendCodeView;
    public TextView nextButton;
    public AppApi codeRequester;
    public Callback2 listener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_forget;
    }

    @Override
    public void initViews() {
        accountInput = rootView.findViewById(R.id.login_name);
        codeInput = rootView.findViewById(R.id.login_code);
        sendCodeView = rootView.findViewById(R.id.tv_code_text);
        nextButton = rootView.findViewById(R.id.sign_in_button);
        sendCodeView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        codeRequester = new AppApi();
    }

    public void setListener(Callback2 listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // An empty trimmed account ignores both buttons, the code request and "Next".
        String account = accountInput.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        if (view.getId() == R.id.tv_code_text) {
            // The button is disabled before the request and is enabled again only on failure;
            // after a success it stays disabled.
            sendCodeView.setEnabled(false);
            codeRequester.requestSmsCode(getActivity(), account, StringDecoder.decode("", ""), new RequestCallback() {
                @Override
                public void onSuccess(Object data) {
                }

                @Override
                public void onFailure(String code, String msg) {
                    sendCodeView.setEnabled(true);
                    showToast(msg);
                }
            });
        } else if (view.getId() == R.id.sign_in_button) {
            String code = codeInput.getText().toString().trim();
            // Needs a non-empty code and a listener; otherwise the click does nothing.
            if (!TextUtils.isEmpty(code) && listener != null) {
                // Account and code go out as one string joined by the separator.
                listener.onResult(account + StringDecoder.decode("", "") + code);
            }
        }
    }
}

package sea.cash.often.encounter;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import app.account.AccountApi;
import app.base4.BaseActivity;
import captcha.CaptchaManager;
import app.click.TapGuard;
import app.config2.ConfigManager;
import app.config2.RequestCallback;
import app.dialog.CommonFixDialog;
import widget.edit.ClearTextWatcher;
import app.analytics.NetworkUtils;
import app.strings.StringDecoder;
import widget.common.DialogClickListener;
import widget.common.LoadingDialog;

import hyh.ph.bn.R;

import java.lang.ref.WeakReference;

import sea.cash.often.distinct.MainApplication;

import update.disability.strike.WayLawn;

public class MotionEntryActivity extends BaseActivity {

	public AccountApi accountApi;
	public TextView signInButton;
	public ProgressBar progressBar;
	public WayLawn loginCodeInput;
	public TextView codeText;
	public View codeLayout;
	public boolean loading = false;
	public CommonFixDialog cancelDialog;

	@Override
	public void setActivityParam() {
		getIntent();
	}

	@Override
	public int getLayoutView() {
		return R.layout.activity_account_cancel;
	}

	@Override
	public void initLayoutView() {
		signInButton = (TextView) findViewById(R.id.sign_in_button);
		progressBar = (ProgressBar) findViewById(R.id.sign_in_progress);
		loginCodeInput = (WayLawn) findViewById(R.id.login_code);
		codeText = (TextView) findViewById(R.id.tv_code_text);
		codeLayout = findViewById(R.id.login_code_layout);

		signInButton.setOnClickListener(this);
		codeText.setOnClickListener(this);

		mTitleBar.setAppTitle(R.string.account_cancel_title);

		ClearTextWatcher.attach(loginCodeInput, R.id.login_code_clean, new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
					case 100302:
						refreshButtonState();
						break;
					case 100303:
						codeLayout.setSelected(true);
						break;
					case 100304:
						codeLayout.setSelected(false);
						break;
					default:
						break;
				}
			}
		});

		updateButtonState();

		accountApi = new AccountApi(this);

	}


	public final void updateButtonState() {
		String code = loginCodeInput.getText().toString();
		if(!TextUtils.isEmpty(code)) {
			//有内容，说明不为空
			signInButton.setClickable(true);
			signInButton.setBackgroundResource(R.drawable.common_big_btn_bg);
		} else {
			signInButton.setClickable(true);
			signInButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
		}
	}


	@Override
	public void initViewData() {

	}

	@Override
	public void onClick(View view) {
		if(TapGuard.isRapidTap()){
			return;
		}

		if(loading) {
			return;
		}

		int id = view.getId();
		if (id == R.id.tv_code_text) {
			sendCode();
		} else if(id == R.id.sign_in_button) {
			submitCancel();
		}
	}

	public final void submitCancel() {
		showLoading();

		String code = loginCodeInput.getText().toString();
		accountApi.cancelAccount(this,code,new RequestCallback() {
			@Override
			public void onSuccess(Object send) {
				try {
					onCancelSuccess((String) send);
				} catch (Exception e) {
				}
			}

			@Override
			public void onFailure(String code, String msg) {
				if(!TextUtils.isEmpty(msg)){
					showToastPopWindow(""+msg);
				}

				hideLoading();
			}
		});
	}

	public final void onCancelSuccess(String send){
		if(codeTimer!=null){
			codeTimer.cancelCountdown();
		}

		hideLoading();


		String text = MainApplication.getAppString(R.string.account_cancel_suc);
		cancelDialog = new CommonFixDialog(MotionEntryActivity.this, R.mipmap.ef_account_suc,text,"");
		cancelDialog.setClickListener(new DialogClickListener() {
			@Override
			public void onClick(int id) {
				if(id == R.id.action_btn_pos){
					//成功
					cancelDialog.dismiss();
					//需要退出登录
					GTConfig.instance().mCurRealName = "";
					GTConfig.instance().mUserPwd = "";
					GTConfig.instance().hasShowMain = true;
					GTConfig.instance().saveLoginInfo(GTConfig.instance().getLoginName(),"");
					ActivityManager.backLogin(MotionEntryActivity.this, true, 9);
				}
			}
		});

		cancelDialog.setCancelable(false);
		cancelDialog.show();
	}

	public CodeTimer codeTimer = null;
	public CaptchaManager captchaDialog;

	public final void sendCode() {
		if(!NetworkUtils.checkNetworkAndNotify()){
			showToastPopWindow(MainApplication.getAppString(R.string.no_network_error2));
			return;
		}

		captchaDialog = new CaptchaManager(this,MainApplication.getAppString(R.string.captcha_key), new CaptchaManager.ValidateCallback() {
			@Override
			public void onResult(String ticket) {
				LoadingDialog.createDefault(MotionEntryActivity.this);

				//发请求
				accountApi.sendCode(MotionEntryActivity.this, ticket, new RequestCallback() {
					@Override
					public void onSuccess(Object send) {
						//请求成功
						LoadingDialog.dismissCurrent();

						showToastPopWindow(StringDecoder.decode("",
								""));
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if(codeTimer==null){
									codeTimer = new CodeTimer(codeText,60000,1000);
								}
								codeTimer.start();
							}
						});
					}
					@Override
					public void onFailure(String code, String msg) {
						showToastPopWindow(msg);
						LoadingDialog.dismissCurrent();
					}
				});

			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if(codeTimer != null){
			codeTimer.cancelCountdown();
			codeTimer = null;
		}

		if(captchaDialog!=null){
			captchaDialog.release();
		}

	}

	private void refreshButtonState() {
		updateButtonState();
	}

    public class CodeTimer extends CountDownTimer {
        public WeakReference<TextView> cancelTimer;

        public CodeTimer(TextView tv, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            cancelTimer = new WeakReference<TextView>(tv);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (MotionEntryActivity.this.isFinishing()) {
                cancelCountdown();
            } else {
                if (null == cancelTimer.get()) {
                    cancelCountdown();
                } else {
                    cancelTimer.get().setClickable(false);
                    cancelTimer.get().setText((millisUntilFinished / 1000) + MainApplication.getAppString(R.string.get_code_s));
					cancelTimer.get().setTextColor(getResources().getColor(R.color.color_c));
				}
			}
		}

		@Override
		public void onFinish() {
            if (null == cancelTimer.get()) {
                cancelCountdown();
            } else {
                cancelTimer.get().setText(MainApplication.getAppString(R.string.restart_get_code));
                cancelTimer.get().setClickable(true);
				cancelTimer.get().setTextColor(getResources().getColor(R.color.color_4D8CF5));
			}
		}

		public void cancelCountdown() {
			cancel();
		}
	}

	@Override
	public void showLoading() {
		progressBar.setVisibility(View.VISIBLE);
		signInButton.setText("");

		loading = true;
	}

	@Override
	public void hideLoading() {
		progressBar.setVisibility(View.INVISIBLE);
		signInButton.setText(MainApplication.getAppString(R.string.account_cancel_btn1));

		loading = false;
	}
}

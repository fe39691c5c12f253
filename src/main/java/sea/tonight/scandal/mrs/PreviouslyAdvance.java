package sea.tonight.scandal.mrs;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import image.ImageLoader;

import app.nav.ActivityTaskHelper;

import hyh.ph.bn.R;

import java.lang.ref.WeakReference;

import sea.cash.often.distinct.MainApplication;

import tissue.project.strategy.married.GlobalConstants;

public class PreviouslyAdvance extends LinearLayout {

	public ImageView image;
	public TextView titleView;
	public SeekBar progressBar;
	public TextView actionButton;
	public Activity activity;
	public CountDown timer;
	public String routeCode = "";
	public int routeType = 0;

	public PreviouslyAdvance(Context context) {
		super(context);
		initView(context);
	}

	public PreviouslyAdvance(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public PreviouslyAdvance(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public void cancelCountDown() {
		if(timer != null){
			timer.stopTimer();
		}
	}

	public final void initView(Context context) {
		this.activity = (Activity) context;
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.commom_count_down_view, this, true);
		image = view.findViewById(R.id.count_down_image);
		titleView = view.findViewById(R.id.count_down_title);
		progressBar = view.findViewById(R.id.count_down_seek);
		actionButton = view.findViewById(R.id.count_down_btn);
		image.setImageBitmap(ImageLoader.load(MainApplication.getApp(), GlobalConstants.thf_count_down1));
		actionButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ActivityManager.showActivityIndex(activity);
			}
		});
		progressBar.setEnabled(false);
	}

	
	public void setVisibleView(boolean flag, String routeCode, int routeType) {
		if (flag) {
			this.routeCode = routeCode;
			this.routeType = routeType;
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (timer == null) {
						timer = new CountDown(progressBar, 10000, 1000);
					}
					timer.start();
				}
			});
		} else {
			cancelCountDown();
		}
	}

	public class CountDown extends CountDownTimer {
		public WeakReference<SeekBar> progressRef;

		public CountDown(SeekBar bar, long millisInFuture,
				long countDownInterval) {
			super(millisInFuture, countDownInterval);
			progressRef = new WeakReference<>(bar);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			if (activity != null && progressRef.get() != null) {
				progressRef.get().setClickable(false);
				int time = (int) (millisUntilFinished / 1000);
				progressRef.get().setProgress((10 - time) * 10);
				titleView.setText(MainApplication
						.getAppString(R.string.count_view_title,
								(time + 1) + ""));
			} else {
				stopTimer();
			}
		}

		public void stopTimer() {
			cancel();
		}

		@Override
		public void onFinish() {
			if (progressRef.get() == null) {
				stopTimer();
				return;
			}
			if (image != null) {
				image.setImageBitmap(ImageLoader
						.load(MainApplication.getApp(),
								GlobalConstants.thf_count_down2));
				titleView.setText(MainApplication
						.getAppString(R.string.count_view_title2));
				progressBar.setVisibility(View.GONE);
				actionButton.setVisibility(View.VISIBLE);
			}
			if (GTConfig.instance().getAccountType() == 1) {
				ActivityTaskHelper.claimOnceTask(activity, routeCode, routeType);
			}
		}

	}
}

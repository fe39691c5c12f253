package sea.cash;

import am.investigator.back.okay.TownCutActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

import app.account.AccountApi;
import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.cache.ObjectStore;
import app.config2.RequestCallback;
import dialog.DialogHelper;
import image.ImageLoader;
import cache2.RecordCache;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.time.TimeFormatter;

import engine.bridge.EngineBridge;

import european.emphasize.exciting.sky.DependWhisper;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import manner.carefully.own.quarterback.WomanCoupleActivity;

import sea.cash.often.distinct.MainApplication;

import theme.ColorTheme;

import tissue.project.strategy.married.GlobalConstants;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import widget.common.DialogClickListener;

public class CommunityDetailActivity extends BaseActivity {
	public int postId = 0, quoteId, chartParam;
	public ParamBundle detail, quote = null;

	public TextView titleView, nameView, timeView, commentView, proValue1View, proValue2View, proValue3View, seekTitleLeft, seekTitleRight, seekBtnLeft, seekBtnRight, seekNumValue, seekTitleQuestion, analyzeCommentView, suggestionCommentView;
	public SeekBar seekBar;
	public ImageView imgIcon;
	public DependWhisper priceBtnLayout;
	public AccountApi accountApi;

	@Override
	public int getLayoutView() {
		return R.layout.activity_community_detail;
	}

	@Override
	/**
	 * activity初始化
	 */
	public void initLayoutView() {
		String intentValue = getIntent().getStringExtra(StringDecoder.decode("", ""));
		detail = (ParamBundle) ObjectStore.getValue(intentValue);
		detail.logAll();

		// 初始化头部栏
		mTitleBar.setAppTitle(R.string.community_time_title);
		mTitleBar.setRightBitmap(ImageLoader.loadBitmap(this, GlobalConstants.a_icon_kline), 0);
		mTitleBar.setBtnClickListener(new DialogClickListener() {
			@Override
			public void onButtonClick(int buttonId) {
				if (buttonId == R.id.title_left_btn) {
					finish();
				} else if (buttonId == R.id.title_right_btn) {
					openChartFrom(CommunityDetailActivity.this);
				}
			}
		});

		// 初始化界面控件
		titleView = (TextView) findViewById(R.id.tv_news_title);
		nameView = (TextView) findViewById(R.id.tv_news_name);
		timeView = (TextView) findViewById(R.id.tv_news_time);
		commentView = (TextView) findViewById(R.id.tv_news_comment);
		proValue1View = (TextView) findViewById(R.id.tv_pro_value1);
		proValue2View = (TextView) findViewById(R.id.tv_pro_value2);
		proValue3View = (TextView) findViewById(R.id.tv_pro_value3);
		seekTitleLeft = (TextView) findViewById(R.id.seek_title_left);
		seekTitleRight = (TextView) findViewById(R.id.seek_title_right);
		seekBtnLeft = (TextView) findViewById(R.id.seek_btn_left);
		seekBtnRight = (TextView) findViewById(R.id.seek_btn_right);
		seekNumValue = (TextView) findViewById(R.id.seek_num_value);
		seekTitleQuestion = (TextView) findViewById(R.id.seek_title_question);
		analyzeCommentView = (TextView) findViewById(R.id.tv_analyze_comment);
		suggestionCommentView = (TextView) findViewById(R.id.tv_suggestion_comment);
		seekBar = (SeekBar) findViewById(R.id.seek_view);
		imgIcon = (ImageView) findViewById(R.id.img_icon);
		priceBtnLayout = (DependWhisper) findViewById(R.id.price_btn_layout);

		// 设置控件点击事件
		seekBtnLeft.setOnClickListener(this);
		seekBtnRight.setOnClickListener(this);
		seekTitleQuestion.setOnClickListener(this);
		imgIcon.setOnClickListener(this);

		priceBtnLayout.setBtnClickListener(new DialogClickListener() {
			@Override
			public void onButtonClick(int buttonId) {
				openChartFrom(CommunityDetailActivity.this);
			}
		});
		priceBtnLayout.setVisibility(View.VISIBLE);

		// 设置滑动条不能动
		seekBar.setEnabled(false);

	}


	@Override
	/**
	 * 初始化数据
	 */
	public void initViewData() {
		onSendQuote();
		accountApi = new AccountApi(this);

		if (detail != null) {
			postId = detail.getInt(StringDecoder.decode("", ""));
			quoteId = detail.getInt(StringDecoder.decode("", ""));
			quote = RecordCache.getInstance().getItemById(quoteId);
			chartParam = quote == null ? 0 : quote.getInt(StringDecoder.decode("", ""));

			refreshSeekBar();
		}
	}

	public final void bindQuote(ParamBundle quoteData) {
		if (quoteData == null) {
			return;
		}
		this.quote = quoteData;

		// 行情数据
		int trend = 0;
		if (this.quote.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
			trend = -1;
		} else if (this.quote.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
			trend = 1;
		} else {
			trend = 0;
		}

		String priceInc = this.quote.getString(StringDecoder.decode("", "")) + StringDecoder.decode("", "");

		proValue1View.setText(this.quote.getString(StringDecoder.decode("", "")));
		proValue2View.setText(this.quote.getString(StringDecoder.decode("", "")));
		proValue3View.setText(priceInc);
		ColorTheme.getInstance().applyTrendColor(proValue3View, trend);

		if (priceBtnLayout != null) {
			priceBtnLayout.setTickData(this.quote, 0);
		}

	}

	/**
	 * 数据加载完成后刷新View
	 */
	public final void refreshSeekBar() {
		if (detail != null) {
			nameView.setText(detail.getString(StringDecoder.decode("", "")));
			titleView.setText(detail.getString(StringDecoder.decode("", "")));
			commentView.setText(detail.getString(StringDecoder.decode("", "")));

			long publishTime = detail.getLong(StringDecoder.decode("", ""));
			timeView.setText(TimeFormatter.getInstance().formatSecondsShort(publishTime / 1000));

			String imgUrl = detail.getString(StringDecoder.decode("", ""));
			Glide.with(mContext).load(imgUrl).placeholder(R.mipmap.a_news_nopic).error(R.mipmap.a_news_nopic).into(imgIcon);
			analyzeCommentView.setText(detail.getString(StringDecoder.decode("", "")));
			suggestionCommentView.setText(detail.getString(StringDecoder.decode("", "")));

			bindQuote(quote);

			bindDetail();
		}
	}

	public final void bindDetail() {
		if (detail != null) {
			//按钮背景色
			if (ColorTheme.getInstance().isDarkTheme) {
				seekBtnLeft.setBackgroundResource(R.drawable.community_detail_red_bg);
				seekBtnRight.setBackgroundResource(R.drawable.community_detail_green_bg);
				seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.community_detail_red_seekbar));
			} else {
				seekBtnLeft.setBackgroundResource(R.drawable.community_detail_green_bg);
				seekBtnRight.setBackgroundResource(R.drawable.community_detail_red_bg);
				seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.community_detail_green_seekbar));
			}
			seekBtnLeft.setTextColor(ColorTheme.getInstance().chartColorA);
			seekBtnRight.setTextColor(ColorTheme.getInstance().chartColorB);

			seekTitleLeft.setTextColor(ColorTheme.getInstance().chartColorA);
			seekTitleRight.setTextColor(ColorTheme.getInstance().chartColorB);

			int bidNumber = d_getInt("", "");
			int askNumber = d_getInt("", "");
			int totalNumber = d_getInt("", "");

			if (totalNumber == 0) {
				seekBar.setProgress(0);
				seekTitleLeft.setText(StringDecoder.decode("", ""));
				seekTitleRight.setText(StringDecoder.decode("", ""));

				// 不显示滑块，进度条置灰
				seekBar.setThumb(null);
				seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.community_detail_gray_seekbar));
			} else if (bidNumber == totalNumber) {
				seekBar.setProgress(100);

				seekTitleLeft.setText(StringDecoder.decode("", ""));
				seekTitleRight.setText(StringDecoder.decode("", ""));

				// 不显示滑块
				seekBar.setThumb(null);

			} else if (askNumber == totalNumber) {
				seekBar.setProgress(0);

				seekTitleLeft.setText(StringDecoder.decode("", ""));
				seekTitleRight.setText(StringDecoder.decode("", ""));

				// 不显示滑块
				seekBar.setThumb(null);
			} else {
				int dataValue = bidNumber * 100 / totalNumber;
				seekBar.setProgress(dataValue);
				seekTitleLeft.setText(dataValue + StringDecoder.decode("", ""));
				seekTitleRight.setText((100 - dataValue) + StringDecoder.decode("", ""));
			}

			seekNumValue.setText(totalNumber + "");
		}
	}

	private int d_getInt(String value, String key) {
		return detail.getInt(StringDecoder.decode(value, key));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.img_icon) {
			ArrayList<String> images = new ArrayList<String>();
			images.add(detail.getString(StringDecoder.decode("", "")));
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putStringArrayList(StringDecoder.decode("", ""), images);
			bundle.putInt(StringDecoder.decode("", ""), 0);
			intent.putExtra(StringDecoder.decode("", ""), bundle);
			intent.setClass(mContext, WomanCoupleActivity.class);
			mContext.startActivity(intent);

		} else {
			if (GTConfig.instance().getAccountType() == 1) {
				if (v.getId() == R.id.seek_btn_left) {
					submitVote(0);
				} else if (v.getId() == R.id.seek_btn_right) {
					submitVote(1);
				} else if (v.getId() == R.id.seek_title_question) {
					ActivityManager.showCommunityQuestionActivity(mContext, 0, detail.getString(StringDecoder.decode("", "")));
				}
			} else if (GTConfig.instance().getAccountType() == 2) {
				DialogHelper.showConfirm(mContext, MainApplication.getAppString(R.string.change_real_account_title), MainApplication.getAppString(R.string.btn_change_trade_real), new DialogClickListener() {
					@Override
					public void onButtonClick(int buttonId) {
						String tag = TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum;
						TownCutActivity main = (TownCutActivity) ObjectStore.getValue(tag);
						if (main != null) {
							main.selectTab(StringDecoder.decode("", ""), "");
							main.refreshOrderFragment();
							finish();
						}
					}
				});
			} else {
				ActivityManager.toLoginResult(mContext, 317, 2);
			}
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 200) {

			setResult(200);
			finish();
		} else if (resultCode == 316) {

			setResult(316);
			finish();
		}
	}

	public final void submitVote(final int type) {
		//只能投一次
		if (detail.getBoolean(StringDecoder.decode("", ""))) {
			showToastPopWindow(MainApplication.getAppString(R.string.community_vote_check));
			return;
		}
		//提交投票
		accountApi.requestTransfer(this, postId, type, new RequestCallback() {
			@Override
			public void onFailure(String sourceUrl, String message) {
				showToastPopWindow(MainApplication.getAppString(R.string.community_vote_fail));
			}

			@Override
			public void onSuccess(Object data) {
				showToastPopWindow(MainApplication.getAppString(R.string.community_vote_suc));

				//提交成功后更新数据
				int upvote = detail.getInt(StringDecoder.decode("", ""));
				int downvote = detail.getInt(StringDecoder.decode("", ""));
				int countvote = detail.getInt(StringDecoder.decode("", ""));

				detail.putBoolean(StringDecoder.decode("", ""), Boolean.TRUE);
				if (type == 1) {
					detail.putInt(StringDecoder.decode("", ""), downvote + 1);
					detail.putInt(StringDecoder.decode("", ""), countvote + 1);
				} else {
					detail.putInt(StringDecoder.decode("", ""), upvote + 1);
					detail.putInt(StringDecoder.decode("", ""), countvote + 1);
				}
				bindDetailFrom(CommunityDetailActivity.this);
			}
		});
	}

	public final void openChart() {
		if (quote == null || quote.getInt(StringDecoder.decode("", "")) == 0) {
			showToastPopWindow(MainApplication.getAppString(R.string.bulletin_quote_tips));
		} else {
			ActivityManager.showChartActivity(this, quoteId, chartParam, 0, null);
		}
	}

	@Override
	/**
	 * 注册消息订阅
	 */
	public void registerRxBus() {
		super.registerRxBus();

		// 动态刷新行情事件
		bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), ParamBundle.class)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<ParamBundle>() {
					@Override
					public void accept(@NonNull ParamBundle data) throws Exception {
						int retQuoteId = data.getInt(StringDecoder.decode("", ""));
						CommunityDetailActivity activity = CommunityDetailActivity.this;
						if (retQuoteId == activity.quoteId) {

							bindQuoteFrom(activity, data);

						}
					}
				}));

	}

	public static void openChartFrom(CommunityDetailActivity activity) {
		activity.openChart();
	}

	public static void bindQuoteFrom(CommunityDetailActivity activity, ParamBundle data) {
		activity.bindQuote(data);
	}

	public static void bindDetailFrom(CommunityDetailActivity activity) {
		activity.bindDetail();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// the post stays in the store while the screen is recreated, as on rotation
		if (isFinishing()) {
			ObjectStore.removeValue(getIntent().getStringExtra(StringDecoder.decode("", "")));
		}
	}

	@Override
	public void onSendQuote() {

		EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIdsWith(quoteId));

	}
}

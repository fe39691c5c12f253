package manner.jewish.host.wing;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountApi;

import app.base4.BaseActivity;

import app.config2.RequestCallback;

import app.chart11.ChartConfig;

import app.click.TapGuard;

import com.base.common.GTConfig;

import decoration.ListDividerDecoration;

import engine.bridge.EngineBridge;

import hyh.ph.bn.R;

import java.util.ArrayList;

import log.AppLog;

import manner.definitely.platform.explode.MereHeadquarters;

import app.numeric.NumberUtils;

import order.director.under.boot.WholeBut;

import reinforce.minority.chest.half.PainterElsewhere;

import sea.cash.often.distinct.MainApplication;

import app.settings.PaymentSettings;

import app.strings.StringDecoder;

import update.disability.red.OrientationSqueeze;

public class LargeOpenActivity extends BaseActivity {

	public static String simpleName = LargeOpenActivity.class.getSimpleName();
	public static String logPrefix  = StringDecoder.decode("", "") + simpleName + StringDecoder.decode("", "");
	
	public RecyclerView recyclerView;
	public LinearLayout paramsContainer;
	public TextView emptyView;
	
	public ChartConfig indicatorManager;
	public ArrayList<String> indicatorNames;
	
	public String selectedName = StringDecoder.decode("", "");
	public int selectedIndex = 0;
	
	public AccountApi dataLoader;
	
	public LinearLayout saveParametersView;
	
	public WholeBut indicatorConfig;
	public TextView titleView;
	public TextView titleView2;
	public TextView titleView3;
	public TextView titleContent2;
	public TextView titleContent3;
	
	@Override
	public int getLayoutView() {
		return R.layout.activity_chart_set;
	}

	@Override
	public void initLayoutView() {
		recyclerView                = findViewById(R.id.list_view);
		paramsContainer             = findViewById(R.id.parmas_right_list_view);
		emptyView                   = findViewById(R.id.parmas_empty);
		saveParametersView          = findViewById(R.id.save_parameters_view);
		
		findViewById(R.id.btn_save_parameters).setOnClickListener(this);
		findViewById(R.id.btn_reset_default).setOnClickListener(this);
		
		titleView                   = findViewById(R.id.title_view);
		titleView2                  = findViewById(R.id.title_view2);
		titleView3                  = findViewById(R.id.title_view3);
		
		titleContent2               = findViewById(R.id.title_content2);
		titleContent3               = findViewById(R.id.title_content3);
		
		mTitleBar.setAppTitle(MainApplication.getAppString(R.string.chart_set_up_charts_index));
		mTitleBar.setLeftResource(R.string.chart_switch_indicator_title);
		mTitleBar.setLeftButtonVisible(true);
		
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ListDividerDecoration(this, DividerItemDecoration.VERTICAL));
	}
	
	@Override
	public void initViewData(){
		if (getIntent() != null) {
			selectedName = getIntent().getStringExtra(StringDecoder.decode("", ""));
		}
		dataLoader = new AccountApi();
		
		indicatorManager = ChartConfig.getInstance();
		
		loadIndicatorNames();
		
		IndicatorAdapter adapter = new IndicatorAdapter(selectedIndex, this);
		recyclerView.setAdapter(adapter);
		
		loadParamViews();
	}
	
	public final void loadParamViews() {
		AppLog.logInfo(StringDecoder.decode("", ""), logPrefix + Thread.currentThread().getStackTrace()[2].getMethodName());
		
		updateTitles();
		
		if (indicatorConfig == null) {
			emptyView.setVisibility(View.VISIBLE);
			saveParametersView.setVisibility(View.GONE);
			return;
		}
		
		ArrayList<PainterElsewhere> paramList = indicatorConfig.mParamList;
		if (paramList.size() == 0) {
			emptyView.setVisibility(View.VISIBLE);
			saveParametersView.setVisibility(View.GONE);
			return;
		}
		
		indicatorConfig.printInfo();
		
		for (int i=0; i<indicatorConfig.mParamNum; i++){
			
			PainterElsewhere param = paramList.get(i);
			LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.list_item_chart_index_params, null);

			ParamViewHolder holder = new ParamViewHolder();
			holder.nameView = layout.findViewById(R.id.index_param_name);

			holder.valueView = layout.findViewById(R.id.index_param_number);
			holder.valueView.setDigits(7, 4, 2);
			holder.slider = layout.findViewById(R.id.seek_bar);
			holder.minView = layout.findViewById(R.id.index_param_numbe_mins);
			holder.maxView = layout.findViewById(R.id.index_param_numbe_max);

			holder.slider.setTag(holder);
			// SeekBar 进度条滚动事件处理
			holder.slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				public boolean seekTrackingTouch = false;
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,
											  boolean fromUser) {
					// 在进度条滚动期间，修改上方的数字
					if (seekTrackingTouch) {
						ParamViewHolder holder = (ParamViewHolder) seekBar
								.getTag();
						String minText = holder.minView.getText().toString();
						boolean minVisible = minText.equals(StringDecoder.decode("", ""));
						if (minVisible) {
							if (progress == 0) {
								holder.valueView.setText(StringDecoder.decode("", ""));
							} else {
								holder.valueView.setText(progress + "");
							}
						} else {
							int min = Integer.valueOf(holder.minView.getText().toString());
							AppLog.info(StringDecoder.decode("", "") + progress);
							if (progress < min) {
								holder.valueView.setText((progress + min) + "");
							} else {
								holder.valueView.setText(progress + "");
							}
						}
					}

				}
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
					seekTrackingTouch = true;
				}
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					seekTrackingTouch = false;
				}
			});
			
			// 参次名称
			holder.nameView.setText(param.mName);
			
			// 当前值
			holder.valueView.setText(NumberUtils.formatCompact(param.mDefaultVal));
			
			// 当前进度
			holder.slider.setMax((int) param.mMax);
			holder.slider.setProgress((int) Math.ceil(param.mDefaultVal));
			
			// 最小值
			if (StringDecoder.decode("", "").equals(selectedName) && StringDecoder.decode("", "").equals(param.mName)) {
				holder.minView.setText(StringDecoder.decode("", ""));
				param.mMin = NumberUtils.parseDouble(StringDecoder.decode("", ""));
				holder.valueView.setMin(0.1f);
			} else {
				holder.minView.setText((int) param.mMin + "");
				param.mMin = NumberUtils.parseDouble(String.valueOf(Math.round(param.mMin)));
				holder.valueView.setMin((float) param.mMin);
			}
			
			// 最大值
			if (StringDecoder.decode("", "").equals(selectedName)) {
				holder.maxView.setText(StringDecoder.decode("", ""));
				param.mMax = NumberUtils.parseDouble(StringDecoder.decode("", ""));
				holder.slider.setMax(300);
			} else {
				holder.maxView.setText(((int) param.mMax) + "");
				param.mMax = NumberUtils.parseDouble(String.valueOf(Math.round(param.mMax)));
				holder.slider.setMax((int) param.mMax);
			}
			
			holder.valueView.addTextChangedListener(new ParamTextWatcher(i, param, holder.slider));

			paramsContainer.addView(layout);
			
			emptyView.setVisibility(View.GONE);
			saveParametersView.setVisibility(View.VISIBLE);
		}

	}
	
	public final void loadIndicatorNames() {
		indicatorNames = new ArrayList<>();
		
		String[] mainKNames = MainApplication.getAppArrayString(R.array.chart_main_k_names2);
		String[] secondKNames = MainApplication.getAppArrayString(R.array.chart_second_k_names2);
		
		for (int i = 0; i < mainKNames.length; i++) {
			indicatorNames.add(mainKNames[i]);
		}
		
		for (int i = 0; i < secondKNames.length; i++) {
			indicatorNames.add(secondKNames[i]);
		}
		
		for (int i = 0, size = indicatorNames.size(); i < size; i++) {
			
			if (selectedName.equals(indicatorNames.get(i))) {
				selectedIndex = i;
				
				indicatorConfig = new WholeBut();
				
				EngineBridge engine = EngineBridge.getInstance();
				engine.bindWithKey(selectedName, indicatorConfig, 0);
				indicatorConfig.reset();
				break;
			}
		}
	}

	public class IndicatorAdapter extends RecyclerView.Adapter {
		
		public LayoutInflater inflater;
		public int selectedPosition = 0;
		
		public IndicatorAdapter(int selected, Activity activity) {
			inflater = LayoutInflater.from(activity);
			selectedPosition = selected;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = inflater.inflate(R.layout.list_item_chart_index, parent, false);
			return new IndicatorViewHolder(view);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
			IndicatorViewHolder vh = (IndicatorViewHolder) holder;
			if (vh.titleView != null) {
				vh.titleView.setText(getItemName(position));
				vh.titleView.setTag(position);
				if (selectedPosition == position) {
					vh.titleView.setSelected(true);
				} else {
					vh.titleView.setSelected(false);
				}
			}
			
		}

		@Override
		public int getItemCount() {
			return (indicatorNames != null) ? indicatorNames.size() : 0;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
		/**
		 * 获取指定位置的名称
		 */
		public String getItemName(int position) {
			if (position >= 0 && position < indicatorNames.size()) {
				return indicatorNames.get(position);
			}
			return null;
		}
		
		public void setSelectedPosition(int position) {
			selectedPosition = position;
			notifyDataSetChanged();
		}
		
		public class IndicatorViewHolder extends RecyclerView.ViewHolder {

			public MereHeadquarters titleView;

			public IndicatorViewHolder(View itemView) {
				super(itemView);
				
				titleView = itemView.findViewById(R.id.item_title);

				itemView.findViewById(R.id.item_layout).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						onItemClick(view);
					}

				});
			}
			
			public void onItemClick(View v) {
				if (TapGuard.isRapidTap()) { return; }
				
				selectedIndex = (Integer) titleView.getTag();
				setSelectedPosition(selectedIndex);
				
				paramsContainer.removeAllViews();
				selectedName = getItemName(selectedIndex);
				
				indicatorConfig = new WholeBut();
				
				EngineBridge engine = EngineBridge.getInstance();
				engine.bindWithKey(selectedName, indicatorConfig, 0);
				indicatorConfig.reset();
				loadParamViews();
			}
		}
		
	}
	
	public static class ParamViewHolder {
		public TextView nameView;
		public OrientationSqueeze valueView;
		public SeekBar slider;
		public TextView minView;
		public TextView maxView;
	}

	public class ParamTextWatcher implements TextWatcher {
		public int index;
		public SeekBar seekBar;
		public PainterElsewhere param;
		public ParamTextWatcher(int index, PainterElsewhere param, SeekBar seekBar) {
			this.index = index;
			this.seekBar = seekBar;
			this.param = param;
		}
		
		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			AppLog.logInfo(StringDecoder.decode("", ""), 
					logPrefix + Thread.currentThread().getStackTrace()[2].getMethodName() +
					StringDecoder.decode("", "") + start +
					StringDecoder.decode("", "") + before +
					StringDecoder.decode("", "") + count);
			if (index < 0 || index >= indicatorConfig.mParamNum) {
				return;
			}
			
			String strVal = s.toString();
			
			if ("".equals(strVal)) {
				strVal = StringDecoder.decode("", "");
			}
			
			param.mDefaultVal = NumberUtils.parseDouble(strVal);
			
			int flg = 0;
			if (strVal.length() > 0) {
				int t = 0;
				try {
					if (strVal.contains(StringDecoder.decode("", ""))) {
						t = (int)Math.ceil(Double.valueOf(strVal));
					} else {
						t = Integer.valueOf(strVal);
					}
				} catch (NumberFormatException e) {
					return;
				}
				flg = t;
			}
				
			if (String.valueOf(param.mMin).equals(StringDecoder.decode("", ""))) {
				if (s.toString().equals(StringDecoder.decode("", ""))) {
					int sbl = 0;
					seekBar.setProgress(sbl);
				} else {
					seekBar.setProgress(flg);
				}
			} else {
				int sbl = (int) param.mMin;
				AppLog.info(StringDecoder.decode("", "") + flg);
				if (flg <= sbl) {
					seekBar.setProgress(flg - sbl);
				} else {
					seekBar.setProgress(flg);
				}
			}
		}
	}
	
	public final void updateTitles() {
		String title  = "";
		String title2 = "";
		String title3 = "";
		
		if (selectedName.equals(StringDecoder.decode("", ""))) {
			title  = MainApplication.getAppString(R.string.chart_inc_bbi);
			title2 = MainApplication.getAppString(R.string.chart_inc_bbi_title);
			title3 = MainApplication.getAppString(R.string.chart_inc_bbi_value);
			
		} else if (selectedName.equals(StringDecoder.decode("", ""))) {
			title  = MainApplication.getAppString(R.string.chart_inc_bool);
			title2 = MainApplication.getAppString(R.string.chart_inc_bool_title);
			title3 = MainApplication.getAppString(R.string.chart_inc_bool_value);
			
		} else if (selectedName.equals(StringDecoder.decode("", ""))) {
			title  = MainApplication.getAppString(R.string.chart_inc_ma);
			title2 = MainApplication.getAppString(R.string.chart_inc_ma_title);
			title3 = MainApplication.getAppString(R.string.chart_inc_ma_value);
			
		} else if (selectedName.equals(StringDecoder.decode("", ""))) {
			title  = MainApplication.getAppString(R.string.chart_inc_mike);
			title2 = MainApplication.getAppString(R.string.chart_inc_mike_title);
			title3 = MainApplication.getAppString(R.string.chart_inc_mike_value);
			
		} else if (selectedName.equals(StringDecoder.decode("", ""))) {
			title  = MainApplication.getAppString(R.string.chart_inc_arbr);
			title2 = MainApplication.getAppString(R.string.chart_inc_arbr_title);
			title3 = MainApplication.getAppString(R.string.chart_inc_arbr_value);
			
		} else if (selectedName.equals(StringDecoder.decode("", ""))) {
			title  = MainApplication.getAppString(R.string.chart_inc_atr);
			title2 = MainApplication.getAppString(R.string.chart_inc_atr_title);
			title3 = MainApplication.getAppString(R.string.chart_inc_atr_value);
			
		} else if (selectedName.equals(StringDecoder.decode("", ""))) {
			title  = MainApplication.getAppString(R.string.chart_inc_bias);
			title2 = MainApplication.getAppString(R.string.chart_inc_bias_title);
			title3 = MainApplication.getAppString(R.string.chart_inc_bias_value);
			
		} else if (selectedName.equals(StringDecoder.decode("", ""))) {
			title  = MainApplication.getAppString(R.string.chart_inc_cci);
			title2 = MainApplication.getAppString(R.string.chart_inc_cci_title);
			title3 = MainApplication.getAppString(R.string.chart_inc_cci_value);
			
		} else if (selectedName.equals(StringDecoder.decode("", ""))) {
			title  = MainApplication.getAppString(R.string.chart_inc_kd);
			title2 = MainApplication.getAppString(R.string.chart_inc_kd_title);
			title3 = MainApplication.getAppString(R.string.chart_inc_kd_value);
			
		} else if (selectedName.equals(StringDecoder.decode("", ""))) {
			title  = MainApplication.getAppString(R.string.chart_inc_kdj);
			title2 = MainApplication.getAppString(R.string.chart_inc_kdj_title);
			title3 = MainApplication.getAppString(R.string.chart_inc_kdj_value);
			
		} else if (selectedName.equals(StringDecoder.decode("", ""))) {
			title  = MainApplication.getAppString(R.string.chart_inc_lwr);
			title2 = MainApplication.getAppString(R.string.chart_inc_lwr_title);
			title3 = MainApplication.getAppString(R.string.chart_inc_lwr_value);
			
		} else if (selectedName.equals(StringDecoder.decode("", ""))) {
			title  = MainApplication.getAppString(R.string.chart_inc_macd);
			title2 = MainApplication.getAppString(R.string.chart_inc_macd_title);
			title3 = MainApplication.getAppString(R.string.chart_inc_macd_value);
			
		} else if (selectedName.equals(StringDecoder.decode("", ""))) {
			title  = MainApplication.getAppString(R.string.chart_inc_rsi);
			title2 = MainApplication.getAppString(R.string.chart_inc_rsi_title);
			title3 = MainApplication.getAppString(R.string.chart_inc_rsi_value);
			
		} else if (selectedName.equals(StringDecoder.decode("", ""))) {
			title  = MainApplication.getAppString(R.string.chart_inc_wr);
			title2 = MainApplication.getAppString(R.string.chart_inc_wr_title);
			title3 = MainApplication.getAppString(R.string.chart_inc_wr_value);
			
		}
		
		titleView.setText(title);
		titleContent2.setText(title2);
		titleContent3.setText(title3);
	}
	
	/**
	 * 重置
	 */
	public void resetDefaults() {
		if (TapGuard.isRapidTap()) { return; }
		
		// 重置
		indicatorConfig.mParamList.clear();
		
		EngineBridge engine = EngineBridge.getInstance();
		engine.bindTarget(indicatorConfig.mName, indicatorConfig, 0);
		indicatorConfig.reset();
		
		paramsContainer.removeAllViews();
		loadParamViews();
		
		refreshAccountInfo();
	}
	
	/**
	 * 保存配置
	 */
	public void saveParameters() {
		if (TapGuard.isRapidTap()) { return; }
		
		if (indicatorConfig != null) {
			ArrayList<PainterElsewhere> paramList = indicatorConfig.mParamList;
			if (paramList != null && paramList.size() > 0) {
				for (PainterElsewhere p : indicatorConfig.mParamList) {
					if (NumberUtils.lessAtScale(p.mDefaultVal, p.mMin, 2) || NumberUtils.greaterAtScale(p.mDefaultVal, p.mMax, 2)) {
						String errMsg = "";
						if (StringDecoder.decode("", "").equals(indicatorConfig.mName) && StringDecoder.decode("", "").equals(p.mName)) {
							errMsg = MainApplication.getAppString(R.string.chart_save_parameters_error_msg, 
									NumberUtils.formatDigits(p.mMin, 1), 
									NumberUtils.formatDigits(p.mMax, 0));
						} else {
							errMsg = MainApplication.getAppString(R.string.chart_save_parameters_error_msg, 
									NumberUtils.formatDigits(p.mMin, 0), 
									NumberUtils.formatDigits(p.mMax, 0));
						}
						showToastPopWindow(errMsg);
						return;
					}
				}
			}
		}
		
		EngineBridge.getInstance().applyRule(indicatorConfig, 0);
		indicatorConfig.reset();
		
		showToastPopWindow(MainApplication.getAppString(R.string.chart_save_parameters_success));
		
		refreshAccountInfo();
	}
	
	public final void refreshAccountInfo() {
		if (GTConfig.instance().getAccountType() != 0) {
			dataLoader.downloadAssetsDb(mContext, new RequestCallback() {
				@Override
				public void onSuccess(Object obj) {
					
				}

				@Override
				public void onFailure(String code, String msg) {
					
				}
			});
		}
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_save_parameters) {
			saveParameters();
		} else if (v.getId() == R.id.btn_reset_default){
			resetDefaults();
		}
	}
	
	/**
	 * mode 1: portrait, otherwise landscape; orientation is left unchanged on API 26
	 */
	@Override
	public void setScreenOrien() {
		if(android.os.Build.VERSION.SDK_INT != Build.VERSION_CODES.O){
			if (PaymentSettings.getInstance().mode == 1) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
		}
		
	}
	
}

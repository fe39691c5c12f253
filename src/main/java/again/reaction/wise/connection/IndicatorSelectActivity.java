package again.reaction.wise.connection;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base4.BaseActivity;
import app.chart11.ChartConfig;
import app.click.TapGuard;
import app.ui.decoration.SpacingItemDecoration;
import app.device2.DeviceUtils;
import app.analytics.RxBus;
import app.settings.PaymentSettings;
import app.strings.StringDecoder;

import com.base.common.GTConfig;
import com.gyf.barlibrary.ImmersionBar;

import european.problem.existence.inform.PaintingStruggle;

import theme.ColorTheme;

import widget.common.DialogClickListener;

import hyh.ph.bn.R;

import update.legislation.argument.SwipeBackLayout;

public class IndicatorSelectActivity extends BaseActivity {


    public SwipeBackLayout swipeBack;

    public View bottomView;
    public View dialogLayout;

    public String[] primaryItems;
    public String[] secondaryItems;
    public RecyclerView primaryList;
    public RecyclerView secondaryList;
    public RecyclerView.Adapter primaryAdapter;
    public RecyclerView.Adapter secondaryAdapter;
    public int spanCount = 4;

    public PaintingStruggle secondSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutView());
        swipeBack = getSwipeBackLayout();
        swipeBack.setEnableGesture(true);
        int minS = (int) (100 * DeviceUtils.getInstance().getDensity(this));
        swipeBack.setEdgeSize(minS);
        swipeBack.setShadow(R.drawable.transparent_bg, 2);
        swipeBack.setSwipeListener(new SwipeBackLayout.SwipeListener() {
            @Override
            public void onScrollOverThreshold() {

            }

            @Override
            public void onScrollStateChange(int state, float scrollPercent) {
                if (state == 2) {
                    RxBus.getInstance().post(StringDecoder.decode("", ""), selectedIndex);
                }
            }

            @Override
            public void onEdgeTouch(int edgeFlag) {

            }
        });
        initImmersionBar();
        setupViews();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }


    public int getLayoutView() {
        return R.layout.dialog_chart_k_indicator;
    }

    @Override
    public void initLayoutView() {
    }

    @Override
    public void initViewData() {
    }


    public void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarDarkFont(true)
                .keyboardEnable(true).init();
    }

    @Override
    public void onResume() {
        super.onResume();
        swipeBack.setEdgeTrackingEnabled(2);

    }

    @Override
    public void onStart() {
        super.onStart();
        int h = DeviceUtils.getInstance().getScreenHeight(this);
        getWindow().setLayout(h, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.LEFT);
        getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            getWindow().setWindowAnimations(R.style.LeftAnimation);
        }
    }

    public void setupViews() {
        bottomView = findViewById(R.id.bottom_view);
        dialogLayout = findViewById(R.id.dialog_layout);
        dialogLayout.setBackgroundColor(ColorTheme.getInstance().themeColorE);
        bottomView.setVisibility(View.VISIBLE);
        primaryItems = ChartConfig.getInstance().getMainKNames();
        secondaryItems = ChartConfig.getInstance().getSecondKNames();
        primaryList = (RecyclerView) findViewById(R.id.pop_list);
        primaryAdapter = new OptionAdapter(this, true, primaryItems);
        primaryList.setAdapter(primaryAdapter);
        primaryList.addItemDecoration(new SpacingItemDecoration(DeviceUtils.getInstance().dp2px(10.0F, this)));
        GridLayoutManager manager1 = new GridLayoutManager(this, spanCount);
        primaryList.setLayoutManager(manager1);
        secondaryList = (RecyclerView) findViewById(R.id.pop_second_list);
        secondaryAdapter = new OptionAdapter(this, false, secondaryItems);
        secondaryList.setAdapter(secondaryAdapter);
        secondaryList.addItemDecoration(new SpacingItemDecoration(DeviceUtils.getInstance().dp2px(10.0F, this)));
        GridLayoutManager manager2 = new GridLayoutManager(this, spanCount);
        secondaryList.setLayoutManager(manager2);

        secondSwitch = (PaintingStruggle) findViewById(R.id.second_switch);
        secondSwitch.setLeftResource(R.string.btn_hide);
        secondSwitch.setRightResource(R.string.btn_show);
        secondSwitch.setChecked(PaymentSettings.getInstance().isSyncEnabled());
        secondSwitch.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onButtonClick(int buttonId) {
                if (buttonId == R.id.btn_left) {
                    PaymentSettings.getInstance().saveSyncEnabled(false);
                } else {
                    PaymentSettings.getInstance().saveSyncEnabled(true);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        closePage();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            closePage();
        }
        return super.onTouchEvent(event);
    }


    public int selectedIndex = -1;

    public class OptionAdapter extends RecyclerView.Adapter {

        public LayoutInflater inflater;
        public String[] items;
        public boolean primary;

        public OptionAdapter(Activity context, boolean primary, String[] items) {
            inflater = LayoutInflater.from(context);
            this.primary = primary;
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items != null ? items.length : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = inflater.inflate(R.layout.list_item_chart_indic, parent, false);
            return new OptionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            OptionViewHolder mHolder = (OptionViewHolder) holder;
            if (mHolder.titleView != null) {
                mHolder.titleView.setText(getItem(position));
                mHolder.titleView.setTag(Integer.valueOf(position));
                if (primary) {
                    if (PaymentSettings.getInstance().getMainKName().equals(getItem(position))) {
                        mHolder.titleView.setSelected(true);
                    } else {
                        mHolder.titleView.setSelected(false);
                    }
                } else {
                    if (PaymentSettings.getInstance().getSecondKName().equals(getItem(position))) {
                        mHolder.titleView.setSelected(true);
                    } else {
                        mHolder.titleView.setSelected(false);
                    }
                }
            }

        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public String getItem(int position) {
            if (position >= 0 && position < items.length) {
                return items[position];
            }
            return null;
        }

        public class OptionViewHolder extends RecyclerView.ViewHolder {

            public TextView titleView;

            public OptionViewHolder(View itemView) {
                super(itemView);
                titleView = (TextView) itemView.findViewById(R.id.item_title);
                if (GTConfig.instance().typefaceMedium != null) {
                    titleView.setTypeface(GTConfig.instance().typefaceMedium);
                }
                titleView.setOnClickListener(v -> onItemClick(v));
            }

            /**
             * 点击回调
             */
            private void onItemClick(View view) {
                if (TapGuard.isRapidTap()) {
                    return;
                }
                int position = (Integer) titleView.getTag();
                if (primary) {
                    PaymentSettings.getInstance().setMainKName(ChartConfig.getInstance().mainKNameAt(position));
                    PaymentSettings.getInstance().saveMainKName();

                } else {
                    PaymentSettings.getInstance().setSecondKName(ChartConfig.getInstance().secondKNameAt(position));
                    PaymentSettings.getInstance().saveSecondKName();
                    selectedIndex = position;
                }
                notifyDataSetChanged();
            }

        }
    }

}

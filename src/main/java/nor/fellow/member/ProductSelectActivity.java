package nor.fellow.member;

import am.minority.ultimately.responsible.EnvConfig;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base4.BaseActivity;

import app.batch.ChunkBatch;

import app.click.TapGuard;

import com.base.common.GTConfig;
import com.gyf.barlibrary.ImmersionBar;

import app.config2.ConfigManager;

import app.device2.DeviceUtils;

import engine.bridge.EngineBridge;

import app.analytics.RxBus;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import manner.definitely.platform.explode.MereHeadquarters;

import oe.HomeMenuHelper;

import app.task.model.ParamBundle;

import app.prompt.PromptHelper;

import cache2.RecordCache;

import sea.cash.often.distinct.MainApplication;

import app.settings.PaymentSettings;

import app.strings.StringDecoder;

import theme.ColorTheme;

import therapy.historical.background.arise.OtherIndian;

import update.legislation.argument.SwipeBackLayout;

public class ProductSelectActivity extends BaseActivity {
    public SwipeBackLayout drawer;
    public ProductAdapter adapter;
    public HomeMenuHelper quoteRepository;
    public OtherIndian childTypeList;
    public LinearLayout typeLayout;
    public ImageView returnIcon;
    public View rootLayout;
    public View dividerViewTop;
    public Disposable subscription;
    public ChunkBatch filteredList;
    public ChunkBatch productList;
    public int typeId;
    public String category;
    public String sourceName = StringDecoder.decode("", "");

    public int selectedPosition = 0;

    @Override
    public void finish() {
        super.finish();
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }

    /**
     * 根据分类ID刷新产品列表
     */
    public void reloadProducts() {
        if (typeId == 14) {
            productList = RecordCache.getInstance().getOrderedItems();
        } else if (typeId == 16) {
            productList = PromptHelper.getIdRecords();
        } else {
            productList = RecordCache.getInstance().getItemsByType(typeId+"");
        }
        if (typeId == 7) {
            productList = RecordCache.getInstance().partitionByFlag(productList);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 选择交易产品
     */

    public void selectPosition(int positionProduct) {
        selectedPosition = positionProduct;
        adapter.refresh();
    }

    public final void initData() {
        quoteRepository = new HomeMenuHelper();
        EnvConfig.getCompanyId();
        if (ConfigManager.getInstance().isTrackingEnabled()) {
            if (category.equals(StringDecoder.decode("", ""))) {
                filteredList = HomeMenuHelper.buildHomeItems();
            } else if (category.equals(StringDecoder.decode("", ""))) {
                filteredList = new ChunkBatch();
                ChunkBatch modeItems = HomeMenuHelper.loadModeItems();
                for (int i = 0; i < modeItems.getItemCount(); i++) {
                    String key = modeItems.getItem(i).getString(StringDecoder.decode("", ""));
                    if (!key.equals(StringDecoder.decode("", ""))
                                    && !key.equals(StringDecoder.decode("", ""))) {
                        filteredList.add(modeItems.getItem(i));
                    }
                }
            } else {
                filteredList = HomeMenuHelper.loadModeItems();
                if (GTConfig.instance().getAccountType() == 0
                        || RecordCache.getInstance().orderIds.size() == 0) {
                    if (filteredList.getItemCount() > 0) {
                        for (int i = 0; i < filteredList.getItemCount(); i++) {
                            if (filteredList.getItem(i).getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                                filteredList.removeAt(i);
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            filteredList = HomeMenuHelper.loadDefaultItems();
        }
        typeLayout.removeAllViews();
        for (int i = 0; i < filteredList.getItemCount(); i++) {
            LinearLayout layoutItem = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.include_select_all_pro_item, null);
            View typeLine = layoutItem.findViewById(R.id.view_all_pro_under);
            TextView tvTypeName = (TextView) layoutItem.findViewById(R.id.view_all_pro_name);
            View layoutTypeName = layoutItem.findViewById(R.id.view_all_pro_name_layout);
            tvTypeName.setText(filteredList.getItem(i).getString(StringDecoder.decode("", "")));
            if (typeId == filteredList.getItem(i).getInt(StringDecoder.decode("", ""))) {
                typeLine.setSelected(true);
                typeLine.setVisibility(View.VISIBLE);
                tvTypeName.setTextColor(getResources().getColor(R.color.color_b));
                tvTypeName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                typeLine.setSelected(false);
                typeLine.setVisibility(View.INVISIBLE);
                tvTypeName.setTextColor(getResources().getColor(R.color.color_c));
                tvTypeName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            typeLayout.addView(layoutItem);
            final int position = i;
            layoutTypeName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < filteredList.getItemCount(); i++) {
                        TextView textName = (TextView) typeLayout.getChildAt(i).findViewById(R.id.view_all_pro_name);
                        View typeLine = typeLayout.getChildAt(i).findViewById(R.id.view_all_pro_under);
                        if (i == position) {
                            typeLine.setSelected(true);
                            typeLine.setVisibility(View.VISIBLE);
                            textName.setTextColor(getResources().getColor(R.color.color_b));
                            textName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        } else {
                            typeLine.setSelected(false);
                            typeLine.setVisibility(View.INVISIBLE);
                            textName.setTextColor(getResources().getColor(R.color.color_c));
                            textName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        }
                        typeId = filteredList.getItem(position).getInt(StringDecoder.decode("", ""));
                        reloadProducts();
                    }
                    onSendQuote();
                }
            });
        }

        reloadProducts();
    }


    public final void initLayoutView() {
        if (getIntent() != null) {
            if (getIntent().getBundleExtra(StringDecoder.decode("", "")) == null) {
                return;
            }
            Bundle bundle = getIntent().getBundleExtra(StringDecoder.decode("", ""));
            typeId = bundle.getInt(StringDecoder.decode("", ""), 0);
            selectedPosition = bundle.getInt(StringDecoder.decode("", ""), 0);
            category = bundle.getString(StringDecoder.decode("", ""));
            reloadProducts();
            initView();
            onSendQuote();
        }
    }

    public void initView() {
        typeLayout = (LinearLayout) findViewById(R.id.ll_all_pro_type); // 类型
        childTypeList = (OtherIndian) findViewById(R.id.rl_all_pro_child_type); // 品种列表
        returnIcon = (ImageView) findViewById(R.id.iv_all_pro_return);
        rootLayout = findViewById(R.id.root_layout);
        dividerViewTop = findViewById(R.id.divider_view_top);

        if (PaymentSettings.getInstance().isPrimaryMode()) {
            dividerViewTop.setVisibility(View.VISIBLE);
        } else {
            dividerViewTop.setVisibility(View.GONE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        childTypeList.setLayoutManager(linearLayoutManager); //设置线性布局
        adapter = new ProductAdapter(this);
        childTypeList.setAdapter(adapter);//设置适配器

        if (subscription == null) {
            subscription = RxBus.getInstance().observe(StringDecoder.decode("", ""), ParamBundle.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ParamBundle>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull ParamBundle
                                                   recordParam) {
                            try {
                                if (adapter != null && recordParam != null) {
                                    ProductAdapter.update(adapter, recordParam);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutView());
        drawer = getSwipeBackLayout();
        drawer.setEnableGesture(true);
        int size = (int) (DeviceUtils.getInstance().getDensity(this) * 300);
        drawer.setEdgeSize(size);
        drawer.setShadow(R.drawable.transparent_bg, 2);
        initImmersionBar();
        initLayoutView();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        drawer.setEdgeTrackingEnabled(2);
    }

    @Override
    public void onStart() {
        super.onStart();
        int size = (int) (DeviceUtils.getInstance().getDensity(this) * 300);
        int height = size;
        if (!PaymentSettings.getInstance().isPrimaryMode()) {
            height = height + DeviceUtils.getInstance().getStatusBarHeight(rootLayout);
        }

        getWindow().setLayout(height, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.LEFT);
        getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.transparent));

        if (Build.VERSION.SDK_INT != 26) {
            getWindow().setWindowAnimations(R.style.LeftAnimation);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            scrollToFinishActivity();
        }
        return super.onTouchEvent(event);
    }

    public int getLayoutView() {
        return R.layout.order_all_product_list;
    }

    @Override
    public void initViewData() {
    }

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void onBackPressed() {
        scrollToFinishActivity();
    }

    public class ProductAdapter extends RecyclerView.Adapter {

        public LayoutInflater inflater;
        public boolean mUpdate = false;//是否允许刷新

        public ProductAdapter(Context context) {//初始化
            inflater = LayoutInflater.from(context);
            mUpdate = false;
        }


        public static void update(ProductAdapter adapter, ParamBundle recordParceable) {
            adapter.notifyProductChanged(recordParceable);

        }

        public final void notifyProductChanged(ParamBundle recordParceable) {

            if (!mUpdate) {
                int size = productList.getItemCount();
                for (int i = 0; i < size; i++) {
                    ParamBundle product = productList.getItem(i);
                    int p1 = product.getInt(StringDecoder.decode("", ""));
                    int p2 = recordParceable.getInt(StringDecoder.decode("", ""));
                    if (p1 == p2) {
                        notifyItemChanged(i, product);
                        break;
                    }
                }
            }
        }


        @androidx.annotation.NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup viewGroup, int viewType) {
            View view = inflater.inflate(R.layout.list_item_select_new, viewGroup, false);
            return new ProductViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder viewHolder, int position) {
            mUpdate = true;
            ParamBundle bundle = getProduct(position);
            ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
            if (bundle != null) {
                //绑定数据
                productViewHolder.itemView.setTag(bundle);
                bindItem(productViewHolder, bundle);
            }
            mUpdate = false;

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
            mUpdate = true;
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                ParamBundle bundle = (ParamBundle) payloads.get(0);
                ProductViewHolder productViewHolder = (ProductViewHolder) holder;
                if (bundle != null) {
                    //绑定数据
                    productViewHolder.itemView.setTag(bundle);
                    bindItem(productViewHolder, bundle);
                }
            }
            mUpdate = false;

        }

        public ParamBundle getProduct(int position) {
            if (position >= 0 && position < productList.getItemCount()) {
                if (productList != null && productList.getItem(position) != null) {
                    return productList.getItem(position);
                }
            }
            return null;
        }

        @Override
        public int getItemCount() {
            return productList == null ? 0 : productList.getItemCount();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void refresh() {
            if (!mUpdate) {
                this.notifyDataSetChanged();
            }
        }


        public void bindItem(ProductViewHolder productViewHolder, ParamBundle product) {

            int isClose = product.getInt(StringDecoder.decode("", ""));

            if (isClose == 0) {//休市字体颜色
                productViewHolder.typeIcon.setTextColor(ColorTheme.getInstance().themeColorC);
                productViewHolder.subTypeIcon.setTextColor(ColorTheme.getInstance().themeColorC);
                productViewHolder.closeStatusText.setVisibility(View.VISIBLE);
            } else {
                productViewHolder.typeIcon.setTextColor(ColorTheme.getInstance().themeColorB);
                productViewHolder.subTypeIcon.setTextColor(ColorTheme.getInstance().themeColorC);
                productViewHolder.closeStatusText.setVisibility(View.GONE);

            }

            productViewHolder.typeIcon.setText(RecordCache.getInstance().getLocalizedName(product));
            productViewHolder.subTypeIcon.setText(RecordCache.getInstance().getItemDescription(product));
            int levelValue = 0;
            if (product.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
                levelValue = -1;
            } else if (product.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
                levelValue = 1;
            }

            productViewHolder.percentText.setText(product.getString(StringDecoder.decode("", "")) + StringDecoder.decode("", ""));
            if (isClose == 0) {
                productViewHolder.percentText.setTextColor(ColorTheme.getInstance().themeColorC);
            } else {
                productViewHolder.percentText.setTextColor(ColorTheme.getInstance().getTrendColor(levelValue));
            }

            productViewHolder.priceText.setText(product.getString(StringDecoder.decode("", "")));

            if (isClose == 0) {
                productViewHolder.priceText.setTextColor(ColorTheme.getInstance().themeColorC);
            } else {
                productViewHolder.priceText.setTextColor(ColorTheme.getInstance().getTrendColor(product.getInt(StringDecoder.decode("", ""))));
            }

            int priceLength = RecordCache.getInstance().getIdCount(product.getInt(StringDecoder.decode("", "")));
            if (priceLength > 0) {
                if (priceLength > 99) {
                    productViewHolder.orderNumText.setText(StringDecoder.decode("", ""));
                } else {
                    productViewHolder.orderNumText.setText(priceLength + "");
                }
                productViewHolder.orderNumText.setVisibility(View.VISIBLE);

            } else {
                productViewHolder.orderNumText.setVisibility(View.GONE);

            }

            if (typeId == 7) {
                int category = product.getInt(StringDecoder.decode("", ""));

                if (productViewHolder.getAdapterPosition() == 0) {
                    productViewHolder.typeContainer.setVisibility(View.VISIBLE);
                    if (category == 1) {
                        productViewHolder.typeNameText.setText(MainApplication.getAppString(R.string.quote_title_stock_usd));
                    } else {
                        productViewHolder.typeNameText.setText(MainApplication.getAppString(R.string.quote_title_stock_hkd));
                    }
                } else {
                    int lastPosition = productList.getItem(productViewHolder.getAdapterPosition() - 1)
                            .getInt(StringDecoder.decode("", ""));
                    if (lastPosition == category) {
                        productViewHolder.typeContainer.setVisibility(View.GONE);
                    } else {
                        productViewHolder.typeContainer.setVisibility(View.VISIBLE);
                        if (category == 1) {
                            productViewHolder.typeNameText.setText(MainApplication.getAppString(R.string.quote_title_stock_usd));
                        } else {
                            productViewHolder.typeNameText.setText(MainApplication.getAppString(R.string.quote_title_stock_hkd));
                        }
                    }
                }
            } else {
                productViewHolder.typeContainer.setVisibility(View.GONE);
            }

            int positionType = product.getInt(StringDecoder.decode("", ""));
            if (selectedPosition == positionType) {
                productViewHolder.itemLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode("", "")));
            } else {
                productViewHolder.itemLayout.setBackgroundColor(getResources().getColor(R.color.color_e));
            }
        }

    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public MereHeadquarters typeIcon, subTypeIcon;//名字、类别
        public RelativeLayout itemLayout; //item
        public LinearLayout typeContainer;//分类界面
        public TextView typeNameText;//分组名称
        public TextView typeText;//分组
        public TextView priceText, percentText, closeStatusText, orderNumText; //要素

        public ProductViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View itemView) { //绑定View

            typeIcon = itemView.findViewById(R.id.item_select_type);
            subTypeIcon = itemView.findViewById(R.id.item_select_type_sub);

            itemLayout = itemView.findViewById(R.id.ll_product_item);
            typeContainer = itemView.findViewById(R.id.ll_product_item_type);
            typeNameText = itemView.findViewById(R.id.tv_product_name_item_type);
            typeText = itemView.findViewById(R.id.tv_product_item_type);
            priceText = itemView.findViewById(R.id.new_price);
            percentText = itemView.findViewById(R.id.percent_view);
            closeStatusText = itemView.findViewById(R.id.close_status_view);
            orderNumText = (TextView) itemView.findViewById(R.id.trade_prd_order_num);

            Typeface icomoonTypeface = GTConfig.instance().typefaceMedium;
            if (icomoonTypeface != null) {
                priceText.setTypeface(icomoonTypeface);
                percentText.setTypeface(icomoonTypeface);
            }


            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick();
                }
            });
        }

        public void onItemClick() { //每一项点击

            if (TapGuard.isRapidTap()) return;

            scrollToFinishActivity();
            ParamBundle product = (ParamBundle) itemView.getTag();
            product.putInt(StringDecoder.decode("", ""), typeId);
            selectPosition(product.getInt(StringDecoder.decode("", "")));
            RxBus.getInstance()
                    .post(StringDecoder.decode("", "") + category, product);

        }
    }

    public void onSendQuote() {
        EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIdsByType(typeId+""));
    }
}

package european.emphasize.ongoing.row;

import am.minority.ultimately.responsible.EnvConfig;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.analytics.RxBus;

import app.config2.ConfigManager;

import app.batch.ChunkBatch;

import app.select.ProductSelectAdapter;

import app.task.model.ParamBundle;

import app.device2.DeviceUtils;

import app.settings.PaymentSettings;

import app.prompt.PromptHelper;

import app.strings.StringDecoder;

import chart.listener.ItemSelectListener;

import engine.bridge.EngineBridge;

import cache2.RecordCache;

import oe.HomeMenuHelper;

import therapy.historical.background.arise.ProductRecyclerView;

/**
 * 品种列表
 *
 */
public class EtcProvision extends LinearLayout {
    public boolean visible;
    public int selectedType;
    public int subType;
    public Activity activity;
    public LinearLayout typeContainer;
    public View rootLayout;
    public ProductRecyclerView childTypeList;
    public ImageView returnButton;
    public ItemSelectListener clickListener;
    public View dividerViewTop;
    public View statusView;
    public ProductSelectAdapter productAdapter;
    public String productType;
    public String label;

    public Disposable subscription;

    public ChunkBatch productItems;
    public ChunkBatch productList;

    public HomeMenuHelper productData;

    public EtcProvision(Context context) {
        super(context);
        label = StringDecoder.decode("","");
        subType = 0;
        visible = true;
        initView(context);
    }

    public EtcProvision(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = StringDecoder.decode("","");
        subType = 0;
        visible = true;
        initView(context);
    }

    public EtcProvision(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        label = StringDecoder.decode("","");
        subType = 0;
        visible = true;
        initView(context);
    }

    public void initView(Context context) {
        this.activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.order_all_product_list2, this, true);
        bindViews(view);
    }

    public final void populateTypeList() {

        productData = new HomeMenuHelper();

        EnvConfig.getCompanyId();
        boolean flag = ConfigManager.getInstance().isTrackingEnabled();
        if (flag) {
            if(productType.equals(StringDecoder.decode("",""))){
                productItems = productData.buildHomeItems();
             }else if(productType.equals(StringDecoder.decode("",""))){
                productItems = new ChunkBatch();
                // 过滤掉两种指定类型的条目
                ChunkBatch temporaryProductItems = productData.loadModeItems();
                for (int i2 = 0; i2 < temporaryProductItems.getItemCount(); i2++) {
                    String typeString = temporaryProductItems.getItem(i2).getString(StringDecoder.decode("",""));
                    if (!typeString.equals(StringDecoder.decode("","")) &&
                            !typeString.equals(StringDecoder.decode("",""))) {
                        productItems.add(temporaryProductItems.getItem(i2));
                    }
                }
            }else {
                 productItems = productData.loadModeItems();
                 if(GTConfig.instance().getAccountType() == 0 || RecordCache.getInstance().orderIds.size() == 0){
                    if (productItems.getItemCount() > 0) {
                        for (int i =0 ;i<productItems.getItemCount();i++){
                            String id = productItems.getItem(i).getString(StringDecoder.decode("",""));
                            if(id.equals(StringDecoder.decode("",""))){
                                productItems.removeAt(i);
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            productItems = productData.loadDefaultItems();
        }
        typeContainer.removeAllViews();
        for (int i = 0; i < productItems.getItemCount(); i++) {
            LinearLayout layout;
            layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.include_select_all_pro_item, null);
            View dividerLine = layout.findViewById(R.id.view_all_pro_under);
            TextView labelView = layout.findViewById(R.id.view_all_pro_name);
            View clickArea = layout.findViewById(R.id.view_all_pro_name_layout);
            labelView.setText(productItems.getItem(i).getString(StringDecoder.decode("","")));
            if (selectedType == productItems.getItem(i).getInt(StringDecoder.decode("",""))) {
                dividerLine.setSelected(true);
                dividerLine.setVisibility(VISIBLE);
                labelView.setTextColor(getResources().getColor(R.color.color_b));
                labelView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                dividerLine.setSelected(false);
                dividerLine.setVisibility(INVISIBLE);
                labelView.setTextColor(getResources().getColor(R.color.color_c));
                labelView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            typeContainer.addView(layout);
            int idx = i;
            clickArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < productItems.getItemCount(); j++) {
                        TextView nameView = typeContainer.getChildAt(j).findViewById(R.id.view_all_pro_name);
                        View boldLine = typeContainer.getChildAt(j).findViewById(R.id.view_all_pro_under);
                        if (j == idx) {
                            boldLine.setSelected(true);
                            boldLine.setVisibility(VISIBLE);
                            nameView.setTextColor(getResources().getColor(R.color.color_b));
                            nameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        } else {
                            boldLine.setSelected(false);
                            boldLine.setVisibility(INVISIBLE);
                            nameView.setTextColor(getResources().getColor(R.color.color_c));
                            nameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        }
                        selectedType = productItems.getItem(idx).getInt(StringDecoder.decode("",""));
                        refreshProducts();
                    }

                    reportProductType();
                }
            });
        }

        refreshProducts();
    }

    public void bindViews(View view) {
        statusView = findViewById(R.id.statu_view_height);
        typeContainer = (LinearLayout) view.findViewById(R.id.ll_all_pro_type);
        childTypeList = (ProductRecyclerView) view.findViewById(R.id.rl_all_pro_child_type);
        returnButton = (ImageView) view.findViewById(R.id.iv_all_pro_return);
        rootLayout = view.findViewById(R.id.root_layout);
        dividerViewTop = view.findViewById(R.id.divider_view_top);
        adjustStatusBarHeight();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        childTypeList.setLayoutManager(layoutManager);
        productAdapter = new ProductSelectAdapter(activity);
        productAdapter.setListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, ParamBundle data) {
                setSubType(data.getInt(StringDecoder.decode("","")));
                if (null != clickListener) {
                    clickListener.onItemSelected(0, data);
                }
            }
        });
        childTypeList.setAdapter(productAdapter);
    }

    public void setVisibleState(boolean isVisible) {
        visible = isVisible;
        if (!isVisible) {
            reportProductType();
            if (productAdapter != null) {
                productAdapter.refresh();
            }
        }
    }


    public void refreshProducts() {
        if (selectedType == 14) {
            productList = RecordCache.getInstance().getOrderedItems();
        } else if (selectedType == 16) {
            productList = PromptHelper.getIdRecords();
        } else {
            productList = RecordCache.getInstance().getItemsByType(selectedType + "");
        }
        if (selectedType == 7 ) {
            productList = RecordCache.getInstance().partitionByFlag(productList);
        }
        if (productAdapter != null) {
            productAdapter.setSelection(selectedType, subType);
            productAdapter.setData(productList);
        }
    }


    public void setSubType(int value) {
        subType = value;
        productAdapter.setSelection(selectedType, subType);
        productAdapter.refresh();
    }


    public final void adjustStatusBarHeight() {
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        layoutParams.height = DeviceUtils.getInstance().getStatusBarHeight(statusView);
        statusView.setLayoutParams(layoutParams);
    }


    public void setClickListener(ItemSelectListener listener) {
        this.clickListener = listener;
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }

    public void setOScreen() {
        if (PaymentSettings.getInstance().isPrimaryMode()) {
            dividerViewTop.setVisibility(View.VISIBLE);
            statusView.setVisibility(View.GONE);
        } else {
            dividerViewTop.setVisibility(View.GONE);
            statusView.setVisibility(View.VISIBLE);
        }
    }

    public void setProductInfo(int productType,int subProductType,String typeStr){

        selectedType = productType;
        subType = subProductType;
        this.productType = typeStr;
        populateTypeList();
        refreshProducts();
    }

    public void reportProductType() {
        // 按当前类型取得id列表并提交
        EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIdsByType(selectedType + ""));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (subscription == null) {
            subscription = RxBus.getInstance().observe(StringDecoder.decode("",""), ParamBundle.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ParamBundle>() {
                        @Override
                        public void accept(@NonNull ParamBundle data) throws Exception {
                            if (productAdapter != null && !visible && data != null) {
                                productAdapter.updateItem(data);
                            }
                        }
                    });
        }
    }
}

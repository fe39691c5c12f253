package again.biological.vision;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.analytics.RxBus;
import app.click.TapGuard;

import com.base.common.ActivityManager;

import decoration.ListDividerDecoration;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import app.task.model.ParamBundle;

import trade.property.ContractProperties;

import cache2.RecordCache;

import room.reaction.brown.seize.MayorVideo;

import sea.cash.often.distinct.MainApplication;

import app.strings.StringDecoder;

import theme.ColorTheme;

import widget.common.DialogClickListener;

public class PropertyActivity extends BaseActivity {

    public RecyclerView listView;  // 内容列表

    public TextView titleView;
    public View emptyLayout;                   // 品种隐藏

    public ProductAdapter adapter;
    public ChunkBatch items;                   // 列表数据
    public int kind;                           // 品种代码
    public int period;                         // 期限代码

    public ContractProperties filter;          // 配置信息

    public String busKey = StringDecoder.decode("", "");
    public int selected = 0;

    @Override
    public int getLayoutView() {
        return R.layout.activity_chart_property;
    }

    @Override
    public void initLayoutView() {
        titleView = (TextView) findViewById(R.id.contract_title);
        listView = (RecyclerView) findViewById(R.id.list_view);
        emptyLayout = findViewById(R.id.empty_title_layout);

        mTitleBar.setAppTitle(R.string.property_title);
        mTitleBar.setLeftResource("");
        mTitleBar.setRightResource(R.string.property_title_select);
        mTitleBar.rightView.setColorValue(ColorTheme.getInstance().themeColorK, ColorTheme.getInstance().themeColorK);

        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onBtnClick(int resId) {
                if (resId == R.id.title_left_btn) {
                    finish();
                } else if (resId == R.id.title_right_btn) {
                    ActivityManager.showProductSelectActivity(PropertyActivity.this, busKey, kind, selected);
                }
            }
        });

        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.addItemDecoration(new ListDividerDecoration(this, 1));
    }

    @Override
    public void initViewData() {

        kind = (int) getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
        selected = period = (int) getIntent().getIntExtra(StringDecoder.decode("", ""), 2);

        String firstArg = getIntent().getStringExtra(StringDecoder.decode("", ""));
        String secondArg = getIntent().getStringExtra(StringDecoder.decode("", ""));
        titleView.setText(MainApplication.getAppString(R.string.property_proname_title,firstArg,secondArg));
        refreshData();

        filter = new ContractProperties(kind, period);
        items = filter.buildSections();

        adapter = new ProductAdapter(this);
        listView.setAdapter(adapter);
    }

    @Override
    public void registerRxBus() {

        this.bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", "") + busKey, ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@NonNull ParamBundle b) {
                        try {
                            if (b != null) {
                                selected = b.getInt(StringDecoder.decode("", ""));
                                kind = b.getInt(StringDecoder.decode("", ""));
                                period = b.getInt(StringDecoder.decode("", ""));
                                titleView.setText(MainApplication.getAppString(R.string.property_proname_title, b.getString(StringDecoder.decode("", "")), b.getString(StringDecoder.decode("", ""))));

                                refreshData();

                                onSendQuote();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }
    public final void refreshData(){
        ParamBundle b = RecordCache.getInstance().getItemById(kind);
        if(b!=null){
            int status = b.getInt(StringDecoder.decode("", ""));
            if(status==3){
                listView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
        listView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        filter = new ContractProperties(kind, period);
        items = filter.buildSections();
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }else {
            adapter = new ProductAdapter(this);
            listView.setAdapter(adapter);
        }
    }

    public class ProductAdapter extends RecyclerView.Adapter {
        public LayoutInflater inflater;

        /**
         * 构造函数
         *
         * @param context 上下文
         */
        public ProductAdapter(Activity context) {
            this.inflater = LayoutInflater.from(context);
        }

        public ParamBundle getItem(int position) {
            if (!(position < 0 || position >= items.getItemCount()))
                return items.getItem(position);
            return null;
        }

        @Override
        public int getItemCount() {
            if (items != null) {
                return items.getItemCount();
            } else {
                return 0;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View cellView = inflater.inflate(R.layout.list_item_contract_property, parent, false);
            return new ItemHolder(cellView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder view, int position) {
            ItemHolder itemHolder = (ItemHolder) view;
            if (position % 2 == 1) {
                itemHolder.itemView.setBackgroundResource(R.color.color_a);
            } else {
                itemHolder.itemView.setBackgroundResource(R.color.color_d);
            }

            final ParamBundle item = getItem(position);
            if (item == null) return;

            if (getItemCount() - 1 == position) {
                itemHolder.titleView.setTextColor(ColorTheme.getInstance().themeColorK);
            } else {
                itemHolder.titleView.setTextColor(ColorTheme.getInstance().themeColorC);
            }

            // 标题、值
            itemHolder.titleView.setText(item.getString(StringDecoder.decode("", "")));
            itemHolder.valueView.setText(item.getString(StringDecoder.decode("", "")));
            itemHolder.imageView.setImageResource(0);

            // 保证金品种图标
            if (filter.marginEnabled && filter.lowMargin) {
                if (item.getString(StringDecoder.decode("", "")).equals(MainApplication.getAppString(R.string.property_margin_over_city)) ||
                        item.getString(StringDecoder.decode("", "")).equals(MainApplication.getAppString(R.string.property_margin_over_holiday))) {
                    itemHolder.titleSecondView.setText(item.getString(StringDecoder.decode("", "")));
                    //区域保证金
                    if (item.getString(StringDecoder.decode("", "")).equals(MainApplication.getAppString(R.string.property_margin_over_city))) {
                        itemHolder.valueSecondView.setText(item.getString(StringDecoder.decode("", "")));
                        bindToggle(StringDecoder.decode("", ""), item, itemHolder);
                    } else {
                        itemHolder.valueSecondView.setText(item.getString(StringDecoder.decode("", "")));
                        bindToggle(StringDecoder.decode("", ""), item, itemHolder);
                    }

                    itemHolder.valueView.setTextColor(ColorTheme.getInstance().themeColorK);
                    itemHolder.imageView.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.imageView.setImageResource(0);
                    itemHolder.imageView.setVisibility(View.GONE);
                    itemHolder.contentView.setVisibility(View.GONE);
                    itemHolder.valueView.setTextColor(ColorTheme.getInstance().themeColorB);
                }
            } else {
                itemHolder.imageView.setImageResource(0);
                itemHolder.imageView.setVisibility(View.GONE);
                itemHolder.contentView.setVisibility(View.GONE);
            }

        }

        public final void bindToggle(String key, ParamBundle b, ItemHolder holder) {
            if (b.getBoolean(key)) {
                holder.imageView.setImageResource(R.mipmap.jku_small_developup);
                holder.contentView.setVisibility(View.VISIBLE);
            } else {
                holder.imageView.setImageResource(R.mipmap.jku_small_developdown);
                holder.contentView.setVisibility(View.GONE);
            }

            holder.headerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TapGuard.isRapidTap()) {
                        return;
                    }
                    if (b.getBoolean(key)) {
                        b.putBoolean(key, Boolean.FALSE);
                        holder.imageView.setImageResource(R.mipmap.jku_small_developdown);
                        holder.contentView.setVisibility(View.GONE);
                    } else {
                        b.putBoolean(key, Boolean.TRUE);
                        holder.imageView.setImageResource(R.mipmap.jku_small_developup);
                        holder.contentView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        public class ItemHolder extends RecyclerView.ViewHolder {
            public TextView titleView;         // 标题
            public TextView valueView;         // 值
            public MayorVideo imageView;         // 图片图标
            public View headerView;            // 标题布局
            public View contentView;
            public TextView titleSecondView;         // 标题
            public TextView valueSecondView;         // 值

            public ItemHolder(View view) {
                super(view);

                titleView = (TextView) view.findViewById(R.id.title_view);
                valueView = (TextView) view.findViewById(R.id.value_view);
                imageView = (MayorVideo) view.findViewById(R.id.image_view);
                headerView = view.findViewById(R.id.content_view);
                contentView = view.findViewById(R.id.content_view2);
                titleSecondView = (TextView) view.findViewById(R.id.title_second_view);
                valueSecondView = (TextView) view.findViewById(R.id.value_second_view);

            }

        }
    }

}

package ui.quote;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

import widget.view.IconTextView;

import tissue.project.strategy.married.GlobalConstants;

import app.batch.ChunkBatch;
import app.click.TapGuard;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import chart.listener.ItemSelectListener;
import image.ImageLoader;
import decoration.ListDividerDecoration;
import cache2.RecordCache;
import popup2.BaseBottomSheetDialog;
import theme.ColorTheme;

public class QuoteMenuPopup extends BaseBottomSheetDialog {

    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public TextView productNameView;
    public ItemSelectListener listener;
    public ChunkBatch menuItems;

    public ParamBundle quote;

    public QuoteMenuPopup(Activity context,
                          ParamBundle initialQuote,
                          ItemSelectListener listener) {
        super(context);
        this.quote = initialQuote;
        this.listener = listener;
    }

    @Override
    public void onPrepare() {
        if (this.quote != null) {
            this.productNameView.setText(RecordCache.getInstance().getLocalizedName(this.quote));
            this.buildMenu(this.quote);
        }

    }

    public void initViews(View contentView) {
        this.recyclerView = (RecyclerView)contentView.findViewById(R.id.pop_list);
        this.recyclerView.addItemDecoration(new ListDividerDecoration(this.activity, 1, true));
        MenuAdapter adapter = new MenuAdapter(this.activity);
        this.adapter = adapter;
        this.recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity);
        this.recyclerView.setLayoutManager(layoutManager);
        this.productNameView = (TextView)contentView.findViewById(R.id.pro_name_view);
    }

    public void buildMenu(ParamBundle quote) {
        this.quote = quote;
        if (this.menuItems == null) {
            this.menuItems = new ChunkBatch();
        } else {
            this.menuItems.reset();
        }

        if (this.quote.getInt(StringDecoder.decode("", "")) != 3 && this.quote.getInt(StringDecoder.decode("", "")) != 3) {
            ParamBundle item = new ParamBundle();
            item.putInt(StringDecoder.decode("", ""), R.string.quote_menu_buy);
            item.putString(StringDecoder.decode("", ""), GlobalConstants.a_quote_popbuy);
            item.putBoolean(StringDecoder.decode("", ""), true);
            this.menuItems.add(item);
            item = new ParamBundle();
            item.putInt(StringDecoder.decode("", ""), R.string.quote_menu_sell);
            item.putString(StringDecoder.decode("", ""), GlobalConstants.a_quote_popsell);
            item.putBoolean(StringDecoder.decode("", ""), true);
            this.menuItems.add(item);
            if (GTConfig.instance().getAccountType() != 0) {
                item = new ParamBundle();
                item.putInt(StringDecoder.decode("", ""), R.string.quote_menu_property);
                item.putString(StringDecoder.decode("", ""), GlobalConstants.a_quote_popproperty);
                item.putBoolean(StringDecoder.decode("", ""), true);
                this.menuItems.add(item);
            }
        }

        ParamBundle item = new ParamBundle();
        if (this.quote.getBoolean(StringDecoder.decode("", ""))) {
            item.putInt(StringDecoder.decode("", ""), R.string.quote_menu_self_cancel);
            item.putString(StringDecoder.decode("", ""), GlobalConstants.a_quote_popdel);
        } else {
            item.putInt(StringDecoder.decode("", ""), R.string.quote_menu_self_add);
            item.putString(StringDecoder.decode("", ""), GlobalConstants.a_quote_popadd);
        }

        item.putBoolean(StringDecoder.decode("", ""), true);
        this.menuItems.add(item);
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onContentInflated(View root) {
        this.initViews(root);
    }

    @Override
    public void initParams() {
        this.contentLayoutRes = R.layout.dialog_quote_menu_view;
    }

    public class MenuAdapter extends RecyclerView.Adapter {
        public LayoutInflater layoutflater;

        public MenuAdapter(Activity context) {
            this.layoutflater = LayoutInflater.from(context);
        }

        public ParamBundle getItem(int position) {
            return position >= 0 && position < QuoteMenuPopup.this.menuItems.getItemCount() ?
                    QuoteMenuPopup.this.menuItems.getItem(position) : null;
        }

        @Override
        public int getItemCount() {
            return QuoteMenuPopup.this.menuItems != null ?
                    QuoteMenuPopup.this.menuItems.getItemCount() : 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MenuItemHolder hold = (MenuItemHolder)holder;
            if (hold.titleView != null) {
                ParamBundle item = this.getItem(position);
                hold.titleView.setText(MainApplication.getAppString(item.getInt(StringDecoder.decode("", ""))));
                hold.titleView.setImageResource(ImageLoader.getResourceId(MainApplication.getApp(), item.getString(StringDecoder.decode("", ""))));
                if (item.getBoolean(StringDecoder.decode("", ""))) {
                    hold.titleView.setColorValue(ColorTheme.getInstance().themeColorB, 0);
                } else {
                    hold.titleView.setColorValue(ColorTheme.getInstance().themeColorH, 0);
                }

                hold.titleView.setEnabled(item.getBoolean(StringDecoder.decode("", "")));
                hold.titleView.setTag(position);
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = this.layoutflater.inflate(R.layout.list_item_quote_menu_pop, parent, false);
            return new MenuItemHolder(convertView);
        }

        @Override
        public long getItemId(int position) {
            return (long)position;
        }

        public class MenuItemHolder extends RecyclerView.ViewHolder {
            public IconTextView titleView;

            public MenuItemHolder(View itemView) {
                super(itemView);
                this.titleView = (IconTextView)itemView.findViewById(R.id.item_title);
                itemView.findViewById(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MenuItemHolder.this.onItemClick(v);
                    }
                });
            }

            public void onItemClick(View v) {
                if (!TapGuard.isRapidTap()) {
                    if (QuoteMenuPopup.this.listener != null) {
                        int pos = (Integer)this.titleView.getTag();
                        QuoteMenuPopup.this.dismiss();
                        GlobalConstants.ANALYTICS_LOGIN_PAGE = StringDecoder.decode("", "");
                        QuoteMenuPopup.this.listener.onItemSelected(pos, QuoteMenuPopup.this.menuItems.getItem(pos));
                    }

                }
            }
        }
    }
}

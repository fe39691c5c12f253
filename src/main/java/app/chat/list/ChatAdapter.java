package app.chat.list;

import am.investigator.back.okay.TownCutActivity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.bumptech.glide.Glide;
import com.libs.base.AppActivities;

import hyh.ph.bn.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import sea.cash.often.distinct.MainApplication;
import app.base4.BaseActivity;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import adapter.BaseRecyclerAdapter;
import app.batch.ChunkBatch;
import app.task.model.ParamBundle;
import app.time.TimeFormatter;
import app.imageround.RoundedCornersTransformation;
import widget.common.DialogClickListener;
import theme.ColorTheme;
import app.analytics.NetworkUtils;
import app.time2.TimeUtils;
import cache2.RecordCache;
import app.strings.StringDecoder;
import app.json.JsonUtils;
import app.cache.ObjectStore;
import app.dialog11.TwoButtonDialog;
import dialog.DialogHelper;

public class ChatAdapter extends BaseRecyclerAdapter {
    public Context context;
    //是否正在绑定数据
    public boolean binding;
    public ChunkBatch dataList = new ChunkBatch();
    public TwoButtonDialog tipsDialog;

    public ChatAdapter(Activity context, RecyclerView recyclerView) {
        super(context, recyclerView);
        binding = false;

        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_chat_view;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new ChatViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.getItemCount() : 0;
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        ParamBundle tmp = getItem(position);
        binding = true;

        if (tmp != null) {
            holder.itemView.setTag(position);
            holder.itemView.setTag(R.id.title_view, holder);
            bindItem(holder, position);
        }

        binding = false;
    }

    @Override
    public void onBindPayloads(RecyclerView.ViewHolder holder, List payloads) {
        binding = true;

        ParamBundle tmp = (ParamBundle) payloads.get(0);
        if (tmp != null) {
            bindTags(holder, tmp);
        }

        binding = false;
    }

    public void onDetached() {

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 追加 items
     */
    public void setItems(ChunkBatch dataList) {
        this.dataList.merge(dataList);
        notifyDataSetChanged();
    }

    /**
     * 获取指定位置的 item，越界时返回 null
     */
    public ParamBundle getItem(int position) {
        return this.dataList != null && position >= 0 && position < this.dataList.getItemCount() ? this.dataList.getItem(position) : null;
    }

    public ArrayList<Integer> getIdList() {
        ArrayList<Integer> idList = new ArrayList<>();

        if (dataList != null) {
            for (int i = 0; i < dataList.getItemCount(); i++) {
                ParamBundle item = dataList.getItem(i);

                if (item != null) {
                    String str = item.getString(StringDecoder.decode("", ""));

                    if (!TextUtils.isEmpty(str)) {
                        if (JsonUtils.isWrappedJson(str)) {
                            JSONArray arr = null;

                            try {
                                arr = new JSONArray(str);

                                for (int j = 0; j < arr.length(); j++) {
                                    ParamBundle tmp = RecordCache.getInstance().getItemByKey(arr.optString(j));
                                    if (tmp != null) {
                                        idList.add(tmp.getInt(StringDecoder.decode("", "")));
                                    }
                                }
                            } catch (JSONException e) {
                            }
                        }
                    }
                }
            }
        }

        return idList;
    }

    /**
     * 更新相关联的数据，只通知 position 在 [lastViewItemPos, lastItemPos] 范围内的 item
     */
    public void notifyRelatedItems(ParamBundle result, int lastViewItemPos, int lastItemPos) {
        //如果正在绑定数据，则什么都不做
        if (!binding) {
            for (int i = 0; i < dataList.getItemCount(); i++) {
                ParamBundle item = dataList.getItem(i);
                if (item != null) {
                    String str = item.getString(StringDecoder.decode("", ""));
                    if (str.contains("" + result.getInt(StringDecoder.decode("", "")))) {
                        int pos = i;
                        if (pos >= lastViewItemPos && pos <= lastItemPos) {
                            notifyItemChanged(pos, item);
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置相关联的数据
     */
    public final void bindTags(RecyclerView.ViewHolder holder, ParamBundle item) {
        ChatViewHolder viewHolder = (ChatViewHolder) holder;

        if (item != null) {
            String str = item.getString(StringDecoder.decode("", ""));

            if (!TextUtils.isEmpty(str) && JsonUtils.isWrappedJson(str)) {
                JSONArray arr = null;

                try {
                    arr = new JSONArray(str);
                    textBuilder.reset();
                    int cnt = arr.length();

                    if (cnt > 1) {
                        for (int i = 0; i < arr.length(); i++) {
                            ParamBundle tmp = RecordCache.getInstance().getItemByKey(arr.optString(i));

                            if (tmp != null) {
                                bindChartItem(tmp);
                            }
                        }
                    } else {
                        ParamBundle tmp = RecordCache.getInstance().getItemByKey(arr.optString(0));

                        if (tmp != null) {
                            bindChartItem(tmp);
                        }
                    }
                } catch (JSONException e) {
                }

                viewHolder.proView.setText(textBuilder.getBuilder());
            } else {
                viewHolder.proView.setText("");
            }

            viewHolder.proView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * 替换 items
     */
    public void replaceItems(ChunkBatch dataList) {
        this.dataList.reset();
        this.dataList.merge(dataList);
        notifyDataSetChanged();
    }

    /**
     * 追加一个关联项的文本，并设置颜色和点击事件
     */
    public final void bindChartItem(final ParamBundle item) {
        String str = "   " + item.getString(StringDecoder.decode("", ""));
        String strAll = str + " " + item.getString(StringDecoder.decode("", "")) + StringDecoder.decode("", "");
        int dir = 0;

        if (item.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
            dir = -1;
        } else if (item.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
            dir = 1;
        }

        textBuilder.appendColor(strAll, ColorTheme.getInstance().getTrendColor(dir));
        textBuilder.addClickSpan(strAll, new DialogClickListener() {
            @Override
            public void onClick(int which) {
                ActivityManager.showChartActivity(activity, item.getInt(StringDecoder.decode("", "")), item.getInt(StringDecoder.decode("", "")), 0, null);
            }
        });
    }

    public final void bindItem(RecyclerView.ViewHolder holder, final int position) {
        ChatViewHolder viewHolder = (ChatViewHolder) holder;
        final ParamBundle item = getItem(position);

        if (item != null) {
            viewHolder.titleView.setText(item.getString(StringDecoder.decode("", "")));
            viewHolder.titleNumView.setText(MainApplication.getAppString(R.string.chat_num_title, "" + item.getInt(StringDecoder.decode("", ""))));

            //显示时间
            String str = item.getString(StringDecoder.decode("", ""));
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", ""));
            try {
                long ts2 = sdf.parse(str).getTime() + 28800000L;
                viewHolder.timeView.setText(TimeFormatter.getInstance().formatMillisShort(ts2));
            } catch (ParseException e) {
            }

            Glide.with(context).load(item.getString(StringDecoder.decode("", ""))).transform(new RoundedCornersTransformation(context, 6)).placeholder(R.mipmap.a_news_nopic)
                    .error(R.mipmap.a_news_nopic).into(viewHolder.imageView);

            int s = item.getInt(StringDecoder.decode("", ""));

            viewHolder.hotView.setVisibility(View.GONE);
            if (s == 3) {
                viewHolder.statusView.setText(MainApplication.getAppString(R.string.chat_status0_title));
                viewHolder.statusView.setTextColor(context.getResources().getColor(R.color.color_999999));
                viewHolder.statusView.setBackgroundResource(R.drawable.chat_status0_bg);
            } else if (s == 1) {
                viewHolder.statusView.setText(MainApplication.getAppString(R.string.chat_status4_title));
                viewHolder.statusView.setTextColor(context.getResources().getColor(R.color.color_e));
                viewHolder.statusView.setBackgroundResource(R.drawable.chat_status4_bg);
                viewHolder.hotView.setVisibility(View.VISIBLE);
            } else {
                int partyNum = item.getInt(StringDecoder.decode("", ""));
                int capacity = item.getInt(StringDecoder.decode("", ""));
                if (partyNum >= capacity) {
                    viewHolder.statusView.setText(MainApplication.getAppString(R.string.chat_status2_title));
                    viewHolder.statusView.setTextColor(context.getResources().getColor(R.color.color_e));
                    viewHolder.statusView.setBackgroundResource(R.drawable.chat_status2_bg);
                } else {
                    viewHolder.statusView.setText(MainApplication.getAppString(R.string.chat_status1_title));
                    viewHolder.statusView.setTextColor(context.getResources().getColor(R.color.color_e));
                    viewHolder.statusView.setBackgroundResource(R.drawable.chat_status1_bg);
                }
            }

            if(item.getBoolean(StringDecoder.decode("", ""))){
                viewHolder.title2View.setVisibility(View.VISIBLE);
            }else{
                viewHolder.title2View.setVisibility(View.GONE);
            }

            bindTags(holder, item);
        }
    }

    public final void showTipsDialog() {
        if (tipsDialog == null) {
            String msg = MainApplication.getAppString(R.string.chat_status2_tips);

            TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder();
            builder.setTitle(MainApplication.getAppString(R.string.dialog_title1));
            builder.setContent(msg);
            builder.setRightButtonText(MainApplication.getAppString(R.string.btn_ok));

            BaseActivity baseActivity = (BaseActivity) AppActivities.getSingleton().currentActivity();

            if (baseActivity != null) {
                tipsDialog = builder.build(baseActivity);
            }
        }

        if (tipsDialog != null) {
            tipsDialog.show();
        }
    }

    public class ChatViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView titleView;
        public ImageView imageView;
        public TextView titleNumView;
        public TextView timeView;
        public TextView statusView;
        public TextView proView;
        public TextView title2View;
        public ImageView hotView;

        public ChatViewHolder(View view) {
            super(view);
            this.rootView = view.findViewById(R.id.root_layout);
            this.titleView = (TextView) view.findViewById(R.id.title_view);
            this.imageView = (ImageView) view.findViewById(R.id.image_view);
            this.titleNumView = (TextView) view.findViewById(R.id.title_num_view);
            this.timeView = (TextView) view.findViewById(R.id.title_time_view);
            this.statusView = (TextView) view.findViewById(R.id.title_status_view);
            this.proView = (TextView) view.findViewById(R.id.title_pro_view);
            this.title2View = (TextView) view.findViewById(R.id.title2_view);
            this.hotView = (ImageView) view.findViewById(R.id.iv_hot);

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick(view);
                }
            });
        }

        public void onItemClick(View view) {
            if(!NetworkUtils.checkNetworkAndNotify()){
                ((BaseActivity) context).showToastPopWindow(MainApplication.getAppString(R.string.no_network_error2));
                return;
            }

            if(TimeUtils.isWithinWindow()){
                return;
            }

            int position = (int) itemView.getTag();
            final ParamBundle item = getItem(position);

            if (item != null) {
                if(GTConfig.instance().getAccountType() == 1) {
                    int m = item.getInt(StringDecoder.decode("", ""));
                    int n = item.getInt(StringDecoder.decode("", ""));
                    if (m >= n) {
                        if (item.getBoolean(StringDecoder.decode("", ""))) {
                            ActivityManager.showChatDetailActivity((Activity) context, item);
                        } else {
                            showTipsDialog();
                        }
                    } else {
                        ActivityManager.showChatDetailActivity((Activity) context, item);
                    }
                }else if(GTConfig.instance().getAccountType() == 2){
                    //提示切换需要真实账户
                    DialogHelper.showConfirmDialog((Activity) context, MainApplication.getAppString(R.string.change_real_account_title), MainApplication.getAppString(R.string.btn_change_trade_real), new DialogClickListener() {
                        @Override
                        public void onClick(int which) {
                            TownCutActivity mainActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                            if (mainActivity != null ) {
                                mainActivity.selectTab(StringDecoder.decode("", ""), "");
                                mainActivity.refreshOrderFragment();
                            }
                        }
                    });
                }else{
                    //需要登录
                    ActivityManager.toLoginResult((Activity) context, 317, 2);
                }
            }
        }
    }
}

package news2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import hyh.ph.bn.R;

import app.batch.ChunkBatch;
import app.imageround.RoundedCornersTransformation;
import app.task.model.ParamBundle;
import app.time.TimeFormatter;
import chart.listener.ItemSelectListener;
import engine.bridge.EngineBridge;
import app.strings.StringDecoder;
import theme.ColorTheme;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

public class NewsAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater = null;

    public ChunkBatch items = null;

    public ItemSelectListener listener = null;

    public ArrayList<Integer> readIds = null;

    public ConcurrentHashMap<Integer, String> titleCache = new ConcurrentHashMap<>();

    public SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("", ""));

    public Date date = new Date();

    public Context context;

    public String newsType = "";

    public NewsAdapter(Activity activity, String type, String newsType, ItemSelectListener listener) {
        inflater = (LayoutInflater) activity.getLayoutInflater();
        this.listener = listener;
        items = new ChunkBatch();
        this.context = activity;
        this.readIds = new ArrayList<>();
        this.newsType = newsType;
        EngineBridge.getInstance().sendList(1, type, this.readIds);
    }

    /**
     * 新增数据列表
     */
    public void appendItems(ChunkBatch _items) {
        items.addAll(_items);
        notifyDataSetChanged();
    }

    /**
     * 替换全部数据
     */
    public void replaceItems(ChunkBatch _items) {
        items.reset();
        items.addAll(_items);
        notifyDataSetChanged();
    }

    /**
     * 获取某一项数据
     */
    public ParamBundle getItem(int index) {

        if (items != null && index >= 0 && index < items.getItemCount()) {
            return items.getItem(index);
        }

        return null;
    }

    public final boolean isRead(int id) {

        if (readIds != null && readIds.size() > 0) {

            for (int i = 0; i < readIds.size(); i++) {

                if (readIds.get(i) == id) {
                    return true;
                }
            }
        }

        return false;
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;

        public TextView title;

        public TextView time;

        public NewsViewHolder(View itemView) {
            super(itemView);

            this.icon = itemView.findViewById(R.id.img_icon);

            this.title = itemView.findViewById(R.id.tv_news_title);
            this.time = itemView.findViewById(R.id.tv_news_time);

            itemView.findViewById(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(v);
                }
            });
        }

        public void onItemClick(View v) {

            if (listener != null) {
                int index = (int) itemView.getTag();
                listener.onItemSelected(index, getItem(index));
            }
        }
    }

    public class ImportantViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;

        public TextView title;
        public TextView comment;

        public TextView tip;
        public TextView tipSecond;

        public TextView time;

        public ImportantViewHolder(View itemView) {
            super(itemView);

            this.icon = itemView.findViewById(R.id.img_icon);

            this.title = itemView.findViewById(R.id.tv_news_title);
            this.comment = itemView.findViewById(R.id.tv_news_comment);
            this.time = itemView.findViewById(R.id.tv_news_time);
            this.tip = itemView.findViewById(R.id.tv_item_tip);
            this.tipSecond = itemView.findViewById(R.id.tv_item_tip_2);
            itemView.findViewById(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(v);
                }
            });
        }

        public void onItemClick(View v) {

            if (listener != null) {
                int index = (int) itemView.getTag();
                listener.onItemSelected(index, getItem(index));
            }
        }
    }



    /**
     * 数据绑定
     */
    public final void bindNews(RecyclerView.ViewHolder holder, int position) {

        NewsViewHolder newsHolder = (NewsViewHolder) holder;

        ParamBundle item = getItem(position);

        if (item != null) {

            newsHolder.itemView.setTag(position);
            newsHolder.title.setText(item.getString(StringDecoder.decode("", "")));


            long time = item.getLong(StringDecoder.decode("", ""));

            time /= 1000;

            newsHolder.time.setText(TimeFormatter.getInstance().formatSecondsShort(time));

            if (isRead(item.getInt(StringDecoder.decode("", "")))) {
                newsHolder.title.setTextColor(context.getResources().getColor(R.color.color_h));
            } else {
                newsHolder.title.setTextColor(ColorTheme.getInstance().themeColorB);
            }


            String imgUrl = item.getString(StringDecoder.decode("", ""));


            Glide.with(context).load(imgUrl)
                    .placeholder(R.mipmap.a_news_nopic)
                    .transform(new RoundedCornersTransformation(context, 2))
                    .error(R.mipmap.a_news_nopic)
                    .into(newsHolder.icon);

        }
    }
    public final void bindImportant(RecyclerView.ViewHolder holder, int position) {

        ImportantViewHolder newsHolder = (ImportantViewHolder) holder;

        ParamBundle item = getItem(position);

        if (item != null) {

            newsHolder.itemView.setTag(position);
            newsHolder.title.setText(item.getString(StringDecoder.decode("", "")));
            newsHolder.comment.setText(item.getString(StringDecoder.decode("", "")));

            long time = item.getLong(StringDecoder.decode("", ""));

            time /= 1000;

            newsHolder.time.setText(TimeFormatter.getInstance().formatSecondsShort(time));

            if (isRead(item.getInt(StringDecoder.decode("", "")))) {
                newsHolder.title.setTextColor(context.getResources().getColor(R.color.color_h));
                newsHolder.comment.setTextColor(context.getResources().getColor(R.color.color_h));
            } else {
                newsHolder.title.setTextColor(ColorTheme.getInstance().themeColorB);
                newsHolder.comment.setTextColor(context.getResources().getColor(R.color.color_b));
            }


            String tip = item.getString(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(tip) && !tip.replace(" ", "").isEmpty()) {
                if (tip.contains(" ")) {
                    String[]split = tip.split(" ");
                    if (split.length > 1) {
                        newsHolder.tip.setText(split[0]);
                        newsHolder.tipSecond.setText(split[1]);

                        newsHolder.tip.setVisibility(View.VISIBLE);
                        newsHolder.tipSecond.setVisibility(View.VISIBLE);
                    } else {
                        newsHolder.tip.setText(split[0]);

                        newsHolder.tip.setVisibility(View.VISIBLE);
                        newsHolder.tipSecond.setVisibility(View.GONE);
                    }
                } else {
                    newsHolder.tip.setText(tip);

                    newsHolder.tip.setVisibility(View.VISIBLE);
                    newsHolder.tipSecond.setVisibility(View.GONE);
                }
            } else {
                newsHolder.tip.setVisibility(View.GONE);
                newsHolder.tipSecond.setVisibility(View.GONE);
            }



            String imgUrl = item.getString(StringDecoder.decode("", ""));


            Glide.with(context).load(imgUrl)
                    .placeholder(R.mipmap.a_news_nopic)
                    .error(R.mipmap.a_news_nopic)
                    .into(newsHolder.icon);

        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (newsType.equals(StringDecoder.decode("", ""))) {
            bindImportant(holder, position);
        } else {
            bindNews(holder, position);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (newsType.equals(StringDecoder.decode("", ""))) {
            View view = inflater.inflate(R.layout.list_item_news_important, parent, false);
            return new ImportantViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.list_item_news, parent, false);
            return new NewsViewHolder(view);
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 标记为已读
     */
    public void addReadId(int id) {
        readIds.add(id);
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.getItemCount();
        } else {
            return 0;
        }
    }
}

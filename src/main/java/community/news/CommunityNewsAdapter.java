package community.news;

import am.investigator.back.okay.TownCutActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.bumptech.glide.Glide;

import hyh.ph.bn.R;

import java.util.ArrayList;

import app.analytics.ToastHelper;

import app.account.AccountApi;

import app.base4.BaseActivity;

import app.batch.ChunkBatch;

import app.cache.ObjectStore;

import app.click.TapGuard;

import app.config2.RequestCallback;

import dialog.DialogHelper;

import cache2.RecordCache;

import app.strings.StringDecoder;

import app.task.model.ParamBundle;

import app.time.TimeFormatter;

import chart.listener.ItemSelectListener;

import manner.carefully.own.quarterback.WomanCoupleActivity;

import sea.cash.often.distinct.MainApplication;

import theme.ColorTheme;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import widget.common.DialogClickListener;

public class CommunityNewsAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater = null;
    public ItemSelectListener listener = null;
    public String channel = "";
    public ToastHelper tipPopup = null;
    /**
     * 新闻数据源
     */
    public ChunkBatch newsList;
    public Context context;

    public CommunityNewsAdapter(Activity ctx, String channel, ItemSelectListener listener) {
        inflater = ctx.getLayoutInflater();
        this.listener = listener;
        newsList = new ChunkBatch();
        context = ctx;
        this.channel = channel;
    }

    /**
     * 向列表尾添加数组
     */
    public void addData(ChunkBatch newsInfoList) {
        newsList.merge(newsInfoList);
        notifyDataSetChanged();
    }

    /**
     * 获取指定位置的新闻数据
     */
    public ParamBundle getItem(int position) {
        if (newsList != null && position >= 0 && position < newsList.getItemCount()) {
            return newsList.getItem(position);
        }
        return null;
    }

    public int getBackgroundRes(int state) {
        int result = R.drawable.community_unchange_bg;
        switch (state) {
            case -1:
                result = ColorTheme.getInstance().isDarkTheme ? R.drawable.community_red_bg : R.drawable.community_green_bg;
                break;
            case 0:
                break;
            case 1:
                result = ColorTheme.getInstance().isDarkTheme ? R.drawable.community_green_bg : R.drawable.community_red_bg;
                break;
        }
        return result;
    }

    /**
     * @param newsInfoList 新数据
     * @brief 更新数据。
     */
    public void setData(ChunkBatch newsInfoList) {
        newsList.reset();
        newsList.merge(newsInfoList);
        notifyDataSetChanged();
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        /**
         * 头像
         */
        public ImageView icon;

        /**
         * 标题
         */
        public TextView title;

        /**
         * 时间
         */
        public TextView time;

        /**
         * 评论数
         */
        public TextView comment;

        /**
         * 作者名字
         */
        public TextView authorName;

        /**
         * 本期产品
         */
        public TextView product;

        /**
         * 本期问题
         */
        public TextView question;

        /**
         * 点赞
         */
        public TextView zan;

        /**
         * 构造函数
         */
        public NewsViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_icon);
            title = itemView.findViewById(R.id.tv_news_title);
            time = itemView.findViewById(R.id.tv_news_time);
            comment = itemView.findViewById(R.id.tv_news_comment);
            authorName = itemView.findViewById(R.id.tv_news_name);
            product = itemView.findViewById(R.id.tv_news_product);
            question = itemView.findViewById(R.id.tv_news_question);
            zan = itemView.findViewById(R.id.tv_news_zan);
            itemView.findViewById(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleClick(v);
                }
            });
            question.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleClick(v);
                }
            });
            zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleClick(v);
                }
            });
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleClick(v);
                }
            });
        }

        /**
         * 统一处理各种点击事件：item点击、文章问一问点击、点赞点击、头像点击
         */
        public void handleClick(View v) {
            if (listener != null) {
                int position = (int) itemView.getTag();
                ParamBundle item = getItem(position);
                if (item != null) {
                    if (v.getId() == R.id.item_layout) {
                        listener.onItemSelected(position, getItem(position));
                        // 跳转资讯详情页面
                        String key = ObjectStore.saveValue(item);
                        ActivityManager.showCommunityDetailActivity((Activity) context, key); // 传递的是key

                    } else if (v.getId() == R.id.tv_news_question) {
                        // 问一问
                        int acType = GTConfig.instance().getAccountType();
                        if (acType == 1) {
                            ActivityManager.showCommunityQuestionActivity((Activity) context, 0,
                                    item.getString(StringDecoder.decode("", "")));
                        } else if (acType == 2) {
                            DialogHelper.showConfirmDialog((Activity) context,
                                    MainApplication.getAppString(R.string.change_real_account_title),
                                    MainApplication.getAppString(R.string.btn_change_trade_real),
                                    new DialogClickListener() {
                                        @Override
                                        public void onClick(int btnIndex) {
                                            TownCutActivity mTradeActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName()
                                                    + ObserveDesign.mainNum);
                                            if (mTradeActivity != null) {
                                                mTradeActivity.selectTab(StringDecoder.decode("", ""), "");
                                                mTradeActivity.refreshOrderFragment();
                                            }
                                        }
                                    });
                        } else {
                            // 未登陆
                            ActivityManager.toLoginResult((Activity) context, 317, 2);
                        }
                    } else if (v.getId() == R.id.tv_news_zan) {
                        // 点赞
                        int acType = GTConfig.instance().getAccountType();
                        if (acType == 1) {
                            AccountApi api = new AccountApi(context);
                            api.fetchRecordPage((Activity) context, item.getInt(StringDecoder.decode("", "")),
                                    item.getBoolean(StringDecoder.decode("", "")) ? 0 : 1, new RequestCallback() {
                                        @Override
                                        public void onSuccess(Object resultData) {
                                            int zanCount = item.getInt(StringDecoder.decode("", ""));
                                            if (item.getBoolean(StringDecoder.decode("", ""))) {
                                                item.putBoolean(StringDecoder.decode("", ""), Boolean.FALSE);
                                                item.putInt(StringDecoder.decode("", ""), --zanCount);
                                                showTip(MainApplication.getAppString(R.string.community_like_cancel));
                                            } else {
                                                item.putBoolean(StringDecoder.decode("", ""), Boolean.TRUE);
                                                item.putInt(StringDecoder.decode("", ""), ++zanCount);
                                                showTip(MainApplication.getAppString(R.string.community_like_suc));
                                            }
                                            notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onFailure(String errorCode, String message) {
                                            if (!"".equals(message)) {
                                                BaseActivity ctx = (BaseActivity) context;
                                                if (ctx != null && !ctx.isFinishing()) {
                                                    ctx.showToastPopWindow(message);
                                                }
                                            }
                                        }
                                    });
                        } else if (acType == 2) {
                            DialogHelper.showConfirmDialog((Activity) context,
                                    MainApplication.getAppString(R.string.change_real_account_title),
                                    MainApplication.getAppString(R.string.btn_change_trade_real),
                                    new DialogClickListener() {
                                        @Override
                                        public void onClick(int btnIndex) {
                                            TownCutActivity mTradeActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName()
                                                    + ObserveDesign.mainNum);
                                            if (mTradeActivity != null) {
                                                mTradeActivity.selectTab(StringDecoder.decode("", ""), "");
                                                mTradeActivity.refreshOrderFragment();
                                            }
                                        }
                                    });
                        } else {
                            // 未登陆
                            ActivityManager.toLoginResult((Activity) context, 317, 2);
                        }
                    } else if (v.getId() == R.id.img_icon) {
                        // 查看头像大图
                        ArrayList<String> list = new ArrayList<>();
                        list.add(item.getString(StringDecoder.decode("", "")));
                        Intent intent = new Intent();
                        Bundle bd = new Bundle();
                        bd.putStringArrayList(StringDecoder.decode("", ""), list);
                        bd.putInt(StringDecoder.decode("", ""), 0);
                        intent.putExtra(StringDecoder.decode("", ""), bd);
                        intent.setClass(context, WomanCoupleActivity.class);
                        context.startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * 按照数据加载
     */
    public final void bindNewsItem(RecyclerView.ViewHolder viewHolder, int pos) {
        NewsViewHolder holder = (NewsViewHolder) viewHolder;
        ParamBundle item = getItem(pos);
        if (item != null) {
            holder.itemView.setTag(pos);
            holder.authorName.setText(item.getString(StringDecoder.decode("", "")));
            holder.title.setText(item.getString(StringDecoder.decode("", "")));
            holder.comment.setText(item.getString(StringDecoder.decode("", "")));
            long milliseconds = item.getLong(StringDecoder.decode("", ""));
            holder.time.setText(TimeFormatter.getInstance().formatSecondsShort(milliseconds / 1000));
            String iconUrl = item.getString(StringDecoder.decode("", ""));
            Glide.with(context).load(iconUrl).placeholder(R.mipmap.a_news_nopic).
                    error(R.mipmap.a_news_nopic).into(holder.icon);
            holder.zan.setText(item.getString(StringDecoder.decode("", "")));
            if (item.getBoolean(StringDecoder.decode("", ""))) {
                holder.zan.setTextColor(ColorTheme.getInstance().themeColorK);
                holder.zan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.theme_community_zan, 0, 0, 0);
            } else {
                holder.zan.setTextColor(ColorTheme.getInstance().themeColorC);
                holder.zan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.rg_community_unzan, 0, 0, 0);
            }
            // 带有本期产品才显示
            int crnc = item.getInt(StringDecoder.decode("", ""));
            ParamBundle currency = RecordCache.getInstance().getItemById(crnc);
            if (currency != null) {
                int directionType = 0;
                if (currency.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
                    directionType = -1;
                } else if (currency.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
                    directionType = 1;
                }
                String text = currency.getString(StringDecoder.decode("", ""))
                        + "  " + currency.getString(StringDecoder.decode("", "")) + StringDecoder.decode("", "");
                int direction = item.getInt(StringDecoder.decode("", ""));
                if (direction == 1) {
                    text += MainApplication.getAppString(R.string.community_direction_duo);
                } else {
                    text += MainApplication.getAppString(R.string.community_direction_kong);
                }
                holder.product.setText(text);
                holder.product.setBackgroundResource(getBackgroundRes(directionType));
                ColorTheme.getInstance().applyTrendColor(holder.product, directionType);
                holder.product.setVisibility(View.VISIBLE);
            } else {
                holder.product.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (newsList != null) {
            return newsList.getItemCount();
        }
        return 0;
    }

    /**
     * 显示提示
     */
    public void showTip(String msg) {
        if (TapGuard.isExcludedUrl(msg)) {
            if (tipPopup == null || tipPopup.cancelled) {
                tipPopup = new ToastHelper(MainApplication.getApp(), msg);
            } else {
                tipPopup.setMessage(msg);
            }
            tipPopup.show();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.list_item_community_realtime, viewGroup, false);
        RecyclerView.ViewHolder h = new NewsViewHolder(v);
        return h;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        bindNewsItem(viewHolder, pos);
    }
}

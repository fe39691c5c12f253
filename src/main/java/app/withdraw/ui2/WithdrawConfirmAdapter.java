package app.withdraw.ui2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountApi;
import adapter.BaseRecyclerAdapter;
import app.batch.ChunkBatch;
import app.json.JsonUtils;
import app.numeric.NumberUtils;
import app.settings2.SettingsMenuHandler;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.time2.TimeUtils;
import app.util2.DateFormatter;
import app.config2.RequestCallback;
import chart.listener.ItemSelectListener;
import widget.common.DialogClickListener;

import com.base.common.GTConfig;
import com.base.common.TipsDialog;

import hyh.ph.bn.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import sea.cash.often.distinct.MainApplication;

public class WithdrawConfirmAdapter extends BaseRecyclerAdapter {

    public ChunkBatch withdrawRecords;

    public String listType;

    public View headerView;

    public AccountApi loadingHelper;

    public ItemSelectListener callback;

    public WithdrawConfirmAdapter(Activity activity, String listType, RecyclerView listView, View headerView, ItemSelectListener callback) {
        super(activity, listView);
        this.listType = listType;
        this.headerView = headerView;
        this.withdrawRecords = new ChunkBatch();
        this.loadingHelper = new AccountApi(activity);
        this.callback = callback;
    }

    public void addRecords(ChunkBatch rds) {
        withdrawRecords.merge(rds);
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_draw_confirm;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new WithdrawConfirmViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (withdrawRecords != null) {
            return withdrawRecords.getItemCount();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public void onBindPayloads(RecyclerView.ViewHolder holder, List payloads) {
    }

    public void release() {
    }

    public ParamBundle getRecord(int position) {
        if (withdrawRecords != null && position >= 0 && position < withdrawRecords.getItemCount()) {
            return withdrawRecords.getItem(position);
        } else {
            return null;
        }
    }

    public void setRecords(ChunkBatch rds) {
        this.withdrawRecords.reset();
        withdrawRecords.merge(rds);
        notifyDataSetChanged();
    }

    public class WithdrawConfirmViewHolder extends RecyclerView.ViewHolder {

        public TextView idText;

        public TextView timeText;

        public TextView view1Text;

        public TextView view2Text;

        public TextView view3Text;

        public TextView title1Text;

        public TextView title2Text;

        public TextView title3Text;

        public TextView btnText;

        public TextView btn2Text;

        public View titleLayout;

        public TextView tipsText;

        public TextView typeText;

        public LinearLayout subTitleLayout;

        public WithdrawConfirmViewHolder(View itemView) {
            super(itemView);
            idText = (TextView) itemView.findViewById(R.id.tvItemId);
            timeText = itemView.findViewById(R.id.tvItemTime);

            view1Text = itemView.findViewById(R.id.tvItemView1);
            view2Text = itemView.findViewById(R.id.tvItemView2);
            view3Text = itemView.findViewById(R.id.tvItemView3);

            title1Text = itemView.findViewById(R.id.tvItemTitle1);
            title2Text = itemView.findViewById(R.id.tvItemTitle2);
            title3Text = itemView.findViewById(R.id.tvItemTitle3);

            btnText = itemView.findViewById(R.id.tvItemBtn);
            btn2Text = itemView.findViewById(R.id.tvItemBtn2);
            tipsText = itemView.findViewById(R.id.tvItemTips);
            typeText = itemView.findViewById(R.id.tvItemType);

            titleLayout = itemView.findViewById(R.id.title_layout2);
            subTitleLayout = (LinearLayout) itemView.findViewById(R.id.sub_title_layout);

            // bold font config
            if (GTConfig.instance().typefaceBold != null) {
                view1Text.setTypeface(GTConfig.instance().typefaceBold);
                view2Text.setTypeface(GTConfig.instance().typefaceBold);
                view3Text.setTypeface(GTConfig.instance().typefaceBold);
                idText.setTypeface(GTConfig.instance().typefaceBold);
            }

            if (listType.equals(StringDecoder.decode("", ""))) {
                titleLayout.setVisibility(View.VISIBLE);
                btnText.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onButtonClick(v);
                            }
                        }
                );
                btn2Text.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onButtonClick(v);
                            }
                        }
                );

            } else {
                titleLayout.setVisibility(View.GONE);
            }
        }

        public void onButtonClick(View v) {
            if (TimeUtils.isWithinWindow()) return;
            int position = (int) itemView.getTag();
            ParamBundle withdrawRecord = getRecord(position);
            if (withdrawRecord != null) {
                if (v.getId() == R.id.tvItemBtn) {
                    // confirm withdraw
                    showConfirmFrom(WithdrawConfirmAdapter.this, withdrawRecord, false);
                } else if (v.getId() == R.id.tvItemBtn2) {
                    new SettingsMenuHandler().checkPermissionOnStart(activity);
                }
            }
        }
    }

    public static void showConfirmFrom(WithdrawConfirmAdapter adapter, ParamBundle rd, boolean isFromAlarm) {
        adapter.showConfirmDialog(rd, isFromAlarm);
    }

    public final void showConfirmDialog(ParamBundle rd, boolean isFromAlarm) {
        TipsDialog.TipsDialogBuilder builder = new TipsDialog.TipsDialogBuilder();
        builder.setTitle(MainApplication.getAppString(R.string.depo_ut_draw_dialog_title1));

        builder.setContent(MainApplication.getAppString(R.string.depo_ut_draw_dialog_title2));

        builder.setButton1Text(MainApplication.getAppString(R.string.btn_confirm2));
        TipsDialog dialog = builder.create(activity);

        dialog.setDialogClickListener(new DialogClickListener() {
            @Override
            public void onButtonClick(int whichBtn) {
                if (whichBtn == R.id.tv_dialog_btn1) {
                    submitFrom(WithdrawConfirmAdapter.this, rd, isFromAlarm);
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    public static void submitFrom(WithdrawConfirmAdapter adapter, ParamBundle rd, boolean isFromAlarm) {
        adapter.submitWithdraw(rd, isFromAlarm);
    }

    public final void submitWithdraw(ParamBundle rd, boolean isFromAlarm) {
        activity.showLoading();
        final ParamBundle params = rd;
        String withdrawId;
        if (isFromAlarm) {
            withdrawId = rd.getString(StringDecoder.decode("", ""));
        } else {
            withdrawId = rd.getString(StringDecoder.decode("", ""));
        }

        loadingHelper.fetchDetail(activity, withdrawId, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                activity.showToastPopWindow(MainApplication.getAppString(R.string.depo_ut_draw_dialog_suc));
                activity.hideLoading();
                if (callback != null) {
                    callback.onItemSelected(0, params);
                }
                loadingHelper.syncMessageCount();
            }

            @Override
            public void onFailure(String code, String message) {
                activity.showToastPopWindow(message);
                if (code.equals(StringDecoder.decode("", ""))) {
                    if (callback != null) {
                        callback.onItemSelected(0, params);
                    }
                }
                activity.hideLoading();
            }
        });
    }

    public final void bindItem(RecyclerView.ViewHolder recordHolder, int position) {
        WithdrawConfirmViewHolder holder = (WithdrawConfirmViewHolder) recordHolder;
        ParamBundle rd = getRecord(position);

        if (rd != null) {
            holder.itemView.setTag(position);
            holder.idText.setText(StringDecoder.decode("", "") + rd.getString(StringDecoder.decode("", "")));
            String time = DateFormatter.parseDate(rd.getString(StringDecoder.decode("", "")));
            holder.timeText.setText(time.replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", "")));

            if (listType.equals(StringDecoder.decode("", ""))) {
                holder.title1Text.setText(MainApplication.getAppString(R.string.depo_ut_draw_item2_title1));
                holder.title2Text.setText(MainApplication.getAppString(R.string.depo_ut_draw_item2_title3));
                holder.title3Text.setText(MainApplication.getAppString(R.string.depo_ut_draw_item1_title3));
                holder.view1Text.setText(NumberUtils.formatParsed(rd.getString(StringDecoder.decode("", "")), 2));
                holder.view2Text.setText(NumberUtils.formatParsed(rd.getString(StringDecoder.decode("", "")), 2));
                holder.view3Text.setText(MainApplication.getAppString(R.string.depo_ut_draw_list_title2));
            } else {
                holder.title1Text.setText(MainApplication.getAppString(R.string.depo_ut_draw_item2_title1));
                holder.title2Text.setText(MainApplication.getAppString(R.string.depo_ut_draw_item2_title2));
                holder.title3Text.setText(MainApplication.getAppString(R.string.depo_ut_draw_item2_title3));
                holder.view1Text.setText(NumberUtils.formatParsed(rd.getString(StringDecoder.decode("", "")), 2));
                holder.view2Text.setText(NumberUtils.formatParsed(rd.getString(StringDecoder.decode("", "")), 2));
                holder.view3Text.setText(NumberUtils.formatParsed(rd.getString(StringDecoder.decode("", "")), 2));
            }

            if (rd.getBoolean(StringDecoder.decode("", ""))) {
                String orders = rd.getString(StringDecoder.decode("", ""));
                try {
                    JSONArray jsonArray = new JSONArray(orders);
                    if (jsonArray.length() > 0) {
                        ChunkBatch subRecords = new ChunkBatch();
                        JsonUtils.addJsonValues(subRecords, jsonArray);

                        bindSubItems(holder.subTitleLayout, subRecords.getItems());
                        holder.subTitleLayout.setVisibility(View.VISIBLE);
                        holder.tipsText.setText(MainApplication.getAppString(
                                R.string.depo_ut_draw_item2_title4, jsonArray.length() + "",
                                NumberUtils.formatParsed(rd.getString(StringDecoder.decode("", "")), 2)));

                        holder.tipsText.setVisibility(View.VISIBLE);
                        holder.typeText.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                holder.subTitleLayout.setVisibility(View.GONE);
                holder.tipsText.setVisibility(View.GONE);
                holder.typeText.setVisibility(View.GONE);
            }
        }
    }

    public final void bindSubItems(LinearLayout layout, List<ParamBundle> list) {
        layout.removeAllViews();
        for (int index = 0; index < list.size(); index++) {
            ParamBundle rd = list.get(index);
            View child = LayoutInflater.from(layout.getContext()).inflate(R.layout.list_item_draw_confirm2, layout, false);

            TextView idText = (TextView) child.findViewById(R.id.tvItemId);
            TextView timeText = child.findViewById(R.id.tvItemTime);
            TextView view1Text = child.findViewById(R.id.tvItemView1);
            TextView view2Text = child.findViewById(R.id.tvItemView2);
            TextView view3Text = child.findViewById(R.id.tvItemView3);

            TextView title1Text = child.findViewById(R.id.tvItemTitle1);
            TextView title2Text = child.findViewById(R.id.tvItemTitle2);
            TextView title3Text = child.findViewById(R.id.tvItemTitle3);

            TextView btnText = child.findViewById(R.id.tvItemBtn);
            TextView btn2Text = child.findViewById(R.id.tvItemBtn2);
            TextView typeText = child.findViewById(R.id.tvItemType);
            View titleLayout = child.findViewById(R.id.title_layout2);

            if (rd != null) {
                idText.setText(StringDecoder.decode("", "") + rd.getString(StringDecoder.decode("", "")));
                String time = DateFormatter.parseDate(rd.getString(StringDecoder.decode("", "")));
                timeText.setText(time.replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", "")));

                if (listType.equals(StringDecoder.decode("", ""))) {
                    title1Text.setText(MainApplication.getAppString(R.string.depo_ut_draw_item2_title1));
                    title2Text.setText(MainApplication.getAppString(R.string.depo_ut_draw_item2_title3));
                    title3Text.setText(MainApplication.getAppString(R.string.depo_ut_draw_item1_title3));
                    view1Text.setText(NumberUtils.formatParsed(rd.getString(StringDecoder.decode("", "")), 2));
                    view2Text.setText(NumberUtils.formatParsed(rd.getString(StringDecoder.decode("", "")), 2));

                    if (rd.getInt(StringDecoder.decode("", "")) == 1) {
                        view3Text.setText(MainApplication.getAppString(R.string.depo_ut_draw_list_title2));
                        btnText.setVisibility(View.VISIBLE);

                        boolean canDraw = rd.getBoolean(StringDecoder.decode("", ""));
                        if (canDraw) {
                            btnText.setText(MainApplication.getAppString(R.string.depo_ut_draw_list_btn5));
                            btnText.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
                            btnText.setEnabled(false);
                        } else {
                            btnText.setText(MainApplication.getAppString(R.string.depo_ut_draw_list_btn3));
                            btnText.setBackgroundResource(R.drawable.common_big_btn_bg);
                            btnText.setEnabled(true);
                        }
                    } else if (rd.getInt(StringDecoder.decode("", "")) == 0) {
                        view3Text.setText(MainApplication.getAppString(R.string.depo_ut_draw_list_title1));
                        btnText.setVisibility(View.GONE);
                    } else if (rd.getInt(StringDecoder.decode("", "")) == 2) {
                        view3Text.setText(MainApplication.getAppString(R.string.depo_ut_draw_list_title3));
                        btnText.setVisibility(View.GONE);
                    } else {
                        view3Text.setText(MainApplication.getAppString(R.string.depo_ut_draw_list_title4));
                        btnText.setVisibility(View.GONE);
                    }

                    title2Text.setVisibility(View.VISIBLE);
                    view2Text.setVisibility(View.VISIBLE);

                } else {
                    title1Text.setText(MainApplication.getAppString(R.string.depo_ut_draw_item2_title1));
                    title2Text.setText(MainApplication.getAppString(R.string.depo_ut_draw_item2_title2));
                    title3Text.setText(MainApplication.getAppString(R.string.depo_ut_draw_item2_title3));
                    view1Text.setText(NumberUtils.formatParsed(rd.getString(StringDecoder.decode("", "")), 2));
                    view2Text.setText(NumberUtils.formatParsed(rd.getString(StringDecoder.decode("", "")), 2));
                    view3Text.setText(NumberUtils.formatParsed(rd.getString(StringDecoder.decode("", "")), 2));

                    title2Text.setVisibility(View.INVISIBLE);
                    view2Text.setVisibility(View.INVISIBLE);
                }
            }

            btnText.setTag(rd);

            if (listType.equals(StringDecoder.decode("", ""))) {
                titleLayout.setVisibility(View.VISIBLE);
                btnText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TimeUtils.isWithinWindow()) return;
                        ParamBundle tagRecord = (ParamBundle) v.getTag();
                        showConfirmFrom(WithdrawConfirmAdapter.this, tagRecord, true);
                    }
                });
                btn2Text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TimeUtils.isWithinWindow()) return;
                        new SettingsMenuHandler().checkPermissionOnStart(activity);
                    }
                });
            } else {
                titleLayout.setVisibility(View.GONE);
            }

            layout.addView(child);
        }
    }
}

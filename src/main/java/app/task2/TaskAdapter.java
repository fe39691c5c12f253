package app.task2;

import am.investigator.back.okay.TownCutActivity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.analytics.RxBus;

import app.config2.ConfigManager;
import app.config2.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;
import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import app.account.AccountApi;
import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.cache.ObjectStore;
import app.click.TapGuard;
import app.json.JsonUtils;
import app.nav.ActivityTaskHelper;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.ui.ActivityPointDialog;
import adapter.BaseRecyclerAdapter;

/**
 * 任务列表adapter
 */
public class TaskAdapter extends BaseRecyclerAdapter {

    public Context context;
    public int mode = 1;
    public Timer timer = new Timer();
    public TimerTask timerTask;
    public boolean loggedInFlag = false;
    public Handler handler = new Handler(new WeakReference<>(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 14) {
                refreshTasks();
            }
            return true;
        }
    }).get());

    public ChunkBatch taskData = new ChunkBatch();   //数据

    public TaskAdapter(Activity context, RecyclerView recyclerView, int mode) {
        super(context, recyclerView);
        this.context = context;
        this.mode = mode;
        loggedInFlag = GTConfig.instance().getBooleanValue(GTConfig.instance().mCurLoginPhone + StringDecoder.decode("", ""), false);
    }

    public void startTimer() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(14);
            }
        };
        if (timer != null) {
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    public void stopTimer() {
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    public void release() {
        if (timer != null && timerTask != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public int getItemCount() {
        return taskData != null ? taskData.getItemCount() : 0;
    }

    public ParamBundle getTask(int position) {
        if (taskData != null && position >= 0 && position < taskData.getItemCount()) {
            return taskData.getItem(position);
        }
        return null;
    }

    public void refreshTasks() {
        for (int i = 0; i < taskData.getItemCount(); i++) {
            ParamBundle bean = taskData.getItem(i);
            if (bean != null) {
                notifyItemChanged(i, bean);
            }
        }
    }

    public void setData(ChunkBatch batch) {
        taskData.reset();
        taskData.merge(batch);
    }


    @Override
    public int getLayoutId() {
        return R.layout.list_item_activity_task;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView, int viewType) {
        return new TaskViewHolder(itemView);
    }

    @Override
    public void onBindItem(final RecyclerView.ViewHolder holder, final int position) {

        ParamBundle bean = getTask(position);
        TaskViewHolder viewHolder = (TaskViewHolder) holder;
        if (bean != null) {
            holder.itemView.setTag(position);
            holder.itemView.setTag(R.id.task_time, viewHolder);
            bindTask(holder, position);
        }

    }

    public final void bindTask(final RecyclerView.ViewHolder holder, final int position) {
        TaskViewHolder viewHolder = (TaskViewHolder) holder;

        ParamBundle bean = getTask(position);
        if (bean == null) {
            return;
        }

        Bitmap taskDrawable = ActivityTaskHelper.getTaskIcon(bean.getInt(StringDecoder.decode("", "")));
        viewHolder.icon.setImageBitmap(taskDrawable);

        viewHolder.title.setText(bean.getString(StringDecoder.decode("", "")));
        viewHolder.subtitle.setText(bean.getString(StringDecoder.decode("", "")));
        String pingTai = bean.getString(StringDecoder.decode("", ""));
        viewHolder.point.setText(MainApplication.getAppString(R.string.activity_index_task_unit, pingTai));

        if (position == getItemCount() - 1) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }

        int statu = bean.getInt(StringDecoder.decode("", ""));
        if (statu == 1) {
            viewHolder.statusButton.setBackgroundResource(R.mipmap.activity_task_statu1);
            viewHolder.statusButton.setText(MainApplication.getAppString(R.string.activity_index_task_btn1));
        } else if (statu == 2) {
            viewHolder.statusButton.setBackgroundResource(R.mipmap.activity_task_statu2);
            viewHolder.statusButton.setText(MainApplication.getAppString(R.string.activity_index_task_btn2));
        } else if (statu == 3) {
            viewHolder.statusButton.setBackgroundResource(R.mipmap.activity_task_statu3);
            viewHolder.statusButton.setText(MainApplication.getAppString(R.string.activity_index_task_btn3));
        } else if (statu == 4) {
            viewHolder.statusButton.setBackgroundResource(R.mipmap.activity_task_statu3);
            viewHolder.statusButton.setText(MainApplication.getAppString(R.string.activity_index_task_btn4));
        } else if (statu == 5) {
            viewHolder.statusButton.setBackgroundResource(R.mipmap.activity_task_statu3);
            viewHolder.statusButton.setText(MainApplication.getAppString(R.string.activity_index_task_btn5));
        }
        if (loggedInFlag == true) {
            viewHolder.statusButton.setBackgroundResource(R.mipmap.activity_task_statu3);
        }

        String maxNum = bean.getString(StringDecoder.decode("", ""));
        String curNum = bean.getString(StringDecoder.decode("", ""));
        String endStr = "";

        if (TextUtils.isEmpty(maxNum) || TextUtils.isEmpty(curNum) || curNum.equals(StringDecoder.decode("", ""))) {
            viewHolder.progressBar.setProgress(0);
            endStr = StringDecoder.decode("", "");
        } else {
            if (curNum.equals(maxNum)) {
                viewHolder.progressBar.setProgress(100);
                endStr = StringDecoder.decode("", "");
            } else {
                int curNum1 = (int) (Double.parseDouble(curNum) * 100);
                double maxNum1 = Double.parseDouble(maxNum);
                int percent = (int) (curNum1 / maxNum1);
                viewHolder.progressBar.setProgress(percent);
                endStr = percent + StringDecoder.decode("", "");
            }

        }


        String txt = MainApplication.getAppString(R.string.activity_index_task_statu, endStr);
        SpannableString ss = new SpannableString(txt);
        int index = 0;
        if (txt.contains(endStr + "")) {
            index = txt.indexOf(endStr + "");
        }
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", "")));
        ss.setSpan(span1, index, index + endStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.statusText.setText(ss);

        if (mode == 1) {
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.timeText.setVisibility(View.VISIBLE);
            viewHolder.icon.setVisibility(View.GONE);
            bindDescription(viewHolder, bean);
        } else {
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            viewHolder.timeText.setVisibility(View.GONE);
            viewHolder.icon.setVisibility(View.VISIBLE);
        }
    }

    public final void bindDescription(final RecyclerView.ViewHolder holder, final ParamBundle bean) {

        TaskViewHolder viewHolder = (TaskViewHolder) holder;

        String strTime = bean.getString(StringDecoder.decode("", ""));
        strTime = ActivityTaskHelper.formatRemainingTime(strTime);
        strTime = strTime.replace(StringDecoder.decode("", ""), StringDecoder.decode("", "")).replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        viewHolder.timeText.setText(strTime);
    }


    @Override
    public void onBindPayloads(RecyclerView.ViewHolder holder, List payloads) {
        ParamBundle bean = (ParamBundle) payloads.get(0);
        if (bean != null && mode == 1) bindDescription(holder, bean);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public class TaskViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView title;
        public TextView subtitle;
        public TextView point;
        public TextView statusText;
        public TextView statusButton;
        public SeekBar progressBar;
        public View divider;
        public TextView timeText;

        public TaskViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.task_icon);
            title = itemView.findViewById(R.id.task_title);
            subtitle = itemView.findViewById(R.id.task_title2);
            point = itemView.findViewById(R.id.task_point);
            statusText = itemView.findViewById(R.id.task_statu);
            statusButton = itemView.findViewById(R.id.task_statu_btn);
            progressBar = itemView.findViewById(R.id.task_view_seek);
            divider = itemView.findViewById(R.id.divide);
            timeText = itemView.findViewById(R.id.task_time);

            progressBar.setEnabled(false);
            //添加点击事件
            statusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTaskClick(v);
                }
            });
        }

        public void onTaskClick(View statusButton) {

            if (TapGuard.isRapidTap()) {
                return;
            }
            if (loggedInFlag == true) {
                return;
            }
            int pos = (int) itemView.getTag();
            ParamBundle bean = getTask(pos);
            if (bean == null) {
                return;
            }
            if (mode == 1) {
                handleSimpleClick(pos, bean);
                return;
            }
            handleLoggedInClick(pos, bean);
        }

        public final void handleLoggedInClick(int pos, ParamBundle bean) {
            int typeId = bean.getInt(StringDecoder.decode("", ""));
            boolean isFinish = false;
            if (GTConfig.instance().getAccountType() == 0) {
                if (typeId == 2) {
                    ActivityManager.showRegister((BaseActivity) context, "");
                } else {
                    ActivityManager.toLoginResult((BaseActivity) context, 202, 2);
                }
            } else {
                int statu1 = bean.getInt(StringDecoder.decode("", ""));
                if (statu1 == 1) {
                    isFinish = true;
                    switch (typeId) {
                        case 3: // kyc
                        case 7:
                            openKyc();
                            break;
                        case 4:
                        case 8:
                            openWebTask(typeId);
                            break;
                        case 6:
                        case 14:
                            openDeposit();
                            isFinish = false;
                            break;
                        case 10:
                        case 19:
                            sendTownCode(4);
                            break;
                        case 12:
                        case 21:
                            sendTownCode(5);
                            break;
                        case 11:
                        case 23:
                            sendTownCode(7);
                            break;
                        case 13:
                        case 15:
                        case 22:
                            sendTownCode(6);
                            break;
                        case 26: // 修改email
                            openEmail();
                            break;
                        case 17:
                            openQuote();
                            break;
                        case 18: // 分享邀请好友
                            openFriends();
                            break;
                        case 16: // 设置警报
                            openWarn();
                            break;
                        case 5:
                        case 50:
                            closeTown();
                            break;
                        case 9:
                        case 20:
                            sendTownCode(2);
                            break;
                        case 51:
                            sendTownMessage(StringDecoder.decode("", ""));
                            break;
                        case 53:
                            openTownHome();
                            break;
                        case 54:// 邀请好友
                            openFriends();
                            break;
                        case 59:
                        case 60:
                            openDeposit();
                            isFinish = false;
                            break;
                        case 61:
                        case 62:
                        case 52:
                        case 58:
                            sendTownCode(16);
                            break;
                        case 56:
                        case 57:
                            openPageByType(typeId);
                            break;
                        case 55:
                            jumpToWebPage(StringDecoder.decode("", ""));
                            break;
                        case 72:
                            openTownPage();
                            break;
                        case 25:
                        case 24:
                            sendTownCode(16);
                            break;
                        case 27:
                            copyAndOpenLink();
                            break;
                    }
                    if (isFinish) {
                        ((Activity) context).setResult(311);
                        ((Activity) context).finish();
                    }
                } else if (statu1 == 2) {
                    if ((BaseActivity) context != null) {
                        submitTask(pos, bean, typeId);
                    }
                }
            }

        }

        public final void submitTask(int pos, ParamBundle bean, int liushui) {
            AccountApi accountApi = new AccountApi(context);
            showLoading3();
            accountApi.fetchPageList(liushui, new RequestCallback() {
                @Override
                public void onSuccess(Object data) {
                    String mData = (String) data;
                    hideLoading2();
                    if (JsonUtils.isWrappedJson(mData) == false) {
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(mData);
                        if (!jsonObject.isNull(StringDecoder.decode("", ""))) {
                            bean.putInt(StringDecoder.decode("", ""), 3);
                            notifyItemChanged(pos);
                            RxBus.getInstance().post(StringDecoder.decode("", ""), mData);
                            showDialog(bean.getString(StringDecoder.decode("", "")), bean.getString(StringDecoder.decode("", "")));
                        }
                    } catch (JSONException e) {
                    }
                }

                @Override
                public void onFailure(String errCode, String errMsg) {
                    hideLoading2();
                    ((BaseActivity) context).showToastPopWindow(MainApplication.getAppString(R.string.activity_index_task_tips1_error));
                }
            });
        }

        public final void handleSimpleClick(int pos, ParamBundle bean) {
            int id = bean.getInt(StringDecoder.decode("", ""));
            if (GTConfig.instance().getAccountType() == 0) {
                ActivityManager.toLoginResult((BaseActivity) context, 202, 2);
            } else {
                int statu = bean.getInt(StringDecoder.decode("", ""));
                if (statu == 1) {
                    boolean isFinish = true;
                    switch (id) {
                        case 9:
                            openDeposit();
                            isFinish = false;
                            break;
                        case 10:
                            sendTownCode(16);
                            break;
                    }
                    if (isFinish) {
                        ((Activity) context).setResult(311);
                        ((Activity) context).finish();
                    }
                } else if (statu == 2) {
                    int liushui = bean.getInt(StringDecoder.decode("", ""));
                    if ((BaseActivity) context != null) {
                        submitTask(pos, bean, liushui);
                    }
                }
            }
        }

        public final void hideLoading2() {
            if (context != null) {
                ((BaseActivity) context).hideLoading();
            }
        }

        public final void showLoading3() {
            if (context != null) {
                ((BaseActivity) context).showLoading();
            }
        }

        public final void showDialog(String title, String info) {
            ActivityPointDialog dialog = new ActivityPointDialog(context, title, info);
            dialog.show();
        }

        // 复制配置中的值，然后打开拼接后的链接
        public final void copyAndOpenLink() {
            String link = ConfigManager.getInstance().config.optString(StringDecoder.decode("", ""));

            String link2 = StringDecoder.decode("", "").replace(StringDecoder.decode("", ""), link);

            ClipboardManager cm = (ClipboardManager) context.getSystemService(StringDecoder.decode("", ""));
            ClipData clipData = ClipData.newPlainText(null, link);
            cm.setPrimaryClip(clipData);

            try {
                ((BaseActivity) context).showToastPopWindow(MainApplication.getAppString(R.string.activity_index_task27_tips1));

                Intent intent = new Intent(StringDecoder.decode("", ""));
                Uri uri = Uri.parse(link2);
                intent.setData(uri);
                context.startActivity(intent);

                ActivityTaskHelper.claimFlaggedTask((Activity) context, StringDecoder.decode("", ""), 27);

            } catch (Exception e) {
                ((BaseActivity) context).showToastPopWindow(MainApplication.getAppString(R.string.activity_index_task27_tips1_error));
            }

        }

        // 切换主页面标签，并领取一次性任务
        public final void jumpToWebPage(String id) {
            TownCutActivity activity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
            if (activity != null) {
                activity.selectTab(StringDecoder.decode("", ""), id);
            }
            ActivityTaskHelper.claimOnceTask((Activity) context, StringDecoder.decode("", ""), 55);
        }

        public final void openTownPage() {
            TownCutActivity activity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
            if (activity != null) {
                activity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        }

        // 跳转到指定tab
        public final void openPageByType(int typeId) {
            TownCutActivity activity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
            if (activity != null) {
                if (typeId == 56) {
                    activity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                } else {
                    activity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
            }
        }

        public final void closeTown() {
            TownCutActivity activity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
            if (activity != null) {
                activity.selectTab(StringDecoder.decode("", ""), "");
                activity.refreshOrderFragment();
            }
        }

        public final void sendTownMessage(String id) {
            TownCutActivity activity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
            if (activity != null) {
                activity.selectTab(StringDecoder.decode("", ""), id);
            }
        }

        public final void sendTownCode(int id) {
            TownCutActivity activity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
            if (activity != null) {
                activity.selectTab(StringDecoder.decode("", ""), id + "");
            }
        }

        public final void openWebTask(int typeId) {

            String url = StringDecoder.decode("", "");

            ParamBundle params = new ParamBundle();
            if (typeId == 4) {
                params.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            } else {
                params.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
            params.putString(StringDecoder.decode("", ""), url);
            params.putBoolean(StringDecoder.decode("", ""), true);
            params.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            ActivityManager.showWebPageActivity((Activity) context, params);
        }

        public final void openTownHome() {
            TownCutActivity activity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
            if (activity != null) {
                activity.selectTab(StringDecoder.decode("", ""), "");
            }
        }

        public final void openDeposit() {
            ActivityManager.showDeposit2(context, 0.0, true);
        }

        public final void openEmail() {
            ActivityManager.gotoUserEmailActivity((BaseActivity) context, "", 10);
        }

        public final void openFriends() {
            ActivityManager.goToActiveFriends((Activity) context, false);
        }


        public final void openKyc() {
            ActivityManager.toKycActivity((Activity) context);
        }

        public final void openQuote() {
            ActivityManager.showPrideVoAddActivity((Activity) context);
        }

        public final void openWarn() {
            ActivityManager.gotoWarnActivity((Activity) context, false, 0, 0, null);
        }

    }
}

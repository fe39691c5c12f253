package account;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;
import com.base.common.BuildConfig_;
import com.base.common.GTConfig;

import app.account.AccountApi;
import app.batch.ChunkBatch;
import app.click.TapGuard;
import app.device2.DeviceUtils;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import sea.cash.often.distinct.MainApplication;
import app.util3.StringUtil;
import chart.listener.ItemSelectListener;
import popup2.BaseBottomSheetDialog;

import hyh.ph.bn.R;

import java.util.ArrayList;

/*
  切换登录账户，dialog
 */
public class AccountChangeDialog extends BaseBottomSheetDialog {

    public ItemSelectListener listener;

    public RecyclerView.Adapter adapter;
    public ChunkBatch accountData;
    public RecyclerView accountList;

    public AccountChangeDialog(Activity activity, ItemSelectListener listener) {
        super(activity);
        this.listener = listener;
    }

    public class AccountAdapter extends RecyclerView.Adapter {

        public LayoutInflater inflater;

        public AccountAdapter(Activity activity) {
            inflater = LayoutInflater.from(activity);
        }

        public ParamBundle getAccount(int position) {
            if (position >= 0 && position < accountData.getItemCount()) {
                return accountData.getItem(position);
            }
            return null;
        }

        @Override
        public int getItemCount() {
            return accountData != null ? accountData.getItemCount() : 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.list_item_account_change, parent, false);
            return new AccountViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AccountViewHolder viewHolder = (AccountViewHolder) holder;
            if (viewHolder.titleView == null) {
                return;
            }
            ParamBundle account = getAccount(position);
            String loginId = account.getString(StringDecoder.decode("", ""));
            if (DeviceUtils.getInstance().isPhoneNumber(loginId)) {
                viewHolder.titleView.setText(StringUtil.maskByLength(loginId));

                if (loginId.equals(GTConfig.instance().mCurLoginPhone)) {//会话中
                    viewHolder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.theme_select2, 0);
                } else {
                    viewHolder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            } else if (loginId.startsWith(BuildConfig_.prefix_real_account)) {
                viewHolder.titleView.setText(MainApplication.getAppString(R.string.system_account_change_real, loginId));

            } else if (loginId.startsWith(BuildConfig_.prefix_demo_account)) {
                viewHolder.titleView.setText(MainApplication.getAppString(R.string.system_account_change_demo, loginId));

            }
            viewHolder.titleView.setTag(position);

        }

        public class AccountViewHolder extends RecyclerView.ViewHolder {

            public TextView titleView;

            public AccountViewHolder(View view) {
                super(view);
                titleView = (TextView) view.findViewById(R.id.item_title);
                View layout = view.findViewById(R.id.item_layout);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick(v);
                    }
                });
            }

            public void onItemClick(View v) {
                if (TapGuard.isRapidTap()) {
                    return;
                }

                if (listener != null) {
                    int position = (int) titleView.getTag();
                    dismiss();
                    ParamBundle paramBundle = getAccount(position);
                    if (paramBundle == null) {
                        return;
                    }

                    String loginId = paramBundle.getString(StringDecoder.decode("", ""));
                    if (!loginId.equals(GTConfig.instance().mCurLoginPhone)) { //当前的不相同才切换
                        AccountApi.clearSession();
                        listener.onItemSelected(position, paramBundle);
                    }
                }
            }
        }
    }

    public final void loadAccounts() {
        accountData = new ChunkBatch();

        ArrayList<String> accounts = GTConfig.instance().getLoginList();
        if (accounts != null && accounts.size() > 0) {
            for (int i = 0; i < accounts.size(); i++) {
                ParamBundle paramBundle = new ParamBundle();

                String pwd = GTConfig.instance().getLoginPass(accounts.get(i));
                paramBundle.putString(StringDecoder.decode("", ""), accounts.get(i));
                paramBundle.putString(StringDecoder.decode("", ""), pwd);
                paramBundle.putString(StringDecoder.decode("", ""), accounts.get(i));
                paramBundle.putInt(StringDecoder.decode("", ""), R.mipmap.a_profiles_small);

                if (!accounts.get(i).startsWith(BuildConfig_.prefix_real_account) &&
                        !accounts.get(i).startsWith(BuildConfig_.prefix_demo_account)) {
                    accountData.add(paramBundle);
                }//过滤真实及模拟账号
            }
        }
    }

    @Override
    public void onContentInflated(View contentView) {
        bindViews(contentView);
    }

    public final void bindViews(View mainView) {
        loadAccounts();
        accountList = (RecyclerView) mainView.findViewById(R.id.pop_list);
        adapter = new AccountAdapter(activity);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        accountList.setLayoutManager(manager);
        mainView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        TextView loginBtn = (TextView) mainView.findViewById(R.id.login_btn);

        //  5个以上就可以滚动
        if (adapter.getItemCount() > 5) {
            ViewGroup.LayoutParams layoutParams = accountList.getLayoutParams();
            layoutParams.height = (int) (DeviceUtils.getInstance().getDensity(activity) * 300);
        }

        if (accountData.getItemCount() < 1) {
            loginBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    GTConfig.instance().setAccountType(1);
                    ActivityManager.backLogin(activity, false);
                }
            });
            loginBtn.setVisibility(View.VISIBLE);
            accountList.setVisibility(View.GONE);
        } else {
            accountList.setAdapter(adapter);
            loginBtn.setVisibility(View.GONE);
            accountList.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initParams() {
        contentLayoutRes = R.layout.dialog_account_change;
    }
}

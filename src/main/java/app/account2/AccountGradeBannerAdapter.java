package app.account2;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base4.BaseActivity;
import app.click.TapGuard;
import app.dialog10.GradeNoteDialog;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import com.libs.base.AppActivities;
import com.youth.banner.adapter.BannerAdapter;

import hyh.ph.bn.R;
import hyh.ph.bn.R;

import java.util.List;

public abstract class AccountGradeBannerAdapter<T> extends BannerAdapter<T, AccountGradeBannerAdapter.AccountGradeHolder> {
    public LayoutInflater inflater;
    public GradeNoteDialog dialog;

    public AccountGradeBannerAdapter(List<T> mDatas) {
        super(mDatas);
    }

    @Override
    public AccountGradeHolder onCreateHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.activity_account_grade_bannerview, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new AccountGradeHolder(view);
    }

    /**
     * 数据与UI绑定
     */
    public void bindItem(AccountGradeHolder holder, ParamBundle item, int position, Context context) {
        holder.itemView.setTag(item);

        int accountStatus = item.getInt(StringDecoder.decode("", ""));
        holder.typeText.setText(item.getString(StringDecoder.decode("", "")));
        holder.typeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.getInt(StringDecoder.decode("", "")), 0);
        if (!TextUtils.isEmpty(item.getString(StringDecoder.decode("", "")))) {
            holder.timeText.setText(item.getString(StringDecoder.decode("", "")));
            holder.timeText.setVisibility(View.VISIBLE);
        } else {
            holder.timeText.setVisibility(View.GONE);
        }

        String titleText = item.getString(StringDecoder.decode("", ""));
        int end = titleText.indexOf(StringDecoder.decode("", ""));
        if (end == -1) {
            end = titleText.length();
        }
        SpannableString sp = new SpannableString(titleText);
        if (accountStatus == 3) {
            sp.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))), 4, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (accountStatus == 4) {
            sp.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))), 4, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.titleText.setText(sp);
        holder.tipsText.setText(item.getString(StringDecoder.decode("", "")));
        holder.icon.setImageResource(item.getInt(StringDecoder.decode("", "")));
        holder.topLayout.setBackgroundResource(item.getInt(StringDecoder.decode("", "")));
        holder.typeText.setTextColor(context.getResources().getColor(item.getInt(StringDecoder.decode("", ""))));
        holder.timeText.setTextColor(context.getResources().getColor(item.getInt(StringDecoder.decode("", ""))));
        holder.titleText.setTextColor(context.getResources().getColor(item.getInt(StringDecoder.decode("", ""))));
        holder.tipsText.setTextColor(context.getResources().getColor(item.getInt(StringDecoder.decode("", ""))));
    }

    public void showDialog(ParamBundle item){
        GradeNoteDialog.Builder builder = new GradeNoteDialog.Builder();
        builder.setTitle(item.getString(StringDecoder.decode("", "")));
        builder.setSubvalue1(item.getString(StringDecoder.decode("", "")));
        builder.setSubvalue2(item.getString(StringDecoder.decode("", "")));
        builder.setTips(item.getString(StringDecoder.decode("", "")));
        builder.setStyle(item.getInt(StringDecoder.decode("", "")));
        BaseActivity activity = (BaseActivity) AppActivities.getSingleton().currentActivity();
        if (activity != null) {
            dialog = builder.build(activity);
            dialog.show();
        }
    }

    public class AccountGradeHolder extends RecyclerView.ViewHolder {
        public View topLayout;
        public TextView typeText;
        public TextView timeText;
        public TextView titleText;
        public TextView tipsText;
        public ImageView icon;

        public AccountGradeHolder(View view) {
            super(view);
            topLayout = view.findViewById(R.id.top_layout1);
            typeText = (TextView)view.findViewById(R.id.tv_account_type);
            timeText = (TextView)view.findViewById(R.id.tv_account_time);
            titleText = (TextView)view.findViewById(R.id.tv_account_title);
            tipsText = (TextView)view.findViewById(R.id.tv_account_tips);
            icon = (ImageView)view.findViewById(R.id.tv_account_icon);
            typeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(v);
                }
            });
        }

        public void onItemClick(View v){
            if (TapGuard.isRapidTap())
                return;
            ParamBundle item = (ParamBundle) itemView.getTag();
            if (item != null) {
                showDialog(item);
            }
        }
    }
}

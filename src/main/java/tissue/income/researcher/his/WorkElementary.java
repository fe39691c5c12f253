package tissue.income.researcher.his;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.click.TapGuard;
import app.util3.StringUtil;

import com.base.common.ActivityManager;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

import update.disability.strike.ErrorTitleView;

/**
 * 加载失败网络错误界面
 */

public class WorkElementary extends LinearLayout {

    public View.OnClickListener clickListener;
    public TextView retryButton;
    public ErrorTitleView titleView;
    public TextView tipsView;
    public Context context;

    public WorkElementary(Context context) {
        super(context);

        initView(context);
    }

    public WorkElementary(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public WorkElementary(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    public void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.net_error_view, this,true);
        this.context = context;
        retryButton = (TextView) root.findViewById(R.id.net_error_btn);
        tipsView = (TextView) root.findViewById(R.id.errorTips2);
        titleView = (ErrorTitleView) root.findViewById(R.id.net_error_title);

        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TapGuard.isRapidTap()) return;
                if(clickListener != null){
                    clickListener.onClick(v);
                }
            }
        });

        tipsView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TapGuard.isRapidTap()) return;
                ActivityManager.showNetworkActivity((Activity) context);
            }
        });

    }

    /**
     * 设置提示信息
     */
    public void setTextValue(String value){
        if(titleView != null) {
            titleView.setText(value);
        }
    }

    /**
     * 设置无网络错误提示
     */
    public void setTextValue2(String value){
        if(titleView != null) {

            String host = StringUtil.normalizeHost(value);

            String value2 = MainApplication.getAppString(R.string.no_network_error3) + "\n" + host   ;

            titleView.setText(value2);
        }
    }

    public void setClickListener(OnClickListener listener){
        this.clickListener = listener;
    }

}

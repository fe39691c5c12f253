package sea.cash.contest.breakfast;

import again.one.shelter.EducationalChampionship;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

import app.strings.StringDecoder;

/**
 * 页面加载进度条
 */
public class WebProgressView extends LinearLayout {

    public Context context;

    public EducationalChampionship progressBar;

    public TextView progressText;

    public String progressKey;

    public boolean loaded = false;

    public final void initView(Context context) {
        this.setHorizontalGravity(Gravity.CENTER_VERTICAL);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.egpay_web, this, true);
        progressBar = view.findViewById(R.id.SpBar);
        progressText = view.findViewById(R.id.pbProgressbarText);
        progressBar.setOnProgressListener(new EducationalChampionship.ProgressListener() {
            @Override
            public void onProgress(int progress) {
                if (progress == 0 || progress == 100) {
                    progressText.setVisibility(View.INVISIBLE);
                } else {
                    progressText.setVisibility(View.VISIBLE);
                    progressText.setText(MainApplication.getAppString(R.string.loaded) +
                            progressBar.getProgress() +
                            StringDecoder.decode("", ""));
                }
            }
        });
    }

    public WebProgressView(Context context) {
        super(context);
        progressKey = StringDecoder.decode("", "");
        initView(context);
    }

    public WebProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        progressKey = StringDecoder.decode("", "");
        initView(context);
    }

    public WebProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressKey = StringDecoder.decode("", "");
        initView(context);
    }

    public void setPbProgressbar(int progress) {
        progressBar.animateProgress(progress);
    }

}

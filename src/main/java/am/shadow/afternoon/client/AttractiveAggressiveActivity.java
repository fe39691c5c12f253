package am.shadow.afternoon.client;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.common.ActivityManager;
import com.bumptech.glide.Glide;

import hyh.ph.bn.R;

import java.io.File;
import java.util.Locale;

import sea.cash.often.distinct.MainApplication;

import app.base4.BaseActivity;

import tissue.income.producer.basis.WebPageActivity;

import app.strings.StringDecoder;

import theme.ColorTheme;

import app.offline.cache.OfflinePackageManager;

import app.media.ImageUtils;

import app.task.model.ParamBundle;

public class AttractiveAggressiveActivity extends BaseActivity {

    public final String logTag = StringDecoder.decode("",
            "");


    public ImageView adImageView;

    public TextView skipTextView;

    public Runnable countdownRunnable;

    public final CharSequence buildCountdownText(int seconds) {
        String base = MainApplication.getAppString(R.string.advertise_skip);
        String formatted = String.format(Locale.getDefault(), base, seconds);

        SpannableStringBuilder spannable = new SpannableStringBuilder(formatted);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ColorTheme.getInstance().themeColorP);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(15, true);

        // Only the leading number of seconds is highlighted
        int start = 0;
        int end = String.valueOf(seconds).length();

        spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    public final void startCountdown(int seconds) {
        skipTextView.setText(buildCountdownText(seconds));

        if (seconds <= 0) {
            goToMain();
            return;
        }

        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                startCountdown(seconds - 1);
            }
        };
        MainApplication.getApp().getHandler().postDelayed(countdownRunnable, 1000);
    }


    public final void bindAdClick() {
        final String pn = OfflinePackageManager.getInstance().packageName;
        final String version = OfflinePackageManager.getInstance().version;
        if (TextUtils.isEmpty(version)) {
            return;
        }
        adImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countdownRunnable != null) {
                    MainApplication.getApp().getHandler().removeCallbacks(countdownRunnable);
                    countdownRunnable = null;
                }
                ParamBundle bundle = new ParamBundle();
                bundle.putString(StringDecoder.decode("",
                                ""),
                        StringDecoder.decode("",
                                ""));
                bundle.putString(StringDecoder.decode("",
                        ""), version);
                bundle.putString(StringDecoder.decode("",
                        ""), pn);

                bundle.putBoolean(StringDecoder.decode("",
                        ""), true);

                Intent intent = new Intent(AttractiveAggressiveActivity.this, WebPageActivity.class);
                intent.putExtra(StringDecoder.decode("", ""), bundle);
                intent.putExtra(StringDecoder.decode("",
                        ""), getIntent().getBooleanExtra(StringDecoder.decode("",
                        ""), false));
                intent.putExtra(StringDecoder.decode("",
                        ""), true);
                Bundle from = getIntent().getExtras();
                if (from != null) {
                    intent.putExtras(from);
                }
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_advertise;
    }

    @Override
    public void initLayoutView() {
        adImageView = findViewById(R.id.iv_ad);
        skipTextView = findViewById(R.id.tv_skip);
        skipTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countdownRunnable != null) {
                    MainApplication.getApp().getHandler().removeCallbacks(countdownRunnable);
                }
                goToMain();
            }
        });
    }

    @Override
    public void initViewData() {
        File cacheFile = OfflinePackageManager.getInstance().getCacheFile();
        if (cacheFile.exists()) {
            Bitmap bitmap;
            if (cacheFile.getName().endsWith(StringDecoder.decode("",
                    "")) || cacheFile.getName().endsWith(StringDecoder.decode("",
                    ""))) {
                Glide.with(this).load(cacheFile).into(adImageView);
            } else {
                bitmap = ImageUtils.decodeFile(cacheFile);
                adImageView.setImageBitmap(bitmap);
            }
            OfflinePackageManager.getInstance().updateLastCheckTime();
        } else {
            goToMain();
            return;
        }
        bindAdClick();
        long delay = OfflinePackageManager.getInstance().getDelayMs();
        int second = (int) (delay / 1000);
        startCountdown(second);
    }

    public final void goToMain() {
        countdownRunnable = null;
        boolean fromLogin = getIntent().getBooleanExtra(StringDecoder.decode("",
                ""), false);
        if (fromLogin) {
            finish();
            return;
        }
        if (getIntent().getExtras() != null &&
                getIntent().getIntExtra(StringDecoder.decode("",
                        ""), 0) == 15) {
            ActivityManager.showMainTab(this, StringDecoder.decode("",
                    ""), getIntent().getExtras());
        } else {
            ActivityManager.showMainTab(this, StringDecoder.decode("",
                    ""), 0);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownRunnable != null) {
            MainApplication.getApp().getHandler().removeCallbacks(countdownRunnable);
            countdownRunnable = null;
        }
    }

    @Override
    public void setActivityParam() {
        super.setActivityParam();
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}

package nor.volunteer.terrible.curriculum;

import again.craft.screen.scope.DiningUrge;
import again.fashion.shirt.EssentialDistrict;

import am.investigator.back.okay.TownCutActivity;

import app.batch.ChunkBatch;
import app.click.TapGuard;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.time.TimeFormatter;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.base.common.ActivityManager;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.List;

public class AdvancedYou extends RelativeLayout implements View.OnClickListener {
    public EssentialDistrict noticeTitleView;//公告标题
    public DiningUrge animLayout;//点击动画
    public ImageView imageView;//公告图标
    public ChunkBatch noticeData;//公告数据
    public Activity activity;
    public View rootLayout;

    public AdvancedYou(Context context) {
        super(context);
        activity = (Activity) context;
    }

    public AdvancedYou(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) context;
    }

    public AdvancedYou(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        activity = (Activity) context;
    }

    public void bindData(ChunkBatch data) {
        noticeData = data;

        noticeTitleView.setNoticeList(this.getNoticeList(), this.getResources().getColor(R.color.color_b), 14.0F, 3, false);
        animLayout.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        noticeTitleView.setVisibility(View.VISIBLE);
    }

    public void setAnimating(boolean animating) {
        if (animating) {
            if (noticeTitleView != null) {
                noticeTitleView.startFlipping();
            }

        } else {
            if (noticeTitleView != null) {
                noticeTitleView.stopFlipping();
            }
        }
    }

    public List<String> getNoticeList() {
        List<String> list = new ArrayList<>();
        if (noticeData != null && noticeData.getItemCount() > 0) {
            for (int i = 0; i < noticeData.getItemCount(); i++) {

                long value = noticeData.getItem(i).getLong(StringDecoder.decode("", ""));

                String duration = TimeFormatter.getInstance().formatSecondsShort(value / 1000);
                list.add(noticeData.getItem(i).getString(StringDecoder.decode("", "")) + StringDecoder.decode("", "") + duration);
            }
        }
        return list;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        rootLayout = findViewById(R.id.root_layout);

        noticeTitleView = (EssentialDistrict) findViewById(R.id.notify_title_view);

        imageView = (ImageView) findViewById(R.id.image_view);
        animLayout = (DiningUrge) findViewById(R.id.animLayout);
        animLayout.setOnClickListener(this);
        animLayout.setVisibility(View.VISIBLE);

        noticeTitleView.setOnItemClickListener(new EssentialDistrict.OnItemClickListener() {
            @Override
            public void onItemClick(TextView textView, int position) {
                ParamBundle item = noticeData.getItem(position);
                ActivityManager.showHomeEventDetailActivity(activity, item);
            }
        });
        bindData(new ChunkBatch());
    }

    @Override
    public void onClick(View v) {
        if (TapGuard.isRapidTap()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.more_view) {
            TownCutActivity dealActivity = (TownCutActivity) activity;

        }
    }
}

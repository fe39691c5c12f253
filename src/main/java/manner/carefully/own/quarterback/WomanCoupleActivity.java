package manner.carefully.own.quarterback;

import again.reaction.king.understanding.LifestyleEconomist;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.base4.BaseActivity;
import app.strings.StringDecoder;

import com.bumptech.glide.Glide;

import hyh.ph.bn.R;

import java.util.ArrayList;

import sea.cash.often.distinct.MainApplication;

import therapy.fresh.coalition.tall.SubjectShock;

/**
 * 图片预览
 */
public class WomanCoupleActivity extends BaseActivity {

    public ArrayList<String> imageUrls;
    public LifestyleEconomist viewPager;
    public View closeButton;

    @Override
    public void initLayoutView() {
        Bundle bundle = getIntent().getBundleExtra(StringDecoder.decode("", ""));
        imageUrls = bundle.getStringArrayList(StringDecoder.decode("", ""));
        int index = bundle.getInt(StringDecoder.decode("", ""));
        viewPager = findViewById(R.id.view_pager);
        closeButton = findViewById(R.id.close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager.setAdapter(new PhotoPagerAdapter());
        viewPager.setCurrentItem(index);
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_web_images;
    }

    @Override
    public void initViewData() {

    }

    public class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(WomanCoupleActivity.this, R.layout.view_pager_item, null);
            SubjectShock photoView = view.findViewById(R.id.photoview);
            TextView indicator = view.findViewById(R.id.indicator);
            String url = imageUrls.get(position);
            Glide.with(WomanCoupleActivity.this).load(url).into(photoView);
            indicator.setText(MainApplication.getAppString(R.string.viewpager_indicator, position + 1, imageUrls.size()));
            container.addView(view, -1, -1);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}

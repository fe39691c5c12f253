package tissue.income.engineering.race;

import again.reaction.king.understanding.LifestyleEconomist;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.base4.BaseActivity;

import com.bumptech.glide.Glide;

import hyh.ph.bn.R;

import java.util.ArrayList;

import sea.cash.often.distinct.MainApplication;

import app.strings.StringDecoder;

import therapy.fresh.coalition.tall.SubjectShock;

public class PurchaseMessageActivity extends BaseActivity {
    public ArrayList<Uri> imageUris;
    public View mClose;
    public LifestyleEconomist mViewPager;

    public class ImagePagerAdapter extends PagerAdapter {
        public ImagePagerAdapter() {
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
            viewGroup.removeView((View) obj);
        }

        @Override
        public int getCount() {
            return PurchaseMessageActivity.this.imageUris.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int i) {
            View viewInflate = View.inflate(PurchaseMessageActivity.this, R.layout.view_pager_item, null);
            SubjectShock subjectShock = (SubjectShock) viewInflate.findViewById(R.id.photoview);
            TextView textView = (TextView) viewInflate.findViewById(R.id.indicator);
            Glide.with(PurchaseMessageActivity.this).load(PurchaseMessageActivity.this.imageUris.get(i)).into(subjectShock);
            textView.setText(MainApplication.getAppString(R.string.viewpager_indicator, Integer.valueOf(i + 1), Integer.valueOf(PurchaseMessageActivity.this.imageUris.size())));
            viewGroup.addView(viewInflate, -1, -1);
            return viewInflate;
        }
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_web_images;
    }

    @Override
    public void initViewData() {
    }

    @Override
    public void initLayoutView() {
        Bundle bundleExtra = getIntent().getBundleExtra(StringDecoder.decode("", ""));
        this.imageUris = bundleExtra.getParcelableArrayList(StringDecoder.decode("", ""));
        int i = bundleExtra.getInt(StringDecoder.decode("", ""));
        this.mViewPager = (LifestyleEconomist) findViewById(R.id.view_pager);
        View viewFindViewById = findViewById(R.id.close_btn);
        this.mClose = viewFindViewById;
        viewFindViewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PurchaseMessageActivity.this.finish();
            }
        });
        this.mViewPager.setAdapter(new ImagePagerAdapter());
        this.mViewPager.setCurrentItem(i);
    }
}

package tissue.income.eight.burden;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Locale;

import app.base4.BaseActivity;
import app.dialog2.DeleteConfirmDialog;
import app.strings.StringDecoder;

public class DeeplyRailActivity extends BaseActivity {
    public ViewPager viewPager;
    public ArrayList<String> imageUrls;
    public ArrayList<String> deletedUrls = new ArrayList<>();

    public static final String EXTRA_URLS = StringDecoder.decode("", "");
    public static final String EXTRA_POSITION = StringDecoder.decode("", "");

    @Override
    public void finish() {
        Intent result = new Intent();
        result.putStringArrayListExtra(StringDecoder.decode("", ""), deletedUrls);
        setResult(RESULT_OK, result);
        super.finish();
    }

    @Override
    public void onClick(View v) {
        delete(v);
    }

    @Override
    public void initLayoutView() {
        viewPager = (ViewPager) findViewById(R.id.vp_images);
        findViewById(R.id.title_right_btn).setOnClickListener(this);
        mTitleBar.setRightResource(R.mipmap.a_nav_delete_two, 0);
    }

    @Override
    public void initViewData() {
        imageUrls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        if (imageUrls == null || imageUrls.isEmpty()) {
            finish();
            return;
        }

        int currentItem = getIntent().getIntExtra(EXTRA_POSITION, 0);
        mTitleBar.setAppTitle(String.format(Locale.getDefault(), StringDecoder.decode("", ""), currentItem + 1, imageUrls.size()));

        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTitleBar.setAppTitle(String.format(Locale.getDefault(), StringDecoder.decode("", ""), position + 1, imageUrls.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewPager.setCurrentItem(currentItem);
    }

    public void delete(View v) {
        new DeleteConfirmDialog(this).setListener(new DeleteConfirmDialog.OnDeleteConfirmListener() {
            @Override
            public void onDeleteConfirm(DeleteConfirmDialog dialog, View view) {
                int currentItem = viewPager.getCurrentItem();
                if (imageUrls != null && imageUrls.size() > currentItem) {
                    String deletedUrl = imageUrls.remove(currentItem);
                    deletedUrls.add(deletedUrl);
                    if (imageUrls.isEmpty()) {
                        finish();
                        return;
                    }
                }

                viewPager.setAdapter(new ImagePagerAdapter());
                viewPager.setCurrentItem(currentItem);
                mTitleBar.setAppTitle(String.format(Locale.getDefault(), StringDecoder.decode("", ""), viewPager.getCurrentItem() + 1, imageUrls.size()));
            }
        }).show();
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_preview;
    }

    public class ImagePagerAdapter extends PagerAdapter {
        public LinkedList<ImageView> recycledViews = new LinkedList<>();

        public final String getUrl(int position) {
            if (imageUrls != null && imageUrls.size() > position) {
                return imageUrls.get(position);
            } else {
                return null;
            }
        }

        public final ImageView obtainView() {
            ImageView view = recycledViews.pollFirst();
            if (view == null) {
                view = new ImageView(DeeplyRailActivity.this);
            }
            return view;
        }

        public final void recycleView(ImageView view) {
            view.setImageResource(0);
            recycledViews.addLast(view);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ImageView view = (ImageView) object;
            container.removeView(view);
            recycleView(view);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = obtainView();
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            String url = getUrl(position);
            if (!TextUtils.isEmpty(url)) {
                Glide.with(DeeplyRailActivity.this).load(url).into(view);
            }
            return view;
        }

        @Override
        public int getCount() {
            return imageUrls != null ? imageUrls.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}

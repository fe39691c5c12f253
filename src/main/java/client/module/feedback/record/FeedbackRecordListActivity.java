package client.module.feedback.record;

import shared.widget.tab.indicator.TabIndicatorView;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.api.AppApi;
import app.base4.BaseActivity;
import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import app.config2.RequestCallback;
import feedback.FeedbackRecordFragment;
import app.json.JsonUtils;
import app.pager.TabPagerAdapter;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import hyh.ph.bn.R;

import org.json.JSONArray;
import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;
public class FeedbackRecordListActivity extends BaseActivity {

    public TabIndicatorView tabs;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;
    public FeedbackRecordFragment processedFragment;
    public FeedbackRecordFragment notProcessedFragment;

    public ChunkBatch tabItems = new ChunkBatch();
    public AppApi requester = new AppApi();
    public ChunkBatch records = new ChunkBatch();

    @Override
    public void initLayoutView() {

        int index = getIntent().getIntExtra(StringDecoder.decode("",
                ""), 0);

        tabs = (TabIndicatorView) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        View navigationView = findViewById(R.id.title_left_btn);
        navigationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        processedFragment = new FeedbackRecordFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(StringDecoder.decode("", ""), 1);      //已处理
        processedFragment.setArguments(arguments);
        notProcessedFragment = new FeedbackRecordFragment();
        Bundle arguments2 = new Bundle();
        arguments2.putInt(StringDecoder.decode("", ""), 0);    //未处理
        notProcessedFragment.setArguments(arguments2);

        ParamBundle param1 = new ParamBundle();
        param1.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.feedback_processed));
        ParamBundle param2 = new ParamBundle();
        param2.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.feedback_not_processed));

        tabItems.add(param1);
        tabItems.add(param2);

        pagerAdapter = new TabPagerAdapter(mFragmentManager, tabItems, new TabPagerAdapter.FragmentFactory() {
            @Override
            public BaseFragment createFragment(String key, int position) {

                return position == 0 ? processedFragment : notProcessedFragment;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int index, float offset, int pos) {

            }

            @Override
            public void onPageSelected(int index) {
                tabs.setCurrentTab(viewPager.getCurrentItem());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setAdapter(pagerAdapter);

        viewPager.setCurrentItem(index);

        tabs.setViewPager(viewPager);
        tabs.setCurrentTab(viewPager.getCurrentItem());
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_feedback_record_list;
    }

    @Override
    public void initViewData() {


        requester.requestRanking(this, new RequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {

                JSONArray contents = data.optJSONArray(StringDecoder.decode("", ""));
                if (contents != null) {
                    JsonUtils.addJsonValues(records, contents);
                }
                processedFragment.showRecords(records);
                notProcessedFragment.showRecords(records);
            }

            @Override
            public void onFailure(String code, String message) {
                showToastPopWindow(message);
            }
        });
    }

}

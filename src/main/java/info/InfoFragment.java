package info;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.base6.BaseFragment;
import app.chart11.ChartConfig;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import hyh.ph.bn.R;

import nor.toy.dismiss.TeaEuropean;

import tissue.income.producer.horror.SciencePresentation;
import tissue.teaching.slave.include.HabitatUpdate;

public class InfoFragment extends BaseFragment implements View.OnClickListener {
    public View contentView;
    public SciencePresentation ratioView;
    public HabitatUpdate riseView;
    public TeaEuropean indexView;
    public Context context;
    public int period;
    public int limit;

    public boolean dataPending = true;//数据是否未同步
    public boolean visibleToUser = false;//当前页是否可见
    /**
     * Set by setProduct. The next onResume then skips loadChartData once.
     */
    public boolean skipNextResume = false;
    public boolean nightMode;

    public static synchronized InfoFragment newInstance(int period, int limit, boolean dataPending) {
        InfoFragment fragment = new InfoFragment();
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode("", ""), period);
        args.putInt(StringDecoder.decode("", ""), limit);
        args.putBoolean(StringDecoder.decode("", ""), dataPending);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart4_data_info;
    }

    @Override
    public void initViews() {
        context = getActivity();

        contentView = rootView.findViewById(R.id.content_layout);

        ratioView = (SciencePresentation) rootView.findViewById(R.id.ratio_view);
        riseView = (HabitatUpdate) rootView.findViewById(R.id.rise_view);
        indexView = (TeaEuropean) rootView.findViewById(R.id.index_view);
        // The initial mode comes from ChartConfig.loaded. contentView must be found before
        // setNightMode runs.
        nightMode = ChartConfig.loaded;
        setNightMode(nightMode);

    }

    @Override
    public void initData() {
        // Pushes the product only while visible. Otherwise dataPending stays true and
        // setUserVisibleHint pushes it when the page is shown.
        if (visibleToUser) {
            if (ratioView != null) {
                ratioView.setProduct(period, limit);
            }
            if (indexView != null) {
                indexView.setProduct(period, limit);
            }
            if (riseView != null) {
                riseView.setProduct(period, limit);
            }
            dataPending = false;
        }
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Read back as soon as arguments are set. Absent values default to period 0, limit 14 and
        // not pending.
        period = getArguments().getInt(StringDecoder.decode("", ""), 0);
        limit = getArguments().getInt(StringDecoder.decode("", ""), 14);
        dataPending = getArguments().getBoolean(StringDecoder.decode("", ""));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        visibleToUser = isVisibleToUser;
        // A non-null indexView means the views exist. Before that, initData does the push.
        if (isVisibleToUser && indexView != null && dataPending) {
            if (ratioView != null) {
                ratioView.setProduct(period, limit);
            }
            if (indexView != null) {
                indexView.setProduct(period, limit);
            }
            if (riseView != null) {
                riseView.setProduct(period, limit);
            }
            dataPending = false;
        }
    }

    public void setNightMode(boolean night) {
        nightMode = night;
        if (nightMode) {
            contentView.setBackgroundColor(getResources().getColor(R.color.color_night_bg_dark));
        } else {
            contentView.setBackgroundColor(getResources().getColor(R.color.color_e));
        }
    }

    public void loadChartData() {
        if (riseView != null) {
            // The chart only reloads once the views have been given the product.
            if (!dataPending) {
                riseView.getKLineData();
            }
        }

    }

    public void showData(ParamBundle data) {
        // Data arriving while the fragment isn't resumed is dropped, not kept for later.
        if (data != null && riseView != null && isResumed()) {
            riseView.bindData(data);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (skipNextResume) {
            skipNextResume = false;
        } else {
            loadChartData();
        }
    }

    public void setProduct(int period, int dataSize) {
        this.period = period;
        limit = dataSize;
        skipNextResume = true;

        // While still pending, only the values are stored. They are pushed when the page becomes
        // visible.
        if (!dataPending) {
            if (ratioView != null) {
                ratioView.setProduct(period, limit);
            }
            if (indexView != null) {
                indexView.setProduct(period, limit);
            }
            if (riseView != null) {
                riseView.setProduct(period, limit);
            }
        }

    }


    @Override
    public void onClick(View v) {
    }


}

package minor.occupation.the.responsible;

import android.content.Context;
import android.util.AttributeSet;

import submit.remind.can.vary.FaceVisible;

import app.model2.ItemList;
import chart2.LineDataProvider;
import renderer.LineRenderer;

/**
 * Line chart view that serves its own data as line data and draws it with a LineRenderer.
 */
public class BaseChartView extends FaceVisible<ItemList> implements LineDataProvider {

    public BaseChartView(Context context) {
        super(context);
    }

    public BaseChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDetachedFromWindow() {
        // Only a LineRenderer has release(), and it is released before the base detach runs.
        if (renderer != null && renderer instanceof LineRenderer) {
            ((LineRenderer) renderer).release();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 初始化
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        // Replaces the renderer after the base setup, with this view as the line data provider.
        renderer = new LineRenderer(this, animator, viewPortHandler);
    }

    @Override
    public void checkScale() {
        // Runs after the base check so a zero x range with data, e.g. every point on one x,
        // becomes 1.
        super.checkScale();
        // 有数据但范围为0时设为1
        if(xAxis.axisRange == 0 && data.getTotalCount()  > 0)
            xAxis.axisRange  = 1;
    }

    /**
     * 返回折线数据
     */
    @Override
    public ItemList getLineData() {
        return data;
    }

}

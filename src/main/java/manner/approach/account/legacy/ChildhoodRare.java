package manner.approach.account.legacy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.batch.ChunkBatch;
import app.chart11.ChartConfig;
import app.display.DensityUtil;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import hyh.ph.bn.R;
import util2.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ChildhoodRare extends View {

    public ChunkBatch dataSet;
    public Paint paint;
    public float rowHeight = 0f;

    public ChildhoodRare(Context context) {
        super(context);
        initPaint();
    }

    public ChildhoodRare(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public final String formatDate(String date) {
        SimpleDateFormat displayFormat = new SimpleDateFormat(StringDecoder.decode("", ""));
        try {
            Date d = displayFormat.parse(date);
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", ""));
            date = sdf.format(d);
        } catch (Exception e) {
        }
        return date;
    }

    public final void drawChart(Canvas canvas, int canW, int canH) {
        int hms = (int) DensityUtil.dpToPx(getContext(), 90f);//text分配空间
        int ms = (int) DensityUtil.dpToPx(getContext(), 45f);
        int count = dataSet.getItemCount() - 1;//最后一行下标
        float xlong = count > 0 ? (canH - rowHeight) / count : 0f;//距离
        float sumlong = (canW - hms - ms) / 100f;//百分比长度
        float round = DensityUtil.dpToPx(getContext(), 2f);

        for (int i = 0; i <= count; i++) {
            ParamBundle data = dataSet.getItem(i);
            if (data == null) {
                continue;
            }
            float top = i * xlong;

            String ratioText = data.getString(StringDecoder.decode("", ""));
            float percent = StringUtils.toFloat(ratioText) * sumlong;

            paint.setColor(getContext().getResources().getColor(R.color.color_chart_ratio_color2));
            canvas.drawRoundRect(hms, top, canW - ms, top + rowHeight, round, round, paint);

            paint.setColor(getContext().getResources().getColor(R.color.color_chart_ratio_color1));
            canvas.drawRoundRect(hms, top, hms + percent, top + rowHeight, round, round, paint);

            int tx1 = (int) DensityUtil.dpToPx(getContext(), 50f);

            paint.setColor(getContext().getResources().getColor(R.color.color_k));

            Rect mBound = new Rect();

            String text = ratioText + StringDecoder.decode("", "");

            paint.getTextBounds(text, 0, text.length(), mBound);

            float py = (float) (rowHeight - mBound.height()) / 2;
            float ty = top + (mBound.height() + py);

            canvas.drawText(text, tx1, ty, paint);
            String rightText = data.getString(StringDecoder.decode("", ""));
            if (ChartConfig.loaded) {
                paint.setColor(getContext().getResources().getColor(R.color.color_e));
            } else {
                paint.setColor(getContext().getResources().getColor(R.color.color_b));
            }

            Rect n = new Rect();
            text = rightText + StringDecoder.decode("", "");
            paint.getTextBounds(text, 0, text.length(), n);

            int tx2 = canW - (n.width() + (int) DensityUtil.dpToPx(getContext(), 1f));
            canvas.drawText(text, tx2, ty, paint);

            if (ChartConfig.loaded) {
                paint.setColor(getContext().getResources().getColor(R.color.color_night_657186));
            } else {
                paint.setColor(getContext().getResources().getColor(R.color.color_999999));
            }
            String date = data.getString(StringDecoder.decode("", ""));
            date = formatDate(date);
            canvas.drawText(date, 0, ty, paint);
        }
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(DensityUtil.spToPx(getContext(), 12f));
        paint.setColor(getContext().getResources().getColor(R.color.color_h));
        paint.setFakeBoldText(false);
        rowHeight = DensityUtil.dpToPx(getContext(), 20f);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (dataSet != null && dataSet.getItemCount() >= 1) {
            drawChart(canvas, getWidth(), getHeight());
        }
    }

    public void setDataItemResult(ChunkBatch dataSet) {
        this.dataSet = dataSet;
    }

    public void refresh() {
        invalidate();
    }
}

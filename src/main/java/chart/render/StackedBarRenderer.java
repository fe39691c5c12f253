package chart.render;

import app.gradient.GradientState;
import chartdata.ChartData;
import chart.buffer.BaseRenderer;

public class StackedBarRenderer extends BaseRenderer {

    public StackedBarRenderer(int showType, float spacing, int modes, boolean isLeft) {
        super(showType, spacing, modes, isLeft);
    }



    @Override
    public void feed(ChartData _data) {
        float totalCount = _data.getEntryCount() * scaleX;

        int J = groupCount - 1;
        float halfGap = barSpace / 2.0f;
        float halfWidth = groupSpace / 2.0f;

        for (int index = 0; index < totalCount; index++) {
            GradientState gradientState = (GradientState) _data.getEntry(index);
            float groupOffset = gradientState.getIndex() + gradientState.getIndex() * J;
            float centerX = groupOffset + groupIndex + groupSpace * gradientState.getIndex() + halfWidth;

            float[] u = gradientState.getStops();
            float value = gradientState.getValue();
            float left = centerX - 0.5f + halfGap;
            float right = centerX + 0.5f - halfGap;
            if (stacked && u != null) {
                // positive parts stack on from zero, negative parts on from the negative sum
                float negativeEnd = -gradientState.getStartValue();
                float positiveEnd = 0.0f;
                for (int partIndex = 0; partIndex < u.length; partIndex++) {
                    float part = u[partIndex];
                    float start;
                    float end;
                    if (part >= 0.0f) {
                        start = positiveEnd;
                        end = part + positiveEnd;
                        positiveEnd = end;
                    } else {
                        start = negativeEnd;
                        end = negativeEnd + Math.abs(part);
                        negativeEnd = Math.abs(part) + negativeEnd;
                    }
                    float partLeft, partRight;
                    if (inverted) {
                        partLeft = start >= end ? start : end;
                        partRight = start <= end ? start : end;
                    } else {
                        partLeft = start <= end ? start : end;
                        partRight = start >= end ? start : end;
                    }
                    addBar(partLeft * scaleY, right, partRight * scaleY, left);
                }
            } else {
                float rangeLeft = 0,rangeRight=0;
                if (inverted) {
                    rangeLeft = value >= 0 ?value:0;
                    rangeRight = value <= 0 ?value:0;
                } else {
                    rangeRight = value >= 0 ?value:0;
                    rangeLeft = value <= 0 ?value:0;
                }
                if(rangeRight >0){
                    rangeRight *= scaleY;
                }else{
                    rangeLeft *= scaleY;
                }
                addBar(rangeLeft, right, rangeRight, left);
            }

        }

        reset();
    }
}

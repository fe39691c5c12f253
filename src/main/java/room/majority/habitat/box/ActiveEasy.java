package room.majority.habitat.box;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.device2.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class ActiveEasy extends LinearLayout {
    public LinearLayout container;
    public List<ImageView> dots;
    public int normalResId;
    public int selectedResId;
    public boolean useColorTint = true; // true=使用着色模式，false=使用图片切换模式



    public ActiveEasy(Context context, AttributeSet attrs) {
        super(context, attrs);
        dots = new ArrayList<>();
    }

    /**
     * 设置轮播点数量和样式
     * @param context 上下文
     * @param count 点数量
     * @param selectedPosition 默认选中位置
     * @param normalResId 普通状态图标资源
     * @param selectedResId 选中状态图标资源
     */
    public void setup(Context context, int count, int selectedPosition, int normalResId, int selectedResId) {
        container = new LinearLayout(context);
        dots.clear();
        this.normalResId = normalResId;
        this.selectedResId = selectedResId;

        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    (int)(6*DeviceUtils.getInstance().getDensity(context)), (int)(6*DeviceUtils.getInstance().getDensity(context)));
            params.gravity = Gravity.CENTER_VERTICAL;
            int margin = (int)(3*DeviceUtils.getInstance().getDensity(context));
            params.setMargins(margin, 0, margin, 0);
            dot.setLayoutParams(params);
            if (useColorTint) {
                // 着色模式
                dot.setImageResource(normalResId);
                if (i == selectedPosition) {
                    dot.setColorFilter(selectedResId); // 选中时着色
                }
            } else {
                // 图片切换模式
                if (i == selectedPosition) {
                    dot.setImageResource(selectedResId);
                } else {
                    dot.setImageResource(normalResId);
                }
            }
            dots.add(dot);
            container.addView(dot);
        }

        removeAllViews();
        addView(container);
    }

    // 支持着色模式设置
    public void setupWithTint(Context context, int count, int selectedPosition, int normalColor, int selectedColor, boolean useTint) {
        this.useColorTint = useTint;
        setup(context, count, selectedPosition, normalColor, selectedColor);
    }

    /**
     * 选中指定位置的点
     * @param position 位置
     */
    public void select(int position) {
        for (int i = 0; i < dots.size(); i++) {
            ImageView dot = dots.get(i);
            if (useColorTint) {
                // 着色模式
                dot.setImageResource(normalResId); // 始终使用普通图标
                if (i == position) {
                    dot.setColorFilter(selectedResId); // 选中状态着色
                } else {
                    dot.setColorFilter(Color.TRANSPARENT); // 普通状态清除着色
                }
            } else {
                // 图片切换模式
                if (i == position) {
                    dot.setImageResource(selectedResId);
                } else {
                    dot.setImageResource(normalResId);
                }
            }
        }
    }

    // 支持包裹内容的设置
    public void setupWrapped(Context context, int count, int selectedPosition, int normalResId, int selectedResId, boolean useTint) {
        this.useColorTint = useTint;
        container = new LinearLayout(context);
        dots.clear();
        this.normalResId = normalResId;
        this.selectedResId = selectedResId;

        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            int margin = (int)(0.1*DeviceUtils.getInstance().getDensity(context));
            params.setMargins(margin, 0, margin, 0); // 调整间距
            dot.setLayoutParams(params);

            if (useColorTint) {
                dot.setImageResource(normalResId);
                if (i == selectedPosition) {
                    dot.setColorFilter(selectedResId);
                }
            } else {
                if (i == selectedPosition) {
                    dot.setImageResource(selectedResId);
                } else {
                    dot.setImageResource(normalResId);
                }
            }
            dots.add(dot);
            container.addView(dot);
        }

        removeAllViews();
        addView(container);
    }
}

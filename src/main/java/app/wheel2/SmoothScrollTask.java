package app.wheel2;

import contrarywind.view.WheelView;

import java.util.TimerTask;

public final class SmoothScrollTask extends TimerTask {

    public SmoothScrollTask(WheelView wheelView, int offset) {
        this.wheelView = wheelView;
        this.offset = offset;
        realTotalOffset = Integer.MAX_VALUE;
        realOffset = 0;
    }

    public int offset;
    public int realOffset;
    public int realTotalOffset;
    public final WheelView wheelView;

    public final void run() {
        if (realTotalOffset == Integer.MAX_VALUE) {
            realTotalOffset = offset;
        }

        realOffset = ((int) ((float) realTotalOffset * 0.1f));
        if (realOffset == 0) {
            if (realTotalOffset < 0) {
                realOffset = -1;
            } else {
                realOffset = 1;
            }
        }

        if (Math.abs(realTotalOffset) > 1) {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + realOffset);
            // 如果不是循环模式，则逐步停止在项目的一半
            // 首先是停在第一个条目，最后是停在最后的条目
            if (!wheelView.j()) {
                float itemHeight = wheelView.getItemHeight();
                float top = (-wheelView.getInitPosition()) * itemHeight;
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;

                if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - realOffset);
                    wheelView.b();
                    wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }
            wheelView.getHandler().sendEmptyMessage(1000);
            realTotalOffset -= realOffset;
        } else {
            wheelView.b();
            wheelView.getHandler().sendEmptyMessage(3000);
        }
    }

}

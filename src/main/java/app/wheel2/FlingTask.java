package app.wheel2;

import contrarywind.view.WheelView;

import java.util.TimerTask;

public final class FlingTask extends TimerTask {

    public float velocity;

    public FlingTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        startVelocity = velocityY;
        velocity = Integer.MAX_VALUE;
    }

    public final WheelView wheelView;
    public final float startVelocity;

    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            if (Math.abs(startVelocity) > 2000f) {
                if (startVelocity > 0.0f) {
                    velocity = 2000f;
                } else {
                    velocity = -2000f;
                }
            } else {
                velocity = startVelocity;
            }
        }

        if (Math.abs(velocity) < 0.0f || Math.abs(velocity) > 20) {
            float f = (int) (velocity / 100f);
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() - (int) f);
            // 如果不是循环模式，则减速滚动到 item的一半位置
            // 移动到第一个条目
            if (!wheelView.j()) {
                float itemHeight = wheelView.getItemHeight();
                float top = -wheelView.getInitPosition() * itemHeight;
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;

                if (wheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                    top = wheelView.getTotalScrollY() + f;
                } else if (wheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                    bottom = wheelView.getTotalScrollY() + f;
                }

                if (wheelView.getTotalScrollY() <= top) {
                    velocity = 40f;
                    wheelView.setTotalScrollY((int) top);
                } else if (wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY((int) bottom);
                    velocity = -40f;
                }
            }
            if (velocity < 0.0f) {
                velocity += 20f;
            } else {
                velocity -= 20f;
            }
            wheelView.getHandler().sendEmptyMessage(1000);
        } else {
            wheelView.b();
            wheelView.getHandler().sendEmptyMessage(2000);
        }
    }

}

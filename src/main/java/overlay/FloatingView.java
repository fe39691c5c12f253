package overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.device2.DeviceUtils;

import app.strings.StringDecoder;

import european.investment.ceiling.year.ShortCustom;

import sea.cash.often.distinct.MainApplication;

/**
 * 悬浮视图基类。
 *
 * <p>封装了视图的初始化、窗口参数配置和拖动逻辑。</p>
 */
public abstract class FloatingView {

    /** 应用上下文引用 */
    public Context context;
    /** 窗口管理者对象 */
    public WindowManager windowManager;
    /** 悬浮视图实例 */
    public View view;
    /** 窗口布局参数 */
    public WindowManager.LayoutParams layoutParams;
    /** 记录视图是否已提交至窗口管理者 */
    public boolean attached;
    /** 拖拽操作的触点位置锚点 */
    public ShortCustom anchor;

    /**
     * 构造函数。
     *
     * @param context 上下文
     */
    public FloatingView(Context context) {
        initialize(context);
    }

    // ===================== 初始化 =====================

    /**
     * 内部初始化流程。
     */
    private void initialize(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(StringDecoder.decode("", ""));

        initLayoutParams();
        inflateView(getLayoutResId());
        onViewCreated();
    }

    // ===================== 公开方法 =====================

    /**
     * 销毁视图并清理资源引用。
     */
    public void destroy() {
        removeView();
        if (view != null) {
            view = null;
            layoutParams = null;
            windowManager = null;
        }
    }

    /**
     * 将视图从窗口管理器中移除。
     */
    public void removeView() {
        if (view != null && windowManager != null && attached) {
            windowManager.removeView(view);
            attached = false;
        }
    }

    /**
     * 获取由子类实现的布局 Resource ID。
     *
     * @return int 类型的资源编号
     */
    public abstract int getLayoutResId();

    /**
     * 子组件业务回调。
     *
     * <p>视图与布局参数初始化完成后调用。</p>
     */
    public abstract void onViewCreated();

    // ===================== 视图设置 =====================

    /**
     * 通过传入的 Layout Resource ID 装载视图并设定触摸监听。
     */
    public final void inflateView(int layoutResId) {
        view = LayoutInflater.from(context).inflate(layoutResId, null);
        setDragListener();
    }

    /**
     * 初始化悬浮窗所需的布局参数。
     *
     * <p>设置宽高、位置、对齐方式、不可聚焦标志及窗口类型。</p>
     */
    public final void initLayoutParams() {
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.packageName = MainApplication.getApp().getPackageName();
        layoutParams.width = DeviceUtils.getInstance().dp2px(100.0F, context);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.x = DeviceUtils.getInstance().dp2px(16.0F, context);
        layoutParams.y = DeviceUtils.getInstance().dp2px(100.0F, context);
        // 右上角对齐
        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // 按系统版本选择悬浮窗类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
    }

    /**
     * 将视图添加到窗口管理器。
     */
    public void addView() {
        if (view != null && windowManager != null && layoutParams != null && !attached) {
            windowManager.addView(view, layoutParams);
            attached = true;
        }
    }

    /**
     * 设置拖拽监听。
     *
     * <p>按手指移动距离更新悬浮窗位置。</p>
     */
    public final void setDragListener() {
        view.setOnTouchListener(new View.OnTouchListener() {
            public int downRawX = 0;
            public int downRawY = 0;
            public int startX = 0;
            public int startY = 0;
            public boolean dragging = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // 按下：记录触点与窗口初始位置
                    case MotionEvent.ACTION_DOWN:
                        downRawX = (int) event.getRawX();
                        downRawY = (int) event.getRawY();
                        startX = layoutParams != null ? layoutParams.x : 0;
                        startY = layoutParams != null ? layoutParams.y : 0;
                        dragging = true;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // 未记录起点时，从锚点取触点位置
                        if (anchor != null && layoutParams != null && !dragging) {
                            dragging = true;
                            downRawX = anchor.downX;
                            downRawY = anchor.downY;
                            startX = layoutParams.x;
                            startY = layoutParams.y;
                        }
                        // 按手指位移更新窗口位置
                        int deltaX = (int) event.getRawX() - downRawX;
                        int deltaY = (int) event.getRawY() - downRawY;
                        if (windowManager != null && layoutParams != null) {
                            layoutParams.x = startX - deltaX;
                            layoutParams.y = startY + deltaY;
                            windowManager.updateViewLayout(view, layoutParams);
                        }
                        break;

                    // 抬起：结束拖动
                    case MotionEvent.ACTION_UP:
                        dragging = false;
                        break;
                }
                return true;
            }
        });
    }
}

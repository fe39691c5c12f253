package manner.mistake.director.prisoner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.strings.StringDecoder;
import hyh.ph.bn.R;
import text.TextDecoder;
import log.AppLog;
import ui.item.ListItemHost;

/**
 * 继承LinearLayout实现下拉刷新,
 * 子View结构为：
 * 索引0: header (通过 setPullDownElastic 添加)
 * 索引1: 内容View (AbsListView 或 ScrollView)
 */

public class PullDownRefreshLayout  extends LinearLayout {

	public static final String TAG = StringDecoder.decode("","");

	/**
	 * 默认隐藏在头部的距离
	 */
	public int headerHeight;
	public int headerTopMargin = -60;

	/**
	 * 状态常量
	 */
	// @formatter:off
	// 当前状态
	public int state;

	// 下拉距离足够，松手即刷新
	private final int STATE_RELEASE_TO_REFRESH = 0;
	// 下拉中，距离不足
	private final int STATE_PULLING = 1;
	// 刷新中
	private final int STATE_REFRESHING = 2;
	// 回到初始状态
	private final int STATE_DONE = 3;
	// @formatter:on 

	/**
	 * 拖动开始时的Y坐标
	 */
	public int startY;

	// 是否处于拖动之间不能乱弹
	public boolean dragging = false;

	public ListItemHost header;

	public RotateAnimation rotateUpAnim;
	public RotateAnimation rotateDownAnim;

	public int downY = 0;

	/**
	 * 刷新回调
	 */
	public interface RefreshListener {
		/**
		 * 松手刷新事件
		 */
		void onRefresh(PullDownRefreshLayout pullDowndDynamicView);
	}

	public RefreshListener refreshListener;
	public String tipNormal;
	public String tipReady;
	public String tipLoading;

	public PullDownRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		tipNormal = StringDecoder.decode("","");
		tipReady = StringDecoder.decode("","");
		tipLoading = StringDecoder.decode("","");
		initAnimations();
	}

	public PullDownRefreshLayout(Context context) {
		super(context);
		tipNormal = StringDecoder.decode("","");
		tipReady = StringDecoder.decode("","");
		tipLoading = StringDecoder.decode("","");
		initAnimations();
	}

	@Override
	public void computeScroll() {
	}


	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		logEvent(ev);

		// 记录位置反应是否可以刷新
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downY = (int) ev.getY();
		}

		// MOVE事件拦截并将整个Touch事件转给OnTouchEvent
		if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			if (!dragging && isChildAtTop() && ((int) ev.getY() - downY) >= headerHeight / 6) {
				if (refreshListener != null && header != null) {
					dragging = true;
					startY = (int) ev.getY();
					return true;
				}

			}
		}

		//super->child ontouch
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		logEvent(ev);
		
		handleTouch(ev);
		return super.onTouchEvent(ev);
	}


	public boolean canPullDown(PullDownRefreshLayout layout) {
		return false;
	}




	/**
	 * 检测子View是否滚动到顶部 
	 * 子View不是列表或滚动视图时由 canPullDown 决定
	 */
	public final boolean isChildAtTop() {

		int childCount = getChildCount();

			if (childCount > 1) {
				View view = this.getChildAt(1);
				if (view instanceof AbsListView) {// 对Listview进行处理
					AbsListView absListView = (AbsListView) view;
					View firstChild = absListView.getChildAt(0);
					// 空列表视为已在顶部
					if (firstChild == null) {
						return true;
					}
					return Math.abs(firstChild.getTop()
							- absListView.getListPaddingTop()) < 3 && absListView.getFirstVisiblePosition() == 0;
				} else if (view instanceof ScrollView) {
					ScrollView scrollView = (ScrollView) view;
					return scrollView.getScrollY() == 0;
				}
			}

		return canPullDown(this);
	}



	public final void changeState(int to, boolean reserve) {
		header.setItemChecked(to,reserve);
		switch (to) {
			case STATE_RELEASE_TO_REFRESH:
				header.setSelectedIndex(0);
				header.setCurrentIndex(8);
				header.setMaxCount(0);

				header.setTitle(TextDecoder.decode(getContext().getResources().getString(R.string.listview_header_hint_ready)));
				header.refresh();
				header.startAnimation(rotateUpAnim);

				AppLog.logInfo(TAG,StringDecoder.decode("",""));
				break;
			case STATE_PULLING:
				header.setSelectedIndex(0);
				header.setCurrentIndex(8);
				header.setMaxCount(0);

				header.setTitle(TextDecoder.decode(getContext().getResources().getString(R.string.listview_header_hint_normal)));
				header.refresh();
				if (reserve) {
					header.startAnimation(rotateDownAnim);
				}

				AppLog.logInfo(TAG,StringDecoder.decode("",""));
				break;
			case STATE_REFRESHING:
				header.setSelectedIndex(8);
				header.setCurrentIndex(0);
				header.setMaxCount(0);

				header.setTitle(TextDecoder.decode(getContext().getResources().getString(R.string.listview_header_hint_loading)));
				header.refresh();

				AppLog.logInfo(TAG,StringDecoder.decode("",""));
				break;
			case STATE_DONE:
				header.setCurrentIndex(8);
				header.refresh();

				header.setTitle(TextDecoder.decode(getContext().getResources().getString(R.string.listview_header_hint_done)));

				AppLog.logInfo(TAG,StringDecoder.decode("",""));
				break;
		}

	}

	public final void handleTouch(MotionEvent ev) {
		if (refreshListener != null && header != null) { // 已设置回调且header不为空时

			switch (ev.getAction()) {
				case MotionEvent.ACTION_MOVE:
					int y = (int) ev.getY();
					if (state != STATE_REFRESHING && dragging) { // 不在刷新中且正在拖动
						// 两种状态的变化：1.由下拉变为释放刷新，2.由释放刷新变下拉（针对那种滑动超过显示区域的超长header）

						if (state == STATE_RELEASE_TO_REFRESH) {
							if (((y - startY) / 2 < headerHeight) && (y - startY) > 0) {
								state = STATE_PULLING;
								changeState(state, true);
								AppLog.logInfo(TAG, StringDecoder.decode("", ""));
							} else if (y - startY <= 0) {
								state = STATE_DONE;
								changeState(state, false);

								AppLog.logInfo(TAG,StringDecoder.decode("",""));
							}
						}

						if (state == STATE_DONE && y - startY > 0) { // 从初始状态重新向下拉时进入下拉中状态
							state = STATE_PULLING;
							changeState(state, false);
						}


						// 下拉距离足够时切换为可松手刷新
						if (state == STATE_PULLING) {
							if (((y - startY) / 2 >= headerHeight)) {
								state = STATE_RELEASE_TO_REFRESH;
								changeState(state, false);

								AppLog.logInfo(TAG,StringDecoder.decode("",""));
							} else if (y - startY <= 0) {
								state = STATE_DONE;
								changeState(state, false);

								AppLog.logInfo(TAG,StringDecoder.decode("",""));
							}
						}

						if (y - startY > 0) {
							setMargin((y - startY) / 2 + headerTopMargin);
						}
					}
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					if (state != STATE_REFRESHING && dragging) {


						if (state == STATE_DONE) {
							setMargin(headerTopMargin);
						}

						// 未拉够距离，松手回弹
						if (state == STATE_PULLING) {
							state = STATE_DONE;
							setMargin(headerTopMargin);
							changeState(state, false);

							AppLog.logInfo(TAG,StringDecoder.decode("",""));
						}
						// 拉够距离，松手开始刷新
						if (state == STATE_RELEASE_TO_REFRESH) {
							state = STATE_REFRESHING;
							setMargin(0);
							changeState(state, false);
							notifyRefresh();

							AppLog.logInfo(TAG,StringDecoder.decode("",""));
						}

					}

					dragging = false;
					break;
			}
		}
	}

	private void setMargin(int margin) {
		LinearLayout.LayoutParams headerParams = (LayoutParams) header.getRootView().getLayoutParams();

		headerParams.topMargin = margin;
		header.getRootView().setLayoutParams(headerParams);
		header.getRootView().invalidate();
	}

	public final void initAnimations() {
		rotateUpAnim = new RotateAnimation(0.0f, -180.0f, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateUpAnim.setInterpolator(new LinearInterpolator());
		rotateUpAnim.setDuration(250);
		rotateUpAnim.setFillAfter(true);

		rotateDownAnim = new RotateAnimation(-180.0f, 0.0f, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateDownAnim.setInterpolator(new LinearInterpolator());
		rotateDownAnim.setDuration(200);
		rotateDownAnim.setFillAfter(true);
	}

	public final void notifyRefresh() {
		if (refreshListener != null) {
			refreshListener.onRefresh(this);
		}
	}

	/**
	 * 刷新完成后由调用方调用：收起header，回到初始状态
	 */
	public void finishRefresh() {
		state = STATE_DONE;
		setMargin(headerTopMargin);
		changeState(state, false);
	}

	/**
	 * 添加显示拉下的headerView
	 */
	public void setPullDownElastic(ListItemHost elastic) {
		header = elastic;
		headerHeight = header.getItemCount();
		headerTopMargin = -headerHeight;
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
		params.topMargin = headerTopMargin;

		this.addView(header.getRootView(), 0, params);
	}

	public void setRefreshTips(String tipReady,String tipNormal,String tipLoading){
		this.tipReady = tipReady;
		this.tipNormal = tipNormal;
		this.tipLoading = tipLoading;
	}

	public void setRefreshListener(RefreshListener listener) {
		this.refreshListener = listener;
	}

	public final void logEvent(MotionEvent ev) {
		ev.getAction();
	}
}

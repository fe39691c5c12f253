package am.tooth;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import room.majority.habitat.box.ActiveEasy;

public class ParticipateStatus extends RecyclerView{


  public boolean scrolling = false;
  public int lastOffset = 0;
  public int currentOffset = 0;
  public int firstVisible = 0;
  public int lastVisible = 0;
  public int itemCount = 0;
  public int page = 0;
  public int offset = 0;
  public int target = 0;
  public ActiveEasy pageCallback;

  public ParticipateStatus(@NonNull Context context) {
    super(context);
  }

  /**
   * 在上面构造器的基础上，添加了AttributeSet 参数，在写xml布局文件的时候也可以设置自己的样式集合。
   */

  public ParticipateStatus(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * 自定义控件中常用的构造方法，主要区别就在于defStyleAttr参数。这个参数用于指定该控件所使用的主题样式。
   */

  public ParticipateStatus(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public boolean fling(int velocityX, int velocityY) {
    return false;
  }

  public void setProRecyclerScroll(ActiveEasy pageDataSelect) {
    LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
    pageCallback = pageDataSelect;
    addOnScrollListener(new OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
      }

      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
          case 1://SCROLL_STATE_DRAGGING 手指拖拽滑动
            scrolling = true;
            lastOffset = recyclerView.computeHorizontalScrollOffset();
            firstVisible = layoutManager.findFirstVisibleItemPosition();
            lastVisible = layoutManager.findLastVisibleItemPosition();
            offset = (lastVisible - firstVisible) - 2;
            break;
          case 2://SCROLL_STATE_SETTLING 手指抬起，但列表仍然滑动
            break;
          case 0:////SCROLL_STATE_IDLE 手指抬起，列表停止滑动
            //时时获取屏幕滑动的距离
            currentOffset = recyclerView.computeHorizontalScrollOffset();
            //手指抬起后，才自动校正位置
            if (scrolling) {
              if (currentOffset == 0) {
                recyclerView.smoothScrollToPosition(0);
                target = 0;
              } else {
                //和上一次滑动的距离一致
                if (currentOffset == lastOffset) {
                  if ((lastVisible + 3 - offset) > itemCount) {
                    recyclerView
                        .smoothScrollToPosition(itemCount - 1);
                    target = itemCount - 3;
                  } else {
                    target = firstVisible;
                  }
                } else if (currentOffset > lastOffset) {
                  int mTarget = (lastVisible + 3 - offset);
                  int off = currentOffset - lastOffset;
                  if (mTarget > itemCount) {
                    mTarget = itemCount - 1;
                    firstVisible = itemCount;
                  }
                  if (off > 100) {
                    recyclerView.smoothScrollToPosition(mTarget);
                    target = mTarget - 2;
                  } else {
                    recyclerView.smoothScrollToPosition(firstVisible);
                    target = firstVisible;
                  }
                } else {
                  int mTarget = firstVisible - 3 + offset;
                  int off = lastOffset - currentOffset;
                  if (mTarget < 0) {
                    mTarget = 0;
                    lastVisible = 0;
                  }

                  if (off > 100) {
                    recyclerView.smoothScrollToPosition(mTarget);
                    target = mTarget;
                  } else {
                    recyclerView.smoothScrollToPosition(lastVisible);
                    target = lastVisible - 2;
                    if (target < 0) {
                      target = 0;
                    }
                  }
                }
              }
            }
            //获取停留位置

            if (target % 3 != 0) {
              page = target / 3 + 1;
            } else {
              page = target / 3;
            }
            //回调函数
            pageCallback.select(page);
            scrolling = false;
            break;
        }
      }
    });
  }




}

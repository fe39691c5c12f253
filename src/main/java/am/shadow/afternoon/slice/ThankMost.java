package am.shadow.afternoon.slice;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import manner.permanent.consciousness.test.MaterialItemView;

public class ThankMost extends LinearLayout {

    public int maxCount = 3;
    public List<MaterialItemView> selected = new ArrayList<>();
    public List<MaterialItemView> recycled = new ArrayList<>();
    public ImageView addButton;
    public FrameLayout container;
    public OnPickImageListener pickListener;
    public boolean animating = false;

    public ThankMost(Context context) {
        super(context);
        init();
    }

    public ThankMost(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ThankMost(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void addImage(String key) {
        if (selected.size() >= maxCount) return;

        MaterialItemView item = obtainItem();
        item.setResource(key);
        bindItemListeners(item);
        int addPosition = getChildCount() - 1;
        addView(item, addPosition < 0 ? 0 : addPosition);
        selected.add(item);
        if (selected.size() >= maxCount) {
            hideAddButton(true);
        }
        fadeInItem(item);
    }

    public final void fadeInItem(MaterialItemView item) {
        List<MaterialItemView> list = new ArrayList<>();
        list.add(item);
        fadeInItems(list);
    }

    public final void fadeInItems(final List<MaterialItemView> items) {
        if (items == null || items.isEmpty()) return;

        final int totalWidth = items.get(0).getLayoutParams().width * items.size();
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                for (MaterialItemView symbolSure : items) {
                    symbolSure.setAlpha(value);
                }
                container.setTranslationX(-totalWidth * (1 - value));
            }
        });
        animator.addListener(new AnimationStateListener());
        animator.start();
    }

    public final void hideAddButton(boolean anim) {
        container.setClickable(false);
        if (!anim) {
            container.setAlpha(0);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                container.setAlpha(1 - value);
            }
        });
        animator.start();
    }

    public final int dpToPx(float value) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    public final void init() {
        createAddButton();
        setMinimumHeight(dpToPx(109));
    }

    public final void bindItemListeners(final MaterialItemView item) {
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pickListener == null) return;
                int position = selected.indexOf(item);
                pickListener.onItemClicked(ThankMost.this, position);
            }
        });
        item.setOnRemoveListener(new MaterialItemView.OnRemoveListener() {
            @Override
            public void onRemove(MaterialItemView v) {
                String key = v.resource;
                removeItemOf(ThankMost.this, v);
                if (pickListener != null && !selected.contains(v)) {
                    pickListener.onItemRemoved(ThankMost.this, v, key);
                }
            }
        });
    }

    public final View createAddButton() {
        container = new FrameLayout(getContext());
        addButton = new ImageView(getContext());
        addButton.setScaleType(ImageView.ScaleType.FIT_XY);
        addButton.setImageResource(R.mipmap.edf_feedback_add);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        container.addView(addButton, layoutParams);
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pickListener == null) return;
                pickListener.onAddClicked(ThankMost.this);
            }
        });
        LayoutParams addButtonLayoutParams = new LayoutParams(
                dpToPx(72), dpToPx(72));
        addButtonLayoutParams.gravity = Gravity.BOTTOM;
        addView(container, addButtonLayoutParams);
        return container;
    }

    public final MaterialItemView obtainItem() {
        if (!recycled.isEmpty()) {
            return recycled.remove(0);
        }
        MaterialItemView imageView = new MaterialItemView(getContext());
        LayoutParams layoutParams = new LayoutParams(
                dpToPx(81), dpToPx(81));
        layoutParams.rightMargin = dpToPx(11);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    public final void recycleItem(MaterialItemView item) {
        item.reset();
        recycled.add(item);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setOnPickImageListener(OnPickImageListener listener) {
        this.pickListener = listener;
    }

    public void removeItemsByKey(List<String> keys) {
        if (keys == null) return;
        ListIterator<MaterialItemView> iterator = selected.listIterator();
        while (iterator.hasNext()) {
            MaterialItemView item = iterator.next();
            if (keys.contains(item.resource)) {
                iterator.remove();
                removeView(item);
                recycleItem(item);
            }
        }
        showAddButton(false);
    }

    // Static entry point used by the item remove listener.
    public static void removeItemOf(ThankMost view, MaterialItemView item) {
        view.removeItem(item);
    }

    public final void removeItem(MaterialItemView item) {
        if (animating) return;
        if (item == null) return;

        List<MaterialItemView> dataList = new ArrayList<>();
        int position = selected.indexOf(item);
        if (position < selected.size() - 1) {
            dataList.addAll(selected.subList(position + 1, selected.size()));
        }
        removeView(item);
        selected.remove(item);
        recycleItem(item);
        showAddButton(true);
        animateRemoval(item, dataList);
    }

    public final void animateRemoval(MaterialItemView current, final List<MaterialItemView> prevPath) {
        final int width = current.getLayoutParams().width;
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                float translate = width * (1 - value);
                container.setTranslationX(translate);
                if (!prevPath.isEmpty()) {
                    for (MaterialItemView symbolSure : prevPath) {
                        symbolSure.setTranslationX(translate);
                    }
                }
            }
        });
        animator.addListener(new AnimationStateListener());
        animator.start();
    }

    public final void showAddButton(boolean anim) {
        container.setClickable(true);
        if (!anim) {
            container.setAlpha(1);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                container.setAlpha(value);
            }
        });
        animator.start();
    }

    public interface OnPickImageListener {
        void onItemRemoved(ThankMost thanksSection, MaterialItemView symbolSure, String key);

        void onItemClicked(ThankMost thanksSection, int position);

        void onAddClicked(ThankMost thanksSection);
    }

    public class AnimationStateListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
            animating = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            animating = false;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            animating = false;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

}

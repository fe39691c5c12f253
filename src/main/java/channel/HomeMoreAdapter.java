package channel;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.util.List;

import sea.cash.often.distinct.MainApplication;
import app.base4.BaseActivity;

import tissue.project.strategy.married.GlobalConstants;

import image.ImageLoader;
import app.callback5.OnPairSelectedListener;
import app.callback7.ChartListener;
import app.task.model.ParamBundle;
import app.strings.StringDecoder;

public class HomeMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnPairSelectedListener {
    public Context context;
    public LayoutInflater inflater;
    public ItemTouchHelper touchHelper;
    public boolean editMode;
    public Handler handler = new Handler();
    public long lastTouchTime;
    /**
     * 我的频道
     */
    public List<ParamBundle> myChannels;
    /**
     * 其他频道
     */
    public List<ParamBundle> otherChannels;

    public HomeMoreAdapter(Context context, ItemTouchHelper touchHelper, List<ParamBundle> myChannels, List<ParamBundle> otherChannels) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.touchHelper = touchHelper;
        this.myChannels = myChannels;
        this.otherChannels = otherChannels;
    }

    public void setChannels(List<ParamBundle> myItems, List<ParamBundle> otherItems) {
        if (null != this.myChannels) {
            this.myChannels.clear();
            this.myChannels.addAll(myItems);
        }

        if (null != this.otherChannels) {
            this.otherChannels.clear();
            this.otherChannels.addAll(otherItems);
        }
    }

    @Override
    public void onPairSelected(int fromPosition, int toPosition) {
        ParamBundle channel = myChannels.get(fromPosition - 1);
        myChannels.remove(fromPosition - 1);
        myChannels.add(toPosition - 1, channel);
        notifyItemMoved(fromPosition, toPosition);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_my_channel_header, parent,
                        false);
                ChannelHintHolder hintHolder = new ChannelHintHolder(view);
                return hintHolder;
            case 2:
                view = inflater.inflate(R.layout.item_other_channel_header, parent,
                        false);
                RecyclerView.ViewHolder headHolder = new RecyclerView.ViewHolder(view) {
                };
                return headHolder;
            case 1:
                view = inflater.inflate(R.layout.item_my, parent, false);
                final MyChannelHolder holder = new MyChannelHolder(view);
                holder.clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();

                        if (editMode) {

                            RecyclerView recyclerView = (RecyclerView) parent;
                            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            View lastView = layoutManager.findViewByPosition(myChannels.size() + 2
                                    + otherChannels.size() - 1);
                            View moveView = recyclerView.getLayoutManager().findViewByPosition(position);

                            float targetX;
                            float targetY;
                            if (recyclerView.indexOfChild(lastView) >= 0) {
                                targetX = lastView.getLeft();
                                targetY = lastView.getTop();

                                int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();

                                if (otherChannels.size() % spanCount == 0) {
                                    targetX = 0;
                                    targetY += lastView.getHeight();
                                } else {
                                    targetX += lastView.getWidth();
                                }
                                if ((myChannels.size() - 1) % spanCount == 0) {
                                    targetY -= lastView.getHeight();
                                }

                                moveMyItemToOther(holder);
                                animateDragImage(recyclerView, moveView, targetX, targetY);
                            } else {
                                moveMyItemToOther(holder);
                            }
                        } else {
                            clickListener.onItemClick(v, myChannels.get(position - 1));
                        }
                    }

                });
                holder.clickView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (editMode) {
                            int action = MotionEventCompat.getActionMasked(event);
                            switch (action) {
                                case MotionEvent.ACTION_DOWN:
                                    lastTouchTime = System.currentTimeMillis();
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    if ((System.currentTimeMillis() - lastTouchTime) > 100) {
                                        touchHelper.startDrag(holder);
                                    }
                                    break;
                                case MotionEvent.ACTION_UP:
                                case MotionEvent.ACTION_CANCEL:
                                    lastTouchTime = 0;
                                    break;
                            }
                        }
                        return false;
                    }
                });
                return holder;
            case 3:
                view = inflater.inflate(R.layout.item_my_edit, parent, false);
                final OtherChannelHolder holderEdit = new OtherChannelHolder(view);
                holderEdit.clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holderEdit.getAdapterPosition();

                        if (!editMode) {
                            clickListener.onItemClick(v, otherChannels.get(position - myChannels.size() - 2));
                            return;
                        }

                        if (myChannels.size() >= 7) {
                            if (context instanceof BaseActivity) {
                                BaseActivity activity = (BaseActivity) context;
                                if (activity != null) {
                                    activity.showToastPopWindow(MainApplication.getAppString(R.string.home_more_fun));
                                }
                            }
                            return;
                        }

                        RecyclerView recyclerView = (RecyclerView) parent;
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        float targetX;
                        float targetY;
                        View moveView = layoutManager.findViewByPosition(position);
                        View lastView = layoutManager.findViewByPosition(myChannels.size() - 1 + 1);
                        if (recyclerView.indexOfChild(lastView) >= 0) {
                            targetX = lastView.getLeft();
                            targetY = lastView.getTop();
                            int index = myChannels.size() - 1 + 2;
                            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
                            int column = (index - 1) % spanCount;

                            if (column == 0) {
                                View firstView = layoutManager.findViewByPosition(index);
                                targetX = firstView.getLeft();
                                targetY = firstView.getTop();
                            } else {
                                targetX += lastView.getWidth();
                                if (((GridLayoutManager) layoutManager).findLastVisibleItemPosition() == getItemCount() - 1) {//recycler view处于最底端位置
                                    if ((getItemCount() - 1 - myChannels.size() - 2) % spanCount == 0) {
                                        if (((GridLayoutManager) layoutManager).findFirstVisibleItemPosition() == 0) {
                                            if (((GridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() != 0) {
                                                targetY += -recyclerView.getChildAt(0).getTop() - recyclerView.getPaddingTop();
                                            }
                                        } else {
                                            targetY += lastView.getHeight();
                                        }
                                    }
                                } else {
                                    System.out.println(StringDecoder.decode("", ""));
                                }
                            }

                            if (position == ((GridLayoutManager) layoutManager).findLastVisibleItemPosition()
                                    && (position - myChannels.size() - 2) % spanCount != 0 && column != 0) {
                                HomeMoreAdapter.runMoveOtherItemToMyDelayed(HomeMoreAdapter.this, holderEdit);
                            } else {
                                HomeMoreAdapter.runMoveOtherItemToMy(HomeMoreAdapter.this, holderEdit);
                            }
                            HomeMoreAdapter.runAnimateDragImage(HomeMoreAdapter.this, recyclerView, moveView, targetX, targetY);
                        } else {
                            HomeMoreAdapter.runMoveOtherItemToMy(HomeMoreAdapter.this, holderEdit);
                        }
                    }

                });
                return holderEdit;
        }
        return null;
    }
    public static void runAnimateDragImage(HomeMoreAdapter adapter, RecyclerView recyclerView, View moveView, float targetX, float targetY) {
        adapter.animateDragImage(recyclerView, moveView, targetX, targetY);
    }
    public static void runMoveMyItemToOther(HomeMoreAdapter adapter, MyChannelHolder holder) {
        adapter.moveMyItemToOther(holder);
    }
    public final ImageView createDragImage(ViewGroup parent, RecyclerView recyclerView, View view) {
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        ImageView iv = new ImageView(recyclerView.getContext());
        Bitmap cache = Bitmap.createBitmap(view.getDrawingCache());
        iv.setImageBitmap(cache);
        view.setDrawingCacheEnabled(false);

        int[] locationV = new int[2];
        view.getLocationOnScreen(locationV);
        int[] locationR = new int[2];
        recyclerView.getLocationOnScreen(locationR);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(cache
                .getWidth(), cache.getHeight());
        layoutParams.setMargins(locationV[0], locationV[1] - locationR[1], 0, 0);
        parent.addView(iv, layoutParams);
        return iv;
    }

    public final void animateDragImage(RecyclerView recyclerView, View moveView, float targetX, float targetY) {
        final ViewGroup parent = (ViewGroup) recyclerView.getParent();
        final View view = moveView;
        final ImageView iv = createDragImage(parent, recyclerView, view);

        TranslateAnimation animation = createMoveAnimation(targetX - moveView.getLeft(),
                targetY - moveView.getTop());
        moveView.setVisibility(View.INVISIBLE);
        iv.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                parent.removeView(iv);
                if (view.getVisibility() == View.INVISIBLE) view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public final TranslateAnimation createMoveAnimation(float targetX, float targetY) {
        TranslateAnimation animation = new TranslateAnimation(Animation
                .RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, targetX, Animation.RELATIVE_TO_SELF, 0, Animation
                .ABSOLUTE, targetY);
        animation.setDuration(360);
        animation.setFillAfter(true);
        return animation;
    }

    // 0: my header, 1..n: my channels, n + 1: other header, after that: other channels
    @Override
    public int getItemViewType(int position) {
        if (position == 0) return 0;
        if (position == myChannels.size() + 1) return 2;
        if (position > 0 && position < myChannels.size() + 1)
            return 1;
        return 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyChannelHolder) {
            MyChannelHolder holder = ((MyChannelHolder)viewHolder);
            holder.editIcon.setImageResource(R.mipmap.ic_channel_edit);
            String channelName = myChannels.get(position - 1).getString(StringDecoder.decode("", ""));
            if (channelName.equals(StringDecoder.decode("", ""))) {
                if (GTConfig.instance().getAccountType() == 2) {
                    holder.titleView.setText(MainApplication.getAppString(R.string.main_trade_real_title));
                    holder.iconView.setImageBitmap(ImageLoader.loadPrefixedBitmap(MainApplication.getApp(), GlobalConstants.theme_home_more_real));
                    holder.newTipsView.setVisibility(View.INVISIBLE);
                } else {
                    boolean demoSwitchUse = GTConfig.instance().getBooleanByPhoneValue(StringDecoder.decode("", ""), true);
                    if (!demoSwitchUse) {
                        holder.titleView.setText(MainApplication.getAppString(R.string.main_trade_demo_title_1));
                        holder.iconView.setImageBitmap(ImageLoader.loadPrefixedBitmap(MainApplication.getApp(), GlobalConstants.theme_home_more_demo));
                        holder.newTipsView.setText(MainApplication.getAppString(R.string.me_tip_demo_title));
                        holder.newTipsView.setVisibility(View.VISIBLE);
                    } else {
                        holder.titleView.setText(MainApplication.getAppString(R.string.main_trade_demo_title));
                        holder.iconView.setImageBitmap(ImageLoader.loadPrefixedBitmap(MainApplication.getApp(), GlobalConstants.theme_home_more_real));
                        holder.newTipsView.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                if (channelName.equals(StringDecoder.decode("", ""))) {
                    holder.newTipsView.setText(MainApplication.getAppString(R.string.system_activity_new_title));
                    holder.newTipsView.setVisibility(View.VISIBLE);
                } else if (channelName.equals(StringDecoder.decode("", ""))) {
                    holder.newTipsView.setText(MainApplication.getAppString(R.string.system_activity_recomm));
                    holder.newTipsView.setVisibility(View.VISIBLE);
                } else if (channelName.equals(StringDecoder.decode("", ""))) {
                    holder.newTipsView.setText(MainApplication.getAppString(R.string.system_activity_update));
                    holder.newTipsView.setVisibility(View.VISIBLE);
                } else {
                    holder.newTipsView.setVisibility(View.INVISIBLE);
                }
                holder.titleView.setText(myChannels.get(position - 1).getString(StringDecoder.decode("", "")));
                String activityTitle =  myChannels.get(position - 1).getString(StringDecoder.decode("", ""));
                Bitmap bitmap = ImageLoader.loadPrefixedBitmap(MainApplication.getApp(), activityTitle);
                holder.iconView.setImageBitmap(bitmap);
            }
            if (editMode) {
                holder.editIcon.setVisibility(View.VISIBLE);
            } else {
                holder.editIcon.setVisibility(View.INVISIBLE);
            }
        } else if (viewHolder instanceof OtherChannelHolder) {
            OtherChannelHolder holder = ((OtherChannelHolder)viewHolder);
            holder.addIcon.setImageResource(R.mipmap.ic_channel_add);
            String channelName = otherChannels.get(position - myChannels.size() - 2).getString(StringDecoder.decode("", ""));
            if (channelName.equals(StringDecoder.decode("", ""))) {
                if (GTConfig.instance().getAccountType() == 2) {
                    holder.titleView.setText(MainApplication.getAppString(R.string.main_trade_real_title));
                    holder.iconView.setImageBitmap(ImageLoader.loadPrefixedBitmap(MainApplication.getApp(), GlobalConstants.theme_home_more_real));
                    holder.newTipsView.setVisibility(View.INVISIBLE);
                } else {
                    boolean demoSwitchUse = GTConfig.instance().getBooleanByPhoneValue(StringDecoder.decode("", ""), true);
                    if (!demoSwitchUse) {
                        holder.titleView.setText(MainApplication.getAppString(R.string.main_trade_demo_title_1));
                        holder.iconView.setImageBitmap(ImageLoader.loadPrefixedBitmap(MainApplication.getApp(), GlobalConstants.theme_home_more_demo));
                        holder.newTipsView.setText(MainApplication.getAppString(R.string.me_tip_demo_title));
                        holder.newTipsView.setVisibility(View.VISIBLE);
                    } else {
                        holder.titleView.setText(MainApplication.getAppString(R.string.main_trade_demo_title));
                        holder.iconView.setImageBitmap(ImageLoader.loadPrefixedBitmap(MainApplication.getApp(), GlobalConstants.theme_home_more_real));
                        holder.newTipsView.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                if (channelName.equals(StringDecoder.decode("", ""))) {
                    holder.newTipsView.setText(MainApplication.getAppString(R.string.system_activity_new_title));
                    holder.newTipsView.setVisibility(View.VISIBLE);
                } else if (channelName.equals(StringDecoder.decode("", ""))) {
                    holder.newTipsView.setText(MainApplication.getAppString(R.string.system_activity_recomm));
                    holder.newTipsView.setVisibility(View.VISIBLE);
                } else if (channelName.equals(StringDecoder.decode("", ""))) {
                    holder.newTipsView.setText(MainApplication.getAppString(R.string.system_activity_update));
                    holder.newTipsView.setVisibility(View.VISIBLE);
                } else {
                    holder.newTipsView.setVisibility(View.INVISIBLE);
                }
                holder.titleView.setText(otherChannels.get(position - myChannels.size() - 2).getString(StringDecoder.decode("", "")));
                String activityTitle =  otherChannels.get(position - myChannels.size() - 2).getString(StringDecoder.decode("", ""));
                Bitmap bitmap = ImageLoader.loadPrefixedBitmap(MainApplication.getApp(), activityTitle);
                holder.iconView.setImageBitmap(bitmap);
            }
            if (editMode) {
                holder.addIcon.setVisibility(View.VISIBLE);
            } else {
                holder.addIcon.setVisibility(View.INVISIBLE);
            }
        } else if (viewHolder instanceof ChannelHintHolder) {
            ((ChannelHintHolder)viewHolder).hintView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return myChannels.size() + otherChannels.size() + 2;
    }

    public class MyChannelHolder extends RecyclerView.ViewHolder implements ChartListener {

        /**
         * 显示名称
         */
        public TextView titleView;
        /**
         * 显示删除按钮
         */
        public ImageView editIcon;

        //显示图片
        public ImageView iconView;

        public RelativeLayout clickView;

        public TextView newTipsView;

        public MyChannelHolder(View view) {
            super(view);
            clickView = (RelativeLayout) view.findViewById(R.id.rl_click);
            titleView = (TextView) view.findViewById(R.id.tv);
            iconView = (ImageView) view.findViewById(R.id.iv_img);
            editIcon = (ImageView) view.findViewById(R.id.img_edit);
            newTipsView = (TextView) view.findViewById(R.id.item_new_tips);

        }

        @Override
        public void onDataReady() {
            titleView.setBackgroundResource(R.drawable.bg_channel_p);
        }

        @Override
        public void onDataCleared() {
            titleView.setBackgroundResource(R.drawable.bg_channel);
        }
    }

    public class ChannelHintHolder extends RecyclerView.ViewHolder {
        public TextView hintView;
        public ChannelHintHolder(View view) {
            super(view);
            hintView = (TextView) view.findViewById(R.id.tv_hint);
        }
    }

    public class OtherChannelHolder extends RecyclerView.ViewHolder {
        /**
         * 显示名称
         */
        public TextView titleView;

        //显示图片
        public ImageView iconView;

        public RelativeLayout clickView;

        public ImageView addIcon;

        public TextView newTipsView;

        public OtherChannelHolder(View view) {
            super(view);
            clickView = (RelativeLayout) view.findViewById(R.id.rl_click);
            titleView = (TextView) view.findViewById(R.id.tv);
            iconView = (ImageView) view.findViewById(R.id.iv_img);
            addIcon = (ImageView) view.findViewById(R.id.img_edit);
            newTipsView = (TextView) view.findViewById(R.id.item_new_tips);
        }
    }

    public static void runMoveOtherItemToMyDelayed(HomeMoreAdapter adapter, OtherChannelHolder holder) {
        adapter.moveOtherItemToMyDelayed(holder);
    }

    public static void runMoveOtherItemToMy(HomeMoreAdapter adapter, OtherChannelHolder holder) {
        adapter.moveOtherItemToMy(holder);
    }


    public final void moveMyItemToOther(MyChannelHolder holder) {
        int position = holder.getAdapterPosition();
        int removeMyPosition = position - 1;
        if (removeMyPosition > myChannels.size() - 1) {
            return;
        }
        ParamBundle channel = myChannels.get(removeMyPosition);
        myChannels.remove(removeMyPosition);
        otherChannels.add(otherChannels.size(), channel);
        notifyItemMoved(position, myChannels.size() + 2 + otherChannels.size() - 1);
    }

    public final void moveOtherItemToMy(OtherChannelHolder holder) {
        int toPosition = moveOtherItemToMyList(holder);
        if (toPosition == -1) {
            return;
        }
        notifyItemMoved(toPosition, myChannels.size() - 1 + 1);
    }

    public final void moveOtherItemToMyDelayed(final OtherChannelHolder holder) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                moveOtherItemToMy(holder);
            }
        }, 360);
    }

    public final int moveOtherItemToMyList(OtherChannelHolder holder) {
        int removeOtherPosition = holder.getAdapterPosition();
        int removeMyPosition = removeOtherPosition - myChannels.size() - 2;
        if (removeMyPosition < 0 || removeMyPosition > otherChannels.size() - 1) {
            return -1;
        }
        ParamBundle channel = otherChannels.get(removeMyPosition);
        otherChannels.remove(removeMyPosition);
        myChannels.add(channel);
        return removeOtherPosition;
    }

    public OnChannelClickListener clickListener;

    public void setOnChannelClickListener(OnChannelClickListener listener) {
        clickListener = listener;
    }

    public interface OnChannelClickListener {
        void onItemClick(View view, ParamBundle item);
    }

    public void enterEditMode(RecyclerView recyclerView) {
        editMode = true;
        notifyDataSetChanged();
    }

    public void exitEditMode(RecyclerView recyclerView) {
        editMode = false;
        notifyDataSetChanged();
    }
}

package ui.item;

import android.view.View;
import android.view.animation.Animation;

public interface ListItemHost {
    void setItemChecked(int maxCount, boolean checked);

    void refresh();

    void setCurrentIndex(int maxCount);

    void setMaxCount(int maxCount);

    View getRootView();

    void setSelectedIndex(int maxCount);

    void setTitle(String string);

    void startAnimation(Animation animation);

    int getItemCount();
}

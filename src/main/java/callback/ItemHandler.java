package callback;

import androidx.recyclerview.widget.RecyclerView;

// Hands a list row over to the screen's drag helper: the watch-list edit screen starts the drag a row's handle asks for.
public interface ItemHandler {
    /**
     * Receives the holder of the row whose handle was touched, for the drag to start on.
     */
    void startItemDrag(RecyclerView.ViewHolder holder);
}

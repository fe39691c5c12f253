/*
 * Callbacks an implementer receives for value selection, scroll deltas, clearing, refresh enabling
 * and triggering, index changes, data and axis payloads, loaded list rows, and highlight addition
 * and removal.
 */
package app.listener3;

import widget.common.DecimalFormatter;

import java.util.ArrayList;

import data.list.entry.row.ListEntry;

import app.quote6.QuoteSnapshot;
import model.update.event.payload.UpdatePayload;

public interface ChartContract {

    public void onValueSelected(DecimalFormatter entry);

    public void onScrollChanged(int deltaX, int deltaY, int visibleX);

    public void onClear();

    public void onEnabledChanged(boolean isRefreshEnabled);

    public void onIndexChanged(int currentIndex);

    public void onRefresh();

    /**
     * The data and axis callbacks carry the same payload type.
     */
    public void onDataChanged(model.update.event.payload.UpdatePayload data);

    public void onAxisChanged(UpdatePayload axis);

    public void onItemsLoaded(ArrayList<ListEntry> items);

    public void onHighlightChanged(QuoteSnapshot bubble);

    public void onHighlightRemoved(QuoteSnapshot bubble);


}

package data.list.entry.row;

// One row of the items a chart host receives (ChartContract.onItemsLoaded).
public interface ListEntry {
}

package model.update.event.payload;

// What changed when a chart host is told of new data or a new axis (ChartContract.onDataChanged/onAxisChanged).
public interface UpdatePayload {
}

package app.callback7;

public interface ChartListener {
    void onDataReady();
    void onDataCleared();
}

package chart.listener;

import app.task.model.ParamBundle;

public interface ItemSelectListener {
    void onItemSelected(int position, ParamBundle params);
}

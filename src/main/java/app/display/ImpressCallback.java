package app.display;

import widget.common.DecimalFormatter;

import java.util.ArrayList;

import submit.reaction.suicide.low.ImpressCabinet;

public interface ImpressCallback {
    void setFormatter(DecimalFormatter formatter);

    void setPrecision(int precision);

    void setMode(int mode);

    void setItems(ArrayList<ImpressCabinet> items);

    void setPosition(int position);

    boolean isReady();

    void onResult(String prefix, String value, String label, String suffix);

    void invalidate();
}

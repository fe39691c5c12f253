package app.task;

import app.model.parcel.LoadCallback;
import app.model.parcel.LoadOptions;
import app.model.parcel.LoadRequest;

public abstract class BaseLoader {
    public BaseLoader() {
    }

    public abstract void cancel();

    public abstract void request(LoadRequest request, LoadOptions options, LoadCallback callback);
}

package app.task;

import load.LoadCallback;
import load.LoadOptions;
import load.LoadRequest;

public abstract class BaseLoader {
    public BaseLoader() {
    }

    public abstract void cancel();

    public abstract void request(LoadRequest request, LoadOptions options, LoadCallback callback);
}

package app.order;

import android.app.Activity;

import app.listener2.AddressSelectListener;

import app.task.BaseLoader;

import loader.LoadConfig;
import loader.LoadManager;

import app.model.parcel.LoadCallback;
import app.model.parcel.LoadOptions;
import app.model.parcel.LoadRequest;

public class OrderLauncher {
    public Activity activity;

    public OrderLauncher(Activity activity) {
        this.activity = activity;
    }

    public void launchOrder(AddressSelectListener listener) {
        LoadManager manager = new LoadManager();
        LoadConfig options = new LoadConfig.Builder().build();
        options.setMode(LoadConfig.Mode.STANDARD);
        manager.attach(this.activity);
        manager.setConfig(options);
        manager.setLoader(new BaseLoader() {
            @Override
            public void request(LoadRequest request, final LoadOptions options, final LoadCallback callback) {
                if (listener != null) {
                    listener.accept(request.getTitle(), request.getCode(), options.getTitle(), options.getCode());
                }
            }

            @Override
            public void cancel() {

            }
        });
        manager.start();
    }
}

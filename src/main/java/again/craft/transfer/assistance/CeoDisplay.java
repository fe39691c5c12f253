package again.craft.transfer.assistance;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import app.config2.RemoteConfigManager;
import app.strings.StringDecoder;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class CeoDisplay extends RxWorker {

    public static Result downloadAndSucceed(List l) throws Exception {
        RemoteConfigManager.getInstance().downloadAll();
        return Result.success();
    }

    public CeoDisplay(Context context, WorkerParameters parameters) {
        super(context, parameters);

    }

    @NonNull
    @Override
    public Single<Result> createWork() {

        return Observable.just(StringDecoder.decode("", ""))
                .toList()
                .map(l -> downloadAndSucceed(l));
    }
}

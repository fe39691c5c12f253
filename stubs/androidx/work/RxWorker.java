// Stand-in for androidx.work.RxWorker (work-rxjava2): the registry serves work-rxjava2 only at 2.11.2, whose RxWorker
// calls into a newer work-runtime than the 2.7.1 the app runs on. A worker whose work is an RxJava 2 Single: startWork()
// subscribes to createWork() on the worker's background executor and completes the future with its result or error;
// onStopped() disposes of the running work.
package androidx.work;

import android.content.Context;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {
    private Disposable running;

    public RxWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    public abstract Single<Result> createWork();

    protected Scheduler getBackgroundScheduler() {
        return Schedulers.from(getBackgroundExecutor());
    }

    @Override
    public ListenableFuture<Result> startWork() {
        final ResolvableFuture<Result> future = ResolvableFuture.create();
        running = createWork()
                .subscribeOn(getBackgroundScheduler())
                .subscribe(future::set, future::setException);
        return future;
    }

    @Override
    public void onStopped() {
        Disposable work = running;
        if (work != null && !work.isDisposed()) {
            work.dispose();
        }
    }
}

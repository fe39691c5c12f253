package app.analytics;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import pair.KeyValue;

/**
 * RxJava事件队列
 */
public class RxBus {
    public static volatile RxBus instance;
    public final FlowableProcessor<Object> bus;

    public final Map<String, Object> stickyEvents = new ConcurrentHashMap<>();

    public RxBus() {
        bus = PublishProcessor.create().toSerialized();
    }

    /**
     * 获取事件总线实例
     * @return 实例
     */
    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void postSticky(String tag, Object event) {
        synchronized (stickyEvents) {
            stickyEvents.put(tag, event);
        }
        post(tag, event);
    }

    /**
     * 接收消息
     */
    public <T> Flowable<T> observe(final String tag, final Class<T> eventType) {
        return bus.ofType(KeyValue.class)
                .filter(new Predicate<KeyValue>() {
                    @Override
                    public boolean test(@NonNull KeyValue keyValue) throws Exception {
                        return keyValue.getKey().equals(tag) && eventType.isInstance(keyValue.getValue());
                    }
                })
                .map(new Function<KeyValue, Object>() {
                    @Override
                    public Object apply(KeyValue keyValue) {
                        return keyValue.getValue();
                    }
                }).cast(eventType)
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread());
    }

    public <T> Flowable<T> observeSticky(final String tag, final Class<T> eventType) {
        synchronized (stickyEvents) {
            Flowable<T> observable = observe(tag, eventType);
            Object event = stickyEvents.get(tag);
            if (event != null) {
                return observable.mergeWith(Flowable.just(eventType.cast(event)));
            }
            return observable;
        }
    }

    //发送消息
    public void post(String tag, Object event) {
        bus.onNext(new KeyValue(tag, event));
    }
}

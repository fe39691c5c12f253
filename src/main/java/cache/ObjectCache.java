package cache;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.io.ByteStrings;
import app.io.ResponseSource;
import app.io.Sink;
import app.io.SinkStream;
import app.io.SourceStream;
import app.io.StreamsKt;

import sea.cash.often.distinct.MainApplication;
import app.strings.StringDecoder;

public class ObjectCache {
    //一级缓存
    public SoftReference<Map<String, Object>> memoryMap = new SoftReference<>(new ConcurrentHashMap<String, Object>());
    // 二级缓存
    public String cacheDir = MainApplication.getApp().getCacheDir().
            toString() + StringDecoder.decode("", "");
    //单例
    public static ObjectCache instance;

    public static ObjectCache getInstance() {
        if (instance == null) {
            instance = new ObjectCache();
        }
        return instance;
    }

    public void load(final String key, final Class clz, ResultCallback callback) {
        Map<String, Object> temp = memoryMap.get();
        if (temp != null && temp.get(key) != null) {
            callback.onResult(temp.get(key));
        } else {
            //检查二级缓存
            final File file = new File(cacheDir + key);
            if (file.exists()) {
                Observable.just(file).flatMap(new Function<File, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(File file) throws Exception {
                        SourceStream fis = StreamsKt.fileSourceOpen(file);
                        ResponseSource bis = StreamsKt.bufferedSource(fis);
                        String json = "";
                        try {
                            json = bis.readString(Charset.defaultCharset());
                            fis.close();
                        } catch (IOException e) {
                        }
                        return Observable.just(json);
                    }
                }).flatMap(new Function<String, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(String s) throws Exception {
                        Gson gs = new Gson();
                        Object target = null;
                        try {
                            target = gs.fromJson(s, clz);
                        } catch (Exception e) {
                        }
                        if (target == null) return Observable.error(new IOException());
                        return Observable.just(target);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        callback.onResult(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onResult(null);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
            } else {
                callback.onResult(null);
            }
        }
    }

    public void save(final String key, final Object value) {
        Map<String, Object> temp = memoryMap.get();
        if (temp == null) {
            temp = new ConcurrentHashMap<>();
            memoryMap = new SoftReference<>(temp);
        }
        temp.put(key, value);
        Observable.just(value).flatMap(new Function<Object, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(Object o) throws Exception {
                Gson gs = new Gson();
                String s = gs.toJson(o);
                return Observable.just(s);
            }
        }).flatMap(new Function<String, ObservableSource<File>>() {
            @Override
            public ObservableSource<File> apply(String s) throws Exception {
                //检查二级路径
                File dir = new File(cacheDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                //创建文件
                File f = new File(cacheDir + key);
                Sink fos = StreamsKt.fileSink(f);
                SinkStream bos = StreamsKt.bufferedSink(fos);
                bos.write(ByteStrings.encodeUtf8(s));
                bos.flush();
                bos.close();
                fos.close();
                return Observable.just(f);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });

    }

    public interface ResultCallback {
        /**
         * @param object key不存在或读取失败时为null
         */
        void onResult(Object object);
    }
}

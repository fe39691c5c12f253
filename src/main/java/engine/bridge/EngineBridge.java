package engine.bridge;

import android.content.res.AssetManager;

import engine.NativeEngine;

/**
 * The app's front to the native quote/trade engine: every call goes on to the engine, whose answers (quotes, orders,
 * account data) come back through the observer that attachObserver() registers.
 */
public class EngineBridge {
    /**
     * volatile so the double-checked locking below never hands out a half-built instance.
     */
    public static volatile EngineBridge instance;

    /**
     * The second null check, made inside the lock, keeps two threads from each creating an
     * instance.
     */
    public static EngineBridge getInstance() {
        if (instance == null) {
            synchronized (EngineBridge.class) {
                if (instance == null) {
                    instance = new EngineBridge();
                }
            }
        }
        return instance;
    }

    public void loadAssets(String config, String rootDirectory, AssetManager assets, String loaderJson) {
        NativeEngine.send(config, rootDirectory, assets, loaderJson);
    }

    /**
     * Until this runs, the engine has no observer to send its answers to.
     */
    public void attachObserver() {
        NativeEngine.send(this);
    }

    public void initDatabase(boolean reset) {
        NativeEngine.send(reset);
    }

    /**
     * flush(), reset() and stop() all make the same argument-less send() call.
     */
    public void flush() {
        NativeEngine.send();
    }

    public void reset() {
        NativeEngine.send();
    }

    public void stop() {
        NativeEngine.send();
    }

    /**
     * onStart, setState, setIdentifier and setLimit pass a single int the same way. setSwitch and
     * initDatabase each pass a single boolean.
     */
    public void onStart(int type) {
        NativeEngine.send(type);
    }

    public void setSwitch(boolean foreground) {
        NativeEngine.send(foreground);
    }

    public void setState(int state) {
        NativeEngine.send(state);
    }

    public void setIdentifier(int id) {
        NativeEngine.send(id);
    }

    public void setLimit(int limit) {
        NativeEngine.send(limit);
    }

    public void setLevel(Object id, int seq) {
        NativeEngine.send(id, seq);
    }

    public void setSelection(Object id) {
        NativeEngine.send(id);
    }

    public void setSlot(int type, String id, Object value) {
        NativeEngine.send(type, id, value);
    }

    public void setStringPair(String key, Object value) {
        NativeEngine.send(key, value);
    }

    public void setFollow(Object packet) {
        NativeEngine.send(packet);
    }

    public void applyParams(Object params) {
        NativeEngine.send(params);
    }

    /**
     * The nine ints are passed on positionally, so their order must match the engine's.
     */
    public void applyConfig(int a, int b, int c, int d, int e, int f, int g, int h, int i) {
        NativeEngine.send(a, b, c, d, e, f, g, h, i);
    }

    public void applyRule(Object target, int type) {
        NativeEngine.send(target, type);
    }

    /**
     * bindTarget and bindWithKey make identical calls.
     */
    public void bindTarget(Object key, Object target, int type) {
        NativeEngine.send(key, target, type);
    }

    public void bindWithKey(Object key, Object target, int type) {
        NativeEngine.send(key, target, type);
    }

    public void clearKey(Object key) {
        NativeEngine.send(key);
    }

    public void getValue(Object key) {
        NativeEngine.send(key);
    }

    /**
     * Any nonzero number from the engine counts as true.
     */
    public boolean hasKey(String key) {
        return NativeEngine.number(key) != 0;
    }

    public void isAllowed(String key) {
        NativeEngine.send(key);
    }

    public void getCount(String code, int seq) {
        NativeEngine.send(code, seq);
    }

    public void submitItems(Object ids) {
        NativeEngine.send(ids);
    }

    public void sendQuote(Object ids) {
        NativeEngine.send(ids);
    }

    public void sendList(int type, String key, Object ids) {
        NativeEngine.send(type, key, ids);
    }

    public void sendReport(int type, Object id, String key, String value) {
        NativeEngine.send(type, id, key, value);
    }

    public void scheduleUpdate(int type, boolean now) {
        NativeEngine.send(type, now);
    }

    public void recordEvent(int days, int codeId, Object time, int index, int flag) {
        NativeEngine.send(days, codeId, time, index, flag);
    }

    public void computeBatch(Object codeId, Object interval, Object param, Object startTime, Object count, Object list) {
        NativeEngine.send(codeId, interval, param, startTime, count, list);
    }

    public void computeScore(int type, Object value, int index, Object target) {
        NativeEngine.send(type, value, index, target);
    }

    public void evaluateCabinet(int reqId, Object counter) {
        NativeEngine.send(reqId, counter);
    }

    public void evaluateCabinets(Object codeId, Object startTime, Object list) {
        NativeEngine.send(codeId, startTime, list);
    }

    /**
     * Returns the engine's result code unchanged.
     */
    public int evaluate(int status, String requestJson) {
        return NativeEngine.request(status, requestJson);
    }

    public int getStatus() {
        return NativeEngine.number();
    }

    /**
     * getLabel and getToken make the same query() call. getNameById and getString make the same
     * query(int) call.
     */
    public String getLabel() {
        return NativeEngine.query();
    }

    public String getToken() {
        return NativeEngine.query();
    }

    public String getNameById(int id) {
        return NativeEngine.query(id);
    }

    public String getString(int id) {
        return NativeEngine.query(id);
    }

    public String getText(int id, int type) {
        return NativeEngine.query(id, type);
    }

    public String lookup(String request) {
        return NativeEngine.query(request);
    }
}

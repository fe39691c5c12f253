/*
 * Turns speech-engine events into analytics records saved and uploaded through Analysis. A
 * recognition session spans several events: asr.start creates the shared session record, asr.ready
 * and asr.finish passed to handleAsrEvent fill in its pid, decoder and sub-error, and asr.exit
 * saves and uploads it. asr.start must therefore come first, or the later steps hit a null
 * session. A wakeup start is recorded and uploaded at once as its own record.
 */
package speech.analytics;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import analysis.Analysis;
import app.event.callback.EventListener2;
import app.event.callback.EventSource;

public class SpeechEventHandler implements EventSource, EventCallback {

    public final Context context;
    /**
     * Record for the recognition in progress; replaced on each asr.start, read by handleAsrEvent,
     * and null until the first start.
     */
    public Analysis.Record session;

    public static SpeechEventHandler instance;

    /**
     * Lazily builds one shared handler holding the application context, so a passed activity is
     * not retained; later calls ignore their argument.
     */
    public static synchronized SpeechEventHandler getInstance(Context context) {
        if (instance == null) {
            instance = new SpeechEventHandler(context.getApplicationContext());
        }
        return instance;
    }

    public SpeechEventHandler(Context context) {
        this.context = context;
    }

    @Override
    public void notifyEvent(String eventName, String params, byte[] data, int offset, int length) {
        try {
            if ("asr.start".equals(eventName)) {
                JSONObject jsonObject = new JSONObject(params);
                int appId = jsonObject.optInt("appid", 0);
                session = new Analysis.Record();
                session.appId = appId;
                session.packageName = context.getPackageName();
                session.timeMillis = System.currentTimeMillis();

                int waitTime = jsonObject.optInt("vad.endpoint-timeout", -1);
                // Only an explicit timeout of 0 marks long speech; a missing key gives -1 and so
                // asr_normal, as does any other value.
                session.scene = waitTime == 0 ? "asr_longspeech" : "asr_normal";
            }
            if ("wp.start".equals(eventName)) {
                JSONObject jsonObject = new JSONObject(params);
                Analysis.Record wp = new Analysis.Record();
                wp.pid = 0;
                wp.subError = 0;
                // getInt throws when appid is absent, so no wakeup record is saved and the error
                // goes to the catch below.
                wp.appId = jsonObject.getInt("appid");
                wp.timeMillis = System.currentTimeMillis();
                wp.packageName = context.getPackageName();
                wp.scene = "wakeup";
                Analysis.save(context, wp);
                Analysis.upload(context);
            }
        } catch (Exception e) {
            // The log line appears only when the Analysis tag is enabled at debug level; the stack
            // trace prints regardless.
            if (Log.isLoggable("Analysis", Log.DEBUG)) {
                Log.w("Analysis", "", e);
            }
            e.printStackTrace();
        }
    }

    @Override
    public void addListener(EventListener2 listener) {

    }

    @Override
    public void removeListener(EventListener2 listener) {

    }

    @Override
    public void onEvent(String eventName, String params, byte[] data, int offset, int length) {

    }

    public void handleAsrEvent(String eventName, String params, byte[] data, int offset, int length, boolean isEnd) {
        try {
            if ("asr.ready".equals(eventName)) {
                JSONObject jsonObject = new JSONObject(params);
                int pid = jsonObject.getInt("pid");
                // Throws NullPointerException, caught below, if no asr.start has created a session
                // yet.
                session.pid = pid;
                // Prefers decoder-server.decoder, then decoder, then 0; for example params holding
                // only decoder 2 give 2.
                int type = jsonObject.optInt("decoder-server.decoder", jsonObject.optInt("decoder", 0));
                session.decoder = type;
            }
            if ("asr.finish".equals(eventName)) {
                JSONObject jsonObject = new JSONObject(params);
                // A finish without sub_error records 0.
                session.subError = jsonObject.optInt("sub_error", 0);
            }
            if ("asr.exit".equals(eventName)) {
                Analysis.save(context, session);
                Analysis.upload(context);
            }
        } catch (Exception e) {
            if (Log.isLoggable("Analysis", Log.DEBUG)) {
                Log.d("Analysis", "", e);
            }
            e.printStackTrace();
        }
    }
}

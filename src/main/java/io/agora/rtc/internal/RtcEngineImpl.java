// Stand-in for Agora RTC's engine implementation (io.agora.rtc.internal.RtcEngineImpl): the video-call service and its
// native library can't be had here. It is the app's app.rtc.RtcEngineManager (the engine the app creates through
// RtcEngineManager.create): creating, re-initialising and destroying it succeed; joining, leaving and the media settings
// answer 0 (done) and only change the state kept here; no call reaches anyone. nativeLog writes to the Android log.
// Q(), U(..) and F() keep the names the app calls: is the engine available, re-initialise, destroy.
package io.agora.rtc.internal;

import android.content.Context;
import android.util.Log;

import app.camera.MediaOptions;
import app.rtc.RtcEngineManager;
import app.rtc.RtcEventHandler;

public class RtcEngineImpl extends RtcEngineManager {
    private static final String TAG = "RtcEngine";

    /** getState(): not in a channel / in a channel. */
    public static final int STATE_IDLE = 0;
    public static final int STATE_IN_CHANNEL = 1;

    private Context context;
    private String appId;
    private RtcEventHandler handler;
    private int state = STATE_IDLE;
    private int channelProfile;
    private int clientRole;
    private boolean videoEnabled;
    private boolean audioEnabled = true;
    private boolean localAudioMuted;
    private boolean previewing;
    private MediaOptions videoOptions;
    private MediaOptions audioOptions;

    public RtcEngineImpl(Context context, String appId, RtcEventHandler handler) {
        // Construction does the same as U: it only stores the context, app id and handler.
        U(context, appId, handler);
    }

    /** Whether the engine can be created here: the stand-in always can. */
    public static boolean Q() {
        return true;
    }

    public static void nativeLog(int level, String message) {
        // Level 1 logs as a warning, 2 as verbose and 2048 as an error. Any other level logs as
        // info.
        switch (level) {
            case 1:
                Log.w(TAG, message);
                break;
            case 2:
                Log.v(TAG, message);
                break;
            case 2048:
                Log.e(TAG, message);
                break;
            default:
                Log.i(TAG, message);
                break;
        }
    }

    /** Re-initialises the engine for another context, app id or event handler. */
    public void U(Context context, String appId, RtcEventHandler handler) {
        this.context = context;
        this.appId = appId;
        this.handler = handler;
    }

    /** Destroys the engine: leaves the channel and drops the handler. */
    public void F() {
        // Leaves and stops the preview before dropping the handler. The app id stays, so U can
        // give the same object a new context and handler.
        leaveChannel();
        stopPreview();
        handler = null;
        context = null;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public int setChannelProfile(int profile, int durationInSec) {
        channelProfile = profile;
        return 0;
    }

    @Override
    public int joinChannel(String vendorKey, String channelName, String optionInfo, int uid) {
        // Only the state changes, whatever the key, channel name or uid.
        state = STATE_IN_CHANNEL;
        return 0;
    }

    @Override
    public int leaveChannel() {
        state = STATE_IDLE;
        return 0;
    }

    @Override
    public int getCallId() {
        return 0;
    }

    @Override
    public int enableVideo(boolean enabled) {
        videoEnabled = enabled;
        return 0;
    }

    @Override
    public int enableAudio(boolean enabled) {
        audioEnabled = enabled;
        return 0;
    }

    @Override
    public int setClientRole(int role) {
        clientRole = role;
        return 0;
    }

    @Override
    public int muteLocalAudio(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    @Override
    public int muteRemoteStream(int uid, boolean muted) {
        // Records nothing: remote streams are not tracked.
        return 0;
    }

    @Override
    public int setVideoOptions(MediaOptions options) {
        videoOptions = options;
        return 0;
    }

    @Override
    public int setAudioOptions(MediaOptions options) {
        audioOptions = options;
        return 0;
    }

    @Override
    public int startPreview() {
        previewing = true;
        return 0;
    }

    @Override
    public int stopPreview() {
        previewing = false;
        return 0;
    }
}

package app.rtc;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

import io.agora.rtc.internal.RtcEngineImpl;
import io.agora.rtc.video.ViEAndroidGLES20;

import app.camera.MediaOptions;

public abstract class RtcEngineManager {

	public static RtcEngineImpl engine;

	public static SurfaceView createRenderView(Context ctx) {
		SurfaceView surface;
		if (ViEAndroidGLES20.a(ctx)) {
			surface = new ViEAndroidGLES20(ctx);
		} else {
			surface = new SurfaceView(ctx);
		}
		surface.setVisibility(View.VISIBLE);
		return surface;
	}

	public static synchronized RtcEngineManager create(Context ctx, String appId, RtcEventHandler handler) throws Exception {
		if (ctx == null || !RtcEngineImpl.Q()) {
			return null;
		}
		if (engine == null) {
			engine = new RtcEngineImpl(ctx, appId, handler);
		} else {
			engine.U(ctx, appId, handler);
		}
		return engine;
	}

	public static synchronized void destroy() {
		if (engine == null) {
			return;
		}
		engine.F();
		engine = null;
		System.gc();
	}

	abstract public int getState();
	abstract public int setChannelProfile(int profile, int durationInSec);
	abstract public int joinChannel(String vendorKey, String channelName, String optionInfo, int uid);
	abstract public int leaveChannel();
	abstract public int getCallId();
	abstract public int enableVideo(boolean pos);
	abstract public int enableAudio(boolean pos);
	abstract public int setClientRole(int role);
	abstract public int muteLocalAudio(boolean pos);
	abstract public int muteRemoteStream(int uid, boolean pos);
	abstract public int setVideoOptions(MediaOptions options);
	abstract public int setAudioOptions(MediaOptions options);
	abstract public int startPreview();
	abstract public int stopPreview();

}

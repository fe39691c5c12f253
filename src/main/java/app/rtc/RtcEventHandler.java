package app.rtc;

/** Receives the events of a video call's engine; the app's code reacts to none of them. */
public abstract class RtcEventHandler {
}

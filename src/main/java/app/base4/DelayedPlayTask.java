package app.base4;

public class DelayedPlayTask implements Runnable {
    public final SoundLoadListener listener;

    public DelayedPlayTask(SoundLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.mSoundPool.play(listener.soundId, listener.volume, listener.volume, 1, 0, 1.0f);
    }
}

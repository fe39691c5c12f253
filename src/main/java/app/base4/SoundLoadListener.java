package app.base4;

import android.media.SoundPool;
import android.os.Handler;

public class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final BaseActivity activity;
    public final int soundId;
    public final float volume;

    public SoundLoadListener(BaseActivity activity, int soundId, float volume) {
        this.activity = activity;
        this.soundId = soundId;
        this.volume = volume;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // 使用Handler在指定的延迟后执行任务
        new Handler().postDelayed(new DelayedPlayTask(this), 20);
    }
}

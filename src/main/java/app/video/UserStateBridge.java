package app.video;

import android.content.Intent;

import com.tencent.tbs.video.interfaces.IUserStateChangedListener;

public interface UserStateBridge {
    void registerUserStateListener(IUserStateChangedListener listener);

    void handleActivityResult(int requestCode, int resultCode, Intent data);
}

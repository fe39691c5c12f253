// Stand-in for the Tencent X5 browser core (TBS), com.tencent.tbs.video.interfaces.IUserStateChangedListener: told when the X5 video
// player's user state changes, which never happens here.
package com.tencent.tbs.video.interfaces;

public interface IUserStateChangedListener {
    void onUserStateChanged();
}

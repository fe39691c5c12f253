package app.push.aidl;

import android.os.Parcelable;

public final class CreatorImpl implements Parcelable.Creator {
    @Override
    public final PushData createFromParcel(android.os.Parcel source) {
        return new PushData(source);
    }

    @Override
    public final PushData[] newArray(int size) {
        return new PushData[size];
    }
}

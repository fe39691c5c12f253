package app.push.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/** The data a vendor push service hands over its binder; the app reads none of it. */
public class PushData implements Parcelable {
    public static final Creator<PushData> CREATOR = new CreatorImpl();

    /**
     * Reads nothing, just as writeToParcel writes nothing, so both sides stay in step.
     */
    public PushData(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class LoadCallback implements Parcelable {

    public String code;
    public String label;

    public LoadCallback() {}

    public LoadCallback(Parcel in) {
        code = in.readString();
        label = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(label);
    }

    public static final Creator<LoadCallback> CREATOR = new Creator<LoadCallback>() {
        @Override
        public LoadCallback createFromParcel(Parcel in) {
            return new LoadCallback(in);
        }

        @Override
        public LoadCallback[] newArray(int size) {
            return new LoadCallback[size];
        }
    };

    public String getCode() {
        if (code == null) {
            return "";
        }
        return code;
    }

    public String getLabel() {
        if (label == null) {
            return "";
        }
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return this.label;
    }
}

package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LoadOptions implements Parcelable {

    public String code;
    public String title;
    public ArrayList<LoadCallback> items;

    public LoadOptions() {}

    public LoadOptions(Parcel in) {
        code = in.readString();
        title = in.readString();
        items = in.createTypedArrayList(LoadCallback.CREATOR);
    }

    public LoadOptions(String title, String code) {
        this.title = title;
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(title);
        dest.writeTypedList(items);
    }

    public static final Creator<LoadOptions> CREATOR = new Creator<LoadOptions>() {
        @Override
        public LoadOptions createFromParcel(Parcel in) {
            return new LoadOptions(in);
        }

        @Override
        public LoadOptions[] newArray(int size) {
            return new LoadOptions[size];
        }
    };

    public ArrayList<LoadCallback> getItems() {
        return items;
    }

    public String getCode() {
        if (code == null) {
            return "";
        }
        return code;
    }

    public String getTitle() {
        if (title == null) {
            return "";
        }
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public String toString() {
        return this.title;
    }
}

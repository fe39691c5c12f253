package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LoadRequest implements Parcelable {

    public String code;
    public String title;
    public ArrayList<LoadOptions> entries;

    public LoadRequest() {}

    public LoadRequest(Parcel in) {
        code = in.readString();
        title = in.readString();
        entries = in.createTypedArrayList(LoadOptions.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(title);
        dest.writeTypedList(entries);
    }

    public static final Creator<LoadRequest> CREATOR = new Creator<LoadRequest>() {
        @Override
        public LoadRequest createFromParcel(Parcel in) {
            return new LoadRequest(in);
        }

        @Override
        public LoadRequest[] newArray(int size) {
            return new LoadRequest[size];
        }
    };

    public ArrayList<LoadOptions> getEntries() {
        return entries;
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

    public void setEntries(ArrayList<LoadOptions> entries) {
        this.entries = entries;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return this.title;
    }

}

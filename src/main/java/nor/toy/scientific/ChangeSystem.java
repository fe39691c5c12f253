package nor.toy.scientific;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangeSystem implements Parcelable {
    public String fileName;
    public String filePath;
    public String fileType;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileName);
        dest.writeString(this.filePath);
        dest.writeString(this.fileType);
    }

    public static final Parcelable.Creator<ChangeSystem> CREATOR = new Parcelable.Creator<ChangeSystem>() {
        @Override
        public ChangeSystem createFromParcel(Parcel source) {
            return new ChangeSystem(source);
        }

        @Override
        public ChangeSystem[] newArray(int size) {
            return new ChangeSystem[size];
        }
    };

    public ChangeSystem(Parcel in) {
        this.fileName = in.readString();
        this.filePath = in.readString();
        this.fileType = in.readString();
    }

    public ChangeSystem() {

    }

    @Override
    public int describeContents() {
        return 0;
    }
}

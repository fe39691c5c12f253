package european.emphasize.annual.pitch;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadFileInfo implements Parcelable {
    public String fileName;  // 文件名
    public String filePath;  // 文件路径
    public String fileType;  // 文件类型


    public UploadFileInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileName);
        dest.writeString(this.filePath);
        dest.writeString(this.fileType);
    }

    public UploadFileInfo(Parcel in) {
        this.fileName = in.readString();
        this.filePath = in.readString();
        this.fileType = in.readString();
    }

    public static final Creator<UploadFileInfo> CREATOR = new Creator<UploadFileInfo>() {
        @Override
        public UploadFileInfo createFromParcel(Parcel source) {
            return new UploadFileInfo(source);
        }

        @Override
        public UploadFileInfo[] newArray(int size) {
            return new UploadFileInfo[size];
        }
    };
}

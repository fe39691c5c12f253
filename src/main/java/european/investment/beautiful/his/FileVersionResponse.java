package european.investment.beautiful.his;

import java.io.Serializable;

import app.strings.StringDecoder;

public class FileVersionResponse implements Serializable{
    public static final long serialVersionUID = -6858606985434280106L;

    public int code;
    public String msg;
    public Data data;

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("", "") + code + '\'' + StringDecoder.decode("", "") + msg + '\'' + StringDecoder.decode("", "") + data + '}';
    }

    public  class Data implements Serializable{
        public static final long serialVersionUID = -7511787103480805223L;

        public String filePath;
        public String version;

        public String getFilePath() {
            return filePath;
        }

        public String getVersion() {
            return version;
        }

        @Override
        public String toString() {
            return StringDecoder.decode("", "") + filePath + '\'' + StringDecoder.decode("", "") + version + '\'' + '}';
        }
    }

}

package analysis;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the speech SDK's usage statistics: records stay on this machine, upload sends nothing.
public class Analysis {

    public static final List<Record> saved = new ArrayList<>();

    public static class Record {
        public int appId;
        public String packageName;
        public long timeMillis;
        public String scene;
        public int pid;
        public int subError;
        public int decoder;
    }

    /**
     * Null records are dropped. save locks on the class, while saved itself is a plain list.
     */
    public static synchronized void save(Context context, Record record) {
        if (record != null) {
            saved.add(record);
        }
    }

    public static void upload(Context context) {
    }
}

package scanner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.strings.StringDecoder;

import com.journeyapps.barcodescanner.CaptureActivity;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScanIntentBuilder {
    public static final String optionKeyD = StringDecoder.decode("", "");
    public static final String optionKeyE = StringDecoder.decode("", "");
    public static final String optionKeyF = StringDecoder.decode("", "");
    public static final String optionKeyG = StringDecoder.decode("", "");
    public static final String optionKeyH = StringDecoder.decode("", "");
    public static final String optionKeyI = StringDecoder.decode("", "");
    public static final String optionKeyJ = StringDecoder.decode("", "");
    public static final String optionKeyK = StringDecoder.decode("", "");
    public static final String optionKeyL = StringDecoder.decode("", "");
    public static final String optionKeyM = StringDecoder.decode("", "");
    public static final String optionKeyN = StringDecoder.decode("", "");
    public static final String optionKeyO = StringDecoder.decode("", "");
    public static final String optionKeyP = StringDecoder.decode("", "");

    public static final Collection<String> oneDFormats = listOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));

    public static final Collection<String> qrFormats = listOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));

    public static final Collection<String> noFormats = null;
    public Class<?> captureClass;
    public final Map<String, Object> extras = new HashMap<>(3);
    public Collection<String> formats;

    public final void applyExtras(Intent intent) {
        for (Map.Entry<String, Object> entry : this.extras.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Double) {
                intent.putExtra(key, (Double) value);
            } else if (value instanceof Float) {
                intent.putExtra(key, (Float) value);
            } else if (value instanceof Bundle) {
                intent.putExtra(key, (Bundle) value);
            } else if (value instanceof int[]) {
                intent.putExtra(key, (int[]) value);
            } else if (value instanceof long[]) {
                intent.putExtra(key, (long[]) value);
            } else if (value instanceof boolean[]) {
                intent.putExtra(key, (boolean[]) value);
            } else if (value instanceof double[]) {
                intent.putExtra(key, (double[]) value);
            } else if (value instanceof float[]) {
                intent.putExtra(key, (float[]) value);
            } else if (value instanceof String[]) {
                intent.putExtra(key, (String[]) value);
            } else {
                intent.putExtra(key, value.toString());
            }
        }
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, getCaptureClass());
        intent.setAction(StringDecoder.decode("", ""));
        if (this.formats != null) {
            StringBuilder sb = new StringBuilder();
            for (String str : this.formats) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(str);
            }
            intent.putExtra(StringDecoder.decode("", ""), sb.toString());
        }
        // FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
        intent.addFlags(67108864);
        intent.addFlags(524288);
        applyExtras(intent);
        return intent;
    }

    public Class<?> getCaptureClass() {
        if (this.captureClass == null) {
            this.captureClass = getDefaultCaptureClass();
        }
        return this.captureClass;
    }

    public static List<String> listOf(String... strings) {
        return Collections.unmodifiableList(Arrays.asList(strings));
    }

    public final ScanIntentBuilder putExtra(String str, Object obj) {
        this.extras.put(str, obj);
        return this;
    }

    public Class<?> getDefaultCaptureClass() {
        return CaptureActivity.class;
    }

    public ScanIntentBuilder setBooleanOption(boolean z) {
        putExtra(StringDecoder.decode("", ""), z);
        return this;
    }

    public ScanIntentBuilder setCaptureClass(Class<?> cls) {
        this.captureClass = cls;
        return this;
    }
}

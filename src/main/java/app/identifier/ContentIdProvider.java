package app.identifier;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import java.util.Objects;

import app.strings.StringDecoder;
import device.vendor.DeviceCheck;
import device.vendor.IdException;
import device.vendor.IdProvider;
import device.vendor.Logger;
import device.vendor.TokenCallback;

public class ContentIdProvider implements IdProvider {

    public final Context context;

    public ContentIdProvider(Context context) {
        this.context = context;
    }

    @Override
    public void requestId(TokenCallback callback) {
        if (this.context == null || callback == null) return;

        Uri uri = Uri.parse(StringDecoder.decode("", ""));

        // Reads the id from the first row of the provider's result
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            Objects.requireNonNull(cursor).moveToFirst();
            String id =  cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "")));
            if (id == null || id.length() == 0) throw new IdException(StringDecoder.decode("", ""));
            Logger.debug(StringDecoder.decode("", "") + id);
            callback.onSuccess(id);
        } catch (Exception e) {
            Logger.error(e);
            callback.onFailure(e);
        }
    }

    @Override
    public boolean isSupported() {
        if (Build.VERSION.SDK_INT < 28) return false;
        return DeviceCheck.getSystemProperty(StringDecoder.decode("","")
                ,StringDecoder.decode("","")).equals(StringDecoder.decode("",""));
    }
}

package app.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import app.strings.StringDecoder;

/**
 * UriQueryHelper
 * 辅助查询
 */
public class UriQueryHelper {

    public static final String logTag =     StringDecoder.decode("", "");
    public static final String uriBaseA =   StringDecoder.decode("", "");
    public static final String uriBaseB =   StringDecoder.decode("", "");
    public static final String columnName = StringDecoder.decode("", "");
    public static final String uriBaseC =   StringDecoder.decode("", "");
    public static final String uriBaseD =   StringDecoder.decode("", "");
    public static final String uriBaseE =   StringDecoder.decode("", "");
    public static final String uriBaseF =   StringDecoder.decode("", "");
    public static final String uriBaseG =   StringDecoder.decode("", "");
    public static final String uriBaseH =   StringDecoder.decode("", "");
    public static final String uriBaseI =   StringDecoder.decode("", "");

    public Context context;

    public UriQueryHelper(Context context){
        this.context = context;
    }

    public String queryColumn(int field,
                                  String pid){
        String value = null;
        Cursor cursor = null;

        Uri uri = null;
        switch (field) {
            case 0:
                uri = Uri.parse(StringDecoder.decode("", ""));
                break;
            case 1:
                uri = Uri.parse(StringDecoder.decode("", "") + pid);
                break;
            case 2:
                uri = Uri.parse(StringDecoder.decode("", "") + pid);
                break;
            case 3:
                uri = Uri.parse(StringDecoder.decode("", ""));
                break;
            case 4:
                uri = Uri.parse(StringDecoder.decode("", "") + pid);
                break;
            case 5:
                uri = Uri.parse(uriBaseB);
                break;
        }

        if ( uri == null )
        {
            return null;
        }

        try {
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    value = cursor.getString(cursor.getColumnIndex(columnName));
                }
            } else {
                Log.d(logTag, StringDecoder.decode("", ""));
            }
        } catch (Exception e) {
            Log.e(logTag, StringDecoder.decode("", ""));
        } finally {
            if (cursor != null) cursor.close();
        }

        return value;
    }

    public boolean bulkInsertRecords(int field,
                                    String pid,
                                    ContentValues[] values){

        Uri uri = null;
        switch (field) {
            case 6:
                uri = Uri.parse(StringDecoder.decode("", "") + pid);
                break;
            case 7:
                uri = Uri.parse(StringDecoder.decode("", "") + pid);
                break;
        }

        if ( uri == null )
        {
            return false;
        }

        try {
            int nRow = context.getContentResolver().bulkInsert(uri, values);
            Log.d(logTag, StringDecoder.decode("", "") + nRow);
            if (nRow != 0) {
                return true;
            }
        } catch (Exception e) {
            Log.e(logTag, StringDecoder.decode("", ""));
        }

        return false;
    }

}

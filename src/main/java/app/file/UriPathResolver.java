package app.file;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import app.strings.StringDecoder;

public class UriPathResolver {
    public static final boolean isDownloadsDocument(Uri uri) {
        return StringDecoder.decode("", "").equals(uri.getAuthority());
    }

    public static final boolean isExternalStorageDocument(Uri uri) {
        return StringDecoder.decode("", "").equals(uri.getAuthority());
    }

    public static final boolean isGooglePhotosUri(Uri uri) {
        return StringDecoder.decode("", "").equals(uri.getAuthority());
    }

    public static final boolean isMediaDocument(Uri uri) {
        return StringDecoder.decode("", "").equals(uri.getAuthority());
    }

    // Resolves a file system path for a document, content or file URI; null if none is found.
    @SuppressLint("NewApi")
    public static final String getPath(Context context, Uri uri) {
        boolean isDocumentUri = DocumentsContract.isDocumentUri(context, uri);
        Uri contentUri = null;
        if (isDocumentUri) {
            if (isExternalStorageDocument(uri)) {
                String[] split = DocumentsContract.getDocumentId(uri).split(StringDecoder.decode("", ""));
                String type = split[0];
                if (StringDecoder.decode("", "").equalsIgnoreCase(type)) {
                    return String.format(StringDecoder.decode("", ""),
                            Environment.getExternalStorageDirectory().getPath(), split[1]);
                }
            } else {
                if (isDownloadsDocument(uri)) {
                    String documentId = DocumentsContract.getDocumentId(uri);
                    try {
                        return getDataColumn(context,
                                ContentUris.withAppendedId(Uri.parse(StringDecoder.decode("",
                                "")), Long.valueOf(documentId)), null, null);
                    } catch (NumberFormatException e) {
                        return null;
                    }
                }
                if (isMediaDocument(uri)) {
                    String[] split = DocumentsContract.getDocumentId(uri).split(StringDecoder.decode("", ""));
                    String type = split[0];
                    if (StringDecoder.decode("", "").equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if (StringDecoder.decode("", "").equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if (StringDecoder.decode("", "").equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    StringDecoder.decode("", "");
                    if (contentUri == null) {
                        return null;
                    }
                    String[] selectionArgs = {split[1]};
                    return getDataColumn(context, contentUri, StringDecoder.decode("", ""), selectionArgs);
                }
            }
        } else {
            if (StringDecoder.decode("", "").equalsIgnoreCase(uri.getScheme())) {
                if (isGooglePhotosUri(uri)) {
                    return uri.getLastPathSegment();
                }
                return getDataColumn(context, uri, null, null);
            }
            if (StringDecoder.decode("", "").equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        }
        return null;
    }

    public static final String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver()
                    .query(uri, new String[]{StringDecoder.decode("", "")}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("", "")));
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}

package sqlite.compat;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqliteHelper {

	public static boolean isEnabled(SupportSQLiteDatabase db) {
		return false;
	}

	public static void execSql(SupportSQLiteDatabase db, @NonNull String sql, @SuppressLint("ArrayReturn") @Nullable Object[] params) {
		throw new UnsupportedOperationException();
	}
}

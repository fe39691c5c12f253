package app.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContentItemDaoImpl implements ContentItemDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<t4.CheerModel> __insertionAdapterOfContentItemEntity;
    public final t4.ContentConverter __contentConverter = new t4.ContentConverter();
    public final EntityDeletionOrUpdateAdapter<t4.CheerModel> __deletionAdapterOfContentItemEntity;
    public final EntityDeletionOrUpdateAdapter<t4.CheerModel> __updateAdapterOfContentItemEntity;

    public ContentItemDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfContentItemEntity = new EntityInsertionAdapter<t4.CheerModel>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                return "INSERT OR REPLACE INTO `content_items` (`id`,`content`,`date`,`cover`,`title`,`task`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, t4.CheerModel contentItemEntity) {
                supportSQLiteStatement.bindLong(1, contentItemEntity.getId());
                if (contentItemEntity.getContent() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, contentItemEntity.getContent());
                }
                if (contentItemEntity.getDate() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, contentItemEntity.getDate());
                }
                supportSQLiteStatement.bindLong(4, contentItemEntity.getCover());
                if (contentItemEntity.getTitle() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, contentItemEntity.getTitle());
                }
                String dataToStringMethod = ContentItemDaoImpl.this.__contentConverter.tasksToString(contentItemEntity.getTask());
                if (dataToStringMethod == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, dataToStringMethod);
                }
                supportSQLiteStatement.bindLong(7, contentItemEntity.getType());
            }
        };
        this.__updateAdapterOfContentItemEntity = new EntityDeletionOrUpdateAdapter<t4.CheerModel>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                return "UPDATE OR ABORT `content_items` SET `id` = ?,`content` = ?,`date` = ?,`cover` = ?,`title` = ?,`task` = ?,`type` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, t4.CheerModel contentItemEntity) {
                supportSQLiteStatement.bindLong(1, contentItemEntity.getId());
                if (contentItemEntity.getContent() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, contentItemEntity.getContent());
                }
                if (contentItemEntity.getDate() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, contentItemEntity.getDate());
                }
                supportSQLiteStatement.bindLong(4, contentItemEntity.getCover());
                if (contentItemEntity.getTitle() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, contentItemEntity.getTitle());
                }
                String dataToStringMethod = ContentItemDaoImpl.this.__contentConverter.tasksToString(contentItemEntity.getTask());
                if (dataToStringMethod == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, dataToStringMethod);
                }
                supportSQLiteStatement.bindLong(7, contentItemEntity.getType());
                supportSQLiteStatement.bindLong(8, contentItemEntity.getId());
            }
        };
        this.__deletionAdapterOfContentItemEntity = new EntityDeletionOrUpdateAdapter<t4.CheerModel>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                return "DELETE FROM `content_items` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, t4.CheerModel contentItemEntity) {
                supportSQLiteStatement.bindLong(1, contentItemEntity.getId());
            }
        };
    }

    @Override // app.db.ContentItemDao
    public void insert(t4.CheerModel contentItemEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfContentItemEntity.insert(contentItemEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.db.ContentItemDao
    public LiveData<List<t4.CheerModel>> getAllItems() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM content_items", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"content_items"}, false, new Callable<List<t4.CheerModel>>() {
            @Override // java.util.concurrent.Callable
            public List<t4.CheerModel> call() throws Exception {
                Cursor query = DBUtil.query(ContentItemDaoImpl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "content");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "cover");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "task");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new t4.CheerModel(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), ContentItemDaoImpl.this.__contentConverter.stringToTasks(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6)), query.getInt(columnIndexOrThrow7)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override // app.db.ContentItemDao
    public void update(t4.CheerModel contentItemEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfContentItemEntity.handle(contentItemEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

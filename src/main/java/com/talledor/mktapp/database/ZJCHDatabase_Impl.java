package com.talledor.mktapp.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.ContentItemDao;
import app.db.ContentItemDaoImpl;

/**
 * Room's generated implementation of ZJCHDatabase (Room.databaseBuilder looks it up by the name
 * ZJCHDatabase_Impl): creates and checks the content_items table (entity t4.CheerModel) and hands
 * out the generated DAO ContentItemDaoImpl.
 */
public final class ZJCHDatabase_Impl extends ZJCHDatabase {
    /**
     * Volatile, so the unlocked first check in getDao sees a fully built DAO.
     */
    private volatile ContentItemDao _contentItemDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1. The identity hash is passed twice and must match the one stored in
        // room_master_table. A schema change without a new hash and version makes RoomOpenHelper
        // reject the file on open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Columns, types and NOT NULL (id, cover, type) must match onValidateSchema
                // exactly, or validation fails on open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `content_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT, `date` TEXT, `cover` INTEGER NOT NULL, `title` TEXT, `task` TEXT, `type` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This stored hash must equal the one given to RoomOpenHelper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2b7503eb3e6782f8e1bed217a5cd9df8')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs on destructive migration. Callbacks hear of it only after the table is
                // gone.
                _db.execSQL("DROP TABLE IF EXISTS `content_items`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Set before the tracker and callbacks run, so they see the open database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Any FTS sync triggers are dropped before a migration touches the tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The fourth Column argument is the primary-key position: 1 for id, 0 for the
                // rest. This must agree with the CREATE TABLE above.
                final HashMap<String, TableInfo.Column> _columnsContentItems = new HashMap<String, TableInfo.Column>(7);
                _columnsContentItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentItems.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentItems.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentItems.put("cover", new TableInfo.Column("cover", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentItems.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentItems.put("task", new TableInfo.Column("task", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentItems.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContentItems = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContentItems = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContentItems = new TableInfo("content_items", _columnsContentItems, _foreignKeysContentItems, _indicesContentItems);
                final TableInfo _existingContentItems = TableInfo.read(_db, "content_items");
                if (!_infoContentItems.equals(_existingContentItems)) {
                    // A false result makes Room refuse to open the database. The message shows
                    // both shapes.
                    return new RoomOpenHelper.ValidationResult(false, "content_items(t4.CheerModel).\n"
                            + " Expected:\n" + _infoContentItems + "\n"
                            + " Found:\n" + _existingContentItems);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "2b7503eb3e6782f8e1bed217a5cd9df8", "2b7503eb3e6782f8e1bed217a5cd9df8");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only content_items is watched for changes. There are no shadow or view tables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "content_items");
    }

    @Override
    public void clearAllTables() {
        // Clearing is refused on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `content_items`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction so the WAL is folded into the main file before VACUUM.
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ContentItemDao.class, ContentItemDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public ContentItemDao getDao() {
        // Double-checked lazy creation: one DAO per database instance.
        if (_contentItemDao != null) {
            return _contentItemDao;
        } else {
            synchronized (this) {
                if (_contentItemDao == null) {
                    _contentItemDao = new ContentItemDaoImpl(this);
                }
                return _contentItemDao;
            }
        }
    }
}

package com.talledor.mktapp.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.config.PrefsStore
import app.db.ContentItemDao
import t4.CheerModel
import t4.ContentConverter
import com.talledor.mktapp.model.account.ZJCHAccount

@Database(entities = [CheerModel::class], version = 1, exportSchema = false)
@TypeConverters(ContentConverter::class)
abstract class ZJCHDatabase : RoomDatabase() {


    abstract fun getDao(): ContentItemDao

    companion object {

        @Volatile // 取消缓存相关参数，保证每一个线程获取到的instance都是最新的
        private var instance: ZJCHDatabase? = null

        /**
         * 获取数据库，双重检查锁；账号变化时关闭旧库
         * @param context Context
         * @return ZJCHDatabase
         */
        fun getDatabase(context: Context): ZJCHDatabase {

            val account: ZJCHAccount? = PrefsStore.initPrefs().getLoginAccount()
            val phone: String? = account?.phone

            // A database opened for a different login phone is closed so one account never reads
            // another's rows.
            // Double-checked locking: the second null check inside the lock stops two threads from
            // building two databases.
            return instance?.takeIf { it.phone == phone } ?: synchronized(this) {
                if (instance != null && instance!!.isOpen && instance?.phone != phone) {
                    instance?.close()
                    instance = null
                }
                instance ?: buildDatabase(context.applicationContext, phone).also { instance = it }
            }
        }

        /**
         * 创建房间数据库
         * @param context Context
         * @return ZJCHDatabase
         */
        private fun buildDatabase(context: Context, phone: String?): ZJCHDatabase {

            // The file name embeds the phone, so each account gets its own file; with no login it
            // ends in "null".
            return Room.databaseBuilder(
                context, ZJCHDatabase::class.java, "zjch_database_$phone"
            ).fallbackToDestructiveMigration() // 版本升级时删除旧表
                .build()
                .apply { this.phone = phone }
        }
    }

    /**
     * 当前数据库所属账号的手机号
     */
    var phone: String? = null

}

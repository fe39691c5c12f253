package app.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import t4.CheerModel

/**
 * DAO of content_items; Room's generated implementation is ContentItemDaoImpl.
 */
@Dao
interface ContentItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(contentItemEntity: CheerModel)

    @Query("SELECT * FROM content_items")
    fun getAllItems(): LiveData<List<CheerModel>>

    @Update
    fun update(contentItemEntity: CheerModel)
}

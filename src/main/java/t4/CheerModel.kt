package t4

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.model.TaskItem

/**
 * One saved entry of the shell (table content_items). Types: 0 quick note, 1 todo, 2 study plan,
 * 3 reminder, 4 link, 5 emotion, 6 soup/cheer. The time column is named date and the task list
 * task, as app.db.ContentItemDaoImpl reads and writes them.
 */
@Entity(tableName = "content_items")
data class CheerModel(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    var content: String? = null,
    @ColumnInfo(name = "date")
    @get:JvmName("getDate")
    var time: String = "",
    var cover: Int = 0,
    var title: String? = null,
    @ColumnInfo(name = "task")
    @get:JvmName("getTask")
    var tasks: List<TaskItem> = ArrayList(),
    var type: Int = 0
) : Parcelable {

    /**
     * Row layout chosen by the cover list (ContentListFragment); not stored.
     */
    @Ignore
    var layoutId: Int = 0

    /**
     * This write order must match the read order in createFromParcel. Tasks go as one string
     * through ContentConverter. layoutId is not written, so it is 0 on the copy.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(content)
        parcel.writeString(time)
        parcel.writeInt(cover)
        parcel.writeString(title)
        parcel.writeString(ContentConverter().tasksToString(tasks))
        parcel.writeInt(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CheerModel> {
        override fun createFromParcel(parcel: Parcel): CheerModel {
            // Reads in the write order. A missing time string becomes an empty one, since time is
            // non-null.
            return CheerModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString(),
                ContentConverter().stringToTasks(parcel.readString()),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CheerModel?> = arrayOfNulls(size)
    }
}

package t4

import androidx.room.TypeConverter
import app.model.TaskItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converter for the task column of content_items: the task list is stored as a JSON
 * array.
 */
class ContentConverter {

    @TypeConverter
    fun tasksToString(tasks: List<TaskItem>?): String? {
        // A null list stays null in the column instead of becoming the JSON text "null".
        return if (tasks == null) null else Gson().toJson(tasks)
    }

    @TypeConverter
    fun stringToTasks(value: String?): List<TaskItem> {
        // Null or empty column text reads back as an empty list, never null.
        if (value.isNullOrEmpty()) {
            return ArrayList()
        }
        return Gson().fromJson(value, object : TypeToken<ArrayList<TaskItem>>() {}.type)
    }
}

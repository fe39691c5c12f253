package app.model

/**
 * One line of a todo item: its text and whether it is done. The list is stored in the task column
 * of content_items as JSON (t4.ContentConverter).
 */
data class TaskItem(var content: String, var done: Boolean)

/*
 * Compares nullable values with nulls first, and returns the ascending comparator as a typed
 * comparator.
 */
package ordering

object NaturalOrdering {

    /**
     * 比较两个可空值，null 排在非 null 之前
     */
    fun <T : Comparable<*>> compareNullsFirst(a: T?, b: T?): Int{
        return when {
            // The identity check runs first, so two nulls compare equal (0).
            a === b -> 0
            a == null -> -1
            b == null -> 1
            else -> @Suppress("UNCHECKED_CAST") (a as Comparable<Any>).compareTo(b)
        }
    }

    /**
     * The cast changes only the static type, so the ascending singleton itself is returned.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Comparable<T>> naturalOrder(): Comparator<T> =
        AscendingComparator as Comparator<T>

}

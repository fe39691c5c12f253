package app.config

/**
 * Told which row of a spinner set up by CommonUtil.setupSpinner was selected.
 */
interface SpinnerListener {
    fun onSelected(position: Int)
}

package com.talledor.mktapp.model.tab

/**
 * One tab of a tab bar: its title and the images shown when it is selected and when it is not.
 */
data class TabModel(val title: String, val activeImage: Int, val unactiveImage: Int)

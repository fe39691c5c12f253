/*
 * Home entry with optional image and text, type defaulting to 0, and an action defaulting to a
 * no-op.
 */
package com.talledor.mktapp.model.home

data class HomeItem(val image: Int?, val text: String, val type: Int = 0, val action: () -> Unit = {})

/*
 * Pairs a name with an integer unicode value.
 */
package com.talledor.mktapp.model.response

data class EmotionItem(val name: String, val unicode: Int)

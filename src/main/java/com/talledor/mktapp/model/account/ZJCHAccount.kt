/*
 * Account record; its phone value names and selects the per-account Room database.
 */
package com.talledor.mktapp.model.account

data class ZJCHAccount(val image: Int?, val phone: String, val password: String)

/*
 * Response holder with nullable data, a required code and a mutable, nullable message.
 */
package com.talledor.mktapp.model.response

data class ZJCHResponse(val data: String? = null, val code: Int, var message: String? = null)

/*
 * Receives an auth request's parsed response or an error code and message.
 */
package api

import com.talledor.mktapp.model.response.ZJCHResponse

interface ResultCallback {
    fun onSuccess(response: ZJCHResponse)
    fun onError(errorCode: Int, msg: String)
}

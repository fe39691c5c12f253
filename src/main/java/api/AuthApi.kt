/*
 * Declares the Retrofit endpoints for verification codes, registration, login, password reset and
 * account deletion. Each endpoint takes a prebuilt request body and returns an unstarted call
 * whose reply is parsed as ZJCHResponse.
 */
package api

import com.talledor.mktapp.model.response.ZJCHResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST

interface AuthApi {
    @POST("public/v1/verification/code")
    fun sendVerificationCode(
        @Body requestBody: RequestBody
    ): Call<ZJCHResponse>


    @POST("public/v1/register")
    fun register(
        @Body requestBody: RequestBody
    ): Call<ZJCHResponse>


    @POST("public/v1/resetPwd")
    fun resetPwd(
        @Body requestBody: RequestBody
    ): Call<ZJCHResponse>

    @POST("public/v1/getResetPwdCaptcha")
    fun requestResetPwdCaptcha(
        @Body requestBody: RequestBody
    ): Call<ZJCHResponse>


    @POST("public/v1/validateResetPwdCaptcha")
    fun validateResetPwdCaptcha(
        @Body requestBody: RequestBody
    ): Call<ZJCHResponse>

    /**
     * The generic HTTP annotation is used because Retrofit's DELETE annotation does not accept a
     * Body, and this endpoint needs one.
     */
    @HTTP(method = "DELETE", path = "public/v1/users", hasBody = true)
    fun deleteUser(
        @Body requestBody: RequestBody
    ): Call<ZJCHResponse>


    @POST("public/v1/login")
    fun login(
        @Body requestBody: RequestBody
    ): Call<ZJCHResponse>

}

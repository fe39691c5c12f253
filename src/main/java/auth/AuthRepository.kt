/*
 * Sends phone-based auth requests. Each public method shows loading on the stored activity, builds
 * a JSON body, creates a fresh Retrofit client for the remote-config misUrl and enqueues the call.
 * The reply returns through ResponseCallback, which hides loading and passes either the parsed
 * body or a fixed error code to the caller's ResultCallback. Every request shares the one stored
 * activity, so setBaseActivity must run before any request method, or the lateinit read throws.
 */
package auth

import android.os.Build
import android.util.Log
import api.AuthApi
import api.ResultCallback
import base.BaseActivity
import com.talledor.mktapp.R
import app.config.AppBuildConfig
import app.config.ChannelUtil
import app.config2.ConfigManager
import app.config2.RemoteConfigManager
import com.talledor.mktapp.model.response.ZJCHResponse
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object AuthRepository {
    private val JSON_MEDIA_TYPE = "application/json".toMediaType()
    private lateinit var retrofit: Retrofit

    /**
     * createApi overwrites this field and currentRetrofit on each request, so they only ever
     * reflect the latest request.
     */
    private var apiService: AuthApi? = null
    private var currentRetrofit: Retrofit? = null
    /**
     * Reading this before setBaseActivity has run throws UninitializedPropertyAccessException.
     */
    private lateinit var baseActivity: BaseActivity

    /**
     * Builds a new Retrofit with its own OkHttpClient and Gson converter and also stores it in
     * retrofit. Retrofit rejects a baseUrl whose path does not end with a slash, so a malformed
     * misUrl fails here.
     */
    private fun createRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(createHttpClient())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .build().also { retrofit = it }
    }
    /**
     * Each call replaces the stored activity, so every request shows and hides loading on the
     * activity that made it.
     */
    fun setBaseActivity(baseActivity: BaseActivity) {
        // 保存最近一次传入的 Activity
        this@AuthRepository.baseActivity = baseActivity
    }

    /**
     * Connect, read and write each wait at most 20 seconds. A timeout ends in onFailure and so in
     * error code -3.
     */
    private fun createHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
            .build()
    }

    private class HeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // Headers are appended to the outgoing request, and device model, OS release and app
            // version are read when each request is sent.
            val request = chain.request().newBuilder()
                .addHeader("Connection", "keep-alive")
                .addHeader("phoneModel", Build.MODEL)
                .addHeader("lang", "zh_CN")
                .addHeader("callType", "app")
                .addHeader("systemVersion", Build.VERSION.RELEASE)
                .addHeader("appVersion", AppBuildConfig.getVersionName())
                .build()
            return chain.proceed(request)
        }
    }

    /**
     * A new client is built for every request, so a changed misUrl takes effect on the next call.
     */
    private fun createApi(url: String): AuthApi {
        currentRetrofit = createRetrofit(url)
        return currentRetrofit!!.create(AuthApi::class.java).also {
            apiService = it
        }
    }

    private fun postDataToServer(call: Call<ZJCHResponse>, callback: ResultCallback) {
        Log.d("quill", "postDataToServer: ")
        // enqueue runs the request off the calling thread. On Android, Retrofit delivers the
        // result on the main thread, where the activity's loading UI can be touched.
        call.enqueue(ResponseCallback(callback))
    }

    /**
     * Hides loading before anything else on both paths, so the indicator shown by the request
     * method is cleared whatever the outcome.
     */
    private class ResponseCallback(
        private val callback: ResultCallback
    ) : Callback<ZJCHResponse> {
        override fun onResponse(call: Call<ZJCHResponse>, response: retrofit2.Response<ZJCHResponse>) {
            baseActivity.hideLoading()
            if (response.isSuccessful) {
                // A 2xx reply with an empty body calls neither onSuccess nor onError.
                response.body()?.let {
                    callback.onSuccess(it)
                }

            } else {
                // Every non-2xx status, for example 404 or 500, maps to -2 with the same message,
                // and the server's error body is not read.
                callback.onError(-2, baseActivity.getString(R.string.zldg_no_network_error3))
            }
        }

        override fun onFailure(call: Call<ZJCHResponse>, t: Throwable) {
            baseActivity.hideLoading()
            // Transport failures, such as no connection, a timeout or a body Gson cannot convert,
            // map to -3.
            callback.onError(-3, baseActivity.getString(R.string.zldg_network_error1))
        }
    }



    /**
     * 发送验证码
     * @param sourceType 0:发送验证码 其他:获取重置密码验证码
     */
    fun sendCode(phone: String, sourceType: Int, callback: ResultCallback) {
        // Loading is shown before the body is built and is hidden only in ResponseCallback.
        baseActivity.showLoading()
        val jsonObject = JSONObject().apply {
            put("areaCode", 86)
            put("phoneNumber", phone)
            put("captchaScope", sourceType)
            put("smsSignature", ConfigManager.getInstance().config.optString("signature_msg"))
            put("source", AppBuildConfig.getRegion())
            // Region and version code are joined with an underscore: region A with version code 42
            // gives A_42.
            put("medium", AppBuildConfig.getRegion() + "_" + AppBuildConfig.getVersionCode())
        }
        val body = jsonObject.toString().toRequestBody(JSON_MEDIA_TYPE)
        val url = RemoteConfigManager.getInstance().misUrl
        val api = createApi(url)
        // sourceType 0 uses the verification-code endpoint, and any other value, such as 1 or -1,
        // uses the reset-password captcha endpoint. captchaScope carries the same number either
        // way.
        if (sourceType == 0) {
            postDataToServer(api.sendVerificationCode(body), callback)
        } else {
            postDataToServer(api.requestResetPwdCaptcha(body), callback)
        }
    }

    /**
     * 注册
     */
    fun register(mobile: String, password: String, pinCode: String,  callback: ResultCallback) {
        baseActivity.showLoading()
        val jsonObject = JSONObject().apply {
            // Device details are nested in a separate userInfo object rather than sent as
            // top-level fields.
            val userInfo = JSONObject().apply {
                put("brand", ConfigManager.getInstance().config.optString("signature_msg"))
                put("platform", "Android")//平台
                put("appVersion", AppBuildConfig.getVersionName())
                put("appId", ChannelUtil.appId)
            }
            put("areaCode", 86)
            put("phoneNumber", mobile)
            put("password", password)
            put("verificationCode", pinCode)
            put("source", AppBuildConfig.getRegion())
            put("medium", AppBuildConfig.getRegion() + "_" + AppBuildConfig.getVersionCode())
            put("userInfo", userInfo)
        }
        val body = jsonObject.toString().toRequestBody(JSON_MEDIA_TYPE)
        val url = RemoteConfigManager.getInstance().misUrl
        val api = createApi(url)
        postDataToServer(api.register(body), callback)
    }

    /**
     * 重置密码
     */
    fun resetPassword(
        mobilePhone: String,
        password: String,
        code: String,
        callback: ResultCallback
    ) {
        baseActivity.showLoading()
        val jsonObject = JSONObject().apply {
            // Unlike sendCode, register and login, source here comes from the config signature_msg
            // value, and medium is built from it. A value S with version code 42 gives S_42.
            put("source", ConfigManager.getInstance().config.optString("signature_msg"))
            put("medium", ConfigManager.getInstance().config.optString("signature_msg") + "_" + AppBuildConfig.getVersionCode())
            put("areaCode", 86)
            put("phoneNumber", mobilePhone)
            put("verificationCode", code)
            put("smsSignature", ConfigManager.getInstance().config.optString("signature_msg"))
            // The fixed scope 1 is non-zero, the case that sendCode routes to the reset captcha
            // endpoint.
            put("captchaScope", 1)
            put("password", password)
            // The same argument fills both password fields, so they are always equal.
            put("confirmPassword", password)
        }
        val body = jsonObject.toString().toRequestBody(JSON_MEDIA_TYPE)
        val url = RemoteConfigManager.getInstance().misUrl
        val api = createApi(url)

        postDataToServer(api.resetPwd(body), callback)
    }

    /**
     * 校验重置密码验证码
     */
    fun verifyResetPwdCaptcha(mobilePhone: String, code: String, callback: ResultCallback) {
        // This body carries neither smsSignature nor captchaScope, only the phone, the code and
        // the region-based source and medium.
        baseActivity.showLoading()
        val jsonObject = JSONObject().apply {
            put("areaCode", 86)
            put("phoneNumber", mobilePhone)
            put("verificationCode", code)
            put("source", AppBuildConfig.getRegion())
            put("medium", AppBuildConfig.getRegion() + "_" + AppBuildConfig.getVersionCode())
        }
        val body = jsonObject.toString().toRequestBody(JSON_MEDIA_TYPE)
        val url = RemoteConfigManager.getInstance().misUrl
        val api = createApi(url)
        postDataToServer(api.validateResetPwdCaptcha(body), callback)
    }

    /**
     * 注销账户
     */
    fun deleteAccount(mobilePhone: String, password: String, callback: ResultCallback) {
        baseActivity.showLoading()
        val jsonObject = JSONObject().apply {
            // This body has no areaCode, and it is sent as a DELETE request with a body.
            put("source", ConfigManager.getInstance().config.optString("signature_msg"))
            put("medium", ConfigManager.getInstance().config.optString("signature_msg") + "_" + AppBuildConfig.getVersionCode())
            put("phoneNumber", mobilePhone)
            put("password", password)
        }
        val body = jsonObject.toString().toRequestBody(JSON_MEDIA_TYPE)
        val url = RemoteConfigManager.getInstance().misUrl
        val api = createApi(url)
        postDataToServer(api.deleteUser(body), callback)
    }
    /**
     * 账号密码登陆
     */
    fun loginWithPassword(mobile:String,password:String,callback: ResultCallback) {
        // The body matches sendCode's except that the password replaces captchaScope.
        baseActivity.showLoading()
        val jsonObject = JSONObject().apply {
            put("areaCode", 86)
            put("phoneNumber", mobile)
            put("password", password)
            put("smsSignature", ConfigManager.getInstance().config.optString("signature_msg"))
            put("source", AppBuildConfig.getRegion())
            put("medium", AppBuildConfig.getRegion() + "_" + AppBuildConfig.getVersionCode())
        }
        val body = jsonObject.toString().toRequestBody(JSON_MEDIA_TYPE)
        val url = RemoteConfigManager.getInstance().misUrl
        val api = createApi(url)
        postDataToServer(api.login(body), callback)
    }
}

/*
 * Declares the app server's endpoints as suspend Retrofit calls and keeps one lazily built service
 * behind the apiService property. Every request passes through an OkHttp interceptor that adds the
 * current App.token as a token header. Every response is unwrapped by EnvelopeConverterFactory, so
 * callers get the data payload directly or an AppException.
 */
package com.renneto.aipainting.net

import com.renneto.aipainting.App
import com.renneto.aipainting.R
import com.renneto.aipainting.beans.AllConfigBean
import com.renneto.aipainting.beans.GenImageBakcBean
import com.renneto.aipainting.beans.LoginResponBean
import com.renneto.aipainting.beans.LoginResponseCodeBean
import com.renneto.aipainting.beans.MyActUiBean
import com.renneto.aipainting.beans.PayBackBean
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** The app server's calls; the paths mirror the route table of the server stand-in (stubs/). */
interface ApiService {
    @POST("api/config/all")
    suspend fun getAllConfig(): AllConfigBean

    @FormUrlEncoded
    @POST("api/user/code")
    suspend fun getPhoneCode(@Field("phone") phone: String): LoginResponseCodeBean

    @FormUrlEncoded
    @POST("api/user/login")
    suspend fun goLogin(@FieldMap params: Map<String, String>): LoginResponBean

    @POST("api/user/info")
    suspend fun getUserInfo(): MyActUiBean

    @FormUrlEncoded
    @POST("api/image/text2image")
    suspend fun genTx2Image(
        @Field("prompt") prompt: String,
        @Field("style") style: String,
        @Field("size") size: String
    ): GenImageBakcBean

    /**
     * The String and Float parts go through EnvelopeConverterFactory's request converter as
     * text/plain; img must already be a built MultipartBody.Part.
     */
    @Multipart
    @POST("api/image/image2image")
    suspend fun genIv2Image(
        @Part("prompt") prompt: String,
        @Part("style") style: String,
        @Part("size") size: String,
        @Part("strength") strength: Float,
        @Part img: MultipartBody.Part
    ): GenImageBakcBean

    @Multipart
    @POST("api/report")
    suspend fun report(
        @Part("content") content: String,
        @Part("contact") contact: String,
        @Part files: List<MultipartBody.Part>
    ): String

    @FormUrlEncoded
    @POST("api/pay/member")
    suspend fun payMember(@FieldMap params: Map<String, String>): PayBackBean

    @POST("api/user/unregister")
    suspend fun unRegist(): String
}

private var service: ApiService? = null
private var serviceUrl: String? = null

/** The server's address: the system property app.baseUrl, else the base_url setting. */
fun baseUrl(): String = System.getProperty("app.baseUrl") ?: App.instance.getString(R.string.base_url)

/** The one Retrofit service, built again only when the base URL setting changes. */
@get:JvmName("apiServiceInstance")
val apiService: ApiService
    @Synchronized get() {
        val url = baseUrl()
        if (service == null || url != serviceUrl) {
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val token = App.token
                val request = chain.request().newBuilder()
                if (token != null) request.header("token", token)
                chain.proceed(request.build())
            }.build()
            service = Retrofit.Builder().baseUrl(url).client(client)
                .addConverterFactory(EnvelopeConverterFactory()).build().create(ApiService::class.java)
            serviceUrl = url
        }
        return service!!
    }

/**
 * The getter of apiService is renamed to apiServiceInstance on the JVM, so this function can own
 * the name getApiService without a signature clash.
 */
fun getApiService() = apiService

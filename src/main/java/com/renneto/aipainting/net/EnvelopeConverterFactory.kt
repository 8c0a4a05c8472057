/*
 * Plugs into Retrofit as a converter for response bodies and for simple request parts. For any
 * other request type it returns null, so Retrofit asks later factories.
 */
package com.renneto.aipainting.net

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads the server's envelope {code, message, data}: code 200 gives data as the declared type,
 * any other code throws AppException(code, message). Plain text and number parts go as text.
 */
class EnvelopeConverterFactory(private val gson: Gson = Gson()) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
        Converter<ResponseBody, Any?> { body ->
            val envelope = body.use { gson.fromJson(it.charStream(), JsonObject::class.java) }
            // A missing code counts as -1, so an envelope without a code fails as AppException(-1,
            // ...) instead of reading data.
            val code = envelope.get("code")?.asInt ?: -1
            if (code != SUCCESS) {
                // A message that is absent or JSON null falls back to the fixed failure text.
                throw AppException(code, envelope.get("message")?.takeIf { !it.isJsonNull }?.asString ?: "请求失败")
            }
            // A missing or null data field yields null even for a non-null declared type, such as
            // report's String.
            gson.fromJson<Any?>(envelope.get("data"), type)
        }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        if (type is Class<*> && (type == String::class.java || type.isPrimitive || Number::class.java.isAssignableFrom(type)))
            Converter<Any, RequestBody> { it.toString().toRequestBody(TEXT) }
        else null

    companion object {
        const val SUCCESS = 200
        private val TEXT = "text/plain; charset=utf-8".toMediaType()
    }
}

/*
 * Reads the "message" field from a Retrofit error response's JSON body, giving null when the body
 * is missing, unreadable or not valid JSON.
 */
package com.fenletra.digitalwallet.tapandpay.data.repository.extension

import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber
import java.io.IOException

@SuppressWarnings("SwallowedException")
fun <T> Response<T>.getErrorMessage(): String? {
    return try {
        errorBody()?.string()?.let {
            // This return leaves the whole function from inside let. getString throws
            // JSONException when the key is absent, which the catch below turns into null.
            return JSONObject(it).getString("message")
        }
    } catch (e: JSONException) {
        Timber.d(e)
        null
    } catch (e: IOException) {
        Timber.d(e)
        null
    }
}

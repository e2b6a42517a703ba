/*
 * Gson model for an API error body that accepts both lowercase and capitalised keys, such as
 * "code" or "Code".
 */
package com.fenletra.investinghub.data.dto

import com.google.gson.annotations.SerializedName

import com.google.gson.Gson

import okhttp3.ResponseBody

/**
 * @property code Error Code.
 * @property message Error Message.
 */
data class Error(
    @SerializedName(value = "code", alternate = ["Code"])
    val code: String? = null,
    @SerializedName(value = "message", alternate = ["Message"])
    val message: String? = null
) {
    companion object {
        fun deserializeError(response: ResponseBody): Error =
            Gson().fromJson(response.charStream(), Error::class.java).also {
                // checkNotNull throws IllegalStateException if either field is missing, so callers
                // never receive a partly filled Error.
                checkNotNull(it.code)
                checkNotNull(it.message)
            }
    }
}

/*
 * Parses an API error body into a code, a message and a list of detail messages using Gson. It
 * accepts lowercase or capitalised keys, then checks the required fields before returning.
 */
package com.fenletra.investinghub.data.dto

import com.google.gson.annotations.SerializedName

import com.google.gson.Gson

import okhttp3.ResponseBody

/**
 * Error details object deserialised from an API response body.
 */
data class TaaSError(
    @SerializedName(value = "code", alternate = ["Code"]) val code: String? = null,
    @SerializedName(value = "message", alternate = ["Message"]) val message: String? = null,
    @SerializedName(value = "details", alternate = ["Details"]) val details: List<TaaSErrorMessage>,
) {

    companion object {
        /**
         * Reads the body's char stream once. Throws IllegalStateException when details is absent
         * or any entry lacks a message, so callers get either a complete object or an exception.
         */
        fun deserializeTaaSError(response: ResponseBody): TaaSError =
            Gson().fromJson(response.charStream(), TaaSError::class.java)
                .also {
                    // Gson skips the constructor, so required fields are checked here
                    checkNotNull(it.details).forEach { errorMessage ->
                        checkNotNull(errorMessage.message)
                        errorMessage.code
                    }
                }
    }

    data class TaaSErrorMessage(
        val message: String,
        val code: String? = null
    )
}

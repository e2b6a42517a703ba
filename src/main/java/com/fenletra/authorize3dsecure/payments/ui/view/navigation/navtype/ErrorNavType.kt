/*
 * Lets ErrorType travel as a non-nullable navigation argument by storing it as JSON. Route strings
 * are JSON that is then URL-encoded, and parseValue undoes both steps in reverse, while Bundle
 * values hold plain JSON.
 */
package com.fenletra.authorize3dsecure.payments.ui.view.navigation.navtype

import android.os.Bundle

import androidx.navigation.NavType

import com.fenletra.authorize3dsecure.payments.ui.model.error.ErrorType

import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.serialization.json.Json

object ErrorNavType : NavType<ErrorType>(false) {
    override fun parseValue(value: String): ErrorType =
        Json.decodeFromString<ErrorType>(URLDecoder.decode(value, "UTF-8"))

    override fun get(bundle: Bundle, key: String): ErrorType {
        // A missing key yields GENERIC_ERROR instead of failing to decode.
        return Json.decodeFromString<ErrorType>(bundle.getString(key) ?: return ErrorType.GENERIC_ERROR)
    }

    override fun put(bundle: Bundle, key: String, value: ErrorType) {
        bundle.putString(key, Json.encodeToString(value))
    }

    override fun serializeAsValue(value: ErrorType): String =
        URLEncoder.encode(Json.encodeToString(value), "UTF-8")
}

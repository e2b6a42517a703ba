package com.fenletra.authorize3dsecure.payments.ui.view.navigation.navtype

import af.SerialFormat

import android.os.Bundle

import androidx.navigation.NavType

import com.fenletra.authorize3dsecure.payments.ui.model.error.ErrorType

import java.net.URLDecoder
import java.net.URLEncoder

/**
 * Values are URL-encoded when used as route text, but Bundle entries hold the plain encoded form.
 */
object ErrorNavType : NavType<ErrorType>(false) {
    override fun parseValue(value: String): ErrorType =
        SerialFormat.decode(URLDecoder.decode(value, "UTF-8"))

    override fun get(bundle: Bundle, key: String): ErrorType =
        SerialFormat.decode(bundle.getString(key) ?: return ErrorType.GENERIC_ERROR)

    override fun put(bundle: Bundle, key: String, value: ErrorType) {
        bundle.putString(key, SerialFormat.encode(value))
    }

    override fun serializeAsValue(value: ErrorType): String =
        URLEncoder.encode(SerialFormat.encode(value), "UTF-8")
}

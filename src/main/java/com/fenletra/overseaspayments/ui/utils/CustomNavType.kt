package com.fenletra.overseaspayments.ui.utils

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * A custom NavType implementation for Parcelable types that are also marked with Kotlinx Serialization's [Serializable].
 * This class uses built-in serialization mechanisms to handle the encoding and decoding of Parcelable objects,
 * facilitating their transfer between Compose destinations in the navigation graph. By using Kotlinx Serialization
 * and Parcelable, this approach ensures efficient data handling and compatibility with both Android components and
 * the Kotlinx Serialization ecosystem.
 *
 * @param T: A type representing a Parcelable object that implements Kotlinx Serialization's Serializable annotation.
 */
class CustomNavType<T : Parcelable>(
    private val clazz: Class<T>,
    private val serializer: KSerializer<T>
) : NavType<T>(isNullableAllowed = true) {

    /**
     * The class name is the type name, so two nav types for the same class report the same name.
     */
    override val name: String
        get() = clazz.name

    override fun get(bundle: Bundle, key: String): T? {
        // The typed getParcelable overload exists only from API 33; older versions use the
        // deprecated untyped one.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(key, clazz) as T
        } else {
            @Suppress("DEPRECATION") bundle.getParcelable(key)
        }
    }

    /**
     * Route values are URI-decoded JSON, the inverse of serializeAsValue, while bundle storage
     * uses Parcelable instead of JSON.
     */
    override fun parseValue(value: String): T = Json.decodeFromString(serializer, Uri.decode(value))

    override fun put(bundle: Bundle, key: String, value: T) = bundle.putParcelable(key, value)

    override fun serializeAsValue(value: T): String = Uri.encode(Json.encodeToString(serializer, value))
}

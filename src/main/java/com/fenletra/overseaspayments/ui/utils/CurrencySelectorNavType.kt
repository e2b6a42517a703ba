package com.fenletra.overseaspayments.ui.utils

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.fenletra.overseaspayments.ui.currencyselector.model.CurrencySelectorItem
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * A custom NavType implementation for serializing and deserializing from and to Json for Left and Right lists
 * of type [CurrencySelectorItem].
 *
 * This class is responsible for putting the serialized string into a Bundle (`put`), serializing it as a
 * URL-safe value, encoding it for Json, and decoding it back into a list of [CurrencySelectorItem] instances
 * (`parseValue`)
 */
object CurrencySelectorNavType {
    /**
     * Nulls are not allowed for this argument type; get falls back to an empty list instead of
     * returning null.
     */
    val currencySelectorList = object : NavType<List<CurrencySelectorItem>>(
        isNullableAllowed = false
    ) {
        override fun put(bundle: Bundle, key: String, value: List<CurrencySelectorItem>) {
            // The bundle holds the raw JSON without URI encoding, unlike serializeAsValue, so get
            // must not URI-decode it.
            bundle.putString(key, Json.encodeToString(serializer = ListSerializer(CurrencySelectorItem.serializer()), value = value))
        }

        override fun serializeAsValue(value: List<CurrencySelectorItem>): String {
            // The JSON is URI-encoded because it travels inside a navigation route, where
            // characters such as slashes or braces would break parsing; parseValue reverses this
            // with Uri.decode.
            return Uri.encode(Json.encodeToString(serializer = ListSerializer(CurrencySelectorItem.serializer()), value))
        }

        override fun get(bundle: Bundle, key: String): List<CurrencySelectorItem> {
            // A missing key gives an empty list; malformed JSON still throws from
            // decodeFromString.
            return bundle.getString(key)
                ?.let { Json.decodeFromString(deserializer = ListSerializer(CurrencySelectorItem.serializer()), it) }
                ?: emptyList()
        }

        override fun parseValue(value: String): List<CurrencySelectorItem> {
            return Json.decodeFromString(deserializer = ListSerializer(CurrencySelectorItem.serializer()), Uri.decode(value))
        }
    }
}

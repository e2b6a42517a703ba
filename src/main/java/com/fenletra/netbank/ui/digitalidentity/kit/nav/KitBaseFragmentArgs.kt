/*
 * Holds the two arguments of KitBaseFragment and converts them to and from a Bundle or a
 * SavedStateHandle under the keys client_id and request_uri. Both values are nullable, but both
 * keys are required when reading: a missing key throws IllegalArgumentException, while a key
 * present with a null value yields null.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.nav

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class KitBaseFragmentArgs(
    val clientId: String?,
    val requestUri: String?
) : NavArgs {
    /**
     * Writes both keys even when their values are null, so fromBundle on the result never throws
     * and the nulls survive the round trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("client_id", this.clientId)
        result.putString("request_uri", this.requestUri)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["client_id"] = this.clientId
        result["request_uri"] = this.requestUri
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KitBaseFragmentArgs {
            // Set before any read so the bundle can unmarshal its contents with this class's
            // loader.
            bundle.setClassLoader(KitBaseFragmentArgs::class.java.classLoader)
            val __clientId : String?
            if (bundle.containsKey("client_id")) {
                __clientId = bundle.getString("client_id")
            } else {
                throw IllegalArgumentException("Required argument \"client_id\" is missing and does not have an android:defaultValue")
            }
            val __requestUri : String?
            if (bundle.containsKey("request_uri")) {
                __requestUri = bundle.getString("request_uri")
            } else {
                throw IllegalArgumentException("Required argument \"request_uri\" is missing and does not have an android:defaultValue")
            }
            return KitBaseFragmentArgs(__clientId, __requestUri)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KitBaseFragmentArgs {
            val __clientId : String?
            if (savedStateHandle.contains("client_id")) {
                __clientId = savedStateHandle["client_id"]
            } else {
                throw IllegalArgumentException("Required argument \"client_id\" is missing and does not have an android:defaultValue")
            }
            val __requestUri : String?
            if (savedStateHandle.contains("request_uri")) {
                __requestUri = savedStateHandle["request_uri"]
            } else {
                throw IllegalArgumentException("Required argument \"request_uri\" is missing and does not have an android:defaultValue")
            }
            return KitBaseFragmentArgs(__clientId, __requestUri)
        }
    }
}

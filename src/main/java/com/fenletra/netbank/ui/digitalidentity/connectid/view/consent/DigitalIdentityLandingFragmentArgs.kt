/*
 * Carries the landing screen's three nullable string arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "client_id", "request_uri" and "sid". Both
 * to-methods write all three keys even when a value is null. Both from-methods accept null values
 * but throw IllegalArgumentException when a key is absent, so a round trip through either
 * container yields an equal object.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.consent

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DigitalIdentityLandingFragmentArgs(
    val clientId: String?,
    val requestUri: String?,
    val sid: String?
) : NavArgs {
    /**
     * A null field is stored as a null entry under its key, so the key stays present and
     * fromBundle still succeeds on the result.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("client_id", this.clientId)
        result.putString("request_uri", this.requestUri)
        result.putString("sid", this.sid)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("client_id", this.clientId)
        result.set("request_uri", this.requestUri)
        result.set("sid", this.sid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitalIdentityLandingFragmentArgs {
            // Sets the loader the Bundle uses if it has to unparcel its contents, so the reads
            // below resolve classes through this class's loader.
            bundle.setClassLoader(DigitalIdentityLandingFragmentArgs::class.java.getClassLoader())
            // Keys are checked in a fixed order (client_id, request_uri, then sid), so the
            // exception names the first absent one: a Bundle holding only "client_id" and "sid"
            // fails on request_uri. A key present with a null value passes and gives a null field.
            if (bundle.containsKey("client_id")) {
                val clientId = bundle.getString("client_id")
                if (bundle.containsKey("request_uri")) {
                    val requestUri = bundle.getString("request_uri")
                    if (bundle.containsKey("sid")) {
                        val sid = bundle.getString("sid")
                        return DigitalIdentityLandingFragmentArgs(clientId, requestUri, sid)
                    }
                    throw IllegalArgumentException("Required argument \"sid\" is missing and does not have an android:defaultValue")
                }
                throw IllegalArgumentException("Required argument \"request_uri\" is missing and does not have an android:defaultValue")
            }
            throw IllegalArgumentException("Required argument \"client_id\" is missing and does not have an android:defaultValue")
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DigitalIdentityLandingFragmentArgs {
            // Follows the same key order and rules as fromBundle, and get returns null for a key
            // stored with a null value.
            if (savedStateHandle.contains("client_id")) {
                val clientId = savedStateHandle.get<String>("client_id")
                if (savedStateHandle.contains("request_uri")) {
                    val requestUri = savedStateHandle.get<String>("request_uri")
                    if (savedStateHandle.contains("sid")) {
                        val sid = savedStateHandle.get<String>("sid")
                        return DigitalIdentityLandingFragmentArgs(clientId, requestUri, sid)
                    }
                    throw IllegalArgumentException("Required argument \"sid\" is missing and does not have an android:defaultValue")
                }
                throw IllegalArgumentException("Required argument \"request_uri\" is missing and does not have an android:defaultValue")
            }
            throw IllegalArgumentException("Required argument \"client_id\" is missing and does not have an android:defaultValue")
        }
    }
}

/*
 * Holds the consent screen's nullable client_id, request_uri and sid strings and moves them
 * between a Bundle, a SavedStateHandle and this data class. toBundle and toSavedStateHandle write
 * all three keys. fromBundle and fromSavedStateHandle rebuild the object only when every key is
 * present, so whatever one pair writes, the other reads back unchanged. Its keys match the ones
 * DigitalIdentityLandingFragmentDirections puts in the consent action's Bundle.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.consent

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UserConsentFragmentArgs(
    val clientId: String?,
    val requestUri: String?,
    val sid: String?
) : NavArgs {
    /**
     * Null fields become null entries rather than missing keys, which keeps the later fromBundle
     * call from throwing.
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
        fun fromBundle(bundle: Bundle): UserConsentFragmentArgs {
            // Sets the loader the Bundle uses if it has to unparcel its contents, before any value
            // is read.
            bundle.setClassLoader(UserConsentFragmentArgs::class.java.getClassLoader())
            // Checks run in the order client_id, request_uri, then sid, and the first absent key
            // is the one named. For example, an empty Bundle fails on client_id. A key holding
            // null passes and yields a null field.
            if (bundle.containsKey("client_id")) {
                val clientId = bundle.getString("client_id")
                if (bundle.containsKey("request_uri")) {
                    val requestUri = bundle.getString("request_uri")
                    if (bundle.containsKey("sid")) {
                        val sid = bundle.getString("sid")
                        return UserConsentFragmentArgs(clientId, requestUri, sid)
                    }
                    throw IllegalArgumentException("Required argument \"sid\" is missing and does not have an android:defaultValue")
                }
                throw IllegalArgumentException("Required argument \"request_uri\" is missing and does not have an android:defaultValue")
            }
            throw IllegalArgumentException("Required argument \"client_id\" is missing and does not have an android:defaultValue")
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserConsentFragmentArgs {
            // Applies the same order and rules as fromBundle to the handle's keys.
            if (savedStateHandle.contains("client_id")) {
                val clientId = savedStateHandle.get<String>("client_id")
                if (savedStateHandle.contains("request_uri")) {
                    val requestUri = savedStateHandle.get<String>("request_uri")
                    if (savedStateHandle.contains("sid")) {
                        val sid = savedStateHandle.get<String>("sid")
                        return UserConsentFragmentArgs(clientId, requestUri, sid)
                    }
                    throw IllegalArgumentException("Required argument \"sid\" is missing and does not have an android:defaultValue")
                }
                throw IllegalArgumentException("Required argument \"request_uri\" is missing and does not have an android:defaultValue")
            }
            throw IllegalArgumentException("Required argument \"client_id\" is missing and does not have an android:defaultValue")
        }
    }
}

/*
 * Builds the Places client on first use and hands out fresh autocomplete session tokens wrapped in
 * PlacesSearchSession.
 */
package com.fenletra.netbank.feature.findus

import android.content.Context
import com.fenletra.netbank.ui.findus.R
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.PlacesClient

class PlacesSearchSessionLoader(
    val applicationContext: Context
) {
    /**
     * The default lazy is synchronized, so only the first access builds the client. The SDK is
     * initialised with the key resource only if it has not already been initialised.
     */
    val placesClient: PlacesClient by lazy {
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(applicationContext, applicationContext.getString(R.string.places_api_key))
        }

        Places.createClient(applicationContext)
    }

    fun startPlacesSearchSession(): PlacesSearchSession {
        // Each call creates a new token and does not touch placesClient.
        val sessionToken = AutocompleteSessionToken.newInstance()
        return PlacesSearchSession(sessionToken)
    }
}

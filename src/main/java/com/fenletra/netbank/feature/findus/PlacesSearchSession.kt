package com.fenletra.netbank.feature.findus

import com.google.android.libraries.places.api.model.AutocompleteSessionToken

/**
 * Wraps a Places API session.
 */
class PlacesSearchSession(val sessionToken: AutocompleteSessionToken)

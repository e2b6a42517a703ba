package com.fenletra.registertrip.ui.navigation

import android.net.Uri

/**
 * [Uri] key to indicate the source of the deep link navigation when accessing the flow
 * externally.
 */
internal const val START_FROM = "startFrom"

/**
 * Shares the startFrom source namespace with INTERNATIONAL_TRAVEL_INSURANCE.
 */
internal const val REGISTER_TRIP = "registerTrip"

/**
 * Default value that will be used to value [START_FROM] in case is not present or is null
 */
internal const val INTERNATIONAL_TRAVEL_INSURANCE = "internationalTravelInsurance"

/**
 * Returns the value for Key [START_FROM] when it's possible
 */
internal fun Uri.startFrom(): String? = getQueryParameter(START_FROM)

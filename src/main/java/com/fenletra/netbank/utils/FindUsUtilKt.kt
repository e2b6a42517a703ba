/*
 * Shared constants and ATMObject extensions for the find-us map. They cover a fallback map
 * position, a zoom level, and text for an ATM's distance, address and marker icon.
 */
@file:JvmName("FindUsUtilKt")

package com.fenletra.netbank.utils

import android.content.Context
import com.fenletra.netbank.business.findus.model.ATMObject
import com.fenletra.netbank.ui.findus.R
import com.google.android.gms.maps.model.LatLng

internal const val AUSTRALIA_LATITUDE = -25.165173
internal const val AUSTRALIA_LONGITUDE = 134.282225
internal val DEFAULT_LOC = LatLng(AUSTRALIA_LATITUDE, AUSTRALIA_LONGITUDE)
internal const val DEFAULT_LOW_ZOOM = 16f
internal const val DISTANCE_METRES_KM = 1000.0
internal const val KILOMETRES_SUFFIX = "km"
internal const val METRES_SUFFIX = "m"

internal fun ATMObject.getAtmDistance(): String {
    // Distance is treated as metres. Values above 1000 are shown in kilometres with two decimals,
    // e.g. 1534.0 gives "1.53km". Values up to 1000 are truncated to whole metres, e.g. 999.9
    // gives "999m". String.format uses the default locale, so the decimal separator can vary.
    return if (this.distance > DISTANCE_METRES_KM) {
        String.format("%.2f%s", this.distance / DISTANCE_METRES_KM, KILOMETRES_SUFFIX)
    } else {
        String.format("%s%s", this.distance.toInt(), METRES_SUFFIX)
    }
}

internal fun ATMObject.getAtmAddress(context: Context): String {
    // Each null address field is replaced by an empty string before it is put into the resource
    // template.
    return context.getString(
        R.string.find_us_nearest_atm_details_app4,
        this.street1 ?: "",
        this.suburb ?: "",
        this.state ?: "",
        this.postCode ?: ""
    )
}

internal fun ATMObject.getAtmMarkerIcon() =
    if (this.atmType.equals("BW", true))
        R.drawable.marker_atm_bankwest
    else
        R.drawable.marker_atm_fenletra

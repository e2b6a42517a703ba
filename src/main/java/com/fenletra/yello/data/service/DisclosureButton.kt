/*
 * Gson data model pairing an optional label with an optional destination.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

data class DisclosureButton(
    @SerializedName("label") val label: AccessibilityLabel?,
    @SerializedName("destination") val destination: Destination?,
)

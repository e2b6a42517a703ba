/*
 * Gson model wrapping a Tracker with its heading, subline and disclosure button, each null when
 * its JSON key is absent.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

data class TrackerResponse(
    @SerializedName("heading")
    val heading: AccessibilityLabel?,
    @SerializedName("subline")
    val subline: AccessibilityLabel?,
    @SerializedName("disclosureButton")
    val disclosureButton: DisclosureButton?,
    @SerializedName("tracker")
    val tracker: Tracker?
)

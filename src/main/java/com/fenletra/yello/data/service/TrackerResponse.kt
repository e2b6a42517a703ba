package com.fenletra.yello.data.service

import json.JsonFieldName

/**
 * Every part is nullable, so a response missing any block still maps.
 */
data class TrackerResponse(
    @JsonFieldName("heading")
    val heading: AccessibilityLabel?,
    @JsonFieldName("subline")
    val subline: AccessibilityLabel?,
    @JsonFieldName("disclosureButton")
    val disclosureButton: DisclosureButton?,
    @JsonFieldName("tracker")
    val tracker: Tracker?
)

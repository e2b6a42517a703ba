package com.fenletra.netbank.feature.card.model

import com.google.gson.annotations.SerializedName

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * @param errors any errors in the response
 * @param contentDocument The definition of the content section to display
 */
data class TrackCardContent(
    @SerializedName("Errors")
    val errors: List<CQ5Error>? = null,
    @SerializedName("ContentDocument")
    val contentDocument: ContentDocument? = null
)

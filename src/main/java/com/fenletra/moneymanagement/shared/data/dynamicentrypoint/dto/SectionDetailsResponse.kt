/*
 * Top-level response body; its JSON "section" key fills sectionDetails.
 */
package com.fenletra.moneymanagement.shared.data.dynamicentrypoint.dto

import com.google.gson.annotations.SerializedName

data class SectionDetailsResponse(
    @SerializedName("section")
    val sectionDetails: SectionDto
)

/*
 * Gson model for a content response that holds an optional list of CQ5Error entries and an
 * optional ETF list content document.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

data class CommSecPocketEtfListContentResponse(
    @field:SerializedName("Errors")
    val errors: List<CQ5Error>? = null,
    @field:SerializedName("ContentDocument")
    val contentDocument: CommSecPocketEtfListContentDocument?
)

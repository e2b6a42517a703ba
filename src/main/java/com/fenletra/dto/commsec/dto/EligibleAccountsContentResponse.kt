/*
 * Top-level response for eligible-accounts content, pairing a CQ5Error list with the content
 * document under capitalised JSON keys.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

data class EligibleAccountsContentResponse(
    @field:SerializedName("Errors") val errors: List<CQ5Error>? = null,
    @field:SerializedName("ContentDocument") val contentDocument: EligibleAccountsContentDocument?,
)

/*
 * Top-level interruption content response: Gson fills errors from "Errors" and the document from
 * "ContentDocument", and either may be null.
 */
package com.fenletra.digitalplatform.services.digitalinterruption

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

data class CcmInterruptionContentResponse(
    @SerializedName("Errors")
    val errors: List<CQ5Error>? = null,
    @SerializedName("ContentDocument")
    val contentDocument: CcmContentDocument?
)

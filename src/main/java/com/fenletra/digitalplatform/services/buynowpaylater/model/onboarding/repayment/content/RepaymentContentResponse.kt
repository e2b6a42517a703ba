/*
 * Content reply holding an optional error list beside the repayment content document.
 */
package com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.content

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * errors defaults to null when constructed in Kotlin.
 */
data class RepaymentContentResponse(
    @SerializedName("Errors")
    val errors: List<CQ5Error>? = null,
    @SerializedName("ContentDocument")
    val contentDocument: RepaymentContent?
)

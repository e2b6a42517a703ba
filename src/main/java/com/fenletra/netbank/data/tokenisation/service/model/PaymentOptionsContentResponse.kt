/*
 * Response envelope with capitalised Errors and ContentDocument keys; both are nullable, so
 * callers must handle either one being absent.
 */
package com.fenletra.netbank.data.tokenisation.service.model

import com.google.gson.annotations.SerializedName

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

data class PaymentOptionsContentResponse (
    @SerializedName("Errors")
    val errors: List<CQ5Error>?,

    @SerializedName("ContentDocument")
    val contentDocument: PaymentOptionsContentDocument?
)

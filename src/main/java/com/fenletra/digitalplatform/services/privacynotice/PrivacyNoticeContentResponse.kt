/*
 * Top-level body of the content call, carrying CQ5Error entries and the notice document, both
 * nullable.
 */
package com.fenletra.digitalplatform.services.privacynotice

import com.google.gson.annotations.SerializedName

import com.fenletra.digitalplatform.services.cardsettings.setpin.model.CQ5Error

data class PrivacyNoticeContentResponse(
    @SerializedName(value = "Errors")
    val errors: List<CQ5Error>? = null,
    @SerializedName(value = "ContentDocument")
    val contentDocument: PrivacyNoticeContentDocument?,
)

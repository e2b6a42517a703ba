/*
 * Holds the notice body as HTML and the label for its primary button.
 */
package com.fenletra.digitalplatform.services.privacynotice

import com.google.gson.annotations.SerializedName

data class PrivacyNoticeContent(
    @SerializedName(value = "htmlContent")
    val htmlContent: String?,
    @SerializedName(value = "primaryCtaLabel")
    val primaryCtaLabel: String?,
)

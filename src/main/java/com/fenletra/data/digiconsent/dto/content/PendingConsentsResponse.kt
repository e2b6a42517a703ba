/*
 * Gson reads the consentProcess array into this list, which is null rather than empty when the key
 * is absent.
 */
package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

data class PendingConsentsResponse(
    @field:SerializedName("consentProcess")
    val pendingConsent: List<PendingConsent>?,
)

/*
 * Holds one pending consent as parsed by Gson, carrying only its process id.
 */
package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

data class PendingConsent(
    @field:SerializedName("consentProcessId")
    val consentProcessId: String?
)

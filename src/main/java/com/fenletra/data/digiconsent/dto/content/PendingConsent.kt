package com.fenletra.data.digiconsent.dto.content

import json.JsonFieldName

/**
 * The process id is nullable, so an entry may carry no usable id.
 */
data class PendingConsent(
    @field:JsonFieldName("consentProcessId")
    val consentProcessId: String?
)

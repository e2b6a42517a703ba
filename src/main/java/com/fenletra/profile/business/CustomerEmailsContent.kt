package com.fenletra.profile.business

import json.JsonFieldName

/**
 * Both fields are nullable. The JSON keys are pinned by annotation, so renaming properties keeps
 * the wire format.
 */
data class CustomerEmailsContent(
    @JsonFieldName("emails")
    val emails: List<ContactDetailsOtherEmailContent>?,
    @JsonFieldName("hasCommSecProducts")
    val hasCommSecProducts: Boolean?
)

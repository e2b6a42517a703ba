package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * Emails and the product flag are nullable and may be absent independently.
 */
data class CustomerEmails(

    @JsonFieldName("emails")
    val emails: List<ContactDetailsOtherEmail>?,
    @JsonFieldName("hasCommSecProducts")
    val hasCommSecProducts: Boolean?
)

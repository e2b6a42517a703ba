package com.fenletra.cards.clicktopay.data.model

import Na.c_2

/**
 * Both values are required together, pairing the new email with its verification code.
 */
data class UpdateEmailRequest(
    @field:c_2("email")
    val email: String,
    @field:c_2("verificationCode")
    val verificationCode: String,
)

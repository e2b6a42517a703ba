/*
 * Request body that sends a new email address together with its verification code.
 */
package com.fenletra.cards.clicktopay.data.model

import com.google.gson.annotations.SerializedName

data class UpdateEmailRequest(
    @field:SerializedName("email")
    val email: String,
    @field:SerializedName("verificationCode")
    val verificationCode: String,
)

/*
 * Response to an email update, carrying only a nullable status string.
 */
package com.fenletra.cards.clicktopay.data.model

import com.google.gson.annotations.SerializedName

data class UpdateEmailResponse(
    @field:SerializedName("status")
    val status: String?,
)

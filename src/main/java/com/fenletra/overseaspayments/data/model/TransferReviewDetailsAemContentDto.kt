/*
 * Review-details content made of an info message and intro text, either of which may be null.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class TransferReviewDetailsAemContentDto(
    @SerializedName("infoMessage")
    val infoMessage: InfoMessageDto?,
    @SerializedName("introText")
    val introText: IntroTextDto?
)

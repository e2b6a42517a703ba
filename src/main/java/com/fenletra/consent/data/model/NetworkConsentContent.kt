/*
 * Models consent content JSON read by Gson as one object holding a headline image, an
 * introduction, both confirmation states, consent entries and errors.
 */
package com.fenletra.consent.data.model

import com.google.gson.annotations.SerializedName

data class NetworkConsentContent(
    @field:SerializedName("headlineImageUrl") val headlineImageUrl: HeadlineImageUrlDto,
    @field:SerializedName("confirmation") val confirmation: ConfirmationDto,
    @field:SerializedName("confirmationEmpty") val confirmationEmpty: ConfirmationEmptyDto,
    @field:SerializedName("consents") val consents: List<ConsentDto>,
    @field:SerializedName("introduction") val introduction: IntroductionDto,
    @field:SerializedName("errors") val errorItem: List<ConsentErrorItemDto>
)

package com.fenletra.digitalplatform.services.cardsettings.expirycvc

import serialization.JsonFieldName

/**
 * Both fields are nullable because the JSON may omit them.
 */
class CardCvcResponse(
    @field:JsonFieldName("verificationNumber") val verificationNumber: String?,
    @field:JsonFieldName("invalidateExpiryDate") val invalidateExpiryDate: Boolean?
)

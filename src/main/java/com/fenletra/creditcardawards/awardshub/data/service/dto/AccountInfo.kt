package com.fenletra.creditcardawards.awardshub.data.service.dto

import serialization.JsonFieldName

/**
 * Every field is nullable, so any part of an account entry may be absent; note the property
 * loyaltyValue maps to the JSON key "loyaltyValues".
 */
data class AccountInfo(
    @field:JsonFieldName("accountNumber") val accountNumber: String?,
    @field:JsonFieldName("loyaltyValues") val loyaltyValue: LoyaltyValue?,
    @field:JsonFieldName("remainingToPay") val remainingToPay: RemainingToPay?,
)

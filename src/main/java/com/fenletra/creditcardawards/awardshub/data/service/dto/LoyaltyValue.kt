package com.fenletra.creditcardawards.awardshub.data.service.dto

import serialization.JsonFieldName

/**
 * The property loyaltyProgramsList maps to "loyaltyPrograms"; balance is a nullable Long.
 */
data class LoyaltyValue(
    @field:JsonFieldName("loyaltyPrograms") val loyaltyProgramsList: List<LoyaltyProgram>?,
    @field:JsonFieldName("pointsBalance") val pointsBalance: Long?,
)

/*
 * Loyalty part of an AccountInfo: its loyalty programs and a whole-number points balance, each
 * null when missing from the JSON.
 */
package com.fenletra.creditcardawards.awardshub.data.service.dto

import com.google.gson.annotations.SerializedName

data class LoyaltyValue(
    @field:SerializedName("loyaltyPrograms") val loyaltyProgramsList: List<LoyaltyProgram>?,
    @field:SerializedName("pointsBalance") val pointsBalance: Long?,
)

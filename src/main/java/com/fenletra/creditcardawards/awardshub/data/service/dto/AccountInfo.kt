/*
 * One account entry inside an AccountInfoResponse, read by Gson; the JSON key loyaltyValues fills
 * loyaltyValue, and any missing key stays null.
 */
package com.fenletra.creditcardawards.awardshub.data.service.dto

import com.google.gson.annotations.SerializedName

data class AccountInfo(
    @field:SerializedName("accountNumber") val accountNumber: String?,
    @field:SerializedName("loyaltyValues") val loyaltyValue: LoyaltyValue?,
    @field:SerializedName("remainingToPay") val remainingToPay: RemainingToPay?,
)

/*
 * Gson model of the cardless payment state: the list of payments plus the daily limit figures,
 * each left null when its key is absent.
 */
package com.fenletra.helix.services.cardlesscash

import com.google.gson.annotations.SerializedName

data class CardlessCashResult(
    @SerializedName("CardlessPayments")
    val cardlessPayments: List<CardlessCashPayment>?,
    @SerializedName("DailyLimit")
    val dailyLimit: Int?,
    @SerializedName("RemainingCardlessPaymentDailyTransactions")
    val remainingCardlessPaymentDailyTransactions: Int?,
    @SerializedName("RemainingDailyLimit")
    val remainingDailyLimit: Double?
)

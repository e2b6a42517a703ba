/*
 * Gson model pairing a numeric amount with an optional currency code.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Because amount is a non-null Double, a missing JSON value reads as 0.0.
 */
data class AmountDto(
    @SerializedName("amount") val amount: Double,
    @SerializedName("currency") val currency: String?
) : Serializable

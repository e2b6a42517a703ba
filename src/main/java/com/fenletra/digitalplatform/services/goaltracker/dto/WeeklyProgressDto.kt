/*
 * Holds a weekly target and paid amount, either of which may be null, read from the JSON keys
 * "target" and "paid".
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WeeklyProgressDto(
    @SerializedName("target")
    val targetAmount: AmountDto?,
    @SerializedName("paid")
    val paidAmount: AmountDto?
) : Serializable

/*
 * Gson response to the withdrawal-limit update; both fields may be null.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

/**
 * The JSON key messages fills errorMessages.
 */
data class UpdateDailyWithdrawalLimitResponse(
    @SerializedName("authVector")
    val authVector: String?,

    @SerializedName("messages")
    val errorMessages: List<Error>?
)

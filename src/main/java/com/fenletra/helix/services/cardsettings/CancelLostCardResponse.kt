/*
 * Gson reply to a lost-card cancellation; the IsLostAndStolenSuccess key feeds
 * cancelLostCardSuccess.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CancelLostCardResponse(
    @SerializedName("IsPartialSuccess") val isPartialSuccess: Boolean?,
    @SerializedName("IsLostAndStolenSuccess") val cancelLostCardSuccess: Boolean = false,
    @SerializedName("IsUnsafeActionDetected") val isUnsafeActionDetected: Boolean = false,
    @SerializedName("ErrorMessages") val errorMessages: ArrayList<String>?
)

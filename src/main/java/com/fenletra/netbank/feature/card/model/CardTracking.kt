/*
 * Holds the optional card-tracking button label that Gson reads from JSON.
 */
package com.fenletra.netbank.feature.card.model

import com.google.gson.annotations.SerializedName

data class CardTracking(
    @SerializedName("trackCardButtonLabel")
    val trackYourCard: String? = null
)

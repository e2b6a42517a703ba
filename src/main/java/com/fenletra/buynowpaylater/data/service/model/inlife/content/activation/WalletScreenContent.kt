/*
 * Holds the wallet activation screen's texts and card image link as read from JSON, with every
 * field nullable so that a missing key gives null.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content.activation

import com.google.gson.annotations.SerializedName

/**
 * The two button fields are filled from the Android-prefixed JSON keys, not from keys matching
 * their property names.
 */
data class WalletScreenContent(
    @SerializedName("header")
    val header: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("androidActionButtonPrimary")
    val actionButtonPrimary: String?,
    @SerializedName("androidActionButtonSecondary")
    val actionButtonSecondary: String?,
    @SerializedName("cardImageUrl")
    val cardImageUrl: String?
)

package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Debit card part of the locate card content; like CreditCardContent, the JSON keys differ from the
 * property names, and it is Serializable because TrackCardDocument is.
 */
data class DebitCardContent(
    @SerializedName("pageTitle")
    val pageTitleDebitCard: String?,
    @SerializedName("subtitleDebitCards")
    val descriptionDebitCard: List<String>?,
    @SerializedName("cardlessCashLink")
    val cardlessCashLinkDebitCard: String?
) : Serializable

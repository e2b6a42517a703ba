package com.fenletra.netbank.feature.card.model

import com.google.gson.annotations.SerializedName

/**
 * @param pageTitleDebitCard page title
 * @param descriptionDebitCard description
 * */
data class DebitCardContent(
    @SerializedName("pageTitle")
    val pageTitleDebitCard: String? = null,
    @SerializedName("subtitleDebitCards")
    val descriptionDebitCard: List<String>? = null,
    @SerializedName("cardlessCashLink")
    val cardlessCashLinkDebitCard: String? = null
)

package com.fenletra.netbank.feature.card.model

import Na.JsonFieldName

/**
 * @param pageTitleDebitCard page title
 * @param descriptionDebitCard description
 * */
data class DebitCardContent(
    @JsonFieldName("pageTitle")
    val pageTitleDebitCard: String? = null,
    @JsonFieldName("subtitleDebitCards")
    val descriptionDebitCard: List<String>? = null,
    @JsonFieldName("cardlessCashLink")
    val cardlessCashLinkDebitCard: String? = null
)

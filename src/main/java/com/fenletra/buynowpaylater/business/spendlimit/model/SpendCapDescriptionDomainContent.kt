package com.fenletra.buynowpaylater.business.spendlimit.model

// Spend cap description content.
data class SpendCapDescriptionDomainContent(
    val spendCapDescriptionNotSet: String,
    val spendCapDescriptionSet: String,
    val spendCapDescriptionError: String,
)

package com.fenletra.buynowpaylater.business.spendlimit.model

// Contains the error content for the spend cap.
data class SpendCapErrorsContentDomain(
    val newCapSameAsCurrentCapSubHeadingText: String,
    val newCapSameAsCurrentCapHeaderText: String,
    val capSetAtMinimumSubHeadingText: String,
    val capSetAtMinimumHeaderText: String,
    val technicalErrorsContentList: List<SpendControlsTechnicalErrorContentDomain>,
    val offerExpiryError: SpendControlsOfferContentDomain,
    val capDisabledHeader: String,
    val capDisabledDescription: String
)

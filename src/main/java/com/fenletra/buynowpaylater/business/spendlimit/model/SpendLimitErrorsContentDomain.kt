/*
 * Groups the text for spend limit errors as header and description pairs, one pair for each
 * rejected limit case, along with a list of technical error entries and one offer expiry entry.
 */
package com.fenletra.buynowpaylater.business.spendlimit.model

data class SpendLimitErrorsContentDomain(
    val setLimitAsCurrentSpendCapSubheadingText: String,
    val setLimitAsCurrentSpendCapHeaderText: String,
    val newLimitSameAsCurrentLimitSubHeadingText: String,
    val newLimitSameAsCurrentLimitHeaderText: String,
    val limitBelowAmountOwingDescriptionText: String,
    val limitBelowAmountOwingHeaderText: String,
    val technicalErrorsContentList: List<SpendControlsTechnicalErrorContentDomain>,
    val offerExpiryError: SpendControlsOfferContentDomain,
    val currentLimitAtMinimumHeader: String,
    val currentLimitAtMinimumDescription: String
)

/*
 * Groups the text for each spend limit error case into one immutable value, reusing the shared
 * spend control error models for technical and offer expiry errors.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model

import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlsOfferErrorContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlsTechnicalErrorContent

/**
 * Most cases pair a header string with a subheading or description; technical errors come as a
 * list, but the offer expiry error is a single entry.
 */
data class SpendLimitErrorsContent(
    val setLimitAsCurrentSpendCapSubheadingText: String,
    val setLimitAsCurrentSpendCapHeaderText: String,
    val newLimitSameAsCurrentLimitSubHeadingText: String,
    val newLimitSameAsCurrentLimitHeaderText: String,
    val limitBelowAmountOwingDescriptionText: String,
    val limitBelowAmountOwingHeaderText: String,
    val technicalErrorsContentList: List<SpendControlsTechnicalErrorContent>,
    val offerExpiryError: SpendControlsOfferErrorContent,
    val currentLimitAtMinimumHeader: String,
    val currentLimitAtMinimumDescription: String,
)

/*
 * Groups the texts shown for spend cap failures: a new cap equal to the current one, a cap already
 * at its minimum, a disabled cap, an expired offer, and a list of technical error contents.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.model

import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlsOfferErrorContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlsTechnicalErrorContent

data class SpendCapErrorsContent(
    val newCapSameAsCurrentCapSubHeadingText: String,
    val newCapSameAsCurrentCapHeaderText: String,
    val capSetAtMinimumSubHeadingText: String,
    val capSetAtMinimumHeaderText: String,
    val technicalErrorsContentList: List<SpendControlsTechnicalErrorContent>,
    val offerExpiryError: SpendControlsOfferErrorContent,
    val capDisabledHeader: String,
    val capDisabledDescription: String,
)

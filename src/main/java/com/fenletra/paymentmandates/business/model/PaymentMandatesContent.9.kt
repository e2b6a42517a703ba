package com.fenletra.paymentmandates.business.model

import com.fenletra.helix.services.content.ContentLink
import com.fenletra.helix.services.content.PauseInfoContent

// Nested content holder types for partial errors, pause information, transaction drilldown and the
// warning dialogs used by unlimited amount and duration payment mandates.
class PaymentMandatesContent {

    data class TransactionDrilldownContent(
        val callToAction: String?,
    )

    /**
     * Either message may be null, so a partial error shows only the parts that have content.
     */
    data class MandateHubPartialErrorContent(
        val missingMandates: String?,
        val missingPendingActions: String?,
    )

    /**
     * Each variant holds the dialog for one combination of missing limits, so a mandate with no
     * end date and no amount limits uses one combined dialog rather than two separate ones.
     */
    data class UnlimitedAmountAndDurationWarningContent(
        val noEndDate: WarningDialogContent?,
        val noAmountAndMaxAmount: WarningDialogContent?,
        val noMaxAmountVariUsgb: WarningDialogContent?,
        val noEndDateAmountAndMaxAmount: WarningDialogContent?,
        val noEndDateMaxAmountVariUsgb: WarningDialogContent?,
        val confirmationButtonText: String?,
    )

    data class WarningDialogContent(
        val warningDialogHeader: String?,
        val warningDialogMessage: String?,
    )

    data class PauseInformationContent(
        val pageTitle: String?,
        val pauseInfoContent: Map<String, PauseInfoContent>?,
        val moreInfoLink: ContentLink?,
    )
}

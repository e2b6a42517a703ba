/*
 * Defines the closed set of states the spend cap screen can be in, each holding only the data
 * needed to draw that state. Because the class is sealed, a `when` over it can cover every case
 * without an else branch.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewmodel

import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.model.SpendCapPageContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlsTechnicalErrorContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendCapModel
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlConfirmContentModel
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlToolTipResultArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendLimitsModel
import com.fenletra.core.viewmodel.ViewState

sealed class SpendCapViewState : ViewState {

    /**
     * Every field except spendCapSwitch is nullable, so a renderer must handle each one being
     * absent. The raw slider value and its formatted text are separate fields that nothing here
     * keeps in step.
     */
    data class Success(
        val spendLimitsModel: SpendLimitsModel?,
        val spendCapModel: SpendCapModel?,
        val spendCapSwitch: Boolean,
        val currentSliderValue: Int?,
        val currentSliderValueFormatted: String?,
        val spendCapPageContent: SpendCapPageContent?,
        val spendCapToolTipContentArgs: SpendControlToolTipResultArgs?,
        val spendControlConfirmResultArgs: SpendControlConfirmContentModel?,
        val currentSpendLimitFormattedText: String?
    ) : SpendCapViewState()

    /**
     * Holds a subset of the Success fields, with no cap model, tooltip args, confirm args or
     * current limit text.
     */
    data class MinimumSpendCap(
        val spendLimitsModel: SpendLimitsModel?,
        val spendCapPageContent: SpendCapPageContent?,
        val currentSliderValue: Int?,
        val currentSliderValueFormatted: String?,
        val spendCapSwitch: Boolean,
    ) : SpendCapViewState()

    /**
     * The error content is nullable, so this state can carry no content at all.
     */
    data class Failure(val spendControlsTechnicalErrorContent: SpendControlsTechnicalErrorContent?) : SpendCapViewState()

    data class NotAvailable(val header: String?, val description: String?) : SpendCapViewState()

    /**
     * A singleton with no data, so every Loading value is the same instance.
     */
    object Loading : SpendCapViewState()
}

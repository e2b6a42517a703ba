/*
 * Models the spend limit screen as a closed set of states: a success state carrying the page's
 * models, a minimum-value message, a loading marker and a failure carrying error content. Each
 * state implements the shared ViewState type.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel

import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlsTechnicalErrorContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.CurrentBalanceModel
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendCapModel
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlConfirmContentModel
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlToolTipResultArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendLimitPageContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendLimitsModel
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewitems.SpendCapInfoViewItem
import com.fenletra.core.viewmodel.ViewState

/**
 * Because the class is sealed, a when over it can cover all four subclasses without an else
 * branch.
 */
sealed class SpendLimitViewState : ViewState {
    /**
     * Every field is nullable, so a Success may carry only some of the page's models, and
     * consumers must handle each being absent.
     */
    data class Success(
        val spendLimitsModel: SpendLimitsModel?,
        val spendCapModel: SpendCapModel?,
        val spendLimitPageContent: SpendLimitPageContent?,
        val spendLimitToolTipContentArgs: SpendControlToolTipResultArgs?,
        val spendControlConfirmResultArgs: SpendControlConfirmContentModel?,
        val spendCapInfoViewItem: SpendCapInfoViewItem?,
        val currentBalanceModel: CurrentBalanceModel?
    ) : SpendLimitViewState()

    /**
     * Holds only text with no models, and either the heading or the description may be null on its
     * own.
     */
    data class MinimumValue(
        val heading: String?,
        val description: String?
    ) : SpendLimitViewState()

    /**
     * A singleton with no data, so every Loading value is the same instance and compares equal.
     */
    object Loading : SpendLimitViewState()

    /**
     * The error content is nullable, so a Failure can exist with no content to show.
     */
    data class Failure(
        val spendControlsTechnicalErrorContent: SpendControlsTechnicalErrorContent?
    ) : SpendLimitViewState()
}

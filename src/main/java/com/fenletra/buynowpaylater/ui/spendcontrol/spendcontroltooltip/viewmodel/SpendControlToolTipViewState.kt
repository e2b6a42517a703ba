package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip.viewmodel

import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip.view.TooltipViewItem
import com.fenletra.core.viewmodel.ViewState

/**
 * Default is the base view model's starting state until the init block replaces it. The init block
 * replaces it with either the heading and rows or one of the two screen-specific fallbacks.
 */
sealed class SpendControlToolTipViewState : ViewState {
    object Default : SpendControlToolTipViewState()
    data class SuccessWithContent(
        val heading: String,
        val toolTipInfoList: List<TooltipViewItem>,
    ) : SpendControlToolTipViewState()

    object FallBackSpendCapContent : SpendControlToolTipViewState()
    object FallBackSpendLimitContent : SpendControlToolTipViewState()
}

/*
 * Immutable state for the FX calculator screen, implementing ViewState. Every field has a default,
 * so a bare constructor gives a state that is not loading and has no dialog, error or pending
 * navigation.
 */
package com.fenletra.overseaspayments.ui.fxcalculator.model

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.overseaspayments.business.model.FxAemContent
import com.fenletra.overseaspayments.ui.accountselector.model.AccountSelectorItem
import com.fenletra.overseaspayments.ui.currencyselector.model.CurrencySelectorItem

/**
 * The default amount input holds two empty strings, the AmountToSend input type and two nulls.
 * Delivery options start as an empty list, and the AEM content starts as defaultAemContent.
 */
data class FxCalculatorViewState(
    val isLoading: Boolean = false,
    val accountSelectorItem: AccountSelectorItem? = null,
    val pendingNavigation: PendingNavigation? = null,
    val dialog: FxDialog? = null,
    val availableLimit: Double? = null,
    val deliveryOptions: List<FxDeliveryOptionData> = emptyList(),
    val currencySelectorItem: CurrencySelectorItem? = null,
    val fxAemContent: FxAemContent = defaultAemContent,
    val selectedConvertOption: String? = null,
    val fxError: FxError? = null,
    val amountInputData: AmountInputData = AmountInputData("", "", AmountInputType.AmountToSend, null, null),
    val showImtRedirectMessage: Boolean = false,
    val isDoNotConvertSectionVisible: Boolean = false
) : ViewState

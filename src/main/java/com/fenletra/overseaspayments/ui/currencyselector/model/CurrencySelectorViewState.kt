package com.fenletra.overseaspayments.ui.currencyselector.model

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.overseaspayments.business.model.CurrencySelectorAemContent

/**
 * This class represents the [CurrencySelectorViewState]
 *
 * @param isLoading [Boolean] represents whether any list or state for the currency selector is loading or not
 * @param currencies [List] of [CurrencySelectorItem] represents the list of currency items
 * @param pendingNavigation [PendingNavigation] represents the non-consumable navigation state
 * @param currencySelectorAemContent [CurrencySelectorAemContent] represents the AEM content for the currency selection screen
 *
 */
data class CurrencySelectorViewState(
    val isLoading: Boolean = false,
    val currencies: List<CurrencySelectorItem> = emptyList(),
    val pendingNavigation: PendingNavigation? = null,
    val currencySelectorAemContent: CurrencySelectorAemContent = getDefaultAemContent()
) : ViewState

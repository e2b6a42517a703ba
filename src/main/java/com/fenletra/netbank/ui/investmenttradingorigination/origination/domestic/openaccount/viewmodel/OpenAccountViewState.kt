/*
 * The three screen states are Loading, held from creation, Error, set for bad arguments or a
 * failed load, and Loaded, which carries the page with its 1-based position and the total step
 * count.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.domestic.openaccount.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.investmenttradingorigination.model.TradingPageContent

sealed class OpenAccountViewState : ViewState {
    class Loaded(
        val pageContent: TradingPageContent,
        val pageNo: Int,
        val pageCount: Int
    ) : OpenAccountViewState()

    object Error : OpenAccountViewState()

    object Loading : OpenAccountViewState()
}

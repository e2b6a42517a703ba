/*
 * Declares the three states the customer details screen can show: loading, loaded content, or an
 * error for a missing title.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.customerdetails.event

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.investmenttradingorigination.model.CustomerDetails
import com.fenletra.netbank.business.investmenttradingorigination.model.TradingPageContent

sealed class CustomerDetailsState : ViewState {
    object Loading : CustomerDetailsState()

    /**
     * customerDetails is a var, so it can be replaced in place, aemContent may be null, and
     * showRefreshTile is off unless set.
     */
    data class Success(
        var customerDetails: CustomerDetails,
        val aemContent: TradingPageContent?,
        val pageNo: Int,
        val pageCount: Int,
        val showRefreshTile: Boolean = false
    ) : CustomerDetailsState()

    object MissingTitleErrorState : CustomerDetailsState()
}

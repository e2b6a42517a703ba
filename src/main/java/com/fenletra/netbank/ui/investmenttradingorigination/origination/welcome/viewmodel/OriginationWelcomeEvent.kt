/*
 * Lists the one-shot results the welcome screen can receive: go to a numbered page, open a URL, or
 * go to customer details with a content node path.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.welcome.viewmodel

import com.fenletra.core.viewmodel.Event

sealed class OriginationWelcomeEvent : Event {
    class MoveToNextPageEvent(val pageNo: Int) : OriginationWelcomeEvent()
    class OpenLinkEvent(val url: String) : OriginationWelcomeEvent()
    class NavigateToCustomerDetailsScreenEvent(val contentNodePath: String) : OriginationWelcomeEvent()
}

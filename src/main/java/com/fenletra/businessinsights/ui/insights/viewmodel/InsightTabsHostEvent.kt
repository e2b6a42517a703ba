/*
 * Events the insights tab host view model fires to show loading or errors, and to update, select
 * or reselect the customer tab fragment.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel

import com.fenletra.core.viewmodel.Event

sealed interface InsightTabsHostEvent : Event {
    data object ShowLoading : InsightTabsHostEvent
    data object ShowCustomerSummaryError : InsightTabsHostEvent
    data class UpdateCustomerTabFragment(val isMerchantCustomer: Boolean) : InsightTabsHostEvent
    data class SelectCustomerTabFragment(val isMerchantCustomer: Boolean) : InsightTabsHostEvent
    data object OnCustomerSummaryReselect : InsightTabsHostEvent
}

/*
 * Row contract: the adapter needs only its viewType.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view

interface ViewItem {
    val viewType: ViewType
}

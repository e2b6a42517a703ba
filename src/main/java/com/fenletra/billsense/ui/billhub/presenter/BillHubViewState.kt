/*
 * Lists the three states the bill hub view can be in.
 */
package com.fenletra.billsense.ui.billhub.presenter

enum class BillHubViewState {
    OVERDUE,
    ON_TRACK,
    NO_BILLS
}

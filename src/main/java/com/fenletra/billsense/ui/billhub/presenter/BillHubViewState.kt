package com.fenletra.billsense.ui.billhub.presenter

/**
 * Top-level state of the bill hub screen.
 */
internal enum class BillHubViewState {
    OVERDUE,
    ON_TRACK,
    NO_BILLS
}

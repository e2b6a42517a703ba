package com.fenletra.billsense.ui.billsummary.presenter

/**
 * Key under which a manual bill summary is passed; it must match wherever the value is read back.
 */
private const val MANUAL_BILL_SUMMARY = "manualBillSummary"

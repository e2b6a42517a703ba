package com.fenletra.billsense.ui.manualbill.view.fragment

/**
 * Argument key to represent predicting bills
 */
internal const val PREDICTED_BILL_FLOW = "predictedBillFlow"

/*
 * Pairs an Int format resource id with a list of string arguments.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel

internal data class ShareReceipt(val receiptFormatRes: Int, val args: List<String>)

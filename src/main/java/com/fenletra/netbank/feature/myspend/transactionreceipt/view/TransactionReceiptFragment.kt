package com.fenletra.netbank.feature.myspend.transactionreceipt.view

private const val RETRIEVE_MERCHANT_ORDER_HISTORY_ERROR_OK_ACTION_ID = 521

private const val RETRIEVE_MERCHANT_ORDER_HISTORY_ERROR_TRY_AGAIN_ACTION_ID = 621
/**
 * Announcement delay in milliseconds, here one second.
 */
private const val ANNOUNCEMENT_DELAY = 1_000L

package com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel

/**
 * Fallback text shown when a transaction has no description.
 */
private const val DEFAULT_DESCRIPTION = "(None provided)"

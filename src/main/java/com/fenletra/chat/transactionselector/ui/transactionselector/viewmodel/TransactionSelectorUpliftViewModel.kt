package com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel

/**
 * Log tag; the class's simple name, resolved once at file load.
 */
private val TAG = TransactionSelectorUpliftViewModel::class.java.simpleName

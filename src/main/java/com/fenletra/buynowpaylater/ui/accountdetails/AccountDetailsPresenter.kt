package com.fenletra.buynowpaylater.ui.accountdetails

/**
 * Placeholder token in a template string, replaced with a formatted amount.
 */
private const val AMOUNT = "{amount}"

private const val REPAYMENTS = "repayments"

private const val TRANSACTIONS = "transactions"

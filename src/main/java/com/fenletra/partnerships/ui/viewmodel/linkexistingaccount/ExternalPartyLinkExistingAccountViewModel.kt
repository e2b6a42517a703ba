package com.fenletra.partnerships.ui.viewmodel.linkexistingaccount

/**
 * Placeholder text to be replaced by the customer's identifier inside a URL template.
 */
private const val CUSTOMER_ID_MASK = "{customerId}"

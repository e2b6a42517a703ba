/*
 * Placeholder token the item helper swaps for the customer's name.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.termsconditions

internal const val CUSTOMER_NAME_PLACEHOLDER = "{customerName}"

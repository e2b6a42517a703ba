package com.fenletra.transactions.details.ui.viewmodel

/**
 * The value ends at the query parameter, so the locator is appended directly after it and must
 * already be URL-safe.
 */
private const val MERCHANT_SUGGESTION_LINK = "https://search.merchant-lookup.example/suggestion?CAL="

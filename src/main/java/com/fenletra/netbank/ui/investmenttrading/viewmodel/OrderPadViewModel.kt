package com.fenletra.netbank.ui.investmenttrading.viewmodel

private const val FORTNIGHTLY_BUSINESS_DAYS = 9

/**
 * Debounce window for input, in milliseconds.
 */
const val INPUT_DEBOUNCE_TIME = 400L

package com.fenletra.surepay.ui.onboardinguplift.viewmodel

private const val LOG_TAG = "SurePayEligiblePurchase"
/**
 * Caps how many eligible transactions are listed before the rest are revealed; with fewer than
 * five, all are shown at once.
 */
private const val NUMBER_OF_TRANSACTIONS_SHOWN_INITIALLY = 5
private const val NUMBER_OF_TRANSACTION_TO_CONFIRM = 1

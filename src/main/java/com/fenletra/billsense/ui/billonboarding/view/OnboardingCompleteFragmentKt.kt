package com.fenletra.billsense.ui.billonboarding.view

// Animation duration, defined in milliseconds
private const val FADE_IN_DURATION_MILLISECONDS = 300L

/**
 * Same key string the fragment uses literally for its count argument.
 */
private const val NUM_BILLS_ADDED = "numBillsAdded"

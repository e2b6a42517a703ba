package com.fenletra.creditcard.appstatustracker.business

/**
 * Logging tag shared by the files in this package.
 */
internal const val TAG = "StatusTrackerModelImpl"

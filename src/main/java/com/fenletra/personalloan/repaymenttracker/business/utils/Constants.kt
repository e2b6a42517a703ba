/*
 * Holds the log tag that the repayment tracker's date parsing passes to Timber.
 */
package com.fenletra.personalloan.repaymenttracker.business.utils

internal const val LOAN_REPAYMENT_TRACKER_TAG = "LoanRepaymentTracker"

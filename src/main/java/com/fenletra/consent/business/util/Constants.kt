/*
 * Two-digit string status codes, one per eligibility outcome, held as compile-time constants.
 */
package com.fenletra.consent.business.util

object Constants {
    const val INELIGIBLE = "02"
    const val KYC_INCOMPLETE = "01"
    const val IS_ELIGIBLE = "00"
    const val ALREADY_SHARED = "03"
}

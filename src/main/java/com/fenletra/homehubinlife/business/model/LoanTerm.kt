/*
 * Keeps years and months apart, and neither value is bounded or normalised.
 */
package com.fenletra.homehubinlife.business.model

data class LoanTerm(val years: Int, val months: Int)

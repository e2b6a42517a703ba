/*
 * An amount held as a Float with its currency string.
 */
package com.fenletra.businesscashflowcoach.business.model

data class CashFlowValue(val amount: Float, val currency: String)

/*
 * Pairs a description with the cash flow amount it labels.
 */
package com.fenletra.businesscashflowcoach.business.model

data class CashFlowData(val description: String, val value: CashFlowValue)

/*
 * Maps each Boolean from an upstream flow to a loan eligibility and forwards it downstream,
 * calling the view model's fetch with daysToReappear only when the Boolean is true.
 */
package com.fenletra.homehubinlife.ui.viewmodel

import com.fenletra.homehubinlife.business.model.LoanEligibility

import kotlinx.coroutines.flow.FlowCollector

internal class LoanEligibilityMapCollector(
    private val collector: FlowCollector<LoanEligibility?>,
    private val model: MyPropertiesViewModel,
    private val daysToReappear: Int
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(
            if (value) {
                model.getLoanEligibility(daysToReappear)
            } else {
                // Otherwise reuse the eligibility already held by the view model
                model.loanEligibility
            }
        )
    }
}

/*
 * Passes every loan eligibility value, null included, unchanged to the wrapped collector, so it
 * applies no transformation.
 */
package com.fenletra.homehubinlife.ui.viewmodel

import com.fenletra.homehubinlife.business.model.LoanEligibility

import kotlinx.coroutines.flow.FlowCollector

internal class LoanEligibilityTransformCollector(
    private val collector: FlowCollector<LoanEligibility?>,
) : FlowCollector<LoanEligibility?> {
    override suspend fun emit(value: LoanEligibility?) {
        collector.emit(value)
    }
}

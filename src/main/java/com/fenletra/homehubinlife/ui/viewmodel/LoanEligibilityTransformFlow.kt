/*
 * Re-emits its source's loan eligibility values unchanged; collect routes the source through a
 * LoanEligibilityTransformCollector that forwards each value, null included, to the caller.
 */
package com.fenletra.homehubinlife.ui.viewmodel

import com.fenletra.homehubinlife.business.model.LoanEligibility

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoanEligibilityTransformFlow(
    private val source: Flow<LoanEligibility?>
) : Flow<LoanEligibility?> {
    override suspend fun collect(collector: FlowCollector<LoanEligibility?>) {
        source.collect(
            collector = LoanEligibilityTransformCollector(collector = collector)
        )
    }
}

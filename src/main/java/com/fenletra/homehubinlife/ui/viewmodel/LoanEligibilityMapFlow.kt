/*
 * Turns a Boolean source flow into loan eligibility values; nothing runs until collect, which
 * collects the source through a LoanEligibilityMapCollector so that each upstream Boolean yields
 * one downstream emission.
 */
package com.fenletra.homehubinlife.ui.viewmodel

import com.fenletra.homehubinlife.business.model.LoanEligibility

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoanEligibilityMapFlow(
    private val source: Flow<Boolean>,
    private val model: MyPropertiesViewModel,
    private val daysToReappear: Int
) : Flow<LoanEligibility?> {
    override suspend fun collect(
        collector: FlowCollector<LoanEligibility?>
    ) {
        source.collect(
            LoanEligibilityMapCollector(
                collector = collector,
                model = model,
                daysToReappear = daysToReappear
            )
        )
    }
}

/*
 * Lets a loan eligibility flow report failure by emitting null as its value.
 */
package com.fenletra.homehubinlife.ui.viewmodel

import com.fenletra.homehubinlife.business.model.LoanEligibility

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<LoanEligibility?>.emitNull() {
    emit(null)
}

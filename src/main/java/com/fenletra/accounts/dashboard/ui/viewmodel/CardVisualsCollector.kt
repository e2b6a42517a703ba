/*
 * Receives maps of card visuals keyed by string, keeps the latest one on the view model, and
 * reapplies it to the accounts in view state.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

internal class CardVisualsCollector(
    private val model: AccountsViewModel,
) : FlowCollector<Map<String, String>> {

    override suspend fun emit(value: Map<String, String>) {
        // Stored before the empty check, so the newest map is kept even when no accounts are
        // shown.
        model.refreshCardVisualsMap = value

        val accountSummaries = model.viewState.value.accountsSection.toMutableList()
        if (accountSummaries.isNotEmpty()) {
            model.updateViewState {
                // The mutable copy goes to attachCardVisuals and then becomes the new immutable
                // accountsSection.
                model.attachCardVisuals(accountSummaries, value)
                it.copy(accountsSection = accountSummaries.toImmutableList())
            }
        }
    }
}

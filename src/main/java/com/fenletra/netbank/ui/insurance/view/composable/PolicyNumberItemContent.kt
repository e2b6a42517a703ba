/*
 * Takes the policy number section from whichever Loaded variant is present and passes it unchanged
 * to PolicyNumberSection.
 */
package com.fenletra.netbank.ui.insurance.view.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.insurance.contract.InsuranceViewState

/**
 * Policy number item of the loaded bottom sheet.
 */
private class PolicyNumberItemContent(
    private val state: InsuranceViewState.Loaded,
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope,
    ) {
        // The section sits under content for ContentOnly and under details for FullDetails; both
        // variants have one.
        val section =
            when (state) {
                is InsuranceViewState.Loaded.ContentOnly -> state.content.policyNumberSection

                is InsuranceViewState.Loaded.FullDetails -> state.details.policyNumberSection
            }
        PolicyNumberSection(section)
    }
}

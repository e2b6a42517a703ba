/*
 * Reads the manage-policy-unavailable content from the errorContent of either Loaded variant and
 * renders it as a banner.
 */
package com.fenletra.netbank.ui.insurance.view.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.insurance.contract.InsuranceViewState

/**
 * "Manage policy unavailable" banner item of the loaded bottom sheet.
 */
private class ManagePolicyUnavailableItemContent(
    private val state: InsuranceViewState.Loaded,
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope,
    ) {
        // Both ContentOnly and FullDetails expose errorContent, so the banner renders whenever
        // this item is composed, whichever the variant.
        val managePolicyUnavailable =
            when (state) {
                is InsuranceViewState.Loaded.ContentOnly -> state.content.errorContent.managePolicyUnavailable
                is InsuranceViewState.Loaded.FullDetails -> state.details.errorContent.managePolicyUnavailable
            }
        ManagePolicyUnavailableBanner(managePolicyUnavailable)
    }
}

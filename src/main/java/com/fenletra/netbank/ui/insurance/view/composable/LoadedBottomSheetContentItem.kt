/*
 * Renders the loaded state's disclaimer section as a single lazy-list item, which takes no index.
 */
package com.fenletra.netbank.ui.insurance.view.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.insurance.contract.InsuranceViewState

internal class LoadedBottomSheetContentItem(private val state: InsuranceViewState.Loaded) :
    @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {

        // The when has no else branch, so a new Loaded subtype must be handled here before this
        // compiles.
        DisclaimerSection(
            disclaimerSection = when (state) {
                is InsuranceViewState.Loaded.ContentOnly -> state.content.disclaimerSection
                is InsuranceViewState.Loaded.FullDetails -> state.details.disclaimerSection
            }
        )
    }
}

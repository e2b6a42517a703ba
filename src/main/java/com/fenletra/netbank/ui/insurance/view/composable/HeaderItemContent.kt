/*
 * Takes the header section from whichever Loaded variant is present and binds its two calls to
 * action to handlers. Each handler first sends an analytics event through the view model, then
 * writes the action URL into linkToOpen for whatever observes it.
 */
package com.fenletra.netbank.ui.insurance.view.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fenletra.netbank.ui.insurance.contract.InsuranceUiEvent
import com.fenletra.netbank.ui.insurance.contract.InsuranceViewState
import com.fenletra.netbank.ui.insurance.viewmodel.InsuranceViewModel

/**
 * Header item of the loaded bottom sheet. Its claim and manage actions report the click and
 * queue the call to action's link for opening.
 */
private class HeaderItemContent(
    private val state: InsuranceViewState.Loaded,
    private val viewModel: InsuranceViewModel,
    private val linkToOpen: MutableState<String>,
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope,
    ) {
        // Both variants carry a headerSection: one under content and one under details. The when
        // has no else, so a new Loaded subtype needs its own branch here.
        val headerSection =
            when (state) {
                is InsuranceViewState.Loaded.ContentOnly -> state.content.headerSection

                is InsuranceViewState.Loaded.FullDetails -> state.details.headerSection
            }
        HeaderSection(
            headerSection,
            { _ ->
                viewModel.onUiEvent(
                    InsuranceUiEvent.MakeAClaimClick(
                        headerSection.claimCta.analyticsTag,
                    ),
                )
                // The claim handler ignores its String argument and always queues claimCta's URL.
                linkToOpen.value = headerSection.claimCta.actionUrl
            },
            headerSection.manageCta?.let {
                { _: String ->
                    viewModel.onUiEvent(
                        InsuranceUiEvent.ManagePolicyClick(
                            it.analyticsTag,
                        ),
                    )
                    // When manageCta is null, the whole handler is null, so HeaderSection receives
                    // no manage action.
                    linkToOpen.value = it.actionUrl
                }
            },
        )
    }
}

/*
 * Shows the header section of a FullDetails state and wires up its two actions. The add-to-super
 * link reports an analytics event and then stores its action URL in the shared linkToOpen state.
 * The manage action sends a policy-click event and then an analytics event to the view model. Each
 * handler is remembered and keyed on its inputs, so recomposition reuses it.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.fenletra.essentialsuper.ui.contract.EssentialSuperUiEvent
import com.fenletra.essentialsuper.ui.contract.EssentialSuperViewState
import com.fenletra.essentialsuper.ui.viewmodel.EssentialSuperViewModel

@Composable
internal fun addToSuperItem(
    state: EssentialSuperViewState.Loaded, // must be FullDetails to call this function
    viewModel: EssentialSuperViewModel,
    analyticsPage: String,
    linkToOpen: MutableState<String>
) {
    // Any other Loaded state matches no branch and renders nothing.
    when (state) {
        is EssentialSuperViewState.Loaded.FullDetails -> {
            val headerSection = state.details.headerSection
            headerSection?.let {
                // Without addToSuper, the link handler is a remembered no-op; without manageCta,
                // manageLinkHandler receives null.
                HeaderSection(
                    headerSection = headerSection,
                    linkHandler = headerSection.addToSuper?.let { addToSuper ->
                        remember(viewModel, addToSuper, analyticsPage, linkToOpen) {
                            { _: String ->
                                viewModel.onUiEvent(
                                    EssentialSuperUiEvent.EventTriggered(
                                        eventName = addToSuper.analyticsTag,
                                        screenTag = analyticsPage
                                    )
                                )
                                // The URL is written into caller-owned state, not opened here, and
                                // the string passed to the handler is ignored.
                                linkToOpen.value = addToSuper.actionUrl
                            }
                        }
                    } ?: remember { { _: String -> } },
                    manageLinkHandler = headerSection.manageCta?.let { manageCta ->
                        remember(viewModel, manageCta, analyticsPage) {
                            {
                                viewModel.onUiEvent(EssentialSuperUiEvent.ManagePolicyClick(readFirst = true, analyticsTag = manageCta.analyticsTag))
                                viewModel.onUiEvent(EssentialSuperUiEvent.EventTriggered(manageCta.analyticsTag, analyticsPage))
                            }
                        }
                    }
                )
            }
        }
    }
}

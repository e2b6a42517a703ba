/*
 * Implements YelloHubTab for the offers tab, enabled by a flag, and draws its content from a Hilt
 * view model's state. The composable reports selection changes and resumes to the view model and
 * collects its view state with lifecycle awareness. It maps the tab state to offers content, an
 * opted-out message, a generic error, or nothing. When the state asks for onboarding and the tab
 * is selected, it acknowledges the request first and then opens the onboarding link through the
 * host activity.
 */
package com.fenletra.offershub.shoppinghub.ui.offerstab.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.offershub.flag.OffersTabFlag
import com.fenletra.offershub.shoppinghub.ui.R
import com.fenletra.offershub.shoppinghub.ui.hub.tab.view.OffersTabContent
import com.fenletra.offershub.shoppinghub.ui.offerstab.OffersYelloHubTabViewModel
import com.fenletra.offershub.shoppinghub.ui.offerstab.contract.OffersTabUiEvent
import com.fenletra.offershub.shoppinghub.ui.offerstab.contract.OffersTabViewState
import com.fenletra.yello.ui.api.yellohub.YelloHubTab
import javax.inject.Inject

class OffersYelloHubTab @Inject constructor(
    flag: OffersTabFlag
) : YelloHubTab {
    /**
     * Read from the flag once, when the tab is constructed.
     */
    override val enabled: Boolean = flag.variation()
    override var title: String = ""
    override val key = "offers"

    @Composable
    override fun TabContent(modifier: Modifier, index: Int, isSelected: Boolean) {
        val context = LocalContext.current
        val hostActivity = context.findActivity()
        // Null when the host is not a BaseMvpActivity; onboarding is then still acknowledged, but
        // no link is opened.
        val activity = hostActivity as? BaseMvpActivity<*, *>

        val viewModel = hiltViewModel<OffersYelloHubTabViewModel>()
        val state = viewModel.viewState.collectAsStateWithLifecycle().value

        // Keyed on isSelected, so this runs at first composition and again on every selection
        // change, reporting true on open and false on close.
        LaunchedEffect(isSelected) {
            viewModel.onUiEvent(OffersTabUiEvent.OnOffersTabOpenClose(isSelected))
        }

        if (isSelected) {
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                // On each resume while selected, None, OptInError and Error all trigger a
                // re-check, while Offers is left as it is.
                if (state.tabState !is OffersTabViewState.OffersTabState.Offers) {
                    // fallback state re-evaluate - if state is ever unknown or in error
                    viewModel.onUiEvent(OffersTabUiEvent.FindNextState)
                }
            }
        }

        LaunchedEffect(state.onboardingLaunchState, isSelected) {
            if (state.onboardingLaunchState is OffersTabViewState.OnboardingLaunchState.Launch &&
                isSelected
            ) {
                // Acknowledging before opening the link lets the view model move off Launch; while
                // the state stays Launch, a selection change re-runs this effect and would open
                // the link again.
                viewModel.onUiEvent(OffersTabUiEvent.OnboardingLaunched)
                activity?.openLink(OFFERS_ONBOARDING_DEEPLINK_FROM_TAB)
            }
        }

        when (state.tabState) {
            OffersTabViewState.OffersTabState.None -> Unit

            OffersTabViewState.OffersTabState.Offers -> {
                OffersTabContent(modifier = modifier)
            }

            OffersTabViewState.OffersTabState.OptInError -> {
                EmptyStateMessage(
                    heading = stringResource(R.string.heading_opted_out),
                    image = EmptyStateImage.Drawable(R.drawable.empty_gift_box),
                    description = stringResource(R.string.desc_opted_out),
                )
            }

            OffersTabViewState.OffersTabState.Error -> {
                EmptyStateMessage(
                    heading = stringResource(R.string.generic_err_heading),
                    image = EmptyStateImage.Drawable(com.fenletra.lumen.R.drawable.illustration_power_plug288),
                    description = stringResource(R.string.generic_err_desc),
                )
            }
        }
    }

    companion object {
        private const val OFFERS_ONBOARDING_DEEPLINK_FROM_TAB = "cba.fenletra.phone://commbankrewards?isFromTab=true"
    }
}

/*
 * Shows the eligibility screen by collecting the view model's state and drawing one of three views
 * for it. Each button is wired to a lambda that first reports a UI event to the view model and
 * then calls the caller's navigation callback, so the view model only hears events while the
 * caller does the navigating. While loading, placeholder text sits under a shimmer, and the system
 * back button follows the same close path as the on-screen close action.
 */
package com.fenletra.registertrip.ui.screens.eligibility.view

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.registertrip.ui.R
import com.fenletra.registertrip.ui.screens.eligibility.content.EligibilityScreenContent
import com.fenletra.registertrip.ui.screens.eligibility.contract.EligibilityContract.EligibilityScreenState.LoadedEligibilityScreen
import com.fenletra.registertrip.ui.screens.eligibility.contract.EligibilityContract.EligibilityScreenState.LoadedTravelInsuranceEligibleUpliftedScreen
import com.fenletra.registertrip.ui.screens.eligibility.contract.EligibilityContract.EligibilityScreenState.LoadedTravelInsuranceIneligibleUpliftedScreen
import com.fenletra.registertrip.ui.screens.eligibility.contract.EligibilityContract.EligibilityScreenState.Loading
import com.fenletra.registertrip.ui.screens.eligibility.contract.EligibilityContract.EligibilityUiEvent.CloseClicked
import com.fenletra.registertrip.ui.screens.eligibility.contract.EligibilityContract.EligibilityUiEvent.FindOutMoreClicked
import com.fenletra.registertrip.ui.screens.eligibility.contract.EligibilityContract.EligibilityUiEvent.GetAQuoteClicked
import com.fenletra.registertrip.ui.screens.eligibility.contract.EligibilityContract.EligibilityUiEvent.GetStartedClicked
import com.fenletra.registertrip.ui.screens.eligibility.contract.EligibilityContract.EligibilityUiEvent.NextClicked
import com.fenletra.registertrip.ui.screens.eligibility.contract.EligibilityContract.EligibilityUiEvent.RegisterYourTripClicked
import com.fenletra.registertrip.ui.screens.eligibility.viewmodel.EligibilityViewModel

/**
 * The caller supplies the navigation callbacks, and the modifier is passed only to the
 * EligibilityView branches, not to the two uplifted views.
 */
@Composable
fun EligibilityContainer(
    viewModel: EligibilityViewModel,
    onNavigateClose: () -> Unit,
    onNavigateNext: () -> Unit,
    onFindOutMoreClicked: () -> Unit,
    onGetAQuoteClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each wrapper sends its event before navigating, so the view model receives it before the
    // caller moves away from this screen.
    val onClose = {
        viewModel.onUiEvent(CloseClicked)
        onNavigateClose()
    }

    val onFindOutMore = {
        viewModel.onUiEvent(FindOutMoreClicked)
        onFindOutMoreClicked()
    }

    val onNext = {
        viewModel.onUiEvent(NextClicked)
        onNavigateNext()
    }

    // Next, Get started and Register your trip all end in onNavigateNext; only the event sent to
    // the view model tells them apart.
    val onGetStarted = {
        viewModel.onUiEvent(GetStartedClicked)
        onNavigateNext()
    }

    val onRegisterYourTrip = {
        viewModel.onUiEvent(RegisterYourTripClicked)
        onNavigateNext()
    }

    val onGetAQuote = {
        viewModel.onUiEvent(GetAQuoteClicked)
        onGetAQuoteClicked()
    }

    // With the default minimum state of STARTED, collection pauses while the lifecycle is below
    // that state and resumes with the latest value.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Binding to a local val allows smart casts to reach state-specific fields such as
    // state.content, which the delegated viewState property cannot provide.
    when (val state = viewState) {
        is Loading -> {
            // Placeholder content is shown while the real content loads
            EligibilityView(
                modifier = modifier,
                content = getPlaceHolderEligibilityContent(),
                hideContentWithShimmer = true,
                showFindOutMoreHyperlink = false,
                onBack = onClose
            )
        }
        is LoadedEligibilityScreen -> EligibilityView(
            modifier = modifier,
            content = state.content,
            hideContentWithShimmer = false,
            showFindOutMoreHyperlink = state.showFindOutMoreHyperlink,
            onFindOutMoreClicked = onFindOutMore,
            onBack = onClose,
            onNext = onNext
        )
        is LoadedTravelInsuranceEligibleUpliftedScreen -> TravelInsuranceEligibleUpliftedView(
            content = state.upliftedContent,
            onBack = onClose,
            onNext = onGetStarted
        )
        is LoadedTravelInsuranceIneligibleUpliftedScreen -> TravelInsuranceIneligibleUpliftedView(
            content = state.upliftedContent,
            onCloseClick = onClose,
            onPrimaryActionClick = onRegisterYourTrip,
            onSecondaryActionClick = onGetAQuote
        )
    }

    // A system back press runs the same onClose as the close button, in every state including
    // Loading, so CloseClicked is always reported before onNavigateClose.
    BackHandler(
        onBack = {
            onClose()
        }
    )
}

/**
 * This must be composable because stringResource reads resources through the composition; the text
 * is only filler hidden by the shimmer.
 */
@Composable
private fun getPlaceHolderEligibilityContent(): EligibilityScreenContent = EligibilityScreenContent(
    heading = stringResource(R.string.eligibility_header),
    body = stringResource(R.string.eligibility_not_eligible_body),
    primaryActionText = stringResource(R.string.eligibility_primary_button_text)
)

/*
 * Shows the new-origination benefits screen by collecting the view model's state and branching on
 * it. Empty and Failure draw nothing. Active sends the user to the failure screen as already
 * active. Loaded draws the benefits screen with three callbacks. Each callback first reports a UI
 * event to the view model, then closes the activity or navigates, using the card number hash,
 * lifecycle or card carried in the Loaded state.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.view

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.reason.CardlessFailureType
import com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.event.NewOriginationBenefitsUiEvent
import com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.event.NewOriginationBenefitsViewState
import com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.viewmodel.CardlessNewOriginationBenefitsViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardlessNewOriginationBenefitsFragment : Hilt_CardlessNewOriginationBenefitsFragment() {

    override val sessionName = "CardlessNewOriginationBenefits"

    @Composable
    override fun ComposableContent() {
        val viewModel: CardlessNewOriginationBenefitsViewModel = viewModel()
        NewOriginationScreenContainer(viewModel)
    }

    /**
     * Split from ComposableContent so a test can pass in its own view model instance instead of
     * the one that viewModel() resolves.
     */
    @Composable
    @VisibleForTesting
    internal fun NewOriginationScreenContainer(
        viewModel: CardlessNewOriginationBenefitsViewModel
    ) {
        // The state is collected only while the lifecycle is at least STARTED. Each new value
        // recomposes this block and picks the branch again.
        when (val viewState = viewModel.viewState.collectAsStateWithLifecycle().value) {
            // No content is drawn for these states, so the screen stays blank until a Loaded or
            // Active state arrives.
            NewOriginationBenefitsViewState.Empty,
            NewOriginationBenefitsViewState.Failure,
            -> {
            }
            // Runs as an effect keyed on the state, so recomposition while the state stays Active
            // does not call navigate again.
            is NewOriginationBenefitsViewState.Active -> LaunchedEffect(viewState) {
                navigateToAlreadyActive(viewState.lifecycle)
            }
            is NewOriginationBenefitsViewState.Loaded -> CardlessNewOriginationBenefitsScreen(
                viewState.content,
                {
                    // Reports the close to the view model, then ends the hosting activity rather
                    // than moving back within the navigation graph.
                    viewModel.onUiEvent(NewOriginationBenefitsUiEvent.CloseButtonClicked)
                    finishActivity()
                },
                {
                    viewModel.onUiEvent(NewOriginationBenefitsUiEvent.CardlessActivationSelected)
                    // The consent destination gets the lifecycle first and the hash second,
                    // matching the generated action's parameter order.
                    navigateToConsent(viewState.cardNumberHash, viewState.lifecycle)
                },
                {
                    viewModel.onUiEvent(NewOriginationBenefitsUiEvent.CvcActivationSelected)
                    // The CVC path passes the whole Card object rather than the hash and
                    // lifecycle.
                    navigateToEnterCvc(viewState.card)
                }
            )
        }
    }

    /**
     * Used when the state is Active. It reuses the shared failure destination with
     * AlreadyActiveFailure and forwards the lifecycle.
     */
    private fun navigateToAlreadyActive(lifecycle: String) {
        navigate(
            CardlessNewOriginationBenefitsFragmentDirections.actionNewOriginationBenefitsToFailure(
                failureType = CardlessFailureType.AlreadyActiveFailure,
                lifecycle = lifecycle
            )
        )
    }

    private fun navigateToConsent(cardNumberHash: String, lifecycle: String) {
        navigate(
            CardlessNewOriginationBenefitsFragmentDirections
                .actionNewOriginationBenefitsToNewOriginationConsent(
                    lifecycle,
                    cardNumberHash
                )
        )
    }

    private fun navigateToEnterCvc(card: Card) {
        navigate(
            CardlessNewOriginationBenefitsFragmentDirections
                .actionNewOriginationBenefitsToSetCvc(
                    card
                )
        )
    }
}

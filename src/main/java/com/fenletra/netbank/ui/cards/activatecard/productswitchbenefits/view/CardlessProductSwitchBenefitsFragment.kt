/*
 * Shows the cardless product-switch benefits screen in Compose and turns the view model's state
 * into navigation. The container collects the view model state; a Loaded state renders the screen
 * with three actions, and each action reports a UI event to the view model before closing or
 * navigating. An Active state sends the user to the already-active failure screen, while Empty and
 * Failure render nothing. The card number hash, lifecycle and card used in navigation all come
 * from the state object that was current when the branch was composed.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.reason.CardlessFailureType
import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.event.ProductSwitchBenefitsUiEvent.CardlessActivationSelected
import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.event.ProductSwitchBenefitsUiEvent.CloseButtonClicked
import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.event.ProductSwitchBenefitsUiEvent.CvcActivationSelected
import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.event.ProductSwitchBenefitsViewState.Active
import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.event.ProductSwitchBenefitsViewState.Empty
import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.event.ProductSwitchBenefitsViewState.Failure
import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.event.ProductSwitchBenefitsViewState.Loaded
import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.viewmodel.CardlessProductSwitchBenefitsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CardlessProductSwitchBenefitsFragment : Hilt_CardlessProductSwitchBenefitsFragment() {
    override val sessionName: String = "CardlessProductSwitchBenefits"

    @Composable
    override fun ComposableContent() {
        ProductSwitchScreenContainer(
            viewModel = viewModel()
        )
    }

    @Composable
    internal fun ProductSwitchScreenContainer(
        viewModel: CardlessProductSwitchBenefitsViewModel
    ) {
        // Collection follows the lifecycle, so states are only gathered while the lifecycle is at
        // least started; each new state recomposes and the when picks the branch again.
        when (val viewState = viewModel.viewState.collectAsStateWithLifecycle().value) {
            is Loaded -> {
                // The lambdas capture this Loaded state, so a later state produces new lambdas on
                // recomposition rather than changing these.
                CardlessProductSwitchBenefitsScreen(
                    content = (viewState as Loaded).content,
                    onCloseAction = {
                        viewModel.onUiEvent(CloseButtonClicked)
                        finishActivity()
                    },
                    onPrimaryAction = {
                        viewModel.onUiEvent(CardlessActivationSelected)
                        navigateToConsent(
                            (viewState as Loaded).cardNumberHash,
                            (viewState as Loaded).lifecycle
                        )
                    },
                    onSecondaryAction = {
                        viewModel.onUiEvent(CvcActivationSelected)
                        navigateToEnterCvc((viewState as Loaded).card)
                    }
                )
            }
            is Active -> {
                // Runs as an effect keyed on the state, so recomposition while the state stays
                // Active does not call navigate again.
                LaunchedEffect(viewState) {
                    // The lifecycle value is taken from the Active state and passed on to the
                    // failure screen.
                    navigateToAlreadyActive((viewState as Active).lifecycle)
                }
            }
            // Nothing is drawn for Empty, so the screen stays blank until another state arrives.
            Empty -> {}
            // Failure also renders nothing here and triggers no navigation.
            Failure -> {}
        }
    }

    private fun navigateToAlreadyActive(lifecycle: String) {
        // The failure destination receives the already-active failure type along with the
        // lifecycle.
        val action = CardlessProductSwitchBenefitsFragmentDirections.actionProductSwitchBenefitsToFailure(
            failureType = CardlessFailureType.AlreadyActiveFailure,
            lifecycle = lifecycle
        )
        navigate(action)
    }

    private fun navigateToConsent(cardNumberHash: String, lifecycle: String) {
        // The arguments are positional with lifecycle first; both are Strings, so swapping them
        // would still compile but send the wrong values.
        val action =
            CardlessProductSwitchBenefitsFragmentDirections.actionProductSwitchBenefitsToProductSwitchConsent(
                lifecycle, cardNumberHash
            )
        navigate(action)
    }

    private fun navigateToEnterCvc(card: Card) {
        // The whole Card object is passed to the CVC entry destination rather than a hash.
        val action = CardlessProductSwitchBenefitsFragmentDirections
            .actionProductSwitchBenefitsToSetCvc(card)
        navigate(action)
    }
}

/*
 * Shows the cardless new-origination consent screen inside a fragment and turns its actions into
 * navigation. The composable gets the view model, collects its view state, and draws the screen
 * only for the Loaded state. Agreeing reports AgreeButtonClicked and then opens the offer screen
 * with the loaded card number hash and lifecycle. Back reports CloseButtonClicked before the
 * fragment's own back handling, while close finishes the activity without reporting any event.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.view

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.event.NewOriginationConsentUiEvent
import com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.event.NewOriginationConsentViewState
import com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.viewmodel.CardlessNewOriginationConsentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardlessNewOriginationConsentFragment : Hilt_CardlessNewOriginationConsentFragment() {

    override val sessionName: String = "CardlessNewOriginationConsent"

    @Suppress("LongMethod")
    @Composable
    override fun ComposableContent() {
        // Throws IllegalStateException when no ViewModelStoreOwner is present. Creation extras
        // come from the owner only if it supplies a default factory; otherwise empty extras are
        // used.
        val viewModel: CardlessNewOriginationConsentViewModel = viewModel(
            viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner",
                ),
            extras = (LocalViewModelStoreOwner.current as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras ?: CreationExtras.Empty,
        )

        NewOriginationConsentScreenContainer(viewModel)
    }

    @VisibleForTesting
    @Composable
    internal fun NewOriginationConsentScreenContainer(viewModel: CardlessNewOriginationConsentViewModel) {
        // Collection follows the lifecycle, so state updates are gathered only while it is at
        // least started, and each new state recomposes the when below.
        val viewState = viewModel.viewState.collectAsStateWithLifecycle().value

        when (viewState) {
            // Failure and Empty draw nothing, so the screen stays blank until a Loaded state
            // arrives.
            NewOriginationConsentViewState.Failure -> {}
            NewOriginationConsentViewState.Empty -> {}
            is NewOriginationConsentViewState.Loaded ->
                CardlessNewOriginationConsentScreen(
                    content = viewState.content,
                    onCloseAction = {
                        finishActivity()
                    },
                    onPrimaryAction = {
                        viewModel.onUiEvent(NewOriginationConsentUiEvent.AgreeButtonClicked)
                        navigateToOffer(viewState.cardNumberHash, viewState.lifecycle)
                    },
                    onBackPressed = {
                        viewModel.onUiEvent(NewOriginationConsentUiEvent.CloseButtonClicked)
                        onBackPressed()
                    },
                )
        }
    }

    /**
     * Arguments are passed by name, so their order can differ from this method's parameters
     * without mixing them up.
     */
    private fun navigateToOffer(cardNumberHash: String, lifecycle: String) {
        navigate(
            CardlessNewOriginationConsentFragmentDirections.actionNewOriginationConsentToOfferScreen(
                lifecycle = lifecycle,
                cardNumberHash = cardNumberHash,
            ),
        )
    }
}

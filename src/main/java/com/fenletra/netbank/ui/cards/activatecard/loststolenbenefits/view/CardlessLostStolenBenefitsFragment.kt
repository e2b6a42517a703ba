/*
 * Shows the cardless lost or stolen activation benefits screen inside a Hilt fragment and draws it
 * from the view model's state flow. While the state is Loaded, each of the three screen callbacks
 * first reports its matching UI event to the view model and then acts. Close finishes the
 * activity, the primary action goes to confirmation with the card and its skipTokenRemapping flag,
 * and the secondary action goes to CVC entry with the card. An Empty state draws nothing.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.event.LostStolenBenefitsUiEvent
import com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.event.LostStolenBenefitsViewState
import com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.viewmodel.CardlessLostStolenBenefitsViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CardlessLostStolenBenefitsFragment : Hilt_CardlessLostStolenBenefitsFragment() {
    override val sessionName = "CardlessLostStolenBenefits"

    @Composable
    override fun ComposableContent() {
        val viewModel: CardlessLostStolenBenefitsViewModel = viewModel()
        LostStolenActivationScreenContainer(viewModel)
    }

    @Composable
    internal fun LostStolenActivationScreenContainer(viewModel: CardlessLostStolenBenefitsViewModel) {
        // State is collected only while the lifecycle is at least started, and each new state
        // recomposes this block.
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        when (val state = viewState) {
            is LostStolenBenefitsViewState.Loaded -> {
                val content = remember { derivedStateOf { state.content } }
                val card = remember { derivedStateOf { state.card } }
                // Each callback sends its event before it acts, so the view model learns of the
                // choice before the screen is closed or replaced.
                CardlessLostStolenBenefitsScreen(
                    content = content.value,
                    onCloseAction = {
                        viewModel.onUiEvent(LostStolenBenefitsUiEvent.CloseButtonClicked)
                        finishActivity()
                    },
                    onPrimaryAction = {
                        viewModel.onUiEvent(LostStolenBenefitsUiEvent.CardlessActivationSelected)
                        navigateToConfirmation(card.value, state.skipTokenRemapping)
                    },
                    onSecondaryAction = {
                        viewModel.onUiEvent(LostStolenBenefitsUiEvent.CvcActivationSelected)
                        navigateToEnterCvc(card.value)
                    }
                )
            }
            LostStolenBenefitsViewState.Empty -> {
                // NO OP
            }
        }
    }

    /**
     * Builds the generated navigation action with both arguments; the flag is passed through
     * unchanged from the loaded state.
     */
    private fun navigateToConfirmation(card: Card, skipTokenRemapping: Boolean) {
        val action = CardlessLostStolenBenefitsFragmentDirections
            .actionLostStolenActivationToLostStolenConfirmation(
                card = card,
                skipTokenRemapping = skipTokenRemapping
            )
        navigate(action)
    }

    private fun navigateToEnterCvc(card: Card) {
        val action = CardlessLostStolenBenefitsFragmentDirections
            .actionLostStolenActivationToSetCvc(
                card = card
            )
        navigate(action)
    }
}

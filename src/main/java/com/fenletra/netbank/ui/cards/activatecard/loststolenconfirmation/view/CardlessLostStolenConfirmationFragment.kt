/*
 * Shows the lost or stolen card replacement confirmation screen and routes the outcome of a
 * cardless activation. The composable collects the view model's state, renders nothing while
 * Loading, and in Loaded draws the screen, overlays a progress dialog when isLoading is set, and
 * passes user actions to the view model as UI events. When a loaded state carries an activation
 * result, a keyed effect calls navigateToResult, which picks the failure or result destination.
 * The info action opens a bottom sheet built from the modal content.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.netbank.business.cardsettings.card.model.CardlessActivationResult
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.reason.CardlessFailureType
import com.fenletra.netbank.ui.cards.activatecard.lifecycletype.LifecycleType
import com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.content.ModalContent
import com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.event.LostStolenConfirmationUiEvent
import com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.event.LostStolenConfirmationViewState
import com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.viewmodel.CardlessLostStolenConfirmationViewModel
import com.fenletra.potentialhoneycomb.bottomsheet.BottomSheetBuilder

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardlessLostStolenConfirmationFragment :
    Hilt_CardlessLostStolenConfirmationFragment() {

    /**
     * Constant override of the base member that names this screen.
     */
    override val sessionName: String = "CardlessLostStolenConfirmation"

    @Composable
    override fun ComposableContent() {
        // Resolved from the current ViewModelStoreOwner, so recompositions get the same instance
        // rather than a new one.
        val viewModel = viewModel<CardlessLostStolenConfirmationViewModel>()
        LostStolenConfirmationScreenContainer(viewModel)
    }

    @Composable
    internal fun LostStolenConfirmationScreenContainer(
        viewModel: CardlessLostStolenConfirmationViewModel
    ) {
        // Reading .value on each recomposition yields the newest emitted state, and collection
        // pauses while the lifecycle is below STARTED.
        when (val viewState = viewModel.viewState.collectAsStateWithLifecycle().value) {
            is LostStolenConfirmationViewState.Loaded -> {
                // Derived from the loaded state seen on first composition and remembered without keys
                val showInfoContent by remember { derivedStateOf { viewState.showInfoContent } }
                val pageContent by remember { derivedStateOf { viewState.pageContent } }
                val modalContent by remember { derivedStateOf { viewState.modalContent } }
                val card by remember { derivedStateOf { viewState.card } }

                // Unlike the remembered values above, isLoading is read straight from the current
                // state, so the dialog follows every new Loaded emission.
                if (viewState.isLoading) {
                    ProgressDialog()
                }

                // onBackPressed and onInfoPressed act before reporting the event, while onClosePressed
                // reports before finishing the activity, so the later event is sent while the
                // fragment is still alive.
                CardlessLostStolenConfirmationScreen(
                    pageContent = pageContent,
                    onBackPressed = {
                        onBackPressed()
                        viewModel.onUiEvent(LostStolenConfirmationUiEvent.BackButtonClicked)
                    },
                    onInfoPressed = {
                        onTooltipPressed(modalContent)
                        viewModel.onUiEvent(LostStolenConfirmationUiEvent.InfoModalPressed)
                    },
                    onClosePressed = {
                        viewModel.onUiEvent(LostStolenConfirmationUiEvent.laterClicked)
                        finishActivity()
                    },
                    onPrimaryActionPressed = {
                        viewModel.onUiEvent(LostStolenConfirmationUiEvent.activateCardPressed)
                    },
                    showInfoContent = showInfoContent
                )

                // The effect restarts only when activationResult changes by equality, so an equal
                // result emitted again does not navigate twice, and a null result does nothing;
                // card comes from the remembered value, skipTokenRemapping from the current state.
                LaunchedEffect(viewState.activationResult) {
                    viewState.activationResult?.let {
                        navigateToResult(
                            activationResult = it,
                            card = card,
                            skipTokenRemapping = viewState.skipTokenRemapping
                        )
                    }
                }
            }
            LostStolenConfirmationViewState.Loading -> Unit
        }
    }

    /**
     * As an expression-bodied when, it must cover every CardlessActivationResult case, so a newly
     * added case fails compilation here until it gets a destination; the function returns whatever
     * navigate returns.
     */
    fun navigateToResult(
        activationResult: CardlessActivationResult,
        card: Card?,
        skipTokenRemapping: Boolean
    ) = when (activationResult) {
        // Both failure branches go to the same failure destination with the
        // LOST_STOLEN_REPLACEMENT lifecycle value and differ only in the failure type passed.
        CardlessActivationResult.BlockReclassCodeFailure -> navigate(
            CardlessLostStolenConfirmationFragmentDirections
                .actionLostStolenConfirmationToFailure(
                    cardlessFailureType = CardlessFailureType.BlockReclassFailure,
                    lifecycleType = LifecycleType.LOST_STOLEN_REPLACEMENT.value,
                    card = card
                )
        )
        is CardlessActivationResult.Success,
        is CardlessActivationResult.PartialSuccess -> navigate(
            CardlessLostStolenConfirmationFragmentDirections
                .actionLostStolenConfirmationToLostStolenResult(
                    card = card,
                    result = activationResult,
                    skipTokenRemapping = skipTokenRemapping
                )
        )
        // Mirrors the block reclass branch but reports an activation failure.
        CardlessActivationResult.UnknownFailure -> navigate(
            CardlessLostStolenConfirmationFragmentDirections
                .actionLostStolenConfirmationToFailure(
                    cardlessFailureType = CardlessFailureType.ActivationFailure,
                    lifecycleType = LifecycleType.LOST_STOLEN_REPLACEMENT.value,
                    card = card
                )
        )
    }

    /**
     * The two body parts are joined with a blank line between them, so "A" and "B" become "A\n\nB"
     * in a single sheet message; show(this) attaches the sheet to this fragment.
     */
    private fun onTooltipPressed(modalContent: ModalContent) {
        val modalMergedBodyText = modalContent.modalBody1 + "\n\n" + modalContent.modalBody2
        BottomSheetBuilder
            .newInstance(
                title = modalContent.modalTitle,
                message = modalMergedBodyText,
            ).show(this)
    }
}

/*
 * Draws the cardless-activation failure screen from the view model's state flow and closes the
 * host activity on the main button, the close button or system back. A Loaded state supplies the
 * screen content and the failure type, and that type decides which UI event is reported before the
 * activity finishes. Empty and any other state draw nothing.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.view

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.event.CardlessFailureUiEvent
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.event.CardlessFailureViewState
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.reason.CardlessFailureType
import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.viewmodel.CardlessFailureViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardlessFailureFragment : Hilt_CardlessFailureFragment() {

    override val sessionName: String = "CardlessFailure"

    @Composable
    override fun ComposableContent() {
        ErrorScreenContainer(viewModel())
    }

    @Composable
    private fun ErrorScreenContainer(
        viewModel: CardlessFailureViewModel
    ) {

        val viewModelState by viewModel.viewState.collectAsStateWithLifecycle()

        when (val state = viewModelState) {
            is CardlessFailureViewState.Loaded -> {
                // With no keys, remember keeps the isShowAlertContent value from the first Loaded
                // state, so a later Loaded state with a different flag leaves isInfo unchanged
                // while this composable stays in composition.
                val isCardAlreadyActive = remember { state.isShowAlertContent }

                val screenContent = state.content
                // The event is sent before finishActivity so the view model gets the click while
                // the screen still exists. AlreadyActiveFailure reports its own event, and every
                // other failure type reports the generic one.
                val onBackToCardsClick: () -> Unit = {
                    if (state.failureType is CardlessFailureType.AlreadyActiveFailure) {
                        viewModel.onUiEvent(
                            CardlessFailureUiEvent.AlreadyActiveBackToCardsClicked
                        )
                    } else {
                        viewModel.onUiEvent(CardlessFailureUiEvent.BackToCardsClicked)
                    }
                    finishActivity()
                }
                // Uses the same failure-type split as the back-to-cards action, but sends close
                // events.
                val onCloseClick: () -> Unit = {
                    if (state.failureType is CardlessFailureType.AlreadyActiveFailure) {
                        viewModel.onUiEvent(
                            CardlessFailureUiEvent.AlreadyActiveCloseClicked
                        )
                    } else {
                        viewModel.onUiEvent(CardlessFailureUiEvent.CloseClicked)
                    }
                    finishActivity()
                }

                CardlessErrorScreen(
                    content = screenContent,
                    buttonAction = onBackToCardsClick,
                    closeButtonAction = onCloseClick,
                    isInfo = isCardAlreadyActive
                )
            }

            CardlessFailureViewState.Empty -> {
                // no-op
            }
            else -> {}
        }
    }

    private fun addOnBackPressedCallback() {
        // The fragment is the lifecycle owner, so the callback is removed when the fragment is
        // destroyed. It starts enabled and finishes the activity instead of the default back
        // behaviour. With no attached activity, nothing is registered.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishActivity()
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnBackPressedCallback()
    }
}

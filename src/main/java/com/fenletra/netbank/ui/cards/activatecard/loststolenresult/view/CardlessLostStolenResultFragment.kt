/*
 * Hosts the Compose result screen shown after a cardless lost or stolen card request and turns its
 * button clicks into navigation plus view model events. The container collects the view model
 * state and draws the screen only for Success; Loading and Error draw nothing. Close and the
 * secondary action both finish the host activity, while the primary action starts the tokenisation
 * activity from the card response held in the state. A back press callback, registered in
 * onCreate, finishes the activity without telling the view model.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenresult.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.netbank.navigation.TokenisationNav
import com.fenletra.netbank.ui.cards.activatecard.loststolenresult.contract.ResultUiEvent
import com.fenletra.netbank.ui.cards.activatecard.loststolenresult.contract.ResultViewState
import com.fenletra.netbank.ui.cards.activatecard.loststolenresult.viewmodel.CardlessLostStolenResultViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CardlessLostStolenResultFragment : Hilt_CardlessLostStolenResultFragment() {

    /**
     * Used only to build the tokenisation intent when the primary action is clicked.
     */
    @Inject
    lateinit var tokenisationNav: TokenisationNav

    override val sessionName: String = "CardlessLostStolenResult"

    @Composable
    override fun ComposableContent() {
        val viewModel: CardlessLostStolenResultViewModel = viewModel()
        LostStolenResultScreenContainer(viewModel)
    }

    @Composable
    internal fun LostStolenResultScreenContainer(
        viewModel: CardlessLostStolenResultViewModel
    ) {
        // Recomposes on each new state and collects only while the lifecycle is at least STARTED.
        when (val state = viewModel.viewState.collectAsStateWithLifecycle().value) {
            is ResultViewState.Success -> {

                val isShowTapAndPay by remember { derivedStateOf { state.isShowTapAndPay } }
                val isShowAlertContent by remember { derivedStateOf { state.isShowAlertContent } }
                val content by remember { derivedStateOf { state.content } }
                val tokenisableCardResponse by remember { derivedStateOf { state.tokenisableCardResponse } }

                CardlessLostStolenResultScreen(
                    isShowTapAndPay = isShowTapAndPay,
                    isShowAlertContent = isShowAlertContent,
                    content = content,
                    onCloseClicked = {
                        finishActivity()
                        viewModel.onUiEvent(ResultUiEvent.CloseClicked)
                    },
                    onPrimaryActionClicked = {
                        navigateToPushProvisioning(tokenisableCardResponse)
                        viewModel.onUiEvent(ResultUiEvent.AddToWalletClicked)
                    },
                    onSecondaryActionClicked = {
                        finishActivity()
                        viewModel.onUiEvent(ResultUiEvent.AddItLaterClicked)
                    }
                )
            }
            // Returning here leaves the composable empty, so no screen is drawn while loading or
            // after an error.
            ResultViewState.Loading -> return
            ResultViewState.Error -> return
        }
    }

    private fun addOnBackPressedCallback() {
        // Tied to this fragment's lifecycle, the callback is active only while it is started and
        // is removed when it is destroyed; with no activity attached nothing is registered.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Unlike the close button, back sends no CloseClicked event.
                override fun handleOnBackPressed() {
                    finishActivity()
                }
            }
        )
    }

    private fun navigateToPushProvisioning(tokenisableCardResponse: TokenisableCardResponse?) {
        val intent: Intent = tokenisationNav.createTokenisationIntent(tokenisableCardResponse)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnBackPressedCallback()
    }
}

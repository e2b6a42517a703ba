/*
 * Renders the cardless activation result screen in Compose and turns the view model's one-off
 * events into navigation. ComposableContent gets a CardlessResultViewModel and hands it to
 * CardlessResultScreenContainer, which collects viewState and shows an error screen, a success
 * screen or nothing. User taps become CardlessResultIntention values sent to the view model. The
 * view model answers through its events flow, which handleEvent maps to starting the tokenisation
 * activity or finishing the host activity. TokenisationNav is injected by Hilt and builds the
 * intent for the tokenisation screen.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel

import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse
import com.fenletra.netbank.navigation.TokenisationNav
import com.fenletra.netbank.ui.cards.activatecard.cardlessresult.event.CardlessResultEvent
import com.fenletra.netbank.ui.cards.activatecard.cardlessresult.event.CardlessResultIntention
import com.fenletra.netbank.ui.cards.activatecard.cardlessresult.event.CardlessResultViewState
import com.fenletra.netbank.ui.cards.activatecard.cardlessresult.viewmodel.CardlessResultViewModel

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CardlessResultFragment : Hilt_CardlessResultFragment() {

    /**
     * lateinit, so reading it before Hilt injects it throws UninitializedPropertyAccessException;
     * it is read only in navigateToPushProvisioning.
     */
    @Inject
    lateinit var tokenisationNav: TokenisationNav

    override val sessionName = "CardlessResult"

    private fun handleEvent(event: CardlessResultEvent) {
        when (event) {
            is CardlessResultEvent.AddToTapAndPayClicked -> {
                // The card response may be null and is passed unchanged to the intent builder.
                navigateToPushProvisioning(event.tokenisableCardResponse)
            }
            // Finishes the whole hosting activity, not just this fragment.
            CardlessResultEvent.ClosePage -> finishActivity()
        }
    }

    private fun navigateToPushProvisioning(
        tokenisableCardResponse: TokenisableCardResponse?
    ) {
        startActivity(
            tokenisationNav.createTokenisationIntent(
                tokenisableCardResponse = tokenisableCardResponse
            )
        )
    }

    @Composable
    fun CardlessResultScreenContainer(
        viewModel: CardlessResultViewModel
    ) {
        // collectAsState recomposes this block whenever the view model emits a new state, and the
        // branch chosen decides which screen is drawn.
        when (val viewState = viewModel.viewState.collectAsState().value) {
            is CardlessResultViewState.LoadErrorContent -> {
                val content by remember { derivedStateOf { viewState.content } }
                val isFraudBlock by remember { derivedStateOf { viewState.isFraudBlock } }

                // Each callback is remembered with viewModel as its key, so recompositions reuse
                // the same lambda until the view model instance changes.
                CardlessResultErrorScreen(
                    content = content,
                    isInfo = isFraudBlock,
                    onClose = remember(viewModel) {
                        { viewModel.onIntention(CardlessResultIntention.ClosePage) }
                    },
                    onGoToCards = remember(viewModel) {
                        { viewModel.onIntention(CardlessResultIntention.GoToCards) }
                    },
                )
            }
            is CardlessResultViewState.LoadSuccess -> {
                val content by remember { derivedStateOf { viewState.content } }
                val isPartiallySuccessful by remember { derivedStateOf { viewState.isPartiallySuccessful } }
                val isEligibleForPushProvisioning by remember { derivedStateOf { viewState.isEligibleForPushProvisioning } }
                val isProductSwitch by remember { derivedStateOf { viewState.isProductSwitch } }

                // Push provisioning eligibility decides whether the tap-and-pay option is offered,
                // and a partially successful result turns on the alert content.
                CardlessResultSuccessScreen(
                    isTapAndPay = isEligibleForPushProvisioning,
                    isShowAlertContent = isPartiallySuccessful,
                    isProductSwitch = isProductSwitch,
                    content = content,
                    onClose = remember(viewModel) {
                        { viewModel.onIntention(CardlessResultIntention.ClosePage) }
                    },
                    onGoToCards = remember(viewModel) {
                        { viewModel.onIntention(CardlessResultIntention.GoToCards) }
                    },
                    onTapAndPayClicked = remember(viewModel) {
                        { viewModel.onIntention(CardlessResultIntention.GoToTapAndPay) }
                    }
                )
            }
            CardlessResultViewState.Empty -> {
                // Invisible screen. Don't render anything
            }
        }

        // Keyed on Unit, this collector starts once when the container enters composition and is
        // cancelled when it leaves. It sits outside the when, so events are handled in every
        // state, Empty included.
        LaunchedEffect(Unit) {
            viewModel.events.collect {
                handleEvent(it)
            }
        }
    }

    @Composable
    override fun ComposableContent() {
        // viewModel() scopes the instance to the nearest ViewModelStoreOwner, so recomposition
        // gets back the same view model.
        val viewModel = viewModel<CardlessResultViewModel>()

        return CardlessResultScreenContainer(viewModel = viewModel)
    }
}

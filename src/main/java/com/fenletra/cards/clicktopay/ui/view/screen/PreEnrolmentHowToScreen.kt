/*
 * Renders the pre-enrolment notification flow by observing the view model's state and drawing one
 * screen for each state. It shows a full-screen spinner while nothing is ready, the how-to content
 * once loaded, a confirmation after opting in or out, and a full-page error. User actions go back
 * to the view model as UiEvents. Actions that leave the flow report their event first and then
 * call navigateBack. The two helper composables wrap the shared result view and pick the opt-in or
 * opt-out confirmation text from the same content object.
 */
package com.fenletra.cards.clicktopay.ui.view.screen

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.cards.clicktopay.business.model.PreEnrolmentNotificationContent
import com.fenletra.cards.clicktopay.ui.contract.PreEnrolmentNotificationContract
import com.fenletra.cards.clicktopay.ui.view.components.ClickToPayResultView
import com.fenletra.cards.clicktopay.ui.viewmodel.PreEnrolmentNotificationViewModel
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.spinner.SpinnerFullScreenModal

@Composable
fun PreEnrolmentHowToScreen(
    model: PreEnrolmentNotificationViewModel,
    navigateBack: () -> Unit,
    navigateToLearnMore: (String) -> Unit,
    navigateToTermsAndCons: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Reading
    // value here makes the screen recompose, and the when below run again, each time a new state
    // is emitted.
    val uiState = model.viewState.collectAsStateWithLifecycle().value
    // Void, Loading and ErrorOnVoid all draw the same visible spinner, so the user sees no
    // difference between them.
    when (uiState) {
        is PreEnrolmentNotificationContract.UiState.Void -> {
            SpinnerFullScreenModal(
                isVisible = true,
                null,
            )
        }

        is PreEnrolmentNotificationContract.UiState.Loading -> {
            SpinnerFullScreenModal(
                isVisible = true,
                null,
            )
        }

        is PreEnrolmentNotificationContract.UiState.ErrorOnVoid -> {
            return SpinnerFullScreenModal(
                isVisible = true,
                null,
            )
        }

        is PreEnrolmentNotificationContract.UiState.OptInSuccess -> {
            // OK and back each report their own event before leaving, so the view model can tell
            // which control closed the confirmation.
            ShowOptInSuccessView(
                content = uiState.content,
                onOKClick = {
                    model.onUiEvent(PreEnrolmentNotificationContract.UiEvent.OKOnOptInSuccess)
                    navigateBack()
                },
                onBackClick = {
                    model.onUiEvent(PreEnrolmentNotificationContract.UiEvent.BackOnOptInSuccess)
                    navigateBack()
                }
            )
        }

        is PreEnrolmentNotificationContract.UiState.OptOutSuccess -> {
            ShowOptOutSuccessView(
                content = uiState.content,
                onOKClick = {
                    model.onUiEvent(PreEnrolmentNotificationContract.UiEvent.OKOnOptOutSuccess)
                    navigateBack()
                },
                onBackClick = {
                    model.onUiEvent(PreEnrolmentNotificationContract.UiEvent.BackOnOptOutSuccess)
                    navigateBack()
                }
            )
        }
        is PreEnrolmentNotificationContract.UiState.Loaded -> {
            // Opt-in sends the content that the view hands back, while opt-out sends no data.
            // Neither one navigates here, so the screen changes only when the view model emits
            // OptInSuccess, OptOutSuccess or Error. Learn-more and terms run the other way round:
            // they navigate first and then report their event.
            PreEnrolmentHowToView(
                content = uiState.content,
                onPrimaryButtonClick = { content ->
                    model.onUiEvent(PreEnrolmentNotificationContract.UiEvent.OptIn(content))
                },
                onSecondaryButtonClick = {
                    model.onUiEvent(PreEnrolmentNotificationContract.UiEvent.OptOut)
                },
                onLearnMoreClick = { url ->
                    navigateToLearnMore(url)
                    model.onUiEvent(PreEnrolmentNotificationContract.UiEvent.LearnMore)
                },
                onTermsAndConsClick = {
                    navigateToTermsAndCons()
                    model.onUiEvent(PreEnrolmentNotificationContract.UiEvent.SeeTermsAndCons)
                },
                onCloseClick = {
                    model.onUiEvent(PreEnrolmentNotificationContract.UiEvent.CloseMainPage)
                    navigateBack()
                }
            )
        }

        is PreEnrolmentNotificationContract.UiState.Error -> {
            // Close and the primary button both end the flow. They differ only in which event is
            // reported before navigateBack.
            FullPageErrorScreen(
                onClose = {
                    model.onUiEvent(PreEnrolmentNotificationContract.UiEvent.CloseError)
                    navigateBack()
                },
                onPrimaryButtonClicked = {
                    model.onUiEvent(PreEnrolmentNotificationContract.UiEvent.OKOnError)
                    navigateBack()
                },
                {}
            )
        }
    }
}

/**
 * Shows the content's optInConfirmation with a success status. The test tag lets UI tests tell
 * this view apart from the opt-out one.
 */
@Composable
fun ShowOptInSuccessView(
    content: PreEnrolmentNotificationContent,
    onOKClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // with(content) lets optInConfirmation be read as a member of the content.
    with(content) {
        ClickToPayResultView(
            content = optInConfirmation,
            onOKClick = onOKClick,
            testTag = "clickToPayPreEnrolOptedInView",
            onBackPressed = onBackClick,
            resultStatus = ResultStatus.Success
        )
    }
}

/**
 * Mirrors the opt-in view but uses optOutConfirmation and its own test tag. The same success
 * status is used, because opting out counts as a completed action.
 */
@Composable
fun ShowOptOutSuccessView(
    content: PreEnrolmentNotificationContent,
    onOKClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    with(content) {
        ClickToPayResultView(
            content = optOutConfirmation,
            onOKClick = onOKClick,
            testTag = "clickToPayPreEnrolOptedOutView",
            onBackPressed = onBackClick,
            resultStatus = ResultStatus.Success
        )
    }
}

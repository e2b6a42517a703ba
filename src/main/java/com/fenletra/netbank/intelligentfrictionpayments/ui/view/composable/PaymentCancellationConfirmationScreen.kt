/*
 * Shows the confirmation screen after a payment cancellation, drawn from the view model's state
 * flow. The outer composable picks content, a loading screen or an immediate close, depending on
 * which state subtype is current. The content composable lays out a left-aligned result page from
 * the state's data. It may also add a feedback bar on top. Navigation and closing go through
 * callbacks supplied by the host, while the view model only receives UI events for the OK,
 * report-a-scam and feedback interactions.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.view.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.SecondaryButtonStyle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentCancellationConfirmationContract.PaymentCancellationConfirmationUiEvent
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentCancellationConfirmationContract.PaymentCancellationConfirmationViewState
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentCancellationConfirmationScreenStateData
import com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel.PaymentCancellationConfirmationViewModel
import com.fenletra.netbank.ui.inappfeedback.view.compose.FeedbackBar
import kotlin.time.Duration.Companion.seconds

@Composable
internal fun PaymentCancellationConfirmationScreen(
    viewModel: PaymentCancellationConfirmationViewModel,
    onCloseScreen: () -> Unit,
    navigateToReportAScam: (String) -> Unit,
    navigateToDeeplink: (String) -> Unit
) {
    // With enabled set to false, this handler does not intercept back presses, so onCloseScreen is
    // never called from here; back goes to the next enabled handler or the default behaviour.
    BackHandler(enabled = false, onBack = onCloseScreen)

    // Collection runs only while the lifecycle is at least STARTED, and reading value makes this
    // composable recompose on every new state.
    val viewState = viewModel.viewState
        .collectAsStateWithLifecycle()
        .value

    // Binding the state to a local lets each branch use the smart-cast subtype, such as data in
    // the screen-state branch.
    when (val state = viewState) {
        is PaymentCancellationConfirmationViewState.PaymentCancellationConfirmationScreenState -> {
            val data = state.data
            ShowPaymentCancellationConfirmationScreen(
                viewModel = viewModel,
                onCloseClicked = onCloseScreen,
                data = data,
                navigateToReportAScam = navigateToReportAScam,
                navigateToDeeplink = navigateToDeeplink,
                onFeedbackToastInteracted = {
                    viewModel.onUiEvent(PaymentCancellationConfirmationUiEvent.OnFeedbackToastInteracted)
                }
            )
        }

        is PaymentCancellationConfirmationViewState.Loading -> {
            LoadingScreen()
        }

        // The screen content could not be loaded, so the screen is closed, once each time the
        // state becomes AEMFailureState, not on every recomposition.
        is PaymentCancellationConfirmationViewState.AEMFailureState -> {
            LaunchedEffect(state) {
                onCloseScreen.invoke()
            }
        }
    }
}

/**
 * Draws the result page from already loaded data, and reports user actions both to the host
 * callbacks and to the view model.
 */
@Composable
internal fun ShowPaymentCancellationConfirmationScreen(
    viewModel: PaymentCancellationConfirmationViewModel,
    onCloseClicked: () -> Unit,
    data: PaymentCancellationConfirmationScreenStateData,
    navigateToReportAScam: (String) -> Unit,
    navigateToDeeplink: (String) -> Unit,
    onFeedbackToastInteracted: () -> Unit
) {
    // The padding keeps content clear of the system bars, and later children such as the feedback
    // bar are drawn above the template.
    Box(
        Modifier
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        TemplateResultPageLeftAligned(
            templateData = TemplateResultPageDataLeft(
                state = com.fenletra.honeycombposables.honeycomb.templates.TemplateState.OTHER,
                heading = data.title.text,
                body = data.body.text,
                customIcon = R.drawable.icon_message_success48,
                templateActions = TemplateActionsDataLeft(
                    primaryActionText = data.okAction.text,
                    primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS,
                    onClickPrimaryAction = {
                        onCloseClicked.invoke()
                        viewModel.onUiEvent(
                            PaymentCancellationConfirmationUiEvent.OnOKClicked
                        )
                    },
                    secondaryActionText = data.reportScamAction.text,
                    secondaryActionStyle = SecondaryButtonStyle.SUBTLE,
                    onClickSecondaryAction = {
                        navigateToReportAScam.invoke(data.reportScamLink)
                        viewModel.onUiEvent(
                            PaymentCancellationConfirmationUiEvent.OnReportAScamClicked
                        )
                    }
                ),
                onCloseClickedAction = onCloseClicked
            )
        )

        // The bar is added only when the data carries a configuration, and appears 2 seconds after
        // composition; dismissing it sends OnFeedbackToastInteracted through the parent's lambda.
        data.feedbackBarConfig?.let { feedbackBarConfiguration ->
            FeedbackBar(
                configuration = feedbackBarConfiguration,
                showAfter = 2.seconds,
                onDismissed = onFeedbackToastInteracted,
                onLaunchDeeplink = navigateToDeeplink
            )
        }
    }
}

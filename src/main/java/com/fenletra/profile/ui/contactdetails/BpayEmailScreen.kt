/*
 * Draws a screen for changing a BPAY email address, driven by the view state that
 * BpayEmailViewModel exposes. Every user action is sent back to the view model as a
 * BpayEmailUiEvent, and some are preceded by an analytics event. The displayState picks what is
 * drawn: a loading spinner, the entry form, an error view, or a success screen that replaces the
 * app bar scaffold entirely. When the state asks for a step-up, an effect runs either the caller's
 * biometric prompt or sends SteppedUp straight away. The typed address lives only in the form's
 * local state until Confirm hands it to the view model.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.netbank.extensions.vibrate
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction

import kotlinx.collections.immutable.persistentListOf

/**
 * Maximum characters kept in the field; for example, 95 pasted characters are cut to the first 80
 * (indices 0 to 79).
 */
private const val EMAIL_FIELD_LENGTH = 80

/**
 * The biometricStepUp caller gets a callback to invoke once the prompt succeeds; that callback
 * sends SteppedUp to the view model.
 */
@Composable
fun BpayEmailScreen(
    viewModel: BpayEmailViewModel,
    onBackClicked: () -> Unit,
    biometricStepUp: (onStepUp: () -> Unit) -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes with the latest state.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    // Because remember has no keys, each handler is created once and keeps the viewModel and
    // onBackClicked from the first composition.
    val onBackClick: () -> Unit = remember {
        {
            // The analytics event is sent before navigating back, so it is recorded while the view
            // model is still in use.
            viewModel.onUiEvent(
                BpayEmailUiEvent.AnalyticsInteractionClick(
                    interaction = ContactDetailsAnalyticsInteraction.CLOSE,
                ),
            )
            onBackClicked()
        }
    }
    val onRefreshClick: () -> Unit = remember {
        {
            viewModel.onUiEvent(BpayEmailUiEvent.RefreshClick)
        }
    }
    val onCancelClick: () -> Unit = remember {
        {
            viewModel.onUiEvent(
                BpayEmailUiEvent.AnalyticsInteractionClick(
                    interaction = ContactDetailsAnalyticsInteraction.CANCEL,
                ),
            )
            onBackClicked()
        }
    }
    // The email comes in as a parameter because the text is held in BpayEmailContent's local
    // state, not in the view state.
    val onConfirmClick: (String) -> Unit = remember {
        { email: String ->
            viewModel.onUiEvent(
                BpayEmailUiEvent.AnalyticsInteractionClick(
                    interaction = ContactDetailsAnalyticsInteraction.CONFIRM,
                ),
            )
            viewModel.onUiEvent(BpayEmailUiEvent.ConfirmClick(email))
        }
    }
    // Only this analytics event sets isSuccessState, which marks the interaction as coming from
    // the success screen.
    val onDone: () -> Unit = remember {
        {
            viewModel.onUiEvent(
                BpayEmailUiEvent.AnalyticsInteractionClick(
                    interaction = ContactDetailsAnalyticsInteraction.DONE,
                    isSuccessState = true,
                ),
            )
            onBackClicked()
        }
    }
    val onErrorDismiss: () -> Unit = remember {
        {
            viewModel.onUiEvent(BpayEmailUiEvent.SubmitErrorDismiss)
        }
    }
    val onStepUp: () -> Unit = remember {
        {
            viewModel.onUiEvent(BpayEmailUiEvent.SteppedUp)
        }
    }
    val onDismissValidationError: () -> Unit = remember {
        {
            viewModel.onUiEvent(BpayEmailUiEvent.DismissValidationError)
        }
    }

    // The effect restarts only on entering composition and when isBiometricLogin changes; the
    // displayState check is read at that moment.
    LaunchedEffect(uiState.isBiometricLogin) {
        if (uiState.displayState is BpayEmailDisplayState.StepUpRequired) {
            if (uiState.isBiometricLogin) {
                // With biometrics, SteppedUp is sent only if the caller runs the callback;
                // otherwise it is sent at once.
                biometricStepUp { onStepUp() }
            } else {
                onStepUp()
            }
        }
    }

    // Success replaces the whole scaffold, so there is no top bar or back arrow; a null email is
    // shown as an empty string.
    if (uiState.displayState is BpayEmailDisplayState.SuccessState) {
        val email = uiState.email.orEmpty()
        BpayEmailSuccess(onDone = onDone, email = email)
    } else {
        // StepUpRequired and any state not listed fall to the else branch, which draws nothing
        // below the top bar.
        LargeTopAppBarScaffold(
            title = stringResource(R.string.contact_details_bpay_email_title),
            onBackClicked = onBackClick,
            actions = persistentListOf(),
        ) { padding ->
            when (uiState.displayState) {
                is BpayEmailDisplayState.LoadingState -> LoadingSpinnerUI(paddingValues = padding)
                is BpayEmailDisplayState.LoadedState -> BpayEmailContent(
                    padding = padding,
                    onConfirmClick = onConfirmClick,
                    onCancelClick = onCancelClick,
                    validationError = uiState.validationError,
                    isFullScreenLoading = uiState.isFullScreenLoading,
                    onDismissValidationError = onDismissValidationError,
                )
                is BpayEmailDisplayState.ErrorState -> ErrorStateUI(paddingValues = padding)
                is BpayEmailDisplayState.ConnectionErrorState -> ConnectionErrorStateUI(
                    paddingValues = padding,
                    refreshAction = onRefreshClick,
                )
                else -> Unit
            }
            // The dialog overlays whichever state content is shown and stays until showSubmitError
            // becomes false; both outside dismissal and OK send SubmitErrorDismiss.
            if (uiState.showSubmitError) {
                AlertDialog(
                    onDismissRequest = { onErrorDismiss() },
                    affirmativeAction = AlertDialogAction(
                        label = stringResource(R.string.contact_details_error_ok_action),
                        action = { onErrorDismiss() },
                    ),
                    description = stringResource(R.string.contact_details_error_description),
                    heading = stringResource(R.string.contact_details_bpay_email_update_error_title),
                )
            }
        }
    }
}

/**
 * Holds the typed text in plain remember, so it is lost on configuration change or when the state
 * leaves LoadedState and this composable leaves composition.
 */
@Composable
private fun BpayEmailContent(
    padding: PaddingValues,
    onConfirmClick: (String) -> Unit,
    onCancelClick: () -> Unit,
    validationError: BpayEmailValidationError?,
    isFullScreenLoading: Boolean,
    onDismissValidationError: () -> Unit,
) {
    var email: String by remember { mutableStateOf("") }
    // The requester is attached through the text field's modifier below; requestFocus runs inside
    // effects, after composition has attached it.
    val textFieldFocusRequester = remember { FocusRequester() }
    LazyColumn(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding),
    ) {
        item {
            // A validation error moves the focus back to the email field
            val errorMessage: String? = when (validationError) {
                // Each branch has its own LaunchedEffect(Unit): it runs once when that error first
                // appears, and again when the error switches between EMPTY and INVALID, but not on
                // recompositions with the same error.
                BpayEmailValidationError.EMPTY -> {
                    LaunchedEffect(Unit) { textFieldFocusRequester.requestFocus() }
                    stringResource(R.string.contact_details_email_error_empty)
                }

                BpayEmailValidationError.INVALID -> {
                    LaunchedEffect(Unit) { textFieldFocusRequester.requestFocus() }
                    stringResource(R.string.contact_details_email_error_invalid)
                }

                null -> null
            }
            TextField(
                value = email,
                label = stringResource(R.string.contact_details_bpay_email_what),
                onValueChanged = { input ->
                    if (input.isNotEmpty()) {
                        onDismissValidationError()
                    }
                    email = if (input.length > EMAIL_FIELD_LENGTH) {
                        input.slice(0 until EMAIL_FIELD_LENGTH)
                    } else {
                        input
                    }
                },
                onClearValue = { email = "" },
                modifier = Modifier
                    .focusRequester(textFieldFocusRequester)
                    .focusable()
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        vertical = LumenTheme.dimensions.spacing200,
                    ),
                isError = validationError != null,
                errorText = errorMessage,
            )
        }
        item {
            // Sends the current text as typed, including an empty string; this composable does no
            // checking of its own.
            ButtonPrimary(
                text = stringResource(R.string.contact_details_bpay_email_confirm),
                onClick = { onConfirmClick(email) },
                modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
                    .padding(top = LumenTheme.dimensions.spacing100, bottom = LumenTheme.dimensions.spacing200),
            )
        }
        item {
            ButtonSecondary(
                text = stringResource(R.string.contact_details_bpay_email_cancel),
                onClick = onCancelClick,
                modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal),
            )
        }
    }
    // Drawn after the LazyColumn, outside it, so the modal overlays the whole form while
    // isFullScreenLoading is true.
    SpinnerFullScreenModal(isVisible = isFullScreenLoading)
}

/**
 * Shows the success result with the submitted address; Done is the only button and calls onDone.
 */
@Composable
private fun BpayEmailSuccess(onDone: () -> Unit, email: String) {
    val context = LocalContext.current
    // The device vibrates for 100 ms once, when the success screen is first shown.
    var hasVibrated by rememberSaveable { mutableStateOf(false) }
    // The effect runs each time this composable enters composition; the saved flag is what stops a
    // second vibration.
    LaunchedEffect(Unit) {
        if (!hasVibrated) {
            hasVibrated = true
            context.vibrate(100L)
        }
    }
    ResultTemplate(
        status = ResultStatus.Success,
        heading = stringResource(R.string.contact_details_bpay_email_success_heading),
        modifier = Modifier
            .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
            .padding(top = LumenTheme.dimensions.spacing800),
        buttons = persistentListOf(
            ButtonData(
                label = stringResource(R.string.contact_details_bpay_email_success_done),
                onClick = onDone,
            ),
        ),
    ) {
        TextBody(text = stringResource(R.string.contact_details_bpay_email_success_description))
        // The submitted address is shown beneath the description in the muted onSurfaceVariant
        // color.
        TextBody(
            text = email,
            color = LumenTheme.colors.onSurfaceVariant,
        )
    }
}

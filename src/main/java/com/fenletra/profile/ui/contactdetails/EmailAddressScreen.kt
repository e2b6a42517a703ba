/*
 * Builds the Compose screen for changing the user's email address, driven by the `viewState` that
 * `EmailAddressViewModel` exposes. The top-level composable collects that state and wraps each
 * user action in a remembered lambda that sends a UI event to the view model, often logging an
 * analytics click first. It then shows either a success result screen or a scaffold whose body
 * depends on `displayState`. When step-up is required, it either runs the caller-supplied
 * biometric flow or reports `SteppedUp` straight away. The entry form keeps the typed address in
 * local state and hands it to the view model only on confirm, and validation errors come back
 * through state and pull focus to the field.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.fenletra.lumen.result.ResultStatus.Success
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.netbank.extensions.vibrate
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.contactdetails.EmailAddressDisplayState.ConnectionErrorState
import com.fenletra.profile.ui.contactdetails.EmailAddressDisplayState.ErrorState
import com.fenletra.profile.ui.contactdetails.EmailAddressDisplayState.LoadedState
import com.fenletra.profile.ui.contactdetails.EmailAddressDisplayState.LoadingState
import com.fenletra.profile.ui.contactdetails.EmailAddressDisplayState.StepUpRequired
import com.fenletra.profile.ui.contactdetails.EmailAddressDisplayState.SuccessState
import com.fenletra.profile.ui.contactdetails.EmailAddressUiEvent.AnalyticsInteractionClick
import com.fenletra.profile.ui.contactdetails.EmailAddressValidationError.EMPTY
import com.fenletra.profile.ui.contactdetails.EmailAddressValidationError.INVALID
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction.CANCEL
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction.CLOSE
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction.CONFIRM
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction.DONE

import kotlinx.collections.immutable.persistentListOf

/**
 * Maximum number of characters the field keeps; longer input is cut to this length in
 * `onTextFieldChange`, so pasting 100 characters leaves the first 80.
 */
private const val EMAIL_FIELD_LENGTH = 80

@Composable
fun EmailAddressScreen(
    viewModel: EmailAddressViewModel,
    onBackClicked: () -> Unit,
    biometricStepUp: (() -> Unit) -> Unit,
) {
    // Every branch below reads this one snapshot, so each new state from the view model recomposes
    // the whole screen.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    // `remember` has no keys, so each callback is created once and keeps the same instance across
    // recompositions, and each one captures the `viewModel` passed on first composition.
    val steppedUp = remember { { viewModel.onUiEvent(EmailAddressUiEvent.SteppedUp) } }
    val refreshClick = remember { { viewModel.onUiEvent(EmailAddressUiEvent.RefreshClick) } }
    // Close and cancel both leave the screen but log different analytics interactions, and the
    // analytics event is always sent before navigating back.
    val onCloseClick = remember {
        {
            viewModel.onUiEvent(AnalyticsInteractionClick(CLOSE))
            onBackClicked()
        }
    }
    val onCancelClick = remember {
        {
            viewModel.onUiEvent(AnalyticsInteractionClick(CANCEL))
            onBackClicked()
        }
    }
    val updateErrorDismissClick = remember { { viewModel.onUiEvent(EmailAddressUiEvent.SubmitErrorDismiss) } }
    // The screen does no validation itself: it sends the raw typed text, and problems come back as
    // `uiState.validationError`.
    val onConfirmClick = remember {
        { email: String ->
            viewModel.onUiEvent(AnalyticsInteractionClick(CONFIRM))
            viewModel.onUiEvent(EmailAddressUiEvent.ConfirmClick(email = email))
        }
    }
    val onDoneClick = remember {
        {
            // Done is the only action here that passes a second argument to the analytics event,
            // and it navigates back after logging.
            viewModel.onUiEvent(AnalyticsInteractionClick(DONE, true))
            onBackClicked()
        }
    }
    val onDismissValidationError = remember {
        { viewModel.onUiEvent(EmailAddressUiEvent.ValidationErrorDismiss) }
    }

    // Keyed only on `isBiometricLogin`, this effect runs on first composition and again whenever
    // that flag flips, checking `displayState` at that moment; a later change of `displayState`
    // alone does not restart it.
    LaunchedEffect(uiState.isBiometricLogin) {
        if (uiState.displayState is StepUpRequired) {
            if (uiState.isBiometricLogin) {
                // `SteppedUp` is sent only when the biometric flow invokes the callback it is
                // given; non-biometric logins report `SteppedUp` immediately below.
                biometricStepUp { steppedUp() }
            } else {
                steppedUp()
            }
        }
    }

    // The success screen replaces the scaffold entirely, so it has no top-bar back action, and it
    // shows an empty string when either the email object or its address is null.
    if (uiState.displayState is SuccessState) {
        EmailAddressSuccess(
            email = uiState.email?.emailAddress.orEmpty(),
            onDone = onDoneClick
        )
    } else {
        // Inside the scaffold, `StepUpRequired` and any other unlisted state fall to the `else`
        // branch and leave the body empty.
        LargeTopAppBarScaffold(
            title = stringResource(R.string.contact_details_email_address_title),
            onBackClicked = onCloseClick,
            actions = persistentListOf(),
        ) { scaffoldPaddingValues ->
            when (uiState.displayState) {
                is LoadingState -> {
                    LoadingSpinnerUI(paddingValues = scaffoldPaddingValues)
                }

                is LoadedState -> {
                    // The typed address lives in `EmailAddressContent`'s own remembered state, so
                    // it is lost if `displayState` moves away from `LoadedState`; the full-screen
                    // loading flag only overlays a spinner and keeps the form in place.
                    EmailAddressContent(
                        scopedPaddingValues = scaffoldPaddingValues,
                        confirmClick = onConfirmClick,
                        cancelClick = onCancelClick,
                        validationError = uiState.validationError,
                        commsecMessage = uiState.commsecMessage,
                        isFullScreenLoading = uiState.isFullScreenLoading,
                        onDismissValidationError = onDismissValidationError
                    )
                }

                is ErrorState -> {
                    ErrorStateUI(paddingValues = scaffoldPaddingValues)
                }

                is ConnectionErrorState -> {
                    ConnectionErrorStateUI(
                        paddingValues = scaffoldPaddingValues,
                        refreshAction = refreshClick
                    )
                }

                else -> {
                    // do nothing
                }
            }

            // The dialog is drawn over whichever body is showing. Both a dismiss request and the
            // OK action send `SubmitErrorDismiss`, and the dialog stays until the state clears
            // `showSubmitError`.
            if (uiState.showSubmitError) {
                AlertDialog(
                    onDismissRequest = { updateErrorDismissClick() },
                    affirmativeAction = AlertDialogAction(
                        label = stringResource(
                            R.string.contact_details_error_ok_action
                        ),
                        action = { updateErrorDismissClick() },
                    ),
                    description = stringResource(R.string.contact_details_error_description),
                    heading = stringResource(R.string.contact_details_email_update_error_title),
                )
            }
        }
    }
}

/**
 * Lays out the prompt, the address field and the confirm and cancel buttons in a `LazyColumn`, and
 * places the loading modal after it so the modal draws on top.
 */
@Composable
private fun EmailAddressContent(
    scopedPaddingValues: PaddingValues,
    confirmClick: (email: String) -> Unit,
    cancelClick: () -> Unit,
    validationError: EmailAddressValidationError?,
    commsecMessage: String?,
    isFullScreenLoading: Boolean,
    onDismissValidationError: () -> Unit,
) {
    // Held locally rather than in the view model; confirm reads its current value, and it starts
    // empty each time this composable enters composition.
    var email by remember { mutableStateOf("") }
    val emailAddressFocusRequester = remember { FocusRequester() }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(scopedPaddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            // A null `commsecMessage` selects the plain prompt; otherwise the message is formatted
            // into the alternative prompt string.
            TextBody(
                text = if (commsecMessage == null) {
                    stringResource(R.string.contact_details_email_address_enter)
                } else {
                    stringResource(
                        R.string.contact_details_email_address_enter_commsec,
                        commsecMessage
                    )
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        vertical = LumenTheme.dimensions.spacing125
                    )
            )
        }

        item {
            // Each error branch has its own `LaunchedEffect(Unit)`, which runs once when that
            // branch enters composition. Going from null to `EMPTY` requests focus once, switching
            // from `EMPTY` to `INVALID` requests it again, and recomposing with the same error
            // does not.
            val errorText =
                when (validationError) {
                    EMPTY -> {
                        LaunchedEffect(Unit) {
                            emailAddressFocusRequester.requestFocus()
                        }
                        stringResource(R.string.contact_details_email_error_empty)
                    }

                    INVALID -> {
                        LaunchedEffect(Unit) {
                            emailAddressFocusRequester.requestFocus()
                        }
                        stringResource(R.string.contact_details_email_error_invalid)
                    }

                    null -> null
                }

            // Any non-empty edit clears the validation error through the view model, while an edit
            // that leaves the field empty keeps it. Truncation happens before the value is stored,
            // so `email` never exceeds `EMAIL_FIELD_LENGTH`.
            val onTextFieldChange: (String) -> Unit = {
                if (it.isNotEmpty()) {
                    onDismissValidationError()
                }
                email = if (it.length > EMAIL_FIELD_LENGTH) {
                    it.slice(0 until EMAIL_FIELD_LENGTH)
                } else {
                    it
                }
            }

            // The clear button empties `email` directly without sending `ValidationErrorDismiss`,
            // and `isError` simply mirrors whether a validation error is present. The focus
            // requester is attached here so the error effects above can move focus to this field.
            TextField(
                value = email,
                label = stringResource(R.string.contact_details_email_address_what),
                onValueChanged = onTextFieldChange,
                onClearValue = { email = "" },
                modifier = Modifier
                    .focusRequester(emailAddressFocusRequester)
                    .focusable()
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        vertical = LumenTheme.dimensions.spacing200
                    ),
                supportingText = errorText,
                isError = validationError != null,
            )
        }

        item {
            // Confirm passes whatever is in `email`, including an empty string; an empty
            // submission only produces a message if the state comes back with `EMPTY`.
            ButtonPrimary(
                text = stringResource(R.string.contact_details_email_address_confirm),
                modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
                    .padding(
                        top = LumenTheme.dimensions.spacing100,
                        bottom = LumenTheme.dimensions.spacing200
                    ),
                onClick = { confirmClick(email) }
            )
        }

        item {
            ButtonSecondary(
                text = stringResource(R.string.contact_details_email_address_cancel),
                modifier = Modifier
                    .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal),
                onClick = cancelClick
            )
        }
    }

    // Placed outside the column and composed after it, so when `isFullScreenLoading` is true the
    // spinner covers the form.
    SpinnerFullScreenModal(isFullScreenLoading, null, null)
}

/**
 * Shows a success result with the saved address beneath the description text, plus a single Done
 * button that calls `onDone`.
 */
@Composable
private fun EmailAddressSuccess(
    onDone: () -> Unit,
    email: String
) {
    // Captured during composition so the effect below can use it to vibrate.
    val context = LocalContext.current
    // This runs once when the success screen enters composition and vibrates for 100 ms.
    LaunchedEffect(Unit) {
        context.vibrate(100L)
    }
    ResultTemplate(
        status = Success,
        heading = stringResource(R.string.contact_details_email_address_success_heading),
        modifier = Modifier
            .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
            .padding(top = LumenTheme.dimensions.spacing800),
        buttons = persistentListOf(
            ButtonData(
                label = stringResource(R.string.contact_details_email_address_success_done),
                onClick = onDone
            )
        )
    ) {
        TextBody(
            text = stringResource(R.string.contact_details_email_address_success_description)
        )
        // Rendered in the variant colour and empty when the state held no address, because the
        // caller substitutes an empty string.
        TextBody(
            text = email,
            color = LumenTheme.colors.onSurfaceVariant
        )
    }
}

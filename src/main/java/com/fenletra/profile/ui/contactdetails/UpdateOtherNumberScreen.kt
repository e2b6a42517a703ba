/*
 * Shows a form for changing the user's home or work phone number, and the result of that change.
 * UpdateOtherNumberScreen collects the view model's state and sends each user action back as an
 * UpdateOtherNumberUiEvent. It uses displayState to pick the screen: a success result, a loading
 * spinner, the entry form, or an error. When a step-up is required, an effect either runs the
 * biometric step-up or reports it as done. The form keeps the typed number in local state and
 * sends it on confirm, together with the stored entry's preferred, id and startAt values. A submit
 * error appears as a dialog over the scaffold content.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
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
import com.fenletra.profile.business.ContactDetailsOtherPhoneContent
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction

import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun UpdateOtherNumberScreen(
    viewModel: UpdateOtherNumberViewModel,
    numberType: OtherNumberType,
    onBackClicked: () -> Unit,
    biometricStepUp: ((onSuccessCallback: () -> Unit) -> Unit),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // uiState is not updated while the screen is in the background.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    // Button Callbacks
    val onConfirmClick = remember {
        { preferred: Boolean?, id: String?, startAt: String?, number: String, numberType: OtherNumberType ->
            viewModel.onUiEvent(
                UpdateOtherNumberUiEvent.AnalyticsInteractionClick(numberType, ContactDetailsAnalyticsInteraction.CONFIRM)
            )
            // The analytics CONFIRM event is always sent before ConfirmClick. The number type is a
            // lambda parameter rather than a captured value, so each call uses the type the caller
            // passes in.
            viewModel.onUiEvent(UpdateOtherNumberUiEvent.ConfirmClick(preferred, id, startAt, number, numberType))
        }
    }
    // These remember calls have no keys, so each lambda is built once and keeps the viewModel and
    // onBackClicked it saw on first composition.
    val onSteppedUp = remember {
        { numberType: OtherNumberType ->
            viewModel.onUiEvent(UpdateOtherNumberUiEvent.SteppedUp(numberType))
        }
    }
    val onBackClick = remember {
        { numberType: OtherNumberType ->
            viewModel.onUiEvent(UpdateOtherNumberUiEvent.AnalyticsInteractionClick(numberType, ContactDetailsAnalyticsInteraction.BACK))
            // Navigation happens after the BACK analytics event, so the event is sent before the
            // screen leaves.
            onBackClicked()
        }
    }
    val onCancelClick = remember {
        { numberType: OtherNumberType ->
            viewModel.onUiEvent(UpdateOtherNumberUiEvent.AnalyticsInteractionClick(numberType, ContactDetailsAnalyticsInteraction.CANCEL))
            onBackClicked()
        }
    }
    val onDoneClick = remember {
        { numberType: OtherNumberType ->
            viewModel.onUiEvent(UpdateOtherNumberUiEvent.DoneClick(numberType))
            // Unlike back and cancel, Done sends its own DoneClick event instead of an analytics
            // interaction, then navigates away.
            onBackClicked()
        }
    }
    // These two stable lambdas are later used as remember keys inside the text field, so its value
    // handlers are not rebuilt on every recomposition.
    val updateErrorDismissClick = remember { { viewModel.onUiEvent(UpdateOtherNumberUiEvent.SubmitErrorDismiss) } }
    val dismissValidationError = remember { { viewModel.onUiEvent(UpdateOtherNumberUiEvent.DismissValidationError) } }

    // The when covers both enum values with no else branch, so a new OtherNumberType would not
    // compile until it has a title.
    val title = when (numberType) {
        OtherNumberType.HOME_NUMBER -> stringResource(R.string.contact_details_update_other_number_home)
        OtherNumberType.WORK_NUMBER -> stringResource(R.string.contact_details_update_other_number_work)
    }

    // Check for Biometric Step Up
    LaunchedEffect(uiState.isBiometricLogin) {
        // The effect is keyed only on isBiometricLogin. It runs on first composition and when that
        // flag changes, not when displayState changes. If the state becomes StepUpRequired later
        // while the flag stays the same, this block does not run again.
        if (uiState.displayState is UpdateOtherNumberDisplayState.StepUpRequired) {
            // start biometric step up
            if (uiState.isBiometricLogin) {
                // onSteppedUp is only reached through the success callback, so a failed or
                // cancelled biometric prompt sends no event from here.
                biometricStepUp {
                    // Biometric Authentication was successful
                    onSteppedUp(numberType)
                }
            } else {
                // no biometrics, report the step up directly
                onSteppedUp(numberType)
            }
        }
    }

    // On successful entry display success screen
    if (uiState.displayState is UpdateOtherNumberDisplayState.SuccessState) {
        // If successNumber is null, the success screen shows an empty string as the number.
        NumberUpdateSuccess(
            onDoneClick = onDoneClick,
            number = uiState.successNumber.orEmpty(),
            type = numberType,
        )
    } else {
        // Every state except success is drawn inside the same scaffold, so the title and back
        // button stay in place while the body changes.
        LargeTopAppBarScaffold(
            title = title,
            onBackClicked = { onBackClick(numberType) },
            actions = persistentListOf(),
        ) { scaffoldPaddingValues ->
            with(uiState.displayState) {
                // with makes the display state the receiver for the when. Any state not listed
                // here, such as StepUpRequired, draws nothing in the body.
                when (this) {
                    is UpdateOtherNumberDisplayState.LoadingState -> LoadingSpinnerUI(
                        paddingValues = scaffoldPaddingValues
                    )

                    is UpdateOtherNumberDisplayState.LoadedState -> {
                        // content can be null. In that case, confirm sends null for preferred, id
                        // and startAt.
                        UpdateOtherNumberContent(
                            paddingValues = scaffoldPaddingValues,
                            onConfirmClick = onConfirmClick,
                            onCancelClick = onCancelClick,
                            type = numberType,
                            content = when (numberType) {
                                // The stored entry that is passed down matches the screen's number
                                // type, so a home edit never carries work number ids.
                                OtherNumberType.HOME_NUMBER -> uiState.homeNumber
                                OtherNumberType.WORK_NUMBER -> uiState.workNumber
                            },
                            validationError = uiState.validationError,
                            isFullScreenLoading = uiState.isFullScreenLoading,
                            dismissValidationError = dismissValidationError
                        )
                    }

                    is UpdateOtherNumberDisplayState.ErrorState -> ErrorStateUI(
                        paddingValues = scaffoldPaddingValues
                    )

                    else -> Unit
                }
            }

            // The dialog is drawn after the body branch, so it sits over whichever state is shown.
            // It stays visible until the view model clears showSubmitError.
            if (uiState.showSubmitError) {
                // Both the OK action and a dismiss request send SubmitErrorDismiss, so tapping
                // outside the dialog and pressing OK have the same effect.
                AlertDialog(
                    heading = when (numberType) {
                        OtherNumberType.HOME_NUMBER -> stringResource(
                            R.string.contact_details_update_other_number_home_error_title
                        )
                        OtherNumberType.WORK_NUMBER -> stringResource(
                            R.string.contact_details_update_other_number_work_error_title
                        )
                    },
                    description = stringResource(R.string.contact_details_error_description),
                    affirmativeAction = AlertDialogAction(
                        label = stringResource(R.string.contact_details_error_ok_action),
                        action = updateErrorDismissClick
                    ),
                    onDismissRequest = updateErrorDismissClick
                )
            }
        }
    }
}

@Composable
private fun UpdateOtherNumberContent(
    paddingValues: PaddingValues,
    onConfirmClick: (Boolean?, String?, String?, String, OtherNumberType) -> Unit,
    onCancelClick: (OtherNumberType) -> Unit,
    type: OtherNumberType,
    content: ContactDetailsOtherPhoneContent?,
    validationError: OtherNumberValidationError?,
    isFullScreenLoading: Boolean,
    dismissValidationError: () -> Unit,
) {
    // The field starts empty and uses plain remember, so the typed text is lost on a configuration
    // change. It is also lost if this content leaves composition, for example after a switch to
    // LoadingState. isFullScreenLoading shows a spinner without removing the form, so the typed
    // text survives a submission.
    val currentNumber = remember { mutableStateOf("") }
    // One FocusRequester is shared by the text field modifier and the error effects, so a
    // validation error can move focus back to the field.
    val focusRequester = remember { FocusRequester() }
    // addContentItems builds a new LazyListScope lambda on each recomposition, using the current
    // error, content and text state.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = addContentItems(
            focusRequester = focusRequester,
            validationError = validationError,
            type = type,
            dismissValidationError = dismissValidationError,
            currentNumber = currentNumber,
            onConfirmClick = onConfirmClick,
            content = content,
            onCancelClick = onCancelClick
        )
    )
    // The modal spinner is placed after the list, so it covers the form while isFullScreenLoading
    // is true.
    SpinnerFullScreenModal(isVisible = isFullScreenLoading)
}

/**
 * The returned lambda runs in LazyListScope. Its item blocks are composable, so stringResource,
 * remember and LaunchedEffect can be used inside them.
 */
private fun addContentItems(
    focusRequester: FocusRequester,
    validationError: OtherNumberValidationError?,
    type: OtherNumberType,
    dismissValidationError: () -> Unit,
    currentNumber: MutableState<String>,
    onConfirmClick: (Boolean?, String?, String?, String, OtherNumberType) -> Unit,
    content: ContactDetailsOtherPhoneContent?,
    onCancelClick: (OtherNumberType) -> Unit,
): LazyListScope.() -> Unit = {
    // SET NUMBER TEXT FIELD
    item {
        TextField(

            // TEXT INPUT VARS ======================================================//
            value = currentNumber.value,
            onValueChanged = remember(dismissValidationError) {
                { s: String ->
                    dismissValidationError()
                    // Any edit clears the validation error first, so an error message goes away as
                    // soon as the user types.
                    currentNumber.value = s
                }
            },
            onClearValue = remember(dismissValidationError) {
                {
                    dismissValidationError()
                    // Clearing the field also clears the error, so the empty-number message does
                    // not stay up after an explicit clear.
                    currentNumber.value = ""
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),

            // VISUALS ==============================================================//
            label = stringResource(R.string.contact_details_update_other_number_what),
            errorText = when (validationError) {
                OtherNumberValidationError.EMPTY -> {
                    // LaunchedEffect(Unit) inside a when branch runs when that branch enters
                    // composition. Focus is therefore requested once each time an error first
                    // appears, not on every recomposition. Going from EMPTY to INVALID enters a
                    // different branch and requests focus again.
                    LaunchedEffect(Unit) { focusRequester.requestFocus() }
                    // Only HOME_NUMBER is checked, so WORK_NUMBER gets the work message through
                    // the else branch.
                    if (type == OtherNumberType.HOME_NUMBER) {
                        stringResource(R.string.contact_details_update_other_number_error_empty_home)
                    } else {
                        stringResource(R.string.contact_details_update_other_number_error_empty_work)
                    }
                }

                OtherNumberValidationError.INVALID -> {
                    LaunchedEffect(Unit) { focusRequester.requestFocus() }
                    // The invalid message is the same for both number types.
                    stringResource(R.string.contact_details_update_other_number_error_invalid)
                }

                // With no error, errorText is null and isError is false, so the field is drawn in
                // its normal style.
                null -> null
            },
            isError = validationError != null,

            // LAYOUT ===============================================================//
            modifier = Modifier
                .focusRequester(focusRequester)
                .focusable()
                .padding(
                    horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    vertical = LumenTheme.dimensions.spacing200
                ),
        )
    }

    // CONFIRM CHANGE
    item {
        ButtonPrimary(
            text = stringResource(R.string.contact_details_update_other_number_confirm),
            modifier = Modifier
                .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
                .padding(
                    top = LumenTheme.dimensions.spacing100,
                    bottom = LumenTheme.dimensions.spacing200
                )
        ) {
            // Confirm clears any shown error before sending, so the view model's validation
            // decides whether an error shows again for this attempt.
            dismissValidationError()
            onConfirmClick(
                content?.preferred,
                content?.id,
                content?.startAt,
                currentNumber.value,
                type
            )
        }
    }

    // CANCEL BUTTON
    item {
        ButtonSecondary(
            text = stringResource(R.string.contact_details_update_other_number_cancel),
            modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
        ) {
            // Cancel clears the error before the callback sends analytics and navigates back.
            dismissValidationError()
            onCancelClick(type)
        }
    }
}

@Composable
private fun NumberUpdateSuccess(
    onDoneClick: (OtherNumberType) -> Unit,
    number: String,
    type: OtherNumberType,
) {
    // Runs in an effect once per success state, so the device vibrates for 100 ms a single time
    // while the success state is shown, including across recompositions and configuration changes.
    val context = LocalContext.current
    val hasVibrated = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        // The check reads the saved flag. If the effect runs again after the activity is
        // recreated, the flag is already true and the device does not vibrate a second time.
        if (!hasVibrated.value) {
            hasVibrated.value = true
            context.vibrate(100L)
        }
    }

    // The result screen has exactly one button. Its click lambda is keyed on onDoneClick and type,
    // so it is rebuilt only when either changes.
    ResultTemplate(
        status = ResultStatus.Success,
        heading = when (type) {
            // The heading follows the number type, just like the screen title and the error dialog
            // heading.
            OtherNumberType.HOME_NUMBER -> stringResource(R.string.contact_details_update_other_number_success_home)
            OtherNumberType.WORK_NUMBER -> stringResource(R.string.contact_details_update_other_number_success_work)
        },
        modifier = Modifier
            .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
            .padding(top = LumenTheme.dimensions.spacing800),
        buttons = persistentListOf(
            ButtonData(
                label = stringResource(R.string.contact_details_update_other_number_success_done),
                onClick = remember(onDoneClick, type) {
                    { onDoneClick(type) }
                }
            )
        ),
        body = {
            TextBody(stringResource(R.string.contact_details_update_other_number_success_number))
            TextBody(
                text = number,
                color = LumenTheme.colors.onSurfaceVariant
            )
        }
    )
}

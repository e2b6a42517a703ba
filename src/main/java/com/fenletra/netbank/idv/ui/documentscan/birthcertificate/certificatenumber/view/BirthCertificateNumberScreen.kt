/*
 * Renders the identity-verification step where the user types a birth certificate number, driven
 * by the view model's collected state. Each state shows either an error result with retry and help
 * actions, or the entry form once both the document model and its text content exist, and a
 * full-screen spinner is overlaid on top according to isLoading. The form checks the number
 * locally with the model's own validators before sending ConfirmDetails with a copy of the model.
 * Navigation is state-driven: when operationState becomes Navigate, the screen performs it through
 * rootNavigate and then sends ResetToIdle.
 */
package com.fenletra.netbank.idv.ui.documentscan.birthcertificate.certificatenumber.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerTextField
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.idv.business.model.manualentry.BirthCertificateNumberContent
import com.fenletra.netbank.idv.business.model.review.DocumentModel
import com.fenletra.netbank.idv.business.model.review.validate
import com.fenletra.netbank.idv.ui.R
import com.fenletra.netbank.idv.ui.common.view.IdvScaffold
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.certificatenumber.model.BirthCertificateNumberContract.OperationState
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.certificatenumber.model.BirthCertificateNumberContract.UiEvent
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.certificatenumber.viewmodel.BirthCertificateNumberViewModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import kotlinx.collections.immutable.persistentListOf

@Composable
fun BirthCertificateNumberScreen(
    navController: NavController,
    viewModel: BirthCertificateNumberViewModel,
    rootNavigate: (IdvNavigation) -> Unit,
) {
    // Taking .value recomposes the whole scaffold on every new state; collection pauses while the
    // lifecycle is below STARTED.
    val state = viewModel.viewState.collectAsStateWithLifecycle().value

    IdvScaffold(
        navController = navController,
        showBackNavigation = true
    ) { modifier ->
        if (state.isError) {
            // Resolved here because stringResource needs a composable context and cannot be called
            // inside the onHelp lambda.
            val url = stringResource(id = R.string.get_help_url)

            ErrorScreen(
                modifier = modifier.padding(
                    start = LumenTheme.dimensions.paddingPageHorizontal,
                    end = LumenTheme.dimensions.paddingPageHorizontal
                ),
                onUiEvent = viewModel::onUiEvent,
                onHelp = { rootNavigate(IdvNavigation.NavToLink(url)) }
            )
        } else if (state.currentBirthCertificateModel != null && state.content != null) {
            // Reached only when there is no error and both model and content are present; until
            // then the scaffold body is empty apart from the spinner.
            BirthCertificateNumberContent(
                modifier = modifier,
                model = state.currentBirthCertificateModel!!,
                content = state.content!!,
                onUiEvent = viewModel::onUiEvent
            )
        }
        // Placed after both branches so the loading overlay covers whichever one is shown,
        // including the error result.
        SpinnerFullScreenModal(state.isLoading, null)
    }

    val operationState = state.operationState
    // The effect restarts only when operationState changes, so a Navigate is acted on once per
    // change rather than on every recomposition.
    LaunchedEffect(key1 = operationState) {
        when (val currentOperationState = state.operationState) {
            OperationState.Idle -> {}

            is OperationState.Navigate -> {
                rootNavigate(currentOperationState.idvNavigation)
                // Returning the state to Idle makes the key change again before any later
                // Navigate, so that navigation also fires instead of matching the previous key.
                viewModel.onUiEvent(UiEvent.ResetToIdle)
            }
        }
    }
}

@Composable
private fun BirthCertificateNumberContent(
    modifier: Modifier,
    model: DocumentModel.BirthCertificateModel,
    content: BirthCertificateNumberContent,
    onUiEvent: (UiEvent) -> Unit
) {
    Column(
        modifier = modifier.padding(
            horizontal = LumenTheme.dimensions.paddingPageHorizontal
        ),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing300)
    ) {
        TextHeadingPrimary(
            text = content.title,
            modifier = Modifier.testTag("birthCertificateNumberScreenTitle")
        )
        TextBody(
            text = content.description,
            modifier = Modifier.testTag("birthCertificateNumberScreenSubTitle"),
            color = LumenTheme.colors.onSurfaceDefault
        )

        // Keyed on model, so a new model resets the field to its stored number, with null shown as
        // an empty field; the typed text otherwise survives recreation.
        val certificateNumber = rememberSaveable(model) { mutableStateOf(model.certificateNumber ?: "") }
        // Not keyed on model, so an earlier message stays until the next press of the button
        // re-runs validate; typing alone does not clear it.
        val error = rememberSaveable { mutableStateOf<String?>(null) }
        // Lets validate move focus back to the field when the entered number is rejected.
        val requester = remember { FocusRequester() }

        // While error is set, the field is marked in error and its message replaces the hint as
        // supporting text; the accessibility description is built from the current value through
        // AccessibilityUtils.
        TextField(
            modifier = Modifier
            .behaviouralTrackerTextField(
                elementId = "birthCertificateCertificateNumberTextField",
                value = certificateNumber.value,
            )
            .testTag("birthCertificateNumberTextField")
            .focusRequester(requester),
            value = certificateNumber.value,
            label = content.certificateNumberLabel,
            onValueChanged = { certificateNumber.value = it },
            onClearValue = { certificateNumber.value = "" },
            placeholder = "",
            isError = error.value != null,
            supportingText = error.value ?: content.certificateNumberHint,
            contentDescription = AccessibilityUtils.convertNumberToWords(
                number = certificateNumber.value,
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            )
        )

        // On press the number is validated first; only a passing value is sent, as a copy of the
        // model carrying the typed number together with the button's interactionKey.
        ButtonPrimary(
            text = content.nextButton.text,
            modifier = Modifier.behaviouralTrackerButton(
                elementId = "editDetailsUpdateCTA",
                text = content.nextButton.text,
            ).testTag("birthCertificateNumberCtaButton"),
            onClick = {
                if (!validate(model, certificateNumber, requester, error)) {
                    // Leaves only the click lambda, so nothing is sent when validation fails.
                    return@ButtonPrimary
                }
                onUiEvent(
                    UiEvent.ConfirmDetails(
                        newDetails = model.copy(
                            certificateNumber = certificateNumber.value
                        ),
                        interactionKey = content.nextButton.interactionKey
                    )
                )
            }
        )
    }
}

// Stores the first validation message (or null) in error and focuses the field when it fails.
private fun validate(
    model: DocumentModel.BirthCertificateModel,
    certificateNumber: MutableState<String>,
    requester: FocusRequester,
    error: MutableState<String?>
): Boolean {
    // If the model has no validator or no validator list, the whole expression is null, error is
    // cleared and the check passes; focus is requested only when a message is produced.
    error.value = model.certificateNumberValidator?.validators?.let { validators ->
        validators.validate(certificateNumber.value)?.also {
            requester.requestFocus()
        }
    }
    // For example, a rejected value leaves a non-null message, so this returns false and the
    // caller skips ConfirmDetails.
    return error.value == null
}

@Composable
private fun ErrorScreen(
    modifier: Modifier,
    onUiEvent: (UiEvent) -> Unit,
    onHelp: () -> Unit
) {
    // Try again only reports TryAgainClick to the view model; the help action reports TrackGetHelp
    // first and then opens the help link through onHelp.
    ResultTemplate(
        modifier = modifier,
        status = ResultStatus.Critical,
        heading = stringResource(id = R.string.idv_error_title),
        body = stringResource(id = R.string.idv_error_message),
        buttons = persistentListOf(
            ButtonData(
                label = stringResource(id = R.string.idv_error_primary_button_text),
                onClick = {
                    onUiEvent(UiEvent.TryAgainClick)
                }
            ),
            ButtonData(
                label = stringResource(id = R.string.idv_error_link_button_text),
                type = ButtonData.ButtonType.Tertiary,
                onClick = {
                    onUiEvent(UiEvent.TrackGetHelp)
                    onHelp()
                }
            )
        )
    )
}

/**
 * Preview wraps the placeholder content in the app theme so it renders with the design system's
 * styling.
 */
@Previews
@Composable
private fun Preview() {
    FenletraTheme {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    // The surface has no children, so the preview shows only an empty themed area, not the form.
    Surface(Modifier.fillMaxWidth()) {
    }
}

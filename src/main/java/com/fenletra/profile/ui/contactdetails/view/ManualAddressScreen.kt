/*
 * Renders a manual address-entry form bound to ManualAddressViewModel. ManualAddressScreen
 * collects the view model's state, turns each user action into a ManualAddressUiEvent, and reacts
 * to state flags for step-up, navigation, loading and an error dialog. ManualAddressScreenContent
 * keeps the typed field values in local remembered state and builds a lazy list of field items.
 * Each item gets its own focus requester and the next one's, so focus can advance through the
 * fields. Only the submit item reads the local values back to build the confirm event, and two
 * previews render the content with fixed state and no-op callbacks.
 */
package com.fenletra.profile.ui.contactdetails.view

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.profile.business.VerifiedAddressContent
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.contactdetails.LoadingSpinnerUI
import com.fenletra.profile.ui.contactdetails.util.StateName
import com.fenletra.profile.ui.contactdetails.viewmodel.ManualAddressDisplayState
import com.fenletra.profile.ui.contactdetails.viewmodel.ManualAddressUiEvent
import com.fenletra.profile.ui.contactdetails.viewmodel.ManualAddressUiState
import com.fenletra.profile.ui.contactdetails.viewmodel.ManualAddressViewModel
import kotlinx.collections.immutable.persistentListOf

private const val POST_CODE_LENGTH = 4

@Composable
fun ManualAddressScreen(
    viewModel: ManualAddressViewModel,
    onBackClicked: () -> Unit,
    onConfirmAddressClicked: (VerifiedAddressContent) -> Unit,
    biometricStepUp: (success: () -> Unit) -> Unit
) {

    // Collection pauses while the lifecycle is below STARTED, and each change recomposes
    // everything that reads uiState below.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()

    // Each callback is remembered without keys, so children get the same lambda instance on every
    // recomposition; these lambdas keep targeting the view model seen on first composition.
    val steppedUp = remember { { viewModel.onUiEvent(ManualAddressUiEvent.SteppedUp) } }

    // The four strings come from the content's local field state at submit time, in the order
    // street, suburb, state, postcode.
    val submitActionClick = remember {
        { streetAddress: String, suburb: String, state: String, postCode: String ->
            viewModel.onUiEvent(
                ManualAddressUiEvent.ConfirmAction(
                    streetAddress,
                    suburb,
                    state,
                    postCode
                )
            )
        }
    }

    val streetAddressChange = remember {
        { streetAddress: String ->
            viewModel.onUiEvent(ManualAddressUiEvent.StreetAddressChange(streetAddress))
        }
    }

    val suburbChange = remember {
        { suburb: String ->
            viewModel.onUiEvent(ManualAddressUiEvent.SuburbChange(suburb))
        }
    }

    // Only a selection flag reaches the view model here; the chosen state name itself stays in the
    // content's local streetState.
    val stateChange = remember {
        { selected: Boolean ->
            viewModel.onUiEvent(ManualAddressUiEvent.StateChange(selected))
        }
    }

    val postcodeChange = remember {
        { postCode: String ->
            viewModel.onUiEvent(ManualAddressUiEvent.PostcodeChange(postCode))
        }
    }

    val dismissErrorDialog = remember { { viewModel.onUiEvent(ManualAddressUiEvent.DismissErrorDialog) } }

    val dismissValidationError = remember { { viewModel.onUiEvent(ManualAddressUiEvent.DismissValidationError) } }

    // The effect restarts only when navigateToConfirmPage changes, so the same value does not
    // navigate twice, and null does nothing. NavigateToConfirm is sent before the callback
    // receives addressContent.
    LaunchedEffect(uiState.navigateToConfirmPage) {
        uiState.navigateToConfirmPage?.let {
            viewModel.onUiEvent(ManualAddressUiEvent.NavigateToConfirm)
            onConfirmAddressClicked(it.addressContent)
        }
    }

    // The effect is keyed on isBiometricLogin only, so it runs on first composition and when that
    // flag flips, not when displayState alone changes. With biometrics, SteppedUp is sent only
    // from the success callback; otherwise it is sent at once.
    LaunchedEffect(key1 = uiState.isBiometricLogin) {
        if (uiState.displayState is ManualAddressDisplayState.StepUpRequired) {
            if (uiState.isBiometricLogin) {
                biometricStepUp { steppedUp() }
            } else {
                steppedUp()
            }
        }
    }

    DefaultTopAppBarScaffold(
        title = stringResource(R.string.contact_details_manual_address_title),
        onBackClicked = onBackClicked,
        actions = persistentListOf(),
    ) { scaffoldPaddingValues ->
        if (uiState.displayState is ManualAddressDisplayState.LoadedState) {
            // The form exists only in LoadedState; leaving that state disposes its remembered
            // field text and focus requesters.
            ManualAddressScreenContent(
                paddingValues = scaffoldPaddingValues,
                uiState,
                streetAddressChange,
                suburbChange,
                stateChange,
                postcodeChange,
                submitActionClick,
                dismissValidationError,
            )
        }

        // The overlay is composed after the form in the same slot, so its opaque surface
        // background covers the form while loading.
        if (uiState.isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(LumenTheme.colors.surfaceDefault)
                    .padding(scaffoldPaddingValues)
            ) {
                LoadingSpinnerUI(scaffoldPaddingValues)
            }
        }
    }
    // The dialog sits outside the scaffold. Dismissing it and pressing OK both send
    // DismissErrorDialog, and it stays visible until the view model clears showErrorDialog.
    if (uiState.showErrorDialog) {
        AlertDialog(
            onDismissRequest = {
                dismissErrorDialog()
            },
            affirmativeAction = AlertDialogAction(
                label = stringResource(R.string.contact_details_error_ok_action),
                action = {
                    dismissErrorDialog()
                }
            ),
            heading = stringResource(R.string.contact_details_confirm_generic_error_title),
            description = stringResource(R.string.contact_details_error_description),
        )
    }
}

@Composable
private fun ManualAddressScreenContent(
    paddingValues: PaddingValues,
    state: ManualAddressUiState,
    onStreetAddressChange: (String) -> Unit,
    onSuburbChange: (String) -> Unit,
    onStateChange: (Boolean) -> Unit,
    onPostcodeChange: (String) -> Unit,
    onConfirm: (String, String, String, String) -> Unit,
    onDismissValidationError: () -> Unit,
) {
    // These holders feed the submit item, while each change is also reported to the view model
    // through the change callbacks.
    val streetAddress = remember { mutableStateOf("") }
    val suburb = remember { mutableStateOf("") }
    val streetState = remember { mutableStateOf<StateName?>(null) }
    val postCode = remember { mutableStateOf("") }
    // Destructuring createRefs yields four independent requesters, one per input field.
    val (streetAddressFR, suburbFR, stateFR, postcodeFR) = remember { FocusRequester.createRefs() }

    // Each effect sits inside its condition, so it launches when the error appears, is cancelled
    // when the error becomes null, and fires again if the error returns. With several errors
    // present, the requests are launched in this order, from postcode up to street address.
    if (state.postcodeError != null) {
        LaunchedEffect(key1 = Unit) { postcodeFR.requestFocus() }
    }
    if (state.stateError != null) {
        LaunchedEffect(key1 = Unit) { stateFR.requestFocus() }
    }
    if (state.suburbError != null) {
        LaunchedEffect(key1 = Unit) { suburbFR.requestFocus() }
    }
    if (state.streetAddressError != null) {
        LaunchedEffect(key1 = Unit) { streetAddressFR.requestFocus() }
    }

    val focusManager = LocalFocusManager.current

    // Tapping outside the inputs clears focus
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .pointerInput(Unit) {
                // A tap on the background outside the inputs drops focus from whichever field
                // holds it.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
    ) {
        // IME insets are marked consumed here, so descendants that apply inset padding do not add
        // the keyboard height a second time.
        LazyColumn(
            modifier = Modifier
                .consumeWindowInsets(WindowInsets.ime.asPaddingValues()),
            contentPadding = PaddingValues(LumenTheme.dimensions.spacing200)
        ) {
            // When the search found nothing, this hard-coded message becomes the list's first item
            // above the fields.
            if (state.noAddressError) {
                item {
                    TextBody(
                        modifier = Modifier.fillMaxWidth(),
                        text = "No results returned for this search term. Let's try searching manually.",
                        color = LumenTheme.colors.onSurfaceCritical,
                    )
                    Spacer(Modifier.height(8.dp))
                }
            }

            item {
                // Each item function returns a lambda over the LazyItemScope, invoked here with
                // this. It receives its own requester plus the next one: street to suburb, suburb
                // to state, state to postcode.
                StreetAddressItem(
                    streetAddressFR, suburbFR, state, onDismissValidationError,
                    onStreetAddressChange, streetAddress
                )(this)
            }

            item {
                SuburbItem(suburbFR, stateFR, state, onDismissValidationError, onSuburbChange, suburb)(this)
            }

            item {
                StateItem(stateFR, postcodeFR, state, onStateChange, onDismissValidationError, streetState)(this)
            }

            // The postcode item's next requester is the street address one, so focus wraps back to
            // the first field.
            item {
                ManualAddressScreenItemPostcode(
                    postcodeFR, streetAddressFR, state, onDismissValidationError,
                    onPostcodeChange, postCode
                )(this)
            }

            item {
                Spacer(Modifier.height(16.dp))
                // The submit item is not given the UI state; it reads the four local holders when
                // confirming, and its state value is the selected StateName, which may still be
                // null.
                ManualAddressScreenItemSubmit(
                    onDismissValidationError, onConfirm, streetState, streetAddress, suburb, postCode
                )(this)
            }
        }
    }
}

// ------------------ Previews ------------------

@Preview
@Composable
fun ManualAddressScreenPreview() {
    // noAddressError and showErrorDialog are both set, but only the message item appears, because
    // the error dialog is drawn by ManualAddressScreen rather than by the content.
    FenletraTheme {
        DefaultTopAppBarScaffold(
            title = stringResource(R.string.contact_details_manual_address_title),
            onBackClicked = {},
            actions = persistentListOf(),
        ) { paddingValues ->
            ManualAddressScreenContent(
                paddingValues,
                ManualAddressUiState()
                    .copy(noAddressError = true,
                        suburbError = null,
                        postcodeError = null,
                        stateError = null,
                        showErrorDialog = true),
                {},
                {},
                {},
                {},
                { _, _, _, _ -> },
                {})
        }
    }
}

@Preview
@Composable
fun ManualAddressScreenPreviewError() {
    // Same setup as the first preview, with streetAddressError also explicitly null, so no field
    // requests focus on first render.
    FenletraTheme {
        DefaultTopAppBarScaffold(
            title = stringResource(R.string.contact_details_manual_address_title),
            onBackClicked = {},
            actions = persistentListOf(),
        ) { paddingValues ->
            ManualAddressScreenContent(
                paddingValues,
                ManualAddressUiState().copy(
                    streetAddressError = null,
                    suburbError = null,
                    postcodeError = null,
                    stateError = null,
                    showErrorDialog = true,
                    noAddressError = true
                ),
                {},
                {},
                {},
                {},
                { _, _, _, _ -> },
                {})
        }
    }
}

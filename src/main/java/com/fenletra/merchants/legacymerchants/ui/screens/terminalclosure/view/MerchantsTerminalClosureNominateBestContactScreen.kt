/*
 * Renders the terminal-closure step where the merchant nominates a contact person by first name,
 * last name and phone number. The entry composable watches the closure view model's state and
 * shows the form only while that state is ProceedToNominateBestContact. It fills the form from any
 * contact nominated earlier, reports page load, submit and back to the closure view model, and
 * then calls the caller's callbacks. The form reads text and validation results from
 * NominateContactFormViewModel flows and writes edits and focus changes back to it. A rejected
 * Next tap sets a local flag, which a launched effect uses to move focus to the first invalid
 * field.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.ClearNominatedContact
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnNominateBestContactPageLoad
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnNominateBestContactSubmit
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureViewState.ProceedToNominateBestContact
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.NominateContactFormViewModel
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.NominatedContact
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBar
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBarNavigationActionType
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantAppBarConfiguration
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantTextField
import com.fenletra.merchants.legacymerchants.ui.view.common.tags.MerchantsTerminalClosureNominateBestContactScreenTags
import com.fenletra.merchants.shared.ui.api.view.ScreenLoadTracker
import com.fenletra.merchants.ui.view.common.validator.MerchantTextFieldErrorType
import com.fenletra.merchants.ui.view.common.validator.MerchantTextFieldValidationResult

import kotlinx.coroutines.delay

/**
 * Milliseconds the focus effect waits after clearing focus and before requesting it on an invalid
 * field.
 */
private const val REQUEST_FOCUS_FOR_ERROR_DELAY = 100L

/**
 * Draws nothing for any view state other than ProceedToNominateBestContact. For that state it
 * wires the form so the closure view model always hears about back and submit before the caller's
 * navigation callbacks run.
 */
@Composable
fun MerchantsTerminalClosureNominateBestContactScreen(
    modifier: Modifier,
    onBackClicked: () -> Unit,
    onNextTapped: (NominatedContact) -> Unit,
    viewModel: MerchantsTerminalClosureViewModel,
    formViewModel: NominateContactFormViewModel = NominateContactFormViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new view state recomposes this function.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    viewState.value.run {
        when (this) {
            is ProceedToNominateBestContact -> {
                // The page-load event is sent from inside ScreenLoadTracker's lambda, so that
                // composable decides when and how often it fires.
                ScreenLoadTracker {
                    viewModel.onUiEvent(OnNominateBestContactPageLoad)
                }
                // Keyed on Unit, the prefill runs once each time this branch enters composition,
                // so later recompositions do not overwrite what the user typed. With a null
                // nominatedContact the form keeps its current values.
                LaunchedEffect(Unit) {
                    nominatedContact?.let {
                        formViewModel.updateFirstName(it.firstName)
                        formViewModel.updateLastName(it.lastName)
                        formViewModel.updatePhoneNumber(it.phoneNumber)
                    }
                }
                // Both callbacks are wrapped so the view model event goes first: back sends
                // ClearNominatedContact, and Next sends OnNominateBestContactSubmit before passing
                // the contact on.
                MerchantsTerminalClosureNominateBestContactContent(
                    modifier = modifier,
                    formViewModel = formViewModel,
                    onBackClicked = {
                        viewModel.onUiEvent(ClearNominatedContact)
                        onBackClicked()
                    },
                    onNextTapped = {
                        viewModel.onUiEvent(OnNominateBestContactSubmit)
                        onNextTapped(it)
                    },
                )
            }

            else -> {}
        }
    }
}

/**
 * Callers supply only the form model and callbacks, with no closure view model, which is how the
 * preview drives it. The app bar has an empty title and no elevation.
 */
@Composable
internal fun MerchantsTerminalClosureNominateBestContactContent(
    modifier: Modifier,
    formViewModel: NominateContactFormViewModel,
    onBackClicked: () -> Unit,
    onNextTapped: (nominatedContact: NominatedContact) -> Unit,
) {
    // Routes the system back gesture through the same onBackClicked as the toolbar arrow, so both
    // paths run the same back handling.
    BackHandler(onBack = { onBackClicked() })
    Scaffold(
        modifier = modifier,
        topBar = {
            AppBar(
                navigationType = AppBarNavigationActionType.Back(onBackClicked),
                title = "",
                elevation = MerchantAppBarConfiguration.TopAppBarNoElevation,
            )
        },
        containerColor = HoneycombTheme.colors.background,
    ) { padding ->
        Body(
            modifier = modifier
                .fillMaxSize()
                .padding(top = padding.calculateTopPadding()),
            model = formViewModel,
            onNextTapped = onNextTapped,
            padding = padding,
        )
    }
}

/**
 * Scrollable page body. The outer modifier receives only the scaffold's top padding, and the
 * bottom padding is added later as content inside the scroll.
 */
@Composable
private fun Body(
    modifier: Modifier,
    model: NominateContactFormViewModel,
    onNextTapped: (nominatedContact: NominatedContact) -> Unit,
    padding: PaddingValues,
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing2x,
                    top = HoneycombTheme.dimensions.spacing3x,
                    end = HoneycombTheme.dimensions.spacing2x,
                    bottom = HoneycombTheme.dimensions.spacing4x,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The two spacers below stack, so the gap between title and form is spacing4x plus
            // spacing0_5x.
            TitleContent()
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing0_5x))
            FormContent(
                modifier = Modifier.fillMaxWidth(),
                model = model,
                onNextTapped = onNextTapped,
            )
        }
        // Bottom inset added as a trailing spacer inside the scrolling column, so the last control
        // can scroll clear of it.
        Spacer(modifier = Modifier.height(padding.calculateBottomPadding()))
    }
}

/**
 * Title, instructions and info texts, each with its own test tag. The passed modifier is applied
 * to all three texts.
 */
@Composable
private fun TitleContent(
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text20EmphasisLeft(
            modifier = modifier
                .testTag(MerchantsTerminalClosureNominateBestContactScreenTags.TITLE.tag)
                .semantics {
                    // Marks the title as a heading for accessibility services.
                    heading()
                },
            value = stringResource(R.string.nominate_someone_title),
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2_5x))
        Text14SecondaryLeft(
            modifier = modifier
                .testTag(MerchantsTerminalClosureNominateBestContactScreenTags.INSTRUCTIONS.tag),
            value = stringResource(R.string.nominate_someone_will_call),
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        Text14SecondaryLeft(
            modifier = modifier
                .testTag(MerchantsTerminalClosureNominateBestContactScreenTags.INFO.tag),
            value = stringResource(R.string.nominate_someone_will_contact),
        )
    }
}

/**
 * Collects the six form flows as Compose state and derives one error flag per field. It also owns
 * a focus requester per field and the flag that triggers focus-on-error.
 */
@Composable
private fun FormContent(
    modifier: Modifier = Modifier,
    onNextTapped: (nominatedContact: NominatedContact) -> Unit,
    model: NominateContactFormViewModel,
) {
    val firstNameValid = model.firstNameValid.collectAsStateWithLifecycle()
    val lastNameValid = model.lastNameValid.collectAsStateWithLifecycle()
    val phoneNumberValid = model.phoneNumberValid.collectAsStateWithLifecycle()
    val firstName = model.firstName.collectAsStateWithLifecycle()
    val lastName = model.lastName.collectAsStateWithLifecycle()
    val phoneNumber = model.phoneNumber.collectAsStateWithLifecycle()
    // Only MerchantTextFieldValidationResult.Valid counts as valid; any other result puts the
    // field in error. The remembered derivedStateOf recomputes only when the collected validation
    // state changes.
    val firstNameIsInValid = remember {
        derivedStateOf {
            firstNameValid.value != MerchantTextFieldValidationResult.Valid
        }
    }
    val lastNameIsInValid = remember {
        derivedStateOf {
            lastNameValid.value != MerchantTextFieldValidationResult.Valid
        }
    }
    val phoneNumberIsInValid = remember {
        derivedStateOf {
            phoneNumberValid.value != MerchantTextFieldValidationResult.Valid
        }
    }
    // Each requester is attached to its field's modifier below, which the focus effect needs to
    // target that field.
    val firstNameFocusRequester = remember { FocusRequester() }
    val lastNameFocusRequester = remember { FocusRequester() }
    val phoneNumberFocusRequester = remember { FocusRequester() }
    // Set to true by a rejected Next tap and reset to false at the end of the effect. The reset
    // lets the next rejected tap change the key again; if it stayed true, a second tap would not
    // relaunch the effect.
    val requestFocusForError = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // Moves focus to the first invalid field after a rejected submit.
    LaunchedEffect(requestFocusForError.value) {
        // The reset to false also relaunches this effect, and this guard makes that run do
        // nothing.
        if (!requestFocusForError.value) {
            return@LaunchedEffect
        }

        // Clear focus before requesting it on the invalid field.
        focusManager.clearFocus()

        // Short pause between clearing and requesting focus.
        delay(REQUEST_FOCUS_FOR_ERROR_DELAY)

        // Checked in on-screen order and the first match wins. For example, with the last name
        // blank and a badly formatted phone, focus goes to the last name. If nothing is invalid by
        // now, no focus is requested.
        when {
            firstNameIsInValid.value -> firstNameFocusRequester.requestFocus()
            lastNameIsInValid.value -> lastNameFocusRequester.requestFocus()
            phoneNumberIsInValid.value -> phoneNumberFocusRequester.requestFocus()
        }

        // Re-arms the effect for the next rejected submit.
        requestFocusForError.value = false
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each field forwards every focus gain and loss to the form model through
            // onFocusChanged with hasFocus. Edits go to the matching update method, and the shown
            // value comes from the collected flow.
            MerchantTextField(
                modifier = modifier
                    .testTag(MerchantsTerminalClosureNominateBestContactScreenTags.FIRST_NAME_TEXT_FIELD.tag)
                    .focusRequester(focusRequester = firstNameFocusRequester)
                    .onFocusChanged {
                        // Called with false as well as true, so the model sees the user leaving
                        // the field as well as entering it.
                        model.firstNameTextFieldFocusChanged(it.hasFocus)
                    },
                value = firstName.value,
                onValueChange = { model.updateFirstName(value = it) },
                labelText = stringResource(R.string.nominate_someone_first_name),
                errorText = if (firstNameValid.value is MerchantTextFieldValidationResult.InValid) (firstNameValid.value as MerchantTextFieldValidationResult.InValid).type?.let {
                    // Reached only for an InValid result with a non-null type. A null type or an
                    // unmapped type gives no message, while isError still marks the field.
                    getFirstNameValidationErrorContent(type = it)
                } else {
                    null
                },
                isError = firstNameIsInValid.value,
            )
            MerchantTextField(
                modifier = modifier
                    .testTag(MerchantsTerminalClosureNominateBestContactScreenTags.LAST_NAME_TEXT_FIELD.tag)
                    .focusRequester(focusRequester = lastNameFocusRequester)
                    .onFocusChanged {
                        model.lastNameTextFieldFocusChanged(it.hasFocus)
                    },
                value = lastName.value,
                onValueChange = { model.updateLastName(value = it) },
                labelText = stringResource(R.string.nominate_someone_last_name),
                errorText = if (lastNameValid.value is MerchantTextFieldValidationResult.InValid) (lastNameValid.value as MerchantTextFieldValidationResult.InValid).type?.let {
                    // Same rule as the first name: a message only for an InValid result whose type
                    // this screen maps.
                    getLastNameValidationErrorContent(it)
                } else {
                    null
                },
                isError = lastNameIsInValid.value,
            )
            // Unlike the name fields, the error slot also carries helper text while the number is
            // valid. The field uses a numeric keyboard.
            MerchantTextField(
                modifier = modifier
                    .testTag(MerchantsTerminalClosureNominateBestContactScreenTags.PHONE_NUMBER_TEXT_FIELD.tag)
                    .focusRequester(focusRequester = phoneNumberFocusRequester)
                    .onFocusChanged {
                        model.phoneNumberTextFieldFocusChanged(it.hasFocus)
                    },
                value = phoneNumber.value,
                onValueChange = { model.updatePhoneNumber(value = it) },
                labelText = stringResource(R.string.nominate_someone_phone_number),
                errorText =
                if (phoneNumberIsInValid.value) {
                    // An invalid result that is not InValid shows no text at all, not even the
                    // helper text.
                    if (phoneNumberValid.value is MerchantTextFieldValidationResult.InValid) {
                        (phoneNumberValid.value as MerchantTextFieldValidationResult.InValid).type?.let {
                            getPhoneNumberErrorContent(it)
                        }
                    } else {
                        null
                    }
                } else {
                    // Supporting text shown in the error slot whenever the phone number validates.
                    stringResource(R.string.nominate_someone_phone_number_supporting_text)
                },
                isError = phoneNumberIsInValid.value,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                ),
            )
        }
        // Fixed gap between the last field and the Next button.
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing8x))
        ButtonActionSmallEmphasisCenter(
            modifier = modifier
                .testTag(MerchantsTerminalClosureNominateBestContactScreenTags.NEXT_BUTTON.tag),
            text = stringResource(R.string.next),
            onClickAction = {
                if (model.isFormValidated()) {
                    // getNominatedContact is read only after isFormValidated passes, so the caller
                    // receives only a contact that passed validation.
                    onNextTapped(model.getNominatedContact())
                } else {
                    // Changing the flag from false to true relaunches the focus effect above.
                    requestFocusForError.value = true
                }
            },
        )
    }
}

/**
 * Composable because stringResource must be called during composition. Any type not listed, such
 * as a phone-format error, gives null.
 */
@Composable
private fun getFirstNameValidationErrorContent(type: MerchantTextFieldErrorType): String? {
    return when (type) {
        MerchantTextFieldErrorType.EMPTY_FIELD -> stringResource(R.string.nominate_someone_firstname_blank_error)
        MerchantTextFieldErrorType.NAME_TOO_LONG -> stringResource(R.string.nominate_someone_firstname_too_long_error)
        // INVALID_NAME uses the same message for first and last name.
        MerchantTextFieldErrorType.INVALID_NAME -> stringResource(R.string.nominate_someone_name_format_error)
        else -> null
    }
}

/**
 * Mirrors the first-name mapping with last-name messages for blank and too-long input.
 */
@Composable
private fun getLastNameValidationErrorContent(type: MerchantTextFieldErrorType): String? {
    return when (type) {
        MerchantTextFieldErrorType.EMPTY_FIELD -> stringResource(R.string.nominate_someone_lastname_blank_error)
        MerchantTextFieldErrorType.NAME_TOO_LONG -> stringResource(R.string.nominate_someone_lastname_too_long_error)
        MerchantTextFieldErrorType.INVALID_NAME -> stringResource(R.string.nominate_someone_name_format_error)
        else -> null
    }
}

/**
 * Maps only EMPTY_FIELD and WRONG_PHONE_NUMBER_FORMAT; the name-related types give no message
 * here.
 */
@Composable
private fun getPhoneNumberErrorContent(type: MerchantTextFieldErrorType): String? {
    return when (type) {
        MerchantTextFieldErrorType.EMPTY_FIELD -> stringResource(R.string.nominate_someone_phone_number_blank_error)
        MerchantTextFieldErrorType.WRONG_PHONE_NUMBER_FORMAT -> stringResource(R.string.nominate_someone_phone_number_invalid_error)
        else -> null
    }
}

/**
 * Renders the content with a new form model and no-op callbacks. It is wrapped in HoneycombTheme
 * because the content reads HoneycombTheme colors and dimensions.
 */
@Composable
private fun MerchantsTerminalClosureNominateBestContactScreenPreview() {
    HoneycombTheme {
        MerchantsTerminalClosureNominateBestContactContent(
            modifier = Modifier.fillMaxSize(),
            formViewModel = NominateContactFormViewModel(),
            onBackClicked = {},
            onNextTapped = {},
        )
    }
}

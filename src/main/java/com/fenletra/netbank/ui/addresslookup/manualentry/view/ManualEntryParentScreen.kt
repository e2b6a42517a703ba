/*
 * Renders the manual address entry form and connects it to the view model. The parent composable
 * collects the view state and wraps each callback so that a tracking event reaches the view model
 * before the real action runs. The inner screen remembers one state, validator and focus requester
 * for each of the four address fields. It draws the inputs and buttons in the order that the view
 * state's content lists them, and it matches each input to its remembered state through a string
 * key. The primary button checks the fields locally and then asks for server validation. Two
 * LaunchedEffects react to the outcome by showing errors, confirming the address or reporting a
 * failure.
 */
package com.fenletra.netbank.ui.addresslookup.manualentry.view

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerTextField
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.pickerfield.PickerType
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.addresslookup.ui.api.model.MultilineAddress
import com.fenletra.netbank.business.addresslookup.model.ActionType
import com.fenletra.netbank.business.addresslookup.model.FieldType
import com.fenletra.netbank.ui.addresslookup.R
import com.fenletra.netbank.ui.addresslookup.addresslookup.model.AddressManualEntryContract.AddressValidationState
import com.fenletra.netbank.ui.addresslookup.addresslookup.model.AddressManualEntryContract.ManualEntryAddressState
import com.fenletra.netbank.ui.addresslookup.addresslookup.model.AddressManualEntryContract.ManualEntryAddressUiEvent
import com.fenletra.netbank.ui.addresslookup.manualentry.AddressManualEntryViewModel
import com.fenletra.netbank.ui.addresslookup.manualentry.util.PostcodeFieldValidator
import com.fenletra.netbank.ui.addresslookup.manualentry.util.StateValidator
import com.fenletra.netbank.ui.addresslookup.manualentry.util.StreetAddressFieldValidator
import com.fenletra.netbank.ui.addresslookup.manualentry.util.SuburbFieldValidator
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.PickerFieldState
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.rememberPickerFieldState
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.PickerField
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.rememberTextFieldWithValidatorState
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.TextFieldsWithValidator
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.TextFieldsWithValidatorState
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner
import kotlinx.collections.immutable.persistentListOf
import com.fenletra.netbank.ui.base.R as BaseResources

/**
 * Both previews use a non-loading state and no-op callbacks, so they show the same screen in light
 * and dark mode at 480 by 800 dp.
 */
@Preview(uiMode = UI_MODE_NIGHT_NO, widthDp = 480, heightDp = 800)
@Preview(uiMode = UI_MODE_NIGHT_YES, widthDp = 480, heightDp = 800)
@Composable
private fun AddressManualEntryScreenPreview() = FenletraTheme {
    ManualEntryScreen(
        viewState = ManualEntryAddressState(isLoading = false),
        onBackClicked = {},
        onValidateAddress = { _, _ -> },
        onAddressConfirmation = {},
        onSearchForAddressClicked = {},
        onError = {}
    )
}

@Composable
fun ManualEntryParentScreen(
    viewModel: AddressManualEntryViewModel,
    onBackClicked: () -> Unit,
    onAddressSelect: (MultilineAddress) -> Unit,
    onSearchForAddressClicked: () -> Unit = {},
    onError: () -> Unit,
) {
    // Collection runs only while the lifecycle is at least STARTED, and each new state emitted
    // recomposes the whole screen below.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // The close-button tracking event is sent before navigation, so it is recorded even though the
    // screen is about to leave.
    val onBack = {
        viewModel.onUiEvent(ManualEntryAddressUiEvent.TrackCloseButtonClick)
        onBackClicked()
    }
    // The interaction is tracked with the tag of the button that was pressed, and only then is the
    // address sent for validation. The result comes back later through
    // viewState.addressValidationState.
    val onValidateAddress = { address: MultilineAddress, analyticsTag: String ->
        viewModel.onUiEvent(ManualEntryAddressUiEvent.TrackInteraction(analyticsTag))
        viewModel.onUiEvent(ManualEntryAddressUiEvent.OnAddressValidate(address))
    }
    // This wrapper tracks first and then hands control to the caller. The analytics tag comes from
    // the tertiary action's content.
    val onSearchForAddress = { analyticsTag: String ->
        viewModel.onUiEvent(ManualEntryAddressUiEvent.TrackInteraction(analyticsTag))
        onSearchForAddressClicked()
    }
    // ManualEntryScreen never touches the view model, so the previews and this parent can both
    // drive it with plain state and lambdas.
    ManualEntryScreen(
        viewState = state,
        onBackClicked = onBack,
        onValidateAddress = onValidateAddress,
        onAddressConfirmation = onAddressSelect,
        onSearchForAddressClicked = onSearchForAddress,
        onError = onError
    )
}

@Composable
fun ManualEntryScreen(
    viewState: ManualEntryAddressState,
    onBackClicked: () -> Unit,
    onValidateAddress: (MultilineAddress, String) -> Unit,
    onAddressConfirmation: (MultilineAddress) -> Unit,
    onSearchForAddressClicked: (String) -> Unit,
    onError: () -> Unit
) {
    // The context is captured once by the remembered validators below, so they keep the context of
    // the first composition.
    val context = LocalContext.current

    // These states are remembered above the loading branch, so typed values survive while
    // isLoading toggles the form away and back. The rendered fields, the primary click and the
    // validation effect all share them.
    val streetAddressTextFieldState = rememberTextFieldWithValidatorState()
    val suburbTextFieldState = rememberTextFieldWithValidatorState()
    val stateFieldState = rememberPickerFieldState()
    val postcodeTextFieldState = rememberTextFieldWithValidatorState()
    // The message is resolved during composition because stringResource cannot be called inside
    // the LaunchedEffect that uses it.
    val addressValidationError = stringResource(R.string.your_suburb_state_or_postcode_is_incorrect)
    // This flag drives the spinner drawn after the form. Only the address validation effect
    // changes it.
    var addressValidationProgress by remember {
        mutableStateOf(false)
    }
    val streetAddressFieldValidator = remember {
        StreetAddressFieldValidator(context = context)
    }
    val suburbFieldValidator = remember {
        SuburbFieldValidator(context = context)
    }
    val stateFieldValidator = remember {
        StateValidator(context = context)
    }
    val postcodeValidator = remember {
        PostcodeFieldValidator(context = context)
    }

    // Field keys from the page content mapped to the state of the matching input
    val fieldStateMapper: Map<String, Any> = remember {
        // The values are typed Any, so each renderer casts the one it finds. A key mapped to the
        // other kind of state would throw a ClassCastException at that cast.
        mapOf(
            STREET_ADDRESS_FIELD_KEY to streetAddressTextFieldState,
            SUBURB_FIELD_KEY to suburbTextFieldState,
            STATE_FIELD_KEY to stateFieldState,
            POSTCODE_FIELD_KEY to postcodeTextFieldState
        )
    }

    // createRefs returns a factory whose componentN functions each create a new FocusRequester, so
    // this destructuring yields four distinct requesters, remembered together.
    val (streetAddressFocusRequester, suburbFocusRequester, stateFocusRequester, postcodeFocusRequester) =
        remember { FocusRequester.createRefs() }

    // The scaffold has no title and no actions; only the close icon is active, and it routes to
    // onBackClicked.
    val closeButtonContentDescription = stringResource(BaseResources.string.btn_close)
    DefaultTopAppBarScaffold(
        title = "",
        navigationIcon = LumenIcon.Close,
        navigationIconContentDescription = closeButtonContentDescription,
        onBackClicked = onBackClicked,
        actions = persistentListOf(),
        showDivider = false
    ) { paddingValues ->
        if (viewState.isLoading) {
            // While loading, only the spinner is drawn, and the content and field composables
            // leave the tree.
            ZpoLoadingSpinner(true)
        } else {
            // When content is null and nothing is loading, the scaffold shows an empty body.
            viewState.content?.let { content ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(paddingValues)
                        .padding(LumenTheme.dimensions.spacing250)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Heading and subheading are optional, and each brings its own spacer, so an
                    // absent one leaves no gap.
                    content.heading?.let {
                        TextHeadingPrimary(it)
                        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
                    }

                    content.subHeading?.let {
                        TextBody(it)
                        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
                    }

                    // Fields appear in the order the content gives. The key, not the position,
                    // decides which state and focus requester each field uses.
                    content.inputFieldModels?.forEach { inputFieldModel ->
                        when (inputFieldModel.type) {
                            FieldType.ListPicker -> {
                                PickerField(
                                    state = (inputFieldModel.key?.let {
                                        // The elvis covers both a null key and a key missing from
                                        // the map. Either case yields a fresh state that the
                                        // primary button never reads.
                                        fieldStateMapper[it]
                                    } ?: rememberPickerFieldState()) as PickerFieldState,
                                    modifier = Modifier
                                        .focusRequester(
                                            getFocusRequester(
                                                streetAddressFocusRequester,
                                                suburbFocusRequester,
                                                stateFocusRequester,
                                                postcodeFocusRequester,
                                                inputFieldModel.key
                                            )
                                        )
                                        .focusable(),
                                    label = inputFieldModel.label,
                                    "",
                                    fallbackErrorText = inputFieldModel.helperText,
                                    options = inputFieldModel.options?.toList() ?: listOf(),
                                    type = PickerType.ListDialog
                                )
                                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
                            }

                            FieldType.InputField -> {
                                // This uses the same lookup and fallback as the picker. For
                                // example, a key of "suburb-field" binds this input to
                                // suburbTextFieldState, and an unknown key binds it to a throwaway
                                // state.
                                val textFieldState = (inputFieldModel.key?.let {
                                    fieldStateMapper[it]
                                } ?: rememberTextFieldWithValidatorState()) as TextFieldsWithValidatorState
                                // Only the postcode key gets a numeric keyboard; every other key,
                                // including null, gets the text keyboard.
                                val keyboardType = when (inputFieldModel.key) {
                                    POSTCODE_FIELD_KEY -> KeyboardType.Number
                                    else -> KeyboardType.Text
                                }
                                // The behavioural tracker receives the content's tag and the
                                // current value. ImeAction.Next lets the keyboard move focus on to
                                // the following field.
                                TextFieldsWithValidator(
                                    label = inputFieldModel.label,
                                    helperText = inputFieldModel.helperText,
                                    modifier = Modifier
                                        .behaviouralTrackerTextField(
                                            elementId = inputFieldModel.meltaTecTag,
                                            value = textFieldState.value
                                        )
                                        .focusRequester(
                                            getFocusRequester(
                                                streetAddressFocusRequester,
                                                suburbFocusRequester,
                                                stateFocusRequester,
                                                postcodeFocusRequester,
                                                inputFieldModel.key
                                            )
                                        ),
                                    state = textFieldState,
                                    keyboardOptions = KeyboardOptions.Default.copy(
                                        keyboardType = keyboardType,
                                        imeAction = ImeAction.Next
                                    )
                                )
                                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
                            }
                        }
                    }

                    // Buttons follow the fields in content order. Any action type other than
                    // Primary and Tertiary is skipped without drawing anything.
                    content.actions?.forEach { action ->
                        when (action.type) {
                            ActionType.Primary -> {
                                // All four checks are stored in separate values before they are
                                // combined, so every validator runs on each click. Folding them
                                // into one && chain would skip the checks after the first failure.
                                ButtonPrimary(
                                    text = action.label,
                                    modifier = Modifier.padding(top = LumenTheme.dimensions.spacing400),
                                    onClick = {
                                        val isStreetValid = streetAddressTextFieldState.isValid(streetAddressFieldValidator)
                                        val isSuburbValid = suburbTextFieldState.isValid(suburbFieldValidator)
                                        val isStateValid = stateFieldState.isValid(stateFieldValidator)
                                        val isPostcodeValid = postcodeTextFieldState.isValid(postcodeValidator)

                                        if (isStreetValid && isSuburbValid && isStateValid && isPostcodeValid) {
                                            // The address is built from the remembered states at
                                            // click time. A null analytics tag is passed on as an
                                            // empty string.
                                            onValidateAddress.invoke(
                                                MultilineAddress(
                                                    streetAddress = streetAddressTextFieldState.value,
                                                    suburb = suburbTextFieldState.value,
                                                    state = stateFieldState.value,
                                                    postcode = postcodeTextFieldState.value
                                                ),
                                                action.analyticsTag.orEmpty()
                                            )
                                        } else if (!isStreetValid) {
                                            // Focus goes to the first invalid field in street,
                                            // suburb, state, postcode order. For example, with
                                            // suburb and postcode both invalid, only suburb is
                                            // focused.
                                            streetAddressFocusRequester.requestFocus()
                                        } else if (!isSuburbValid) {
                                            suburbFocusRequester.requestFocus()
                                        } else if (!isStateValid) {
                                            stateFocusRequester.requestFocus()
                                        } else if (!isPostcodeValid) {
                                            postcodeFocusRequester.requestFocus()
                                        }
                                    }
                                )
                            }

                            // The tertiary button only reports its tag upward; it reads no field
                            // values.
                            ActionType.Tertiary -> {
                                ButtonTertiary(
                                    text = action.label,
                                    modifier = Modifier.padding(top = LumenTheme.dimensions.spacing200),
                                    onClick = {
                                        onSearchForAddressClicked(action.analyticsTag.orEmpty())
                                    }
                                )
                            }

                            else -> {} // No action
                        }
                    }
                }

                // This spinner sits after the column inside the content branch, so it appears only
                // while content exists and addressValidationProgress is true.
                ZpoLoadingSpinner(addressValidationProgress)
            }
        }
    }

    // Keyed on the flag, this effect restarts only when isContentError changes. onError therefore
    // fires once per switch to true, not on every recomposition.
    LaunchedEffect(viewState.isContentError) {
        if (viewState.isContentError) {
            onError()
        }
    }

    // Reflects the result of the address validation on the form
    LaunchedEffect(viewState.addressValidationState) {
        // The effect restarts whenever addressValidationState changes. A new value that compares
        // equal to the previous one does not run it again.
        when (val addressValidationState = viewState.addressValidationState) {
            is AddressValidationState.Loading -> {
                // Errors left from an earlier attempt are cleared before the spinner shows, so
                // stale messages do not stay visible during a new check.
                resetError(
                    streetAddressTextFieldState,
                    suburbTextFieldState,
                    postcodeTextFieldState,
                    stateFieldState
                )
                addressValidationProgress = true
            }

            is AddressValidationState.Valid -> {
                // The confirmed address is taken from the validation result, not from the form
                // fields, so whatever the server returned is passed on.
                addressValidationProgress = false
                resetError(
                    streetAddressTextFieldState,
                    suburbTextFieldState,
                    postcodeTextFieldState,
                    stateFieldState
                )
                onAddressConfirmation.invoke(addressValidationState.multilineAddress)
            }

            is AddressValidationState.Invalid -> {
                // Suburb, state and postcode all get the same message, and the street field is
                // left untouched. The spinner is then hidden so the user can correct the fields.
                suburbTextFieldState.setError(true, addressValidationError)
                postcodeTextFieldState.setError(true, addressValidationError)
                stateFieldState.errorText = addressValidationError
                addressValidationProgress = false
            }

            is AddressValidationState.Failed -> {
                // Only onError is called in this branch; the progress flag and field errors stay
                // as they were.
                onError()
            }

            else -> {}
        }
    }
}

/**
 * Maps a content key to its remembered requester. A null or unknown key gets a new FocusRequester
 * on every call, which nothing else holds, so the primary click can never focus that field.
 */
private fun getFocusRequester(
    streetAddressFocus: FocusRequester,
    suburbFocus: FocusRequester,
    stateFocus: FocusRequester,
    postcodeFocus: FocusRequester,
    key: String?
): FocusRequester = when (key) {
    STREET_ADDRESS_FIELD_KEY -> streetAddressFocus
    SUBURB_FIELD_KEY -> suburbFocus
    POSTCODE_FIELD_KEY -> postcodeFocus
    STATE_FIELD_KEY -> stateFocus
    else -> FocusRequester()
}

/**
 * Clears errors on all four fields. Text states are reset through setError(false), while the
 * picker is reset by setting its errorText to null.
 */
private fun resetError(
    streetAddressState: TextFieldsWithValidatorState,
    suburbState: TextFieldsWithValidatorState,
    postcodeState: TextFieldsWithValidatorState,
    stateFieldState: PickerFieldState
) {
    streetAddressState.setError(false)
    suburbState.setError(false)
    postcodeState.setError(false)
    stateFieldState.errorText = null
}

/**
 * These keys must match the keys in the content's inputFieldModels. A field whose key differs
 * binds to a throwaway state, while the primary button keeps validating the remembered state that
 * stays hidden.
 */
private const val STREET_ADDRESS_FIELD_KEY: String = "street-address-field"
private const val SUBURB_FIELD_KEY: String = "suburb-field"
private const val STATE_FIELD_KEY: String = "state-field"
private const val POSTCODE_FIELD_KEY: String = "postcode-field"

/*
 * A Compose screen that collects a date of birth and a read-only home address.
 * MoreInfoParentScreen reads the view model's state and turns screen callbacks into UI events.
 * MoreInfoScreen picks between loading, error and form content. It keeps local date and address
 * state that follows changes in the view state. The date field, address field and primary button
 * share two focus requesters and two validators. The button forwards the entered details only when
 * both fields pass validation, and edited values are sent back through onSaveInfo.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerTextField
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.textfield.datefield.DateField
import com.fenletra.lumen.textfield.datefield.DateFieldRequestValidator
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.business.zpoonboarding.model.ActionButton
import com.fenletra.netbank.business.zpoonboarding.model.LabelDetail
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.MoreInfoViewModel
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.Address
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.MoreInfo
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.MoreInfoScreenContract.MoreInfoScreenState
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.MoreInfoScreenContract.MoreInfoScreenUiEvent
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.util.HomeAddressValidator
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.util.ZpoDobDateValidator
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.TextFieldsWithValidator
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.TextFieldsWithValidatorState
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.rememberTextFieldWithValidatorState
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.LocalBackClickComposition
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.TempZPOScaffold
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Fixed labels handed to DateField below for behavioural tracking of the date inputs.
 */
private const val BEHAVIOURAL_TRACKER_DAY_TAG = "moreDetailsDayTextField"
private const val BEHAVIOURAL_TRACKER_YEAR_TAG = "moreDetailsYearTextField"

/**
 * The same formatter parses viewState.dob and formats the saved or submitted date, so a saved
 * string like "07/03/1990" parses back to the same LocalDate.
 */
private val pattern = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH)

/**
 * Connects MoreInfoViewModel to the stateless MoreInfoScreen, mapping each callback to a
 * view-model UI event before any navigation.
 */
@Composable
fun MoreInfoParentScreen(
    viewModel: MoreInfoViewModel,
    onAddressBoxClicked: (Address?) -> Unit,
    navigateToNextScreen: (Boolean) -> Unit,
    navigateToErrorScreen: () -> Unit,
    onBackClicked: () -> Unit,
) {
    // Collection follows the lifecycle, so state updates are only applied while the screen is at
    // least started.
    val moreInfoScreenState by viewModel.viewState.collectAsStateWithLifecycle()

    // Next sends OnMoreInfoNextAction and then navigates, passing isEditDetailsRoute from the
    // state collected in this composition. Back records TrackBackButtonClick before calling the
    // caller's handler.
    MoreInfoScreen(
        viewState = moreInfoScreenState,
        onAddressBoxClicked = onAddressBoxClicked,
        onNextClick = { moreInfo, analyticsTag ->
            viewModel.onUiEvent(
                MoreInfoScreenUiEvent.OnMoreInfoNextAction(
                    moreInfo = moreInfo,
                    analyticsTag = analyticsTag,
                ),
            )
            navigateToNextScreen(moreInfoScreenState.isEditDetailsRoute)
        },
        onSaveInfo = {
            viewModel.onUiEvent(MoreInfoScreenUiEvent.SaveInfo(moreInfo = it))
        },
        navigateToErrorScreen = navigateToErrorScreen,
        onBackClicked = {
            viewModel.onUiEvent(MoreInfoScreenUiEvent.TrackBackButtonClick)
            onBackClicked()
        },
    )
}

@Composable
fun MoreInfoPreview() {
    FenletraTheme {
    }
}

/**
 * Draws the form from viewState and reports user actions through its callbacks; it holds no state
 * beyond the local field state below.
 */
@Composable
fun MoreInfoScreen(
    viewState: MoreInfoScreenState,
    onAddressBoxClicked: (Address?) -> Unit,
    onNextClick: (moreInfo: MoreInfo, analyticsTag: String) -> Unit,
    onSaveInfo: (moreInfo: MoreInfo) -> Unit,
    navigateToErrorScreen: () -> Unit,
    onBackClicked: () -> Unit,
) {
    val context = LocalContext.current
    val localBackComposition = LocalBackClickComposition.current
    // Every value received from the back-click channel calls onBackClicked while this composable
    // stays composed; collectLatest drops an unfinished handler if another back click arrives.
    LaunchedEffect(Unit) {
        localBackComposition.receiveAsFlow().collectLatest { onBackClicked() }
    }

    // If the context is not a ComposeNavigationHostActivity, nothing after this line is drawn, not
    // even the spinner, though the back-click collector above is still registered.
    val activity = context as? ComposeNavigationHostActivity ?: return
    // Remembered so the scaffold keeps the same requester across recompositions.
    val focusRequester = remember { FocusRequester() }

    // While loading the scaffold body stays empty, an error triggers navigation, and only a
    // non-null content draws the form.
    TempZPOScaffold(
        modifier = Modifier.focusRequester(focusRequester = focusRequester),
        onBackClicked = onBackClicked,
        appContext = activity.applicationContext,
    ) { paddingValues ->
        if (viewState.isLoading) {
            // Do nothing
        } else if (viewState.isError) {
            // This runs once when the error state enters composition, not on every recomposition.
            LaunchedEffect(Unit) {
                navigateToErrorScreen()
            }
        } else {
            val content = viewState.content
            if (content != null) {
                // Two requesters remembered together so the button can move focus to whichever
                // field fails validation.
                val (addressFieldFocus, dobFieldFocus) = remember { FocusRequester.createRefs() }
                // Labels are read by position: index 2 for date of birth and index 1 for address.
                // A shorter list yields null and that field is not drawn.
                val dobLabelDetails = content.labels?.getOrNull(2)
                val addressField = content.labels?.getOrNull(1)
                // A null or empty dob gives null; otherwise the string must match dd/MM/yyyy, for
                // example "07/03/1990" becomes 1990-03-07.
                val dob = viewState.dob?.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it, pattern) }
                // rememberSaveable keeps the user's date across configuration changes; its initial
                // value is used only the first time.
                val parsedDob = rememberSaveable { mutableStateOf(dob) }
                // Overwrites the local date whenever viewState.dob changes, so a new value from
                // the view model replaces what the user typed.
                LaunchedEffect(key1 = viewState.dob) {
                    parsedDob.value = viewState.dob?.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it, pattern) }
                }
                // Holds the address text shown in the read-only field, starting from the address's
                // string form or "" when absent.
                val addressTextFieldState =
                    rememberTextFieldWithValidatorState(
                        value = viewState.address?.toString().orEmpty(),
                    )
                // Keeps the field text in step with viewState.address, which changes after the
                // address lookup returns.
                LaunchedEffect(key1 = viewState.address) {
                    addressTextFieldState.value = viewState.address?.toString().orEmpty()
                }

                // Remembered once per composition with the current context and passed to the
                // button for validation on submit.
                val addressTextFieldValidator = remember { HomeAddressValidator(context = context) }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .imePadding()
                        .padding(paddingValues = paddingValues)
                        .padding(LumenTheme.dimensions.spacing250)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    content.heading?.let { heading ->
                        TextHeadingPrimary(
                            heading,
                        )
                        Spacer(
                            modifier = Modifier
                                .height(height = LumenTheme.dimensions.spacing300)
                        )
                    }
                    content.subCopy?.let { copy ->
                        TextBody(
                            copy,
                        )
                        Spacer(
                            modifier = Modifier
                                .height(height = LumenTheme.dimensions.spacing100)
                        )
                    }
                    // Wraps the date-of-birth rules in a request validator; the instance is never
                    // reassigned, so the field and the button share one object.
                    val dateValidator by remember {
                        mutableStateOf(
                            DateFieldRequestValidator(
                                ZpoDobDateValidator(
                                    context = context,
                                ),
                            ),
                        )
                    }
                    // A changed date updates local state and clears any shown error before the
                    // next validation.
                    DateOfBirthTextField(
                        dobLabelDetails = dobLabelDetails,
                        parsedDob = parsedDob.value,
                        dateValidationRequester = dateValidator,
                        dobNewFieldFocusRequester = dobFieldFocus,
                        onDateChanged = {
                            parsedDob.value = it
                            dateValidator.resetError()
                        },
                    )
                    // Passes viewState so the click handlers can hand the current address to the
                    // lookup.
                    AddressTextField(
                        addressField = addressField,
                        homeAddressTextFieldState = addressTextFieldState,
                        addressFieldFocusRequester = addressFieldFocus,
                        onAddressBoxClicked = onAddressBoxClicked,
                        viewState,
                    )
                    // Receives the current date and address state; because parsedDob is state, a
                    // change recomposes the button with a fresh click handler.
                    PrimaryButton(
                        actionButton = content.primaryButton,
                        parsedDob = parsedDob.value,
                        homeAddressTextFieldState = addressTextFieldState,
                        addressFieldValidator = addressTextFieldValidator,
                        dateValidationRequester = dateValidator,
                        dobNewFieldFocusRequester = dobFieldFocus,
                        addressFieldFocusRequester = addressFieldFocus,
                        onNextClick = onNextClick,
                    )
                }

                // Moves focus to the address field whenever a non-null address arrives, for
                // example after returning from the lookup.
                LaunchedEffect(viewState.address) {
                    if (viewState.address != null) {
                        addressFieldFocus.requestFocus()
                    }
                }

                // Saves the entered details when they change or the form leaves composition
                DisposableEffect(parsedDob.value, addressTextFieldState.value) {
                    // The lambda reads the state objects when it runs, so each save carries the
                    // values current at that moment.
                    onDispose {
                        onSaveInfo(
                            MoreInfo(
                                parsedDob.value?.format(pattern).orEmpty(),
                                addressTextFieldState.value,
                            ),
                        )
                    }
                }
            }
        }
    }

    // Drawn after the scaffold so it sits over it while isLoading is true.
    ZpoLoadingSpinner(isVisible = viewState.isLoading)
}

/**
 * Shows the date-of-birth input only when its label details exist.
 */
@Composable
fun DateOfBirthTextField(
    dobLabelDetails: LabelDetail?,
    parsedDob: LocalDate?,
    dateValidationRequester: DateFieldRequestValidator,
    dobNewFieldFocusRequester: FocusRequester,
    onDateChanged: (LocalDate?) -> Unit,
) {
    // With no label details no field is drawn, but the button still validates parsedDob.
    if (dobLabelDetails != null) {
        DateField(
            modifier = Modifier
                .focusRequester(dobNewFieldFocusRequester)
                .padding(top = LumenTheme.dimensions.spacing200),
            date = parsedDob,
            validator = dateValidationRequester,
            onDateChanged = {
                onDateChanged(it)
                dateValidationRequester.resetError()
            },
            dayLabel = dobLabelDetails.label,
            dayLabel2 = dobLabelDetails.helperText,
            monthLabel = BEHAVIOURAL_TRACKER_DAY_TAG,
            yearLabel = BEHAVIOURAL_TRACKER_YEAR_TAG,
        )
    }
}

/**
 * Shows the address as a read-only field whose taps and accessibility clicks open the address
 * lookup with the current address.
 */
@Composable
fun AddressTextField(
    addressField: LabelDetail?,
    homeAddressTextFieldState: TextFieldsWithValidatorState,
    addressFieldFocusRequester: FocusRequester,
    onAddressBoxClicked: (Address?) -> Unit,
    viewState: MoreInfoScreenState,
) {
    if (addressField != null) {
        // A missing label shows as an empty string rather than hiding the field.
        val label = addressField.label ?: ""
        val helperText = addressField.helperText
        // The semantics click lets accessibility services trigger the lookup; the clickable
        // requests focus first so the field is marked as focused.
        val modifier = Modifier
            .padding(top = LumenTheme.dimensions.spacing300)
            .semantics {
                // Returning true reports the accessibility click as handled.
                onClick {
                    onAddressBoxClicked(viewState.address)
                    true
                }
            }
            .behaviouralTrackerTextField(addressField.meltaTecTag, homeAddressTextFieldState.value)
            .testTag("addressField")
            .focusRequester(addressFieldFocusRequester)
            .focusable()
            .clickable(enabled = true) {
                addressFieldFocusRequester.requestFocus()
                onAddressBoxClicked(viewState.address)
            }
        // Next is the keyboard action, though the field is read-only.
        val keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next)
        // Opens the address lookup when the read-only field is pressed
        val interactionSource = remember { MutableInteractionSource() }.also { interactionSource ->
            LaunchedEffect(interactionSource, viewState.address) {
                // collect runs for the effect's lifetime. Keying the effect on viewState.address
                // restarts it, so each Release passes the latest address rather than the one from
                // the first composition.
                interactionSource.interactions.collect {
                    if (it is PressInteraction.Release) {
                        onAddressBoxClicked(viewState.address)
                    }
                }
            }
        }
        // readOnly means the text changes only through the state set from viewState.address.
        TextFieldsWithValidator(
            label = label,
            helperText = helperText,
            modifier = modifier,
            readOnly = true,
            state = homeAddressTextFieldState,
            keyboardOptions = keyboardOptions,
            interactionSource = interactionSource,
        )
    }
}

/**
 * Shows the submit button when the content defines one; a missing buttonText or analyticsTag
 * becomes "".
 */
@Composable
fun PrimaryButton(
    actionButton: ActionButton?,
    parsedDob: LocalDate?,
    homeAddressTextFieldState: TextFieldsWithValidatorState,
    addressFieldValidator: HomeAddressValidator,
    dateValidationRequester: DateFieldRequestValidator,
    dobNewFieldFocusRequester: FocusRequester,
    addressFieldFocusRequester: FocusRequester,
    onNextClick: (moreInfo: MoreInfo, analyticsTag: String) -> Unit,
) {
    if (actionButton != null) {
        // On click, validate() first marks the date field's error state. Then the address state is
        // checked with the home-address validator. The date counts as valid only when validateDate
        // returns a result whose isValid is true; a null result is invalid. Both valid sends the
        // date as dd/MM/yyyy, or "" when null, with the address text. Otherwise focus goes to the
        // date field first, and to the address field only when the date is valid.
        ButtonPrimary(
            text = actionButton.buttonText ?: "",
            modifier = Modifier.padding(vertical = LumenTheme.dimensions.spacing400),
            onClick = {
                val dob = parsedDob?.format(pattern) ?: ""
                dateValidationRequester.validate()
                val isAddressValid = homeAddressTextFieldState.isValid(addressFieldValidator)
                val isDobValid =
                    dateValidationRequester.dateValidator.validateDate(parsedDob)?.isValid == true
                if (isDobValid && isAddressValid) {
                    onNextClick(
                        MoreInfo(dob, homeAddressTextFieldState.value),
                        actionButton.analyticsTag ?: "",
                    )
                } else if (!isDobValid) {
                    dobNewFieldFocusRequester.requestFocus()
                } else if (!isAddressValid) {
                    addressFieldFocusRequester.requestFocus()
                }
            },
        )
    }
}

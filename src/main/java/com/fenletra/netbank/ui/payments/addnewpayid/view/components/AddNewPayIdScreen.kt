/*
 * Builds a screen for entering a PayId of one of three kinds: mobile number, email, or other. The
 * caller owns all input state. Each field shows the InputState it is given and reports edits
 * through its update callback, so this code keeps only focus bookkeeping of its own. Tapping a tab
 * calls selectMobile, selectEmail or selectOther, and the caller is expected to pass back a new
 * selectedPayIdType. The matching field is then composed and focuses itself once. Pressing Next
 * clears focus and hands off to handleNextClick. It validates the active field and then either
 * writes an error back and refocuses that field, or calls clickNext with the normalised alias.
 */
package com.fenletra.netbank.ui.payments.addnewpayid.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorEmail
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textfield.TextFieldUnderlined
import com.fenletra.honeycombposables.honeycomb.textfield.helper.TextFieldInputHelper
import com.fenletra.honeycombposables.honeycomb.textfield.helper.TextFieldInputHelperEmail
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12Center
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.TileSwitch
import com.fenletra.honeycombposables.potentialhoneycomb.appbar.NavigationBar
import com.fenletra.netbank.business.payments.model.AddNewPayIdContent
import com.fenletra.netbank.ui.payments.R
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract
import com.fenletra.netbank.ui.payments.addnewpayid.view.AddNewPayIdFragment
import com.fenletra.netbank.ui.payments.addnewpayid.view.AddNewPayIdFragment.Companion.PayIdType
import com.fenletra.netbank.ui.payments.addnewpayid.view.components.textfieldhelper.TextFieldInputHelperOtherPayId
import com.fenletra.netbank.ui.payments.addnewpayid.view.components.textfieldhelper.ValueValidatorOtherPayId
import com.fenletra.netbank.ui.zpoonboarding.contactdetails.view.validator.TextFieldInputHelperMobileNumber
import com.fenletra.netbank.ui.zpoonboarding.contactdetails.view.validator.ValueValidatorZpoMobileNumber

/**
 * Stateless apart from the focus flags below. Text, error flags and the selected tab all come from
 * the caller and are only changed through the callbacks. When addNewPayIdContent is null, every
 * label falls back to a string resource. The address book switch is drawn only when
 * isAddressBookRedesignEnabled is true.
 */
@Composable
fun AddNewPayIdScreen(
    modifier: Modifier = Modifier,
    selectedPayIdType: PayIdType,
    onBackPressed: () -> Unit,
    mobileState: AddNewPayIdContract.InputState,
    selectMobile: () -> Unit,
    updateMobile: (AddNewPayIdContract.InputState) -> Unit,
    emailState: AddNewPayIdContract.InputState,
    selectEmail: () -> Unit,
    updateEmail: (AddNewPayIdContract.InputState) -> Unit,
    otherState: AddNewPayIdContract.InputState,
    selectOther: () -> Unit,
    updateOther: (AddNewPayIdContract.InputState) -> Unit,
    clickNext: (String) -> Unit,
    clickSearch: () -> Unit,
    saveToAddressBook: Boolean = true,
    clickSaveToAddressBookToggle: (Boolean) -> Unit,
    addNewPayIdContent: AddNewPayIdContent?,
    isAddressBookRedesignEnabled: Boolean = false
) {
    // One FocusRequester per field, remembered across recompositions. The Next handler can then
    // move focus back to whichever field failed validation.
    val mobileFocusRequester = remember { FocusRequester() }
    // Each displayed flag records whether its field has already requested focus since it last
    // appeared. Without it, onGloballyPositioned would call requestFocus on every layout pass.
    var mobileTextFieldDisplayed by remember { mutableStateOf(false) }

    val emailFocusRequester = remember { FocusRequester() }
    var emailTextFieldDisplayed by remember { mutableStateOf(false) }

    val otherFocusRequester = remember { FocusRequester() }
    var otherTextFieldDisplayed by remember { mutableStateOf(false) }

    // Captured here because it is used inside the Next click lambda, which runs outside
    // composition.
    val focusManager = LocalFocusManager.current

    Scaffold(
        modifier = modifier,
        topBar = {
            NavigationBar(
                title = addNewPayIdContent?.pageTitle ?: stringResource(R.string.add_new_pay_id_title),
                navigateBack = onBackPressed
            )
        },
        backgroundColor = HoneycombTheme.colors.background,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = HoneycombTheme.dimensions.spacing2x)
                .fillMaxSize()
                .safeDrawingPadding()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The PayID logo above the tabs, tinted with the theme icon colour and given a spoken
            // description.
            Icon(
                painter = painterResource(com.fenletra.honeycomb.R.drawable.logo_payid40),
                contentDescription = stringResource(R.string.add_new_pay_id_logo_content_description),
                modifier = Modifier.padding(vertical = HoneycombTheme.dimensions.spacing5x),
                tint = HoneycombTheme.colors.icon
            )
            // The tab row only reports taps. Which field appears below it is decided solely by
            // selectedPayIdType.
            PayIdTypeRadioGroup(
                type = selectedPayIdType,
                selectMobile = selectMobile,
                selectEmail = selectEmail,
                selectOther = selectOther,
                content = addNewPayIdContent
            )
            // Only the field for the selected type is in the composition. Switching tabs removes
            // the old field and adds the new one, which fires that field's onGloballyPositioned
            // again.
            when (selectedPayIdType) {
                PayIdType.MOBILE -> {
                    MobileTextField(
                        modifier = Modifier
                            .padding(
                                top = HoneycombTheme.dimensions.spacing4x,
                                bottom = HoneycombTheme.dimensions.spacing5x
                            )
                            .focusRequester(mobileFocusRequester)
                            .onGloballyPositioned {
                                // Focus is requested only on the first layout after this field
                                // appears. Clearing the other two flags lets them refocus when
                                // shown again. For example, going Mobile, then Email, then Mobile
                                // resets the mobile flag during the Email step, so Mobile takes
                                // focus again on return.
                                if (!mobileTextFieldDisplayed) {
                                    mobileFocusRequester.requestFocus()
                                    mobileTextFieldDisplayed = true
                                    emailTextFieldDisplayed = false
                                    otherTextFieldDisplayed = false
                                }
                            },
                        state = mobileState,
                        updateMobile = updateMobile,
                        content = addNewPayIdContent
                    )
                }

                PayIdType.EMAIL -> {
                    EmailTextField(
                        modifier = Modifier
                            .padding(
                                top = HoneycombTheme.dimensions.spacing4x, bottom = HoneycombTheme.dimensions.spacing5x
                            )
                            .focusRequester(emailFocusRequester)
                            .onGloballyPositioned {
                                // Same once-per-appearance focus rule as the mobile field, with
                                // the email flag set and the other two reset.
                                if (!emailTextFieldDisplayed) {
                                    emailFocusRequester.requestFocus()
                                    emailTextFieldDisplayed = true
                                    mobileTextFieldDisplayed = false
                                    otherTextFieldDisplayed = false
                                }
                            },
                        state = emailState,
                        updateEmail = updateEmail,
                        content = addNewPayIdContent
                    )
                }

                PayIdType.OTHER -> {
                    OtherTextField(
                        modifier = Modifier
                            .padding(
                                top = HoneycombTheme.dimensions.spacing4x, bottom = HoneycombTheme.dimensions.spacing5x
                            )
                            .focusRequester(otherFocusRequester)
                            .onGloballyPositioned {
                                // Same once-per-appearance focus rule as the mobile field, with
                                // the other flag set and the mobile and email flags reset.
                                if (!otherTextFieldDisplayed) {
                                    otherFocusRequester.requestFocus()
                                    otherTextFieldDisplayed = true
                                    mobileTextFieldDisplayed = false
                                    emailTextFieldDisplayed = false
                                }
                            },
                        state = otherState,
                        updateOther = updateOther,
                        content = addNewPayIdContent
                    )
                }
            }

            // Contact search is offered for mobile and email only. The other type gets a spacer
            // instead, which keeps a gap above the Next button.
            if (selectedPayIdType != PayIdType.OTHER) {
                ButtonActionSubtleLeft(
                    text = addNewPayIdContent?.searchContactsButtonTitle ?: stringResource(R.string.add_new_pay_id_search_contacts_button),
                    modifier = Modifier
                        .padding(bottom = HoneycombTheme.dimensions.spacing3x)
                        .align(Alignment.CenterHorizontally),
                    onClickAction = clickSearch,
                )
            } else {
                // Its bottom padding supplies the vertical space the search button would otherwise
                // take.
                Spacer(
                    modifier = Modifier
                        .padding(bottom = HoneycombTheme.dimensions.spacing6x)
                        .align(Alignment.CenterHorizontally)
                )
            }
            // saveToAddressBook is echoed back as given. The screen does not flip it itself, so
            // the caller must update it from the toggle callback for the switch to move.
            if (isAddressBookRedesignEnabled) {
                TileSwitch(
                    label = addNewPayIdContent?.saveToAddressBookSwitchTitle ?: stringResource(R.string.add_new_pay_id_save_to_address_switch_title),
                    isOn = saveToAddressBook,
                    onSwitchClickedAction = { clickSaveToAddressBookToggle(it) }
                )
            }
            // Clearing focus first closes the keyboard on success. On failure the validation step
            // requests focus on the failing field again, so focus lands there rather than staying
            // wherever it was.
            ButtonActionEmphasisCenter(
                text = stringResource(R.string.add_new_pay_id_next_button),
                modifier = Modifier
                    .padding(bottom = HoneycombTheme.dimensions.spacing2x)
                    .fillMaxWidth(),
                onClickAction = {
                    focusManager.clearFocus()
                    handleNextClick(
                        selectedPayIdType,
                        mobileState,
                        updateMobile,
                        mobileFocusRequester,
                        emailState,
                        updateEmail,
                        emailFocusRequester,
                        otherState,
                        updateOther,
                        otherFocusRequester,
                        clickNext
                    )
                }
            )
        }
    }
}

/**
 * Sends the Next press to the validator for the selected type only. The other two states are
 * passed along but left untouched, so errors on hidden tabs are neither set nor cleared.
 */
private fun handleNextClick(
    selectedPayIdType: PayIdType,
    mobileState: AddNewPayIdContract.InputState,
    updateMobile: (AddNewPayIdContract.InputState) -> Unit,
    mobileFocusRequester: FocusRequester,
    emailState: AddNewPayIdContract.InputState,
    updateEmail: (AddNewPayIdContract.InputState) -> Unit,
    emailFocusRequester: FocusRequester,
    otherState: AddNewPayIdContract.InputState,
    updateOther: (AddNewPayIdContract.InputState) -> Unit,
    otherFocusRequester: FocusRequester,
    clickNext: (String) -> Unit
) {
    when (selectedPayIdType) {
        PayIdType.MOBILE -> handleMobileValidation(mobileState, updateMobile, mobileFocusRequester, clickNext)
        PayIdType.EMAIL -> handleEmailValidation(emailState, updateEmail, emailFocusRequester, clickNext)
        PayIdType.OTHER -> handleOtherValidation(otherState, updateOther, otherFocusRequester, clickNext)
    }
}

/**
 * Mobile text is validated exactly as stored, with no whitespace stripping. Either way the caller
 * is told the new error state before anything else happens.
 */
private fun handleMobileValidation(
    mobileState: AddNewPayIdContract.InputState,
    updateMobile: (AddNewPayIdContract.InputState) -> Unit,
    mobileFocusRequester: FocusRequester,
    clickNext: (String) -> Unit
) {
    // The when covers only Success and Error, so ValueValidation is expected to have only these
    // two outcomes.
    when (val value = ValueValidatorZpoMobileNumber.validate(mobileState.text)) {
        ValueValidation.Success -> {
            // The error is cleared before clickNext, so a stale message from an earlier attempt is
            // gone by the time the caller moves on.
            updateMobile(mobileState.copy(isError = false, errorText = null))
            clickNext(mobileState.text)
        }

        is ValueValidation.Error -> {
            // reason is stored as errorText, which PayIdTextField resolves through stringResource,
            // so it is a string resource id rather than display text.
            updateMobile(mobileState.copy(isError = true, errorText = value.reason))
            // Pulls focus back to the failing field after the Next handler cleared it.
            mobileFocusRequester.requestFocus()
        }
    }
}

private fun handleEmailValidation(
    emailState: AddNewPayIdContract.InputState,
    updateEmail: (AddNewPayIdContract.InputState) -> Unit,
    emailFocusRequester: FocusRequester,
    clickNext: (String) -> Unit
) {
    // The de-spaced text is written back to the field in both branches, so the user sees the
    // cleaned value whether or not validation passes.
    val trimmedText = removeWhiteSpace(payIdAlias = emailState.text, payIdType = PayIdType.EMAIL)
    when (val value = ValueValidatorEmail.validate(trimmedText.lowercase())) {
        ValueValidation.Success -> {
            // The visible text keeps the user's capitalisation. Only the value passed to clickNext
            // is lowercased.
            updateEmail(emailState.copy(text = trimmedText, isError = false, errorText = null))
            clickNext(trimmedText.lowercase())
        }

        is ValueValidation.Error -> {
            updateEmail(emailState.copy(text = trimmedText, isError = true, errorText = value.reason))
            emailFocusRequester.requestFocus()
        }
    }
}

/**
 * Other PayIds are only trimmed at the ends, keeping inner spaces and case. For example, "  ab c "
 * is validated, stored and sent as "ab c".
 */
private fun handleOtherValidation(
    otherState: AddNewPayIdContract.InputState,
    updateOther: (AddNewPayIdContract.InputState) -> Unit,
    otherFocusRequester: FocusRequester,
    clickNext: (String) -> Unit
) {
    // The trimmed text replaces the field content on both success and failure.
    val trimmedText = removeWhiteSpace(payIdAlias = otherState.text, payIdType = PayIdType.OTHER)
    when (val value = ValueValidatorOtherPayId.validate(trimmedText)) {
        ValueValidation.Success -> {
            updateOther(otherState.copy(text = trimmedText, isError = false, errorText = null))
            clickNext(trimmedText)
        }

        is ValueValidation.Error -> {
            updateOther(otherState.copy(text = trimmedText, isError = true, errorText = value.reason))
            otherFocusRequester.requestFocus()
        }
    }
}

// Other PayIds only lose leading and trailing whitespace; all other types drop every whitespace character.
private fun removeWhiteSpace(payIdAlias: String, payIdType: PayIdType): String =
    when (payIdType) {
        // trim() drops leading and trailing characters Kotlin treats as whitespace. The regex
        // branch removes every \s match, including spaces inside the alias.
        PayIdType.OTHER -> payIdAlias.trim()
        else -> Regex("\\s").replace(payIdAlias, "")
    }


/**
 * Shared wrapper for the three inputs. A resolved error message takes the supporting-text slot, so
 * the Other field's hint disappears while an error is shown and comes back once errorText is
 * cleared.
 */
@Composable
private fun PayIdTextField(
    modifier: Modifier = Modifier,
    state: AddNewPayIdContract.InputState,
    helper: TextFieldInputHelper,
    label: String,
    supportingText: String? = null,
    onValueChange: (String) -> Unit,
    onClear: () -> Unit
) {
    // errorText is a resource id that is resolved only when non-null. A null id means no error
    // message.
    val errorMessage: String? = state.errorText?.let { stringResource(it) }

    TextFieldUnderlined(
        modifier = modifier.semantics {
            // A polite live region lets accessibility services announce changes, such as a new
            // error message, without interrupting current speech.
            liveRegion = LiveRegionMode.Polite
        },
        value = state.text,
        label = label,
        supportingText = errorMessage ?: supportingText,
        isError = state.isError,
        inputHelper = helper,
        onClearValue = onClear,
        onValueChange = onValueChange
    )
}


/**
 * Keystrokes pass through the mobile input helper's validator before reaching state. Since the
 * field's value is always state.text, an edit the validator rejects is simply not applied.
 */
@Composable
private fun MobileTextField(
    modifier: Modifier,
    state: AddNewPayIdContract.InputState,
    updateMobile: (AddNewPayIdContract.InputState) -> Unit,
    content: AddNewPayIdContent?,
) {
    PayIdTextField(
        modifier = modifier,
        state = state,
        helper = TextFieldInputHelperMobileNumber,
        label = content?.mobileTextboxHeader ?: stringResource(R.string.add_new_pay_id_mobile_text_field_label),
        onValueChange = { newText ->
            val inputValidator = TextFieldInputHelperMobileNumber.getInputValidator()
            val textToValidate = inputValidator.value(newText)
            when {
                // An input that becomes blank after the helper's value transform resets the field
                // to empty with no error. It is not checked for validity.
                textToValidate.isBlank() ->
                    updateMobile(state.copy(text = "", isError = false, errorText = null))

                // Only the transformed text is stored. Any other rejected input falls through the
                // when with no branch, and the field keeps its previous text.
                inputValidator.isValid(textToValidate) ->
                    updateMobile(state.copy(text = textToValidate, isError = false, errorText = null))
            }
        },
        onClear = { updateMobile(state.copy(text = "", isError = false, errorText = null)) }
    )
}

/**
 * Raw keystrokes are stored only when the email helper's validator accepts them. Whitespace and
 * case are left as typed until Next normalises them.
 */
@Composable
private fun EmailTextField(
    modifier: Modifier,
    state: AddNewPayIdContract.InputState,
    updateEmail: (AddNewPayIdContract.InputState) -> Unit,
    content: AddNewPayIdContent?,
) {
    PayIdTextField(
        modifier = modifier,
        state = state,
        helper = TextFieldInputHelperEmail,
        label = content?.emailTextboxHeader ?: stringResource(R.string.add_new_pay_id_email_text_field_label),
        onValueChange = { newText ->
            val inputValidator = TextFieldInputHelperEmail.getInputValidator()
            when { inputValidator.isValid(newText) ->
                    updateEmail(state.copy(text = newText, isError = false, errorText = null))
            }
        },
        onClear = { updateEmail(state.copy(text = "", isError = false, errorText = null)) }
    )
}

/**
 * Works like the email field but uses the other-PayId helper. It is the only field given
 * supporting text, taken from the content or a string resource.
 */
@Composable
private fun OtherTextField(
    modifier: Modifier,
    state: AddNewPayIdContract.InputState,
    updateOther: (AddNewPayIdContract.InputState) -> Unit,
    content: AddNewPayIdContent?,
) {
    PayIdTextField(
        modifier = modifier,
        state = state,
        helper = TextFieldInputHelperOtherPayId,
        label = content?.otherTextboxHeader ?: stringResource(R.string.add_new_pay_id_other_text_field_label),
        supportingText = content?.otherTextboxHelperText ?: stringResource(R.string.add_new_pay_id_other_text_field_supporting_text),
        onValueChange = { newText ->
            val inputValidator = TextFieldInputHelperOtherPayId.getInputValidator()
            when { inputValidator.isValid(newText) ->
                    updateOther(state.copy(text = newText, isError = false, errorText = null))
            }
        },
        onClear = { updateOther(state.copy(text = "", isError = false, errorText = null)) }
    )
}

/**
 * Three equal-width tabs in one bordered row. selectableGroup marks them as a single group for
 * accessibility.
 */
@Composable
private fun PayIdTypeRadioGroup(
    type: PayIdType, selectMobile: () -> Unit, selectEmail: () -> Unit, selectOther: () -> Unit,
    content: AddNewPayIdContent?,
) {
    // IntrinsicSize.Min sets the row height to its tallest tab. That gives the fillMaxHeight
    // dividers a finite height that matches the tabs.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .border(
                HoneycombTheme.dimensions.sizing1,
                HoneycombTheme.colors.backgroundAlt
            )
            .selectableGroup(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) on each tab splits the width left after the two dividers into thirds.
        PayIdTypeRadioButton(
            modifier = Modifier.weight(1f),
            type = PayIdType.MOBILE,
            selectedType = type,
            onClick = selectMobile,
            content = content
        )
        // A one-unit-wide rule in the border colour, so the separators match the outline.
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(HoneycombTheme.dimensions.sizing1),
            color = HoneycombTheme.colors.backgroundAlt
        )
        PayIdTypeRadioButton(
            modifier = Modifier.weight(1f),
            type = PayIdType.EMAIL,
            selectedType = type,
            onClick = selectEmail,
            content = content
        )
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(HoneycombTheme.dimensions.sizing1),
            color = HoneycombTheme.colors.backgroundAlt
        )
        PayIdTypeRadioButton(
            modifier = Modifier.weight(1f),
            type = PayIdType.OTHER,
            selectedType = type,
            onClick = selectOther,
            content = content
        )
    }
}

/**
 * Draws one tab as centred text. The selected tab is marked by backgroundAlt fill and textAlt
 * colour, while the others use the normal background and text colours.
 */
@Composable
private fun PayIdTypeRadioButton(
    modifier: Modifier, type: PayIdType, selectedType: PayIdType, onClick: () -> Unit, content: AddNewPayIdContent?
) {
    // Both descriptions are resolved up front because stringResource may only be called during
    // composition, not inside the semantics block.
    val contentDescSelected: String = stringResource(R.string.add_new_pay_id_tab_selected_content_description)
    val contentDescUnselected: String = stringResource(R.string.add_new_pay_id_tab_unselected_content_description)

    // The visible title comes from the content when present, otherwise from a per-type string
    // resource.
    val typeName = when (type) {
        PayIdType.MOBILE -> {
            content?.mobileTabTitle ?: stringResource(R.string.add_new_pay_id_mobile_tab_name)
        }

        PayIdType.EMAIL -> {
            content?.emailTabTitle ?: stringResource(R.string.add_new_pay_id_email_tab_name)
        }

        PayIdType.OTHER -> {
            content?.otherTabTitle ?: stringResource(R.string.add_new_pay_id_other_tab_name)
        }
    }
    val textColor = if (type == selectedType) HoneycombTheme.colors.textAlt else HoneycombTheme.colors.text

    // Always taken from resources. It is used as the click action label, so accessibility services
    // read what tapping this tab does.
    val contentDesc: String = when (type) {
        PayIdType.MOBILE -> stringResource(R.string.add_new_pay_id_mobile_tab_content_description)
        PayIdType.EMAIL -> stringResource(R.string.add_new_pay_id_email_tab_content_description)
        PayIdType.OTHER -> stringResource(R.string.add_new_pay_id_other_tab_content_description)
    }

    Text12Center(
        value = typeName,
        modifier = modifier
            .clickable(
                onClickLabel = contentDesc,
                onClick = onClick
            )
            .semantics {
                // Replaces the spoken description with a selected or unselected phrase. The tab's
                // identity is carried by the click label above.
                contentDescription =
                    if (type != selectedType) {
                        contentDescUnselected
                    } else {
                        contentDescSelected
                    }
                // Unselected tabs use an assertive live region and the selected tab a polite one.
                // After a switch, every tab's description changes, and the politeness level
                // decides how each change is announced.
                liveRegion = if (type == selectedType) LiveRegionMode.Polite else LiveRegionMode.Assertive
            }
            .background(
                if (type == selectedType) HoneycombTheme.colors.backgroundAlt else HoneycombTheme.colors.background
            )
            .padding(vertical = HoneycombTheme.dimensions.spacing2x)
            .height(IntrinsicSize.Min),
        textColor = textColor
    )
}

//region Component Previews
@Composable
@Preview(
    name = "Mobile Number Payid selected",
    showSystemUi = false,
)
/**
 * A second preview renders the same state on a tablet-sized device next to the default one.
 */
@Preview(name = "Mobile Number Payid selected", device = Devices.TABLET, showSystemUi = false)
fun PreviewPayid() {
    HoneycombTheme {
        // Empty, error-free states and null content show the screen in its initial form, with
        // every label from string resources and no address book switch.
        val mobileNoInputState = AddNewPayIdContract.InputState(text = "", isError = false, errorText = null)
        val emailInputState = AddNewPayIdContract.InputState(text = "", isError = false, errorText = null)
        val otherInputState = AddNewPayIdContract.InputState(text = "", isError = false, errorText = null)
        AddNewPayIdScreen(
            selectedPayIdType = AddNewPayIdFragment.Companion.PayIdType.MOBILE,
            onBackPressed = {},
            mobileState = mobileNoInputState,
            selectMobile = { },
            updateMobile = {},
            emailState = emailInputState,
            selectEmail = { },
            updateEmail = {},
            otherState = otherInputState,
            selectOther = { },
            updateOther = {},
            clickNext = {},
            clickSearch = {},
            saveToAddressBook = true,
            clickSaveToAddressBookToggle = {},
            addNewPayIdContent = null,
            isAddressBookRedesignEnabled = false
        )
    }
}
//endregion

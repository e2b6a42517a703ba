/*
 * Builds the bank-details form for overseas payees from stateless Compose field builders, each
 * drawing one input from a PayeeBankDetailsInput value the caller owns. No field holds its own
 * text state: edits and clears hand a modified copy of the input back through
 * onPayeeBankDetailsInputUpdate, and the caller recomposes with the new value. Text fields that
 * take validateInput call it when they lose focus holding non-blank text. AccountFormatDropdown
 * maps the picked option to an AccountFormat and swaps between IBANInput and LocalBankAccount. The
 * only local UI state is whether the IBAN info bottom sheet is open.
 */
package com.fenletra.overseaspayments.ui.bankdetails.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.pickerfield.PickerField
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.overseaspayments.ui.R
import com.fenletra.overseaspayments.ui.bankdetails.model.getAccountFormatType
import com.fenletra.overseaspayments.ui.common.view.BottomSheet

import timber.log.Timber

/**
 * Draws the local account field and hands every edit back to the caller. It has no focus-loss
 * validation, unlike the IBAN field shown for the other format, so any error text here comes from
 * errorMsg set elsewhere.
 */
@Composable
fun LocalBankAccount(
    localBankAccount: com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput.LocalBankAccountInput,
    label: String,
    onPayeeBankDetailsInputUpdate: (com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput) -> Unit,
) {
    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
    // The error styling is driven only by errorMsg: a null, empty or whitespace-only message
    // counts as no error, and the same message doubles as the supporting text under the field.
    TextField(
        value = localBankAccount.value,
        label = label,
        onValueChanged = { value -> onPayeeBankDetailsInputUpdate(localBankAccount.copy(value = value)) },
        onClearValue = { onPayeeBankDetailsInputUpdate(localBankAccount.copy(value = "")) },
        modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
        supportingText = localBankAccount.errorMsg,
        isError = !localBankAccount.errorMsg.isNullOrBlank(),
    )
}

/**
 * Draws the IBAN text field and, when a button model is given, a tertiary info button that can
 * open a bottom sheet built from content. Both callbacks receive the whole IbanInput, so the
 * caller can tell which field changed by its subtype.
 */
@Composable
fun IBANInput(
    iban: com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput.IbanInput,
    label: String,
    button: com.fenletra.overseaspayments.ui.bankdetails.model.IbanInfoButton?,
    content: com.fenletra.overseaspayments.business.model.BottomSheetAemContent? = null,
    onPayeeBankDetailsInputUpdate: (com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput) -> Unit,
    validateInput: (com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput) -> Unit,
) {
    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
    // Clearing sends a copy with an empty value rather than null, keeping the rest of the current
    // input with it.
    TextField(
        value = iban.value,
        label = label,
        onValueChanged = { value -> onPayeeBankDetailsInputUpdate(iban.copy(value = value)) },
        onClearValue = { onPayeeBankDetailsInputUpdate(iban.copy(value = "")) },
        modifier = Modifier
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            .onFocusChanged { focusState ->
                if (!focusState.isFocused && (iban.value.isNotBlank())) {
                    // Validation runs only when focus leaves the field and the text is not blank.
                    // Clearing the field and tabbing away therefore leaves any earlier errorMsg in
                    // place until the caller changes it. The lambda reads iban from the latest
                    // recomposition, so it checks the current value.
                    validateInput(iban)
                }
            },
        supportingText = iban.errorMsg,
        isError = !iban.errorMsg.isNullOrBlank(),
    )
    // The remembered sheet flag lives inside this branch, so if button becomes null the flag
    // leaves composition and starts again as false when a button returns.
    button?.let { ibanInfoButton ->
        var isSheetOpen by remember { mutableStateOf(false) }
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
        val infoButtonText = ibanInfoButton.text
        // When no accessibility text is supplied, screen readers get the visible label. For
        // example, a button with text set and accessibilityText null reads out its text.
        val infoAccessibilityText = ibanInfoButton.accessibilityText ?: infoButtonText
        ButtonTertiary(
            text = infoButtonText,
            modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
            contentDescription = infoAccessibilityText,
            onClick = { isSheetOpen = true },
        )
        // Opening needs both the click and a non-null content. With content null, the click sets
        // the flag, but no sheet is drawn.
        if (isSheetOpen && content != null) {
            BottomSheet(
                title = content.title.label,
                message = content.message.label,
                onDismissRequest = { isSheetOpen = false }
            )
        }
    }
}

/**
 * Shows the account format picker and, under it, the field that matches the chosen format. The
 * selection is not stored here: onItemSelected reports the index and the caller must pass it back
 * as selectedIndex for the picker and the field below to change.
 */
@Composable
fun AccountFormatDropdown(
    labelText: String,
    options: kotlin.collections.List<com.fenletra.overseaspayments.business.model.FieldValue>,
    placeHolder: String,
    errorMessage: String?,
    selectedIndex: Int = -1,
    iban: com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput.IbanInput,
    localBankAccount: com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput.LocalBankAccountInput,
    onItemSelected: (Int) -> Unit,
    onPayeeBankDetailsInputUpdate: (com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput) -> Unit,
    validateInput: (com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput) -> Unit,
) {
    // Keyed on options, so later changes to options reach the picker
    // labels.
    val formatOptions = remember(options) { options.map { it.name } }
    // Keyed on selectedIndex and options. A change to either rebuilds the derived state. The default of -1 is
    // expected to map to no format, which falls through to the null branch.
    val selectedAccountFormatType by remember(selectedIndex, options) {
        // derivedStateOf re-runs the lookup only when state it reads changes. Because the remember
        // keys already cover both inputs, the lookup effectively runs once per distinct pair of
        // selectedIndex and options.
        derivedStateOf { getAccountFormatType(options, selectedIndex) }
    }

    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
    // The picker gets names taken from options in the same order, so an index reported here is
    // also a valid index into options for getAccountFormatType.
    PickerField(
        label = labelText,
        options = formatOptions,
        selection = selectedIndex,
        placeholder = placeHolder,
        modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
        supportingText = errorMessage,
        isError = !errorMessage.isNullOrBlank(),
        onItemSelected = onItemSelected
    )
    // Both the IBAN and local account inputs are passed in, whichever format is chosen. Switching
    // format swaps which field is drawn, but the hidden input is not reset here, so its value
    // stays with the caller.
    when (selectedAccountFormatType) {
        com.fenletra.overseaspayments.ui.bankdetails.model.AccountFormat.IBAN -> {
            val ibanLabelText = stringResource(R.string.iban)
            // The info button is rebuilt on each composition of this branch from string resources,
            // with the same resource used for visible and accessibility text.
            val ibanInfoButton = com.fenletra.overseaspayments.ui.bankdetails.model.IbanInfoButton(
                elementId = "IbanInfoButton",
                text = stringResource(R.string.iban_info_button_text),
                accessibilityText = stringResource(R.string.iban_info_button_text)
            )
            // content is passed as null here, so the sheet condition in IBANInput is not met from
            // this call.
            IBANInput(
                iban = iban,
                label = ibanLabelText,
                button = ibanInfoButton,
                content = null,
                onPayeeBankDetailsInputUpdate = onPayeeBankDetailsInputUpdate,
                validateInput = validateInput
            )
        }

        com.fenletra.overseaspayments.ui.bankdetails.model.AccountFormat.LocalBankAccount -> {
            val label = stringResource(R.string.local_bank_account)
            LocalBankAccount(
                localBankAccount = localBankAccount,
                label = label,
                onPayeeBankDetailsInputUpdate = onPayeeBankDetailsInputUpdate
            )
        }

        // A null result from getAccountFormatType draws no field under the picker and only writes
        // a debug log line.
        null -> Timber.d("No item selected or no proper mapping of account format")
    }
}

/**
 * Draws the branch number field with the same edit, clear and focus-loss validation flow as the
 * other text fields, plus a test tag for UI tests. The button and onSearchBranchClicked parameters
 * are accepted but are not read in the body shown.
 */
@Composable
fun BranchNumber(
    branchNumber: com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput.BranchNumber,
    label: String,
    button: com.fenletra.overseaspayments.ui.bankdetails.model.SearchBranchButton?,
    onPayeeBankDetailsInputUpdate: (com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput) -> Unit,
    onSearchBranchClicked: () -> Unit,
    validateInput: (com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput) -> Unit,
) {
    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
    TextField(
        value = branchNumber.value,
        label = label,
        onValueChanged = { value -> onPayeeBankDetailsInputUpdate(branchNumber.copy(value = value)) },
        onClearValue = { onPayeeBankDetailsInputUpdate(branchNumber.copy(value = "")) },
        modifier = Modifier
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            .onFocusChanged { focusState ->
                if (!focusState.isFocused && (branchNumber.value.isNotBlank())) {
                    // Validation receives the BranchNumber input as it was at the last
                    // recomposition, which is the value the user just left.
                    validateInput(branchNumber)
                }
            }
            .testTag("branchNumber"),
        supportingText = branchNumber.errorMsg,
        isError = !branchNumber.errorMsg.isNullOrBlank()
    )
}

/**
 * A plain picker over display strings: unlike AccountFormatDropdown, it maps nothing and draws no
 * follow-up field, so the caller interprets the reported index.
 */
@Composable
fun AccountTypeDropdown(
    labelText: String,
    options: kotlin.collections.List<String>,
    placeHolder: String,
    errorMessage: String?,
    selectedIndex: Int = -1,
    onItemSelected: (Int) -> Unit,
) {
    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
    PickerField(
        label = labelText,
        options = options,
        selection = selectedIndex,
        placeholder = placeHolder,
        modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
        supportingText = errorMessage,
        isError = !errorMessage.isNullOrBlank(),
        onItemSelected = onItemSelected
    )
}

/**
 * Account number field with the shared flow: each edit sends back a copy with the new value, clear
 * sends an empty value, and losing focus with non-blank text triggers validateInput.
 */
@Composable
fun AccountNumber(
    accountNumber: com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput.AccountNumber,
    label: String,
    onPayeeBankDetailsInputUpdate: (com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput) -> Unit,
    validateInput: (com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput) -> Unit,
) {
    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
    TextField(
        value = accountNumber.value,
        label = label,
        onValueChanged = { value -> onPayeeBankDetailsInputUpdate(accountNumber.copy(value = value)) },
        onClearValue = { onPayeeBankDetailsInputUpdate(accountNumber.copy(value = "")) },
        modifier = Modifier
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            .onFocusChanged { focusState ->
                if (!focusState.isFocused && accountNumber.value.isNotBlank()) {
                    validateInput(accountNumber)
                }
            }
            .testTag("accountNumberText"),
        supportingText = accountNumber.errorMsg,
        isError = !accountNumber.errorMsg.isNullOrBlank()
    )
}

@Composable
fun SearchBankName(
    bankName: com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput.BankName,
    label: String,
    placeholder: String,
    supportingText: String?,
    navigateToSearchBank: () -> Unit,
) {
    // The button shows the chosen bank's name and opens search on click instead of taking typed
    // text. Its error styling comes from bankName.errorMsg, while the text under it comes from the
    // separate supportingText argument.
    SearchButton(
        text = bankName.bank.name,
        label = label,
        placeholder = placeholder,
        modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
        supportingText = supportingText,
        isError = !bankName.errorMsg.isNullOrBlank(),
        onClicked = navigateToSearchBank
    )
}

/**
 * First name field with the shared edit, clear and blur-validation flow. Unlike the other name
 * fields it starts with no spacer, so the gap above it depends on the caller.
 */
@Composable
fun FirstName(
    name: com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput.FirstName,
    label: String,
    onPayeeBankDetailsInputUpdate: (com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput) -> Unit,
    validateInput: (com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput) -> Unit,
) {
    TextField(
        value = name.value,
        label = label,
        onValueChanged = { value -> onPayeeBankDetailsInputUpdate(name.copy(value = value)) },
        onClearValue = { onPayeeBankDetailsInputUpdate(name.copy(value = "")) },
        modifier = Modifier
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            .onFocusChanged { focusState ->
                if (!focusState.isFocused && (name.value.isNotBlank())) {
                    validateInput(name)
                }
            }
            .testTag("firstName"),
        supportingText = name.errorMsg,
        isError = !name.errorMsg.isNullOrBlank()
    )
}

/**
 * Middle name field, laid out and validated like the other name fields. A blank value is never
 * sent to validateInput from here.
 */
@Composable
fun MiddleName(
    name: com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput.MiddleName,
    label: String,
    onPayeeBankDetailsInputUpdate: (com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput) -> Unit,
    validateInput: (com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput) -> Unit,
) {
    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
    TextField(
        value = name.value,
        label = label,
        onValueChanged = { value -> onPayeeBankDetailsInputUpdate(name.copy(value = value)) },
        onClearValue = { onPayeeBankDetailsInputUpdate(name.copy(value = "")) },
        modifier = Modifier
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            .onFocusChanged { focusState ->
                if (!focusState.isFocused && (name.value.isNotBlank())) {
                    validateInput(name)
                }
            }
            .testTag("middleName"),
        supportingText = name.errorMsg,
        isError = !name.errorMsg.isNullOrBlank()
    )
}

/**
 * Last name field: each change is sent up as a LastName copy, so the caller can route updates by
 * subtype.
 */
@Composable
fun LastName(
    name: com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput.LastName,
    label: String,
    onPayeeBankDetailsInputUpdate: (com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput) -> Unit,
    validateInput: (com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput) -> Unit,
) {
    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
    TextField(
        value = name.value,
        label = label,
        onValueChanged = { value -> onPayeeBankDetailsInputUpdate(name.copy(value = value)) },
        onClearValue = { onPayeeBankDetailsInputUpdate(name.copy(value = "")) },
        modifier = Modifier
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            .onFocusChanged { focusState ->
                if (!focusState.isFocused && (name.value.isNotBlank())) {
                    validateInput(name)
                }
            }
            .testTag("lastName"),
        supportingText = name.errorMsg,
        isError = !name.errorMsg.isNullOrBlank()
    )
}

/**
 * Nickname field with the same blur validation, tagged for UI tests.
 */
@Composable
fun NickName(
    name: com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput.NickName,
    label: String,
    onPayeeBankDetailsInputUpdate: (com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput) -> Unit,
    validateInput: (com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput) -> Unit,
) {
    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
    TextField(
        value = name.value,
        label = label,
        onValueChanged = { value -> onPayeeBankDetailsInputUpdate(name.copy(value = value)) },
        onClearValue = { onPayeeBankDetailsInputUpdate(name.copy(value = "")) },
        modifier = Modifier
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            .onFocusChanged { focusState ->
                if (!focusState.isFocused && (name.value.isNotBlank())) {
                    validateInput(name)
                }
            }
            .testTag("nickName"),
        supportingText = name.errorMsg,
        isError = !name.errorMsg.isNullOrBlank()
    )
}

/**
 * Body text with the standard top gap and page padding used by the form fields.
 */
@Composable
fun MessageText(text: String) {
    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
    TextBody(
        text = text,
        modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
    )
}

/**
 * Puts equal spacing400 gaps above and below a large primary divider.
 */
@Composable
fun Divider() {
    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing400))
    // This call resolves to the imported design-system Divider, because only that overload takes a
    // type argument, so the wrapper does not call itself.
    Divider(type = DividerType.LARGE_PRIMARY)
    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing400))
}

/**
 * Primary action at the foot of the form. The click goes straight to onNextClicked, and no
 * validation or field state is checked here.
 */
@Composable
fun NextButton(labelText: String, onNextClicked: () -> Unit) {
    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing400))
    ButtonPrimary(
        labelText, modifier = Modifier
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            .testTag("nextButton"),
        onClick = onNextClicked
    )
}

/*
 * Renders the deposit payee form as a column of three fields: account name, BSB and account
 * number. Each field shows the text, error flag and error message from its InputState and passes
 * edits up through its update callback. It does so only when that field's helper validator accepts
 * the new text. Since the displayed value always comes from the state, a rejected edit changes
 * nothing on screen. Clearing a field sends an empty string straight to the callback without
 * validation.
 */
package com.fenletra.qrcardless.ui.view.lumen.deposit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerTextField
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.contract.deposit.InputState
import com.fenletra.qrcardless.ui.view.lumen.util.helper.TextFieldInputHelperQrCardlessAccountName
import com.fenletra.qrcardless.ui.view.lumen.util.helper.TextFieldInputHelperQrCardlessAccountNumber
import com.fenletra.qrcardless.ui.view.lumen.util.helper.TextFieldInputHelperQrCardlessBsb

@Composable
fun PayeeDetailContentScreen(
    accountNameState: InputState,
    bsbState: InputState,
    accountNumberState: InputState,
    updateAccountName: (String) -> Unit,
    updateAccountNumber: (String) -> Unit,
    updateBsb: (String) -> Unit,
) {
    Column(
        modifier =
            Modifier.padding(
                horizontal = LumenTheme.dimensions.spacing200,
                vertical = LumenTheme.dimensions.paddingContainerLargeVertical,
            ),
    ) {
        // The call order sets the on-screen order. The IME actions follow it: name and BSB use
        // Next, and the last field, account number, uses Done.
        AccountNameTextField(accountNameState, updateAccountName)
        BsbTextField(bsbState, updateBsb)
        AccountNumberTextField(accountNumberState, updateAccountNumber)
    }
}

@Composable
fun AccountNameTextField(
    inputState: InputState,
    updateAccountName: (String) -> Unit,
) {
    // The tracker modifier gets a key unique to this field plus the current text, so it is rebuilt
    // whenever the text changes.
    TextField(
        modifier = Modifier.behaviouralTrackerTextField("deposit-account-name", inputState.text),
        value = inputState.text,
        label = stringResource(R.string.deposit_to_someone_payee_account_name_label),
        onValueChanged = { accountName ->
            if (TextFieldInputHelperQrCardlessAccountName.getInputValidator().isValid(accountName)) {
                // This is reached only for accepted input, so the caller never receives text that
                // this helper's validator rejects.
                updateAccountName(accountName)
            }
        },
        isError = inputState.isError,
        errorText = inputState.errorMessage?.let { stringResource(it.toInt()) },
        onClearValue = { updateAccountName("") },
        keyboardOptions =
            KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            ),
        visualTransformation = TextFieldInputHelperQrCardlessAccountName.getTransformation(true),
    )
}

@Composable
private fun AccountNumberTextField(
    accountNumberState: InputState,
    updateAccountNumber: (String) -> Unit,
) {
    // This field is the same pattern as the account name field, but it uses the number keyboard
    // and Done, because it is the final field in the form.
    TextField(
        modifier = Modifier.behaviouralTrackerTextField("deposit-account-number", accountNumberState.text),
        value = accountNumberState.text,
        label = stringResource(R.string.deposit_to_someone_payee_account_number_label),
        onValueChanged = { accountNumber ->
            if (TextFieldInputHelperQrCardlessAccountNumber.getInputValidator().isValid(accountNumber)) {
                // Invalid account numbers are dropped here, so the state keeps its previous text.
                updateAccountNumber(accountNumber)
            }
        },
        errorText = accountNumberState.errorMessage?.let { stringResource(it.toInt()) },
        isError = accountNumberState.isError,
        onClearValue = { updateAccountNumber("") },
        keyboardOptions =
            KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
        visualTransformation = TextFieldInputHelperQrCardlessAccountNumber.getTransformation(true),
    )
}

@Composable
private fun BsbTextField(
    state: InputState,
    updateBsb: (String) -> Unit,
) {
    // Vertical padding on both sides of this middle field spaces it away from the fields above and
    // below. The padding is applied before the tracker modifier.
    TextField(
        modifier =
            Modifier
                .padding(vertical = LumenTheme.dimensions.spacing400)
                .behaviouralTrackerTextField("deposit-bsb-number", state.text),
        value = state.text,
        label = stringResource(R.string.deposit_to_someone_payee_account_bsb_label),
        onValueChanged = { bsb ->
            if (TextFieldInputHelperQrCardlessBsb.getInputValidator().isValid(bsb)) {
                // As with the other fields, only validated BSB text reaches the state.
                updateBsb(bsb)
            }
        },
        // Falls back to the supporting text when there is no error message
        errorText = state.errorMessage?.let { stringResource(it.toInt()) }
            ?: stringResource(R.string.deposit_to_someone_payee_account_bsb_supporting_text),
        isError = state.isError,
        onClearValue = { updateBsb("") },
        keyboardOptions =
            KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
            ),
        visualTransformation = TextFieldInputHelperQrCardlessBsb.getTransformation(true),
    )
}

/**
 * The preview uses fixed states and no-op callbacks, so typing in it never changes the displayed
 * values.
 */
@Previews
@Composable
fun PreviewPayeeDetailContent() {
    FenletraTheme {
        // Only the BSB starts with text, so the preview shows one filled field and two empty ones,
        // with the BSB transformation applied.
        PayeeDetailContentScreen(
            accountNameState = InputState(text = ""),
            bsbState = InputState(text = "000000"),
            accountNumberState = InputState(text = ""),
            updateAccountName = {},
            updateAccountNumber = {},
            updateBsb = {},
        )
    }
}

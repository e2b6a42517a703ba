/*
 * Renders the withdrawal details form: an account picker, an amount field and a Next button inside
 * a large top-bar scaffold. The screen keeps its own copy of the selected index and the typed
 * amount, seeded from the parameters on first composition, and sends every change out through
 * updateSelectedAccount and updateAmount. Validation results come back in through amountInputState
 * and supportingText. Navigation is left to onBackClicked and onNextClicked.
 */
package com.fenletra.qrcardless.ui.view.lumen.withdraw

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.lumen.accountselector.AccountSelector
import com.fenletra.lumen.accountselector.AccountSelectorItemData
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.contract.withdraw.InputState

@Composable
fun NewWithdrawalScreen(
    onBackClicked: () -> Unit,
    onNextClicked: () -> Unit,
    updateAmount: (String) -> Unit,
    updateSelectedAccount: (Int) -> Unit,
    amountInputState: InputState,
    accountItems: List<AccountSelectorItemData>,
    selectedAccountIndex: Int,
    supportingText: String
) {
    LargeTopAppBarScaffold(
        title = stringResource(R.string.withdrawal_details_title),
        onBackClicked = onBackClicked
    ) {
        // The top padding comes from the scaffold's content padding so the form starts below the
        // app bar. Vertical scrolling lets the field and button stay reachable when the content is
        // taller than the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = it.calculateTopPadding())
                .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
                .verticalScroll(rememberScrollState())
        ) {
            // The index is seeded from selectedAccountIndex only when this state is first created.
            // Later changes to that parameter do not move the picker unless this state is
            // recreated.
            val selectedAccIndex = remember { mutableIntStateOf(selectedAccountIndex) }
            // rememberSaveable keeps the typed amount across recompositions and saved-state
            // restoration. Like the index, it reads amountInputState.text only when first created.
            val amount = rememberSaveable { mutableStateOf(amountInputState.text) }

            // onSelect writes the local index before notifying the caller, so the picker shows the
            // new choice even if the caller does not feed it back.
            AccountSelector(
                sheetTitle =
                    stringResource(R.string.withdrawal_details_select_account_label),
                accountItems = accountItems,
                selectedIndex = selectedAccIndex.intValue,
                label = stringResource(
                    R.string.withdrawal_details_select_account_label
                ),
                onSelect = { index: Int ->
                    selectedAccIndex.intValue = index
                    updateSelectedAccount(selectedAccIndex.intValue)
                },
                modifier = Modifier.padding(
                    vertical = LumenTheme.dimensions.paddingContainerLargeVertical
                )
            )

            // Typing and clearing both update the local text first and then pass the same string
            // on. Clearing therefore reports an empty string. The error flag and message come only
            // from the caller's amountInputState. A null errorMessage resource id gives no
            // errorText.
            TextField(
                value = amount.value,
                label = stringResource(R.string.amount_hint),
                onValueChanged = { text: String ->
                    amount.value = text
                    updateAmount(amount.value)
                },
                onClearValue = {
                    amount.value = ""
                    updateAmount(amount.value)
                },
                modifier = Modifier.padding(
                    vertical = LumenTheme.dimensions.paddingContainerLargeVertical
                ),
                supportingText = supportingText,
                isError = amountInputState.isError,
                errorText = amountInputState.errorMessage?.let { stringResource(it) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done
                )
            )

            ButtonPrimary(
                text = stringResource(R.string.withdrawal_details_next_button_label),
                onClick = onNextClicked,
                modifier = Modifier.padding(vertical = LumenTheme.dimensions.spacing200)
            )

            // Adds space equal to the navigation bar inset so the button is not drawn under the
            // system bar.
            Spacer(modifier = Modifier.navigationBarsPadding())

        }
    }
}

@Preview
@Composable
private fun NewWithdrawalScreenPreview() {
    // Previews the screen with no accounts, index 0 and a default InputState, with every callback
    // a no-op.
    NewWithdrawalScreen(
        onBackClicked = { },
        onNextClicked = { },
        updateAmount = {},
        updateSelectedAccount = {},
        amountInputState = InputState(),
        accountItems = emptyList(),
        selectedAccountIndex = 0,
        supportingText = ""
    )
}

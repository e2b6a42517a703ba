/*
 * Shows a deposit-details form in a large top-app-bar scaffold with back navigation: an account
 * selector, a description text field and a primary next button. The screen keeps its own state for
 * the chosen account index and the description, and hands every change straight to the caller
 * through onSelectedAccountUpdate and updateDescription. The next button passes no data, so the
 * caller must already hold the values those callbacks reported.
 */
package com.fenletra.qrcardless.ui.view.lumen.deposit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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

@Composable
fun DepositDetailScreen(
    onBackClicked: () -> Unit,
    onNextClicked: () -> Unit,
    updateDescription: (description: String) -> Unit,
    onSelectedAccountUpdate: (index: Int) -> Unit,
    selectedAccountIndex: Int,
    accountsItems: List<AccountSelectorItemData>?
) {
    LargeTopAppBarScaffold(
        title = stringResource(id = R.string.deposit_details_title),
        onBackClicked = onBackClicked,
    ) { paddingValues ->
        val selectedAccount = remember { mutableIntStateOf(selectedAccountIndex) }
        // The description uses rememberSaveable, so it survives recreation such as rotation. The
        // selected index above uses plain remember, which reads selectedAccountIndex only on first
        // composition and ignores later values.
        val description = rememberSaveable { mutableStateOf("") }
        // With a limit of 18, an edit that makes the text 19 characters long is dropped whole, so
        // the field keeps its 18 characters.
        val descriptionMaxLength = 18

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = paddingValues.calculateTopPadding())
                .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
                .verticalScroll(rememberScrollState()),
        ) {
            // When accountsItems is null, the selector gets an empty list.
            AccountSelector(
                label = stringResource(id = R.string.deposit_to_details),
                accountItems = accountsItems ?: emptyList(),
                selectedIndex = selectedAccount.intValue,
                sheetTitle = stringResource(id = R.string.deposit_to_details),
                onSelect = { index ->
                    selectedAccount.intValue = index
                    onSelectedAccountUpdate(index)
                },
                modifier = Modifier.padding(
                    vertical = LumenTheme.dimensions.paddingContainerLargeVertical
                )
            )

            // A pasted string longer than the limit is rejected entirely rather than cut down, and
            // the caller hears nothing about it.
            TextField(
                value = description.value,
                label = stringResource(id = R.string.qr_description_hint),
                onValueChanged = { updatedText ->
                    if (updatedText.length <= descriptionMaxLength) {
                        // The local state is set first so that the field redraws with the new
                        // text, and the caller is then told about the same string.
                        description.value = updatedText
                        updateDescription(updatedText)
                    }
                },
                onClearValue = {
                    description.value = ""
                    updateDescription(description.value)
                },
                modifier = Modifier.padding(
                    vertical = LumenTheme.dimensions.paddingContainerLargeVertical
                ),
                supportingText = stringResource(id = R.string.description_char_max),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                )
            )

            // The click runs onNextClicked with no arguments.
            ButtonPrimary(
                text = stringResource(id = R.string.deposit_details_next_button_label),
                modifier = Modifier.padding(
                    vertical = LumenTheme.dimensions.paddingContainerLargeVertical
                ),
                onClick = onNextClicked,
            )
        }
    }
}

@Preview
@Composable
fun LinkedDepositDetailScreenPreview() {
    // The preview uses index 0 with an empty account list, so the selector has no item to show.
    DepositDetailScreen(
        onBackClicked = {},
        onNextClicked = {},
        updateDescription = {},
        onSelectedAccountUpdate = {},
        selectedAccountIndex = 0,
        accountsItems = listOf()
    )
}

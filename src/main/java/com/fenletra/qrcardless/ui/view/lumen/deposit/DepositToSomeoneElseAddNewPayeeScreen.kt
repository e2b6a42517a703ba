/*
 * Builds the Compose screen where a user enters a new payee's account name, BSB and account number
 * before depositing to them. Field values come from the view model's viewState, and each edit or
 * the validate button is sent back to it as a ThirdPartyDepositEvent, so the view model owns the
 * data and the screen only renders it. The scaffold stacks the fields, a switch whose state lives
 * only in this composable, and a bottom section with a note and the validate button, all inside
 * one vertically scrolling column.
 */
package com.fenletra.qrcardless.ui.view.lumen.deposit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.listitem.SwitchListItem
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.contract.deposit.ThirdPartyDepositEvent
import com.fenletra.qrcardless.ui.contract.deposit.ThirdPartyDepositUiState
import com.fenletra.qrcardless.ui.viewmodel.deposit.DepositToSomeoneNewViewModel

/**
 * Takes the view model from viewModel() by default, so callers pass only the back action, while
 * tests or previews may supply their own model.
 */
@Composable
internal fun DepositToSomeoneElseAddNewPayeeScreen(
    model: DepositToSomeoneNewViewModel = viewModel(),
    onBackClicked: () -> Unit,
) {
    // Collects only while the lifecycle is at least started, and each new state recomposes the
    // screen with fresh field values.
    val viewState by model.viewState.collectAsStateWithLifecycle()

    // Validation has no input here, because the view model checks the details it already holds
    // from earlier update events.
    val onValidateClick = {
        model.onUiEvent(
            event = ThirdPartyDepositEvent.ValidatePayeeDetail,
        )
    }

    // Each keystroke goes to the view model unchanged; the field shows what comes back in
    // viewState rather than keeping its own copy.
    val updateAccountName: (String) -> Unit = {
        model.onUiEvent(
            event = ThirdPartyDepositEvent.UpdateAccountName(it),
        )
    }

    val updateAccountNumber: (String) -> Unit = {
        model.onUiEvent(
            event = ThirdPartyDepositEvent.UpdateAccountNumber(it),
        )
    }

    val updateBsb: (String) -> Unit = {
        model.onUiEvent(
            event = ThirdPartyDepositEvent.UpdateBsb(it),
        )
    }

    LargeTopAppBarScaffold(
        title = stringResource(R.string.deposit_to_someone_new_account_title),
        onBackClicked = onBackClicked,
        pageContent = {
            var checked by rememberSaveable {
                // Starts switched on and is kept through saved instance state, so it survives
                // configuration changes while staying out of the view model.
                mutableStateOf(true)
            }
            val scrollState = rememberScrollState()
            Column(
                modifier =
                    Modifier
                        .verticalScroll(scrollState)
                        .fillMaxWidth()
                        .padding(it),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The scaffold's inner padding is applied after verticalScroll, so it pads the
                // scrolled content instead of shrinking the scroll area.
                PayeeDetailContent(
                    state = viewState,
                    updateAccountName = updateAccountName,
                    updateAccountNumber = updateAccountNumber,
                    updateBsb = updateBsb,
                )
                SwitchListItem(
                    label = stringResource(R.string.deposit_to_someone_payee_account_switch_label),
                    checked = checked,
                    onCheckedChanged = {
                        // Flips the stored value; the reported value is not used
                        checked = !checked
                    },
                )
                PayeeDetailBottomSection(onValidateClick = onValidateClick)
                // Adds space equal to the navigation bar inset so the validate button can scroll
                // clear of the system bar.
                Spacer(modifier = Modifier.navigationBarsPadding())
            }
        },
    )
}

@Composable
private fun PayeeDetailBottomSection(onValidateClick: () -> Unit) {
    // Uses the theme's large container padding, so it lines up with other Lumen containers.
    Column(
        modifier =
            Modifier.padding(
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                vertical = LumenTheme.dimensions.paddingContainerLargeVertical,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextBody(
            text = stringResource(R.string.deposit_to_someone_payee_account_note),
            color = LumenTheme.colors.onSurfaceVariant,
        )
        // Equal top and bottom padding separates the button from the note above and from the
        // spacer below.
        ButtonPrimary(
            onClick = { onValidateClick() },
            modifier =
                Modifier.padding(
                    top = LumenTheme.dimensions.paddingContainerLargeVertical,
                    bottom = LumenTheme.dimensions.paddingContainerLargeVertical,
                ),
            text = stringResource(R.string.deposit_to_someone_payee_account_button_label_text),
        )
    }
}

/**
 * Unpacks the three per-field states from the whole UI state so the inner screen depends only on
 * what it draws.
 */
@Composable
private fun PayeeDetailContent(
    state: ThirdPartyDepositUiState,
    updateAccountName: (String) -> Unit,
    updateAccountNumber: (String) -> Unit,
    updateBsb: (String) -> Unit,
) {
    PayeeDetailContentScreen(
        accountNameState = state.accountNameState,
        bsbState = state.bsbState,
        accountNumberState = state.accountNumberState,
        updateAccountName = updateAccountName,
        updateAccountNumber = updateAccountNumber,
        updateBsb = updateBsb,
    )
}

@Previews
@Composable
fun PreviewDepositToSomeoneNewScreen() {
    FenletraTheme {
        // Uses the default viewModel() and a no-op back action, so the preview renders with
        // whatever initial state that view model provides.
        DepositToSomeoneElseAddNewPayeeScreen(onBackClicked = {})
    }
}

/*
 * Builds a deposit details screen: a scaffold with a title and back action wraps a scrollable
 * column showing the destination account card, an informational message, a description field and a
 * Next button. The account and the description InputState come down from the caller. Description
 * edits go back up through updateDescription, and navigation is left to onBackClicked and
 * onNextClick. The description field keeps its own saveable copy of the text and only passes on
 * input that the description input helper's validator accepts.
 */
package com.fenletra.qrcardless.ui.view.deposit

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAccountNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.textfield.TextFieldUnderlined
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.ui.R as AppResources
import com.fenletra.qrcardless.ui.contract.deposit.InputState
import com.fenletra.qrcardless.ui.view.common.AccountCard
import com.fenletra.qrcardless.ui.view.common.TextFieldInputHelperDescription

/**
 * Places an icon beside secondary-coloured text inside a rounded, padded panel that fills the
 * available width; the icon has a null content description, so accessibility services treat it as
 * decorative and read only the message.
 */
@Composable
private fun ContextualMessage(
    modifier: Modifier = Modifier,
    message: String,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(
                    HoneycombTheme.colors.backgroundSecondary,
                    RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
                )
                .padding(HoneycombTheme.dimensions.spacing2x),
    ) {
        Row {
            Image(
                painter = painterResource(id = R.drawable.icon_notification_generic32),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacing2x))
            Text14Left(
                value = message,
                modifier = Modifier.testTag("qrDepositAccMsg"),
                textColor = HoneycombTheme.colors.textSecondary,
            )
        }
    }
}

/**
 * Lays out the screen body in order: account card, info message, description field, Next button,
 * with fixed spacers between them.
 */
@Composable
private fun DepositAccountTile(
    modifier: Modifier = Modifier,
    account: Account,
    onNextClick: () -> Unit,
    updateDescription: (String) -> Unit,
    state: InputState,
) {
    // Padding comes before verticalScroll in the chain, so the top and bottom padding sit outside
    // the scrolling content rather than scrolling with it.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(top = HoneycombTheme.dimensions.spacing2x, bottom = HoneycombTheme.dimensions.spacing5x)
                .verticalScroll(rememberScrollState()),
    ) {
        // The account's BSB and number pass through the honeycomb final-value formatters before
        // display, while the account name is shown unchanged.
        val data =
            AccountTileData(
                accountPictogramIdentifier = AccountPictogramIdentifier.GENERIC,
                accountName = account.accountName,
                accountBsb = ValueFormatterBsb.finalFormattedValue(account.bsb),
                accountNumber = ValueFormatterAccountNumber.finalFormattedValue(account.accountNumber),
            )
        AccountCard(accountCardTitle = stringResource(AppResources.string.to_account), accountTileData = data, onClick = {
        })
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        ContextualMessage(message = stringResource(id = AppResources.string.agent_number_info_message))
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing5x))
        DescriptionTextField(state = state, onDescriptionChanged = updateDescription)
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing5x))
        // The button only invokes onNextClick; it does not read state.isError, so any check before
        // moving on is left to the caller.
        ButtonActionSmallDefaultCenter(
            text = stringResource(id = R.string.honeycomb_cta_next),
            modifier = Modifier.testTag("qrDepositNextBtn"),
            onClickAction = onNextClick,
        )
    }
}

/**
 * Drives the underlined description field from a local copy of the text, while the error flag and
 * error message always come from the caller's InputState.
 */
@Composable
private fun DescriptionTextField(
    state: InputState,
    onDescriptionChanged: (String) -> Unit,
) {
    // The local value is seeded from state.text only on first composition and survives
    // configuration changes; later changes to state.text do not overwrite it.
    var value by rememberSaveable { mutableStateOf(state.text) }
    TextFieldInputHelperDescription.let { inputHelper ->
        val placeholder = stringResource(id = AppResources.string.qr_third_party_description_hint)
        // Supporting text shows the string resource in state.errorMessage when it is non-null,
        // otherwise the description character-limit hint.
        TextFieldUnderlined(
            modifier = Modifier.testTag("qrDepositDesc"),
            value = value,
            label = placeholder,
            supportingText =
                state.errorMessage?.let { stringResource(id = it) }
                    ?: stringResource(id = AppResources.string.description_characters_limit),
            isError = state.isError,
            placeholder = placeholder,
            inputHelper = inputHelper,
            onClearValue = {
                value = ""
                onDescriptionChanged(value)
            },
            onValueChange = { newValue ->
                // Input that fails the description validator is ignored.
                inputHelper.getInputValidator().takeIf { it.isValid(newValue) }?.value(newValue)?.let {
                    // The field stores the validator's value(newValue) result rather than the raw
                    // input, then reports that same string upward, so the field and the caller
                    // hold identical text; when validation fails, neither step runs and the
                    // previous text stays on screen.
                    value = it
                    onDescriptionChanged(value)
                }
            },
        )
    }
}

/**
 * Public entry point; the caller owns all state and reacts to the back, next and description
 * callbacks.
 */
@Composable
public fun ThirdPartyDepositDetailScreen(
    account: Account,
    onBackClicked: () -> Unit,
    onNextClick: () -> Unit,
    updateDescription: (String) -> Unit,
    descriptionState: InputState
) {
    LargeTopAppBarScaffold(
        title = stringResource(id = AppResources.string.deposit_details_title),
        onBackClicked = onBackClicked,
    ) {
        // The scaffold's content padding is applied before the horizontal spacing, so the body
        // starts below the large top app bar and is then inset on both sides.
        DepositAccountTile(
            modifier = Modifier.fillMaxWidth().padding(it).padding(horizontal = HoneycombTheme.dimensions.spacing2x),
            account = account,
            onNextClick = onNextClick,
            updateDescription = updateDescription,
            state = descriptionState
        )
    }
}

/*
 * Builds the Compose screen where a user picks a source account, types a withdrawal amount and an
 * optional description, and then either continues or saves and deletes an existing withdrawal.
 * WithdrawPageContent owns the delete-sheet flag and a coroutine scope and passes both down
 * through NewWithdrawPage and WithdrawalContentView to UserActions, whose delete button raises the
 * flag. The sheet itself is drawn back at the top level. Each text field keeps its own local text,
 * filters edits, and reports accepted values upward through callbacks, while the caller supplies
 * the amount error state and the limit text.
 */
package com.fenletra.qrcardless.ui.view.withdraw

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerTextField
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textfield.TextFieldUnderlined
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.qrcardless.ui.R as AppResources
import com.fenletra.qrcardless.ui.contract.withdraw.InputState
import com.fenletra.qrcardless.ui.valuevalidator.QrInputValidatorAmount
import com.fenletra.qrcardless.ui.valuevalidator.QrTextFieldInputHelperAmount
import com.fenletra.qrcardless.ui.view.common.AccountCard
import com.fenletra.qrcardless.ui.view.common.DeleteActionsSheet
import com.fenletra.qrcardless.ui.view.common.QrDescriptionInputValidator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Public entry point that draws the page and, while the shared flag is true, the delete
 * confirmation sheet.
 */
@Composable
fun WithdrawPageContent(
    modifier: Modifier = Modifier,
    isEditWithdrawalPage: Boolean,
    accountTileData: AccountTileData,
    description: String,
    onBackClicked: () -> Unit,
    navigateToLandingPage: () -> Unit,
    onAccountPickerClicked: () -> Unit,
    updateDescription: (String) -> Unit,
    updateAmount: (String) -> Unit,
    onSaveClicked: () -> Unit,
    onNextClicked: () -> Unit,
    amountState: InputState,
    visibleDescription: Boolean,
    maxPerDayWithdrawLimit: String?,
    qrCardlessTrustedDeviceLimitCheckFlag: Boolean,
) {
    // Held here rather than in UserActions so the delete button deep in the tree and the sheet at
    // this level read and write one flag. rememberSaveable keeps an open sheet open across
    // configuration changes.
    val sheetState = rememberSaveable { mutableStateOf(false) }
    // Tied to this composition, so any coroutines launched through it are cancelled when the
    // screen leaves composition.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    NewWithdrawPage(
        modifier = modifier,
        isEditWithdrawalPage = isEditWithdrawalPage,
        coroutineScope = coroutineScope,
        sheetState = sheetState,
        onBackClicked = onBackClicked,
        accountTileData = accountTileData,
        description = description,
        onAccountPickerClicked = onAccountPickerClicked,
        updateDescription = updateDescription,
        updateAmount = updateAmount,
        onNextClicked = onNextClicked,
        onSaveClicked = onSaveClicked,
        amountState = amountState,
        visibleDescription = visibleDescription,
        maxPerDayWithdrawLimit = maxPerDayWithdrawLimit,
        qrCardlessTrustedDeviceLimitCheckFlag = qrCardlessTrustedDeviceLimitCheckFlag
    )

    // The sheet is only in composition while the flag is true. Both dismissal and confirmation
    // reset the flag, which removes the sheet on the next recomposition.
    if (sheetState.value) {
        val title = stringResource(AppResources.string.delete_withdrawal_sheet_title)
        // On confirm, navigation to the landing page is requested before the flag is cleared.
        DeleteActionsSheet(
            onDismissRequest = {
                coroutineScope.launch { sheetState.value = false }
            },
            sheetTitle = title,
            onDeleteConfirm = {
                navigateToLandingPage()
                coroutineScope.launch { sheetState.value = false }
            }
        )
    }
}

/**
 * Wraps the content in the large top app bar scaffold and forwards every argument unchanged,
 * renaming the sheet flag to showDeleteSheet and the trusted-device flag to
 * trustedDeviceLimitCheck.
 */
@Composable
private fun NewWithdrawPage(
    modifier: Modifier,
    isEditWithdrawalPage: Boolean,
    coroutineScope: CoroutineScope,
    sheetState: MutableState<Boolean>,
    onBackClicked: () -> Unit,
    accountTileData: AccountTileData,
    description: String,
    onAccountPickerClicked: () -> Unit,
    updateDescription: (String) -> Unit,
    updateAmount: (String) -> Unit,
    onNextClicked: () -> Unit,
    onSaveClicked: () -> Unit,
    amountState: InputState,
    visibleDescription: Boolean,
    maxPerDayWithdrawLimit: String?,
    qrCardlessTrustedDeviceLimitCheckFlag: Boolean,
) {
    // The scaffold hands its inner padding to the content lambda so the content is laid out clear
    // of the app bar.
    LargeTopAppBarScaffold(
        title = stringResource(AppResources.string.withdrawal_details_title),
        onBackClicked = onBackClicked,
    ) { paddingValues ->
        WithdrawalContentView(
            paddingValues = paddingValues,
            modifier = modifier,
            isEditWithdrawalPage = isEditWithdrawalPage,
            accountTileData = accountTileData,
            description = description,
            updateDescription = updateDescription,
            updateAmount = updateAmount,
            onAccountPickerClicked = onAccountPickerClicked,
            onNextClicked = onNextClicked,
            onSaveClicked = onSaveClicked,
            coroutineScope = coroutineScope,
            showDeleteSheet = sheetState,
            amountState = amountState,
            visibleDescription = visibleDescription,
            maxPerDayWithdrawLimit = maxPerDayWithdrawLimit,
            trustedDeviceLimitCheck = qrCardlessTrustedDeviceLimitCheckFlag,
        )
    }
}

/**
 * Lays out the inputs and the action buttons in one scrolling column and reads the keyboard
 * controller once, so both fields and buttons can hide the same keyboard.
 */
@Composable
private fun WithdrawalContentView(
    paddingValues: PaddingValues,
    modifier: Modifier,
    isEditWithdrawalPage: Boolean,
    accountTileData: AccountTileData,
    description: String,
    onAccountPickerClicked: () -> Unit,
    updateDescription: (String) -> Unit,
    updateAmount: (String) -> Unit,
    onNextClicked: () -> Unit,
    onSaveClicked: () -> Unit,
    coroutineScope: CoroutineScope,
    showDeleteSheet: MutableState<Boolean>,
    amountState: InputState,
    visibleDescription: Boolean,
    maxPerDayWithdrawLimit: String?,
    trustedDeviceLimitCheck: Boolean,
) {
    // Can be null when no software keyboard controller is provided, which is why every use below
    // calls hide() through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Padding is applied before verticalScroll, so the scrollable area sits inside both the
    // scaffold insets and the spacing3x margin. The buttons are part of the scrolled content, not
    // pinned to the bottom.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .padding(HoneycombTheme.dimensions.spacing3x)
            .verticalScroll(rememberScrollState()),
    ) {
        WithdrawalContent(
            modifier = modifier,
            accountTileData = accountTileData,
            description = description,
            updateDescription = updateDescription,
            updateAmount = updateAmount,
            keyboardController = keyboardController,
            amountState = amountState,
            visibleDescription = visibleDescription,
            maxPerDayWithdrawLimit = maxPerDayWithdrawLimit,
            trustedDeviceLimitCheck = trustedDeviceLimitCheck,
            onAccountPickerClicked = onAccountPickerClicked
        )
        UserActions(
            isEditWithdrawalPage = isEditWithdrawalPage,
            keyboardController = keyboardController,
            coroutineScope = coroutineScope,
            sheetState = showDeleteSheet,
            onNextClicked = onNextClicked,
            onSaveClicked = onSaveClicked,
        )

    }
}

/**
 * Emits the account card followed by the input fields directly into the caller's Column, with no
 * layout of its own.
 */
@Composable
private fun WithdrawalContent(
    modifier: Modifier,
    keyboardController: SoftwareKeyboardController?,
    accountTileData: AccountTileData,
    description: String,
    onAccountPickerClicked: () -> Unit,
    amountState: InputState,
    visibleDescription: Boolean,
    updateDescription: (String) -> Unit,
    maxPerDayWithdrawLimit: String?,
    updateAmount: (String) -> Unit,
    trustedDeviceLimitCheck: Boolean,
) {

    // Tapping the card hides the keyboard first, then opens the account picker.
    AccountCard(
        modifier = modifier,
        accountTileData = accountTileData,
        accountCardTitle = stringResource(AppResources.string.from_account),
        onClick = {
            keyboardController?.hide()
            onAccountPickerClicked()
        }
    )

    UserInputFields(
        description = description,
        updateDescription = updateDescription,
        updateAmount = updateAmount,
        keyboardController = keyboardController,
        amountState = amountState,
        visibleDescription = visibleDescription,
        maxPerDayWithdrawLimit = maxPerDayWithdrawLimit,
        trustedDeviceLimitCheck = trustedDeviceLimitCheck,
    )
}

/**
 * Places spacing5x gaps around the amount field and adds the description field, with its own
 * trailing gap, only when visibleDescription is true.
 */
@Composable
private fun UserInputFields(
    description: String,
    updateDescription: (String) -> Unit,
    updateAmount: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    amountState: InputState,
    visibleDescription: Boolean,
    maxPerDayWithdrawLimit: String?,
    trustedDeviceLimitCheck: Boolean,
) {
    Spacer(
        modifier = Modifier
            .height(HoneycombTheme.dimensions.spacing5x)
    )

    AmountTextField(
        keyboardController = keyboardController,
        onValueChange = updateAmount,
        state = amountState,
        amountLimit = maxPerDayWithdrawLimit,
        limitCheckEnabled = trustedDeviceLimitCheck
    )

    Spacer(
        modifier = Modifier.height(HoneycombTheme.dimensions.spacing5x)
    )

    // When this is false the Description composable leaves composition and its remembered text is
    // discarded. If it reappears, it is seeded again from the description argument.
    if (visibleDescription) {
        Description(Modifier, description, keyboardController, updateDescription)
        Spacer(
            modifier = Modifier.height(HoneycombTheme.dimensions.spacing5x)
        )
    }
}

/**
 * In edit mode it shows Save and Delete; otherwise it shows a single Next button. Every button
 * hides the keyboard before acting, and each carries a test tag for UI tests.
 */
@Composable
private fun UserActions(
    isEditWithdrawalPage: Boolean,
    keyboardController: SoftwareKeyboardController?,
    coroutineScope: CoroutineScope,
    sheetState: MutableState<Boolean>,
    onNextClicked: () -> Unit,
    onSaveClicked: () -> Unit,
) {
    if (isEditWithdrawalPage) {
        ButtonActionSmallEmphasisCenter(
            text = stringResource(AppResources.string.label_save),
            modifier = Modifier.testTag("qrWithdrawalSaveButton"),
            onClickAction = {
                keyboardController?.hide()
                onSaveClicked()
            }
        )

        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))

        ButtonActionSubtleLeft(
            text = stringResource(AppResources.string.label_delete_withdrawal),
            modifier = Modifier.testTag("qrWithdrawalDeleteButton"),
            onClickAction = {
                keyboardController?.hide()
                coroutineScope.launch {
                    // Writing the shared flag recomposes WithdrawPageContent, which then shows the
                    // delete sheet.
                    sheetState.value = true
                }
            },
        )
    } else {
        // The Next label comes from the design system's R, not from this module's resources.
        ButtonActionSmallDefaultCenter(
            text = stringResource(R.string.honeycomb_cta_next),
            modifier = Modifier.testTag("qrWithdrawalNextButton"),
            onClickAction = {
                keyboardController?.hide()
                onNextClicked()
            },
        )
    }
}

/**
 * Amount input that keeps its own saved text. Each edit is passed through
 * QrInputValidatorAmount.value, and the filtered result is both displayed and reported through
 * onValueChange.
 */
@Composable
private fun AmountTextField(
    keyboardController: SoftwareKeyboardController?,
    onValueChange: (String) -> Unit,
    state: InputState,
    amountLimit: String?,
    limitCheckEnabled: Boolean,
) {
    // Seeded from state.text only on first composition. Because rememberSaveable has no keys here,
    // later changes to state.text from the caller do not replace what is shown.
    val amountText = rememberSaveable { mutableStateOf(state.text) }
    // Nullable string resource id; a non-null value takes priority over both helper texts below.
    val helperTextRes = state.errorMessage
    TextFieldUnderlined(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("qrWithdrawalAmountField")
            .behaviouralTrackerTextField("withdraw-amount", amountText.value),
        value = amountText.value,
        label = stringResource(AppResources.string.amount_hint),
        placeholder = stringResource(AppResources.string.amount_hint),
        onClearValue = {
            amountText.value = ""
            onValueChange(amountText.value)
            keyboardController?.hide()
        },
        onValueChange = { value ->
            amountText.value = QrInputValidatorAmount.value(value)
            onValueChange(amountText.value)
        },
        isError = state.isError,
        supportingText = helperTextRes?.run {
            // Supporting text precedence is the error resource first. Without an error and with
            // the limit check on, a literal dollar sign is prefixed to the limit. For example,
            // amountLimit "500" gives "$500" followed by the withdraw helper string. Otherwise the
            // generic amount helper is shown.
            stringResource(helperTextRes)
        } ?: if (limitCheckEnabled) "$${amountLimit} ${stringResource(AppResources.string.amount_withdraw_helper_text)}" else stringResource(
            AppResources.string.amount_helper_text
        ),
        inputHelper = QrTextFieldInputHelperAmount
    )
}

/**
 * Description input that, unlike the amount field, uses plain remember, so its text is reseeded
 * from the description argument after a configuration change. An edit that
 * QrDescriptionInputValidator.isValid rejects is dropped entirely: the field keeps its previous
 * text and the caller is not notified.
 */
@Composable
private fun Description(
    modifier: Modifier,
    description: String,
    keyboardController: SoftwareKeyboardController?,
    updateDescription: (String) -> Unit,
) {
    // Seeded once; later changes to the description argument are not reflected while this stays in
    // composition.
    val descriptionState = remember { mutableStateOf(description) }
    TextFieldUnderlined(
        modifier = modifier.fillMaxWidth()
            .behaviouralTrackerTextField("withdraw-description", descriptionState.value),
        value = descriptionState.value,
        label = stringResource(AppResources.string.qr_description_hint),
        placeholder = stringResource(AppResources.string.qr_description_hint),
        onClearValue = {
            descriptionState.value = ""
            updateDescription(descriptionState.value)
            keyboardController?.hide()
        },
        onValueChange = { descriptionChange ->
            if (QrDescriptionInputValidator.isValid(descriptionChange)) {
                // Only validated text reaches local state and updateDescription, so the caller
                // never receives a rejected value.
                descriptionState.value = descriptionChange
                updateDescription(descriptionState.value)
            }
        },
        supportingText = stringResource(AppResources.string.description_characters_limit),
    )
}

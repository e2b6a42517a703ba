/*
 * Builds the Compose form for depositing to a new payee: account name, BSB and account number
 * fields, a save-to-address-book switch and a search button. NewDepositToSomeoneScreen collects
 * the view model's state and turns each user action into a ThirdPartyDepositEvent, while
 * ScreenContent, DepositToNewPage and NewDepositPageContent pass that state and those callbacks
 * down to the fields. Each text field keeps its own saveable text, accepts only edits its input
 * helper's validator allows, and reports the accepted text upward. The same state drives a
 * progress dialog, an error dialog, and a one-shot navigation to payee search keyed on the pending
 * account.
 */
package com.fenletra.qrcardless.ui.view.deposit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerTextField
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textfield.TextFieldUnderlined
import com.fenletra.honeycombposables.honeycomb.textfield.helper.TextFieldInputHelperAccountName
import com.fenletra.honeycombposables.honeycomb.textfield.helper.TextFieldInputHelperAccountNumber
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.TileSwitch
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.contract.deposit.InputState
import com.fenletra.qrcardless.ui.contract.deposit.ThirdPartyDepositEvent
import com.fenletra.qrcardless.ui.contract.deposit.ThirdPartyDepositUiState
import com.fenletra.qrcardless.ui.contract.deposit.ThirdPartyDepositUiState.ErrorDialogType
import com.fenletra.qrcardless.ui.view.common.AccountDetailErrorTextProvider
import com.fenletra.qrcardless.ui.view.common.GenericErrorDialog
import com.fenletra.qrcardless.ui.view.common.TextFieldInputHelperQrBsb
import com.fenletra.qrcardless.ui.viewmodel.deposit.DepositToSomeoneNewViewModel

/**
 * Shows the account name field; the displayed text lives here, while inputState supplies only the
 * starting text, the error flag and the optional error string resource.
 */
@Composable
private fun AccountNameTextField(
    inputState: InputState,
    callback: (String) -> Unit,
    label: String?
) {
    // Seeded once from inputState.text and kept across recreation; later changes to
    // inputState.text do not overwrite it, so the field and the view model stay in step only
    // through the callback.
    var value by rememberSaveable { mutableStateOf(inputState.text) }
    // The tracker is given the current text on each recomposition, and the test tag lets UI tests
    // find this field.
    val modifier = Modifier
        .behaviouralTrackerTextField("deposit-account-name", value)
        .testTag("qrNewAccountName")

    // Stays null when inputState has no error resource id.
    val errorMessage = inputState.errorMessage?.let { stringResource(id = it) }

    TextFieldUnderlined(
        modifier = modifier,
        value = value,
        label = stringResource(id = R.string.label_account_name),
        placeholder = label,
        supportingText = errorMessage,
        isError = inputState.isError,
        inputHelper = TextFieldInputHelperAccountName,
        onClearValue = {
            value = ""
            callback(value)
        },
        onValueChange = { accountName ->
            if (TextFieldInputHelperAccountName.getInputValidator().isValid(accountName)) {
                // An edit the validator rejects is dropped, so neither the text nor the view model
                // changes. An accepted edit is stored as the validator's value() of it, and that
                // stored text is what the callback reports.
                value = TextFieldInputHelperAccountName.getInputValidator().value(accountName)
                callback(value)
            }
        },
    )
}

@Composable
private fun AccountNumberTextField(
    inputState: InputState,
    callback: (String) -> Unit,
    label: String?,
) {
    // Same pattern as the account name field: the text is seeded once, saved locally, and pushed
    // out only on accepted edits or a clear.
    var value by rememberSaveable { mutableStateOf(inputState.text) }
    val modifier = Modifier
        .behaviouralTrackerTextField("deposit-account-number", value)
        .testTag("qrNewAccountNumber")

    val errorMessage = inputState.errorMessage?.let { stringResource(id = it) }

    // Clearing sets the local text to an empty string and then reports it, so the view model sees
    // a clear just like any other change.
    TextFieldUnderlined(
        modifier = modifier,
        value = value,
        label = stringResource(id = R.string.label_account_number),
        placeholder = label,
        supportingText = errorMessage,
        isError = inputState.isError,
        inputHelper = TextFieldInputHelperAccountNumber,
        onClearValue = {
            value = ""
            callback(value)
        },
        onValueChange = { accountNumber ->
            if (TextFieldInputHelperAccountNumber.getInputValidator().isValid(accountNumber)) {
                // Validation here uses the account number input helper, so its accepted characters
                // and transformed value come from that helper rather than the name helper.
                value = TextFieldInputHelperAccountNumber.getInputValidator().value(accountNumber)
                callback(value)
            }
        },
    )
}

@Composable
private fun BsbTextField(
    inputState: InputState,
    callback: (String) -> Unit,
    label: String?,
) {
    // Local saveable text, seeded once from inputState.text like the other two fields.
    var value by rememberSaveable { mutableStateOf(inputState.text) }
    val modifier = Modifier
        .behaviouralTrackerTextField("deposit-bsb-number", value)
        .testTag("qrNewAccountBSBNumber")


    // Unlike the other two fields, the BSB field always has supporting text: the error string when
    // inputState names one, otherwise the BSB helper text. isError alone decides whether it is
    // styled as an error.
    val errorMessage = inputState.errorMessage?.let {
        stringResource(id = it)
    } ?: stringResource(id = R.string.label_bsb_helper_text)


    TextFieldUnderlined(
        modifier = modifier,
        value = value,
        label = stringResource(id = R.string.label_bsb),
        placeholder = label,
        supportingText = errorMessage,
        isError = inputState.isError,
        inputHelper = TextFieldInputHelperQrBsb,
        onClearValue = {
            value = ""
            callback(value)
        },
        onValueChange = { bsb ->
            if (TextFieldInputHelperQrBsb.getInputValidator().isValid(bsb)) {
                // Uses the BSB input helper from the common view package, so its validation rules
                // are separate from the account fields' helpers.
                value = TextFieldInputHelperQrBsb.getInputValidator().value(bsb)
                callback(value)
            }
        },
    )
}

/**
 * Wraps the form in a large top app bar scaffold whose back action is onBackClick, and maps its
 * named parameters onto NewDepositPageContent's numbered ones.
 */
@Composable
private fun DepositToNewPage(
    accountNameState: InputState,
    bsbState: InputState,
    accountNumberState: InputState,
    shouldSaveToAddressBook: Boolean,
    updateAccountName: (String) -> Unit,
    updateAccountNumber: (String) -> Unit,
    updateBsb: (String) -> Unit,
    updateToAddressBook: (Boolean) -> Unit,
    onValidationClick: () -> Unit,
    onBackClick: () -> Unit,
    showPlaceHolder: Boolean,
) {
    // The numbered slots cross over: secondCallback carries updateAccountNumber and thirdCallback
    // carries updateBsb, even though secondInputState is the BSB state. NewDepositPageContent
    // hands them back to the matching fields, and the scaffold's padding values become padding on
    // the content.
    LargeTopAppBarScaffold(
        title = stringResource(id = R.string.label_deposit_to_someone_new),
        onBackClicked = onBackClick,
    ) { paddingValues ->
        NewDepositPageContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues),
            firstInputState = accountNameState,
            secondInputState = bsbState,
            thirdInputState = accountNumberState,
            isEnabled = shouldSaveToAddressBook,
            firstCallback = updateAccountName,
            secondCallback = updateAccountNumber,
            thirdCallback = updateBsb,
            fourthCallback = updateToAddressBook,
            contentSlot = onValidationClick,
            showPlaceHolder,
        )
    }
}

/**
 * Shows the generic error dialog with text chosen by AccountDetailErrorTextProvider for the given
 * dialog type.
 */
@Composable
private fun ErrorDialog(
    errorDialogType: ErrorDialogType,
    onPayeeFound: (String) -> Unit,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // remember has no key, so the text provider is built from the errorDialogType seen when the
    // dialog first enters composition and is reused while it stays shown.
    val errorMessage =
        remember { AccountDetailErrorTextProvider(context, errorDialogType) }
    GenericErrorDialog(
        genericErrorTextProvider = errorMessage,
        onDismiss = onDismiss,
    ) {
        // Only PayeeFoundDialog makes this action do anything, passing its payee name to
        // onPayeeFound; every other dialog type leaves it a no-op.
        when (errorDialogType) {
            is ErrorDialogType.PayeeFoundDialog ->
                onPayeeFound(errorDialogType.name)

            else -> Unit
        }
    }
}

/**
 * Lays out the form in a scrollable column. isLoading, fed from showPlaceHolder, switches the
 * field placeholders to the label strings and changes the padding and the gap after the BSB field.
 */
@Composable
private fun NewDepositPageContent(
    modifier: Modifier = Modifier,
    firstInputState: InputState,
    secondInputState: InputState,
    thirdInputState: InputState,
    isEnabled: Boolean,
    firstCallback: (String) -> Unit,
    secondCallback: (String) -> Unit,
    thirdCallback: (String) -> Unit,
    fourthCallback: (Boolean) -> Unit,
    contentSlot: () -> Unit,
    isLoading: Boolean,
) {
    val dimension = HoneycombTheme.dimensions
    // With isLoading true the column uses spacing2x horizontally and spacing5x vertically; with it
    // false, spacing3x and spacing4x.
    Column(
        modifier = modifier
            .padding(
                horizontal = if (isLoading) {
                    dimension.spacing2x
                } else {
                    dimension.spacing3x
                },
                vertical = if (isLoading) {
                    dimension.spacing5x
                } else {
                    dimension.spacing4x
                },
            )
            .verticalScroll(rememberScrollState()),
    ) {
        AccountNameTextField(
            firstInputState,
            firstCallback,
            if (isLoading) stringResource(R.string.label_account_name) else null
        )
        Spacer(modifier = Modifier.height(dimension.spacing2_5x))
        // The BSB field gets thirdCallback, which DepositToNewPage filled with updateBsb, so BSB
        // state and BSB updates stay paired.
        BsbTextField(
            secondInputState,
            thirdCallback,
            if (isLoading) stringResource(R.string.label_bsb) else null
        )
        Spacer(
            modifier = Modifier.height(
                if (isLoading) dimension.spacing2_5x else dimension.spacing5x
            )
        )
        // Likewise the account number field pairs thirdInputState with secondCallback, which
        // carries updateAccountNumber.
        AccountNumberTextField(
            thirdInputState,
            secondCallback,
            if (isLoading) stringResource(R.string.label_account_number) else null
        )
        Spacer(modifier = Modifier.height(dimension.spacing3x))
        // isEnabled only sets the switch's starting position; it does not disable the switch.
        SaveAccountSwitch(
            isEnabled = isEnabled, onSaveToAddressBookChange = fourthCallback,
        )
        Spacer(modifier = Modifier.height(dimension.spacing3x))
        Text14Left(value = stringResource(R.string.label_payee_search_info))
        Spacer(modifier = Modifier.height(dimension.spacing4x))
        // contentSlot is the validation click, so tapping search sends ValidatePayeeDetail.
        SearchPayeeDetailsButton(contentSlot)
    }
}

/**
 * The view model defaults to the one viewModel() resolves for the current owner, and isNotLoading
 * is passed straight through to ScreenContent.
 */
@Composable
internal fun NewDepositToSomeoneScreen(
    model: DepositToSomeoneNewViewModel = viewModel(),
    navigateToPayeeSearch: (Account) -> Unit,
    onBackClick: () -> Unit,
    isNotLoading: Boolean
) {
    // Collects the view model's state only while the lifecycle is at least started, and each new
    // state recomposes the form and the dialogs below.
    val state by model.viewState.collectAsStateWithLifecycle()

    ScreenContent(
        uiState = state,
        onBackClick = onBackClick,
        onAccountNameChange = { accountName ->
            model.onUiEvent(ThirdPartyDepositEvent.UpdateAccountName(accountName))
        },
        onAccountNumberChange = { accountNumber ->
            model.onUiEvent(ThirdPartyDepositEvent.UpdateAccountNumber(accountNumber))
        },
        onBsbChange = { bsb ->
            model.onUiEvent(ThirdPartyDepositEvent.UpdateBsb(bsb))
        },
        onSaveToAddressBookChange = { shouldSave ->
            model.onUiEvent(ThirdPartyDepositEvent.UpdateToAddressBook(shouldSave))
        },
        onValidationClick = {
            model.onUiEvent(ThirdPartyDepositEvent.ValidatePayeeDetail)
        },
        isNotLoading
    )

    // Show progress dialog when loading
    if (state.showProgressBar) {
        // The form stays composed under the dialog, so the text each field holds locally is kept
        // while it shows.
        ProgressDialog()
    }

    // Handle navigation when payee search is found
    state.pendingNavigationToPayeeSearch?.let { account ->
        // Keying the effect on the pending account stops this block from calling
        // navigateToPayeeSearch again when the screen recomposes with the same state; the view
        // model then clears the pending navigation.
        LaunchedEffect(account) {
            // Navigation is handed the account first, and only then is the reset event sent to
            // clear the pending value.
            navigateToPayeeSearch(account)
            model.onUiEvent(ThirdPartyDepositEvent.ResetPayeeSearchNavigation)
        }
    }

    // The dialog stays up as long as showErrorDialog is non-null. A PayeeFoundDialog's action
    // sends NavigateToPayeeSearch with the found name, and dismissing any dialog sends
    // DismissErrorDialog.
    state.showErrorDialog?.let { errorDialogType ->
        ErrorDialog(
            errorDialogType = errorDialogType,
            onPayeeFound = { accountName ->
                model.onUiEvent(ThirdPartyDepositEvent.NavigateToPayeeSearch(accountName))
            },
            onDismiss = {
                model.onUiEvent(ThirdPartyDepositEvent.DismissErrorDialog)
            }
        )
    }
}

/**
 * The switch's on/off state is held here, seeded once from isEnabled, so later changes to
 * shouldSaveToAddressBook do not move it; each click stores the new value and then reports it.
 */
@Composable
private fun SaveAccountSwitch(
    isEnabled: Boolean = true,
    onSaveToAddressBookChange: (Boolean) -> Unit,
) {
    var isChecked by rememberSaveable { mutableStateOf(isEnabled) }
    TileSwitch(
        label = stringResource(id = R.string.label_save_to_address_book),
        isOn = isChecked,
        onSwitchClickedAction = { newValue ->
            isChecked = newValue
            onSaveToAddressBookChange(isChecked)
        },
    )
}

/**
 * Unpacks ThirdPartyDepositUiState into DepositToNewPage's parameters; showPlaceHolder is the
 * negation of isNotLoading, so isNotLoading false shows the placeholders.
 */
@Composable
private fun ScreenContent(
    uiState: ThirdPartyDepositUiState,
    onBackClick: () -> Unit,
    onAccountNameChange: (String) -> Unit,
    onAccountNumberChange: (String) -> Unit,
    onBsbChange: (String) -> Unit,
    onSaveToAddressBookChange: (Boolean) -> Unit,
    onValidationClick: () -> Unit,
    isNotLoading: Boolean
) {
    DepositToNewPage(
        accountNameState = uiState.accountNameState,
        bsbState = uiState.bsbState,
        accountNumberState = uiState.accountNumberState,
        shouldSaveToAddressBook = uiState.shouldSaveToAddressBook,
        updateAccountName = onAccountNameChange,
        updateAccountNumber = onAccountNumberChange,
        updateBsb = onBsbChange,
        updateToAddressBook = onSaveToAddressBookChange,
        onValidationClick = onValidationClick,
        onBackClick = onBackClick,
        showPlaceHolder = !isNotLoading
    )
}

/**
 * Full-width search button tagged for UI tests, whose onClick comes from the validation callback.
 */
@Composable
private fun SearchPayeeDetailsButton(onClick: () -> Unit) {
    ButtonActionSmallEmphasisCenter(
        text = stringResource(R.string.cta_search_payee_details),
        modifier = Modifier
            .fillMaxWidth()
            .testTag("qrNewAccountSearchBtn"),
        onClickAction = onClick,
    )
}

/*
 * Shows an overseas payment calculator where the user picks a debit account, types either the
 * amount to send or the amount the recipient gets, chooses the recipient currency and continues.
 * FxCalculator collects state from the calculator view model and the shared view model. It uses
 * LaunchedEffects to push shared account, country and currency changes into the calculator view
 * model as FxCalculatorUiEvents, and to turn a pending navigation into a callback. It then hands
 * remembered event lambdas to the stateless FxCalculatorScreen, which renders either an error page
 * or the form from the view state alone.
 */
package com.fenletra.overseaspayments.ui.fxcalculator.view

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterDefault
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.TileAccount
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.RadioButton
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.overseaspayments.business.model.FxAemContent
import com.fenletra.overseaspayments.business.model.FxBottomSheetInfoContent
import com.fenletra.overseaspayments.ui.R
import com.fenletra.overseaspayments.ui.accountselector.model.AccountSelectorItem
import com.fenletra.overseaspayments.ui.common.OverseasPaymentsSharedViewModel
import com.fenletra.overseaspayments.ui.common.model.SharedViewModelUiEvent
import com.fenletra.overseaspayments.ui.common.view.GenericErrorScreen
import com.fenletra.overseaspayments.ui.common.view.NoEligibleAccountScreen
import com.fenletra.overseaspayments.ui.common.view.BottomSheet
import com.fenletra.overseaspayments.ui.common.view.TextWithIcon
import com.fenletra.overseaspayments.ui.currencyselector.model.CurrencySelectorItem
import com.fenletra.overseaspayments.ui.fxcalculator.model.AmountInputType
import com.fenletra.overseaspayments.ui.fxcalculator.model.FxCalculatorUiEvent
import com.fenletra.overseaspayments.ui.fxcalculator.model.FxCalculatorViewState
import com.fenletra.overseaspayments.ui.fxcalculator.model.FxDialog
import com.fenletra.overseaspayments.ui.fxcalculator.model.FxError
import com.fenletra.overseaspayments.ui.fxcalculator.model.PendingNavigation
import com.fenletra.overseaspayments.ui.fxcalculator.viewmodel.FxCalculatorViewModel
import com.fenletra.overseaspayments.ui.paymentsubmission.model.PaymentSubmissionFxArgs
import com.fenletra.overseaspayments.ui.utils.isValidAmount

/**
 * Stateful entry point and the only place in this file that talks to the view models; every
 * composable below it receives plain state and callbacks. Changing the view-model wiring means
 * changing only this function and the three LaunchedEffects in it.
 */
@Composable
fun FxCalculator(
    fxCalculatorViewModel: FxCalculatorViewModel,
    overseasPaymentsSharedViewModel: OverseasPaymentsSharedViewModel,
    onBackClicked: () -> Unit,
    countryName: String,
    defaultCurrency: String,
    onAccountChangeClicked: (AccountSelectorItem) -> Unit,
    onNextClicked: (PaymentSubmissionFxArgs) -> Unit,
    navigateToCurrencySelector: (
        currencyList: List<CurrencySelectorItem>,
        countryName: String,
        defaultCurrency: String,
        isNonIndividualAccount: Boolean
    ) -> Unit,
    navigateToNetBank: (netBankUrl: String) -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and
    // reading value here makes each new emission recompose this function.
    val viewState = fxCalculatorViewModel.viewState.collectAsStateWithLifecycle().value
    val sharedViewState = overseasPaymentsSharedViewModel.viewState.collectAsStateWithLifecycle().value

    // Initialize currency and account information when the screen is loaded or
    // when the account or country selection changes in the shared view model.
    LaunchedEffect(sharedViewState.accountSelectorItem, sharedViewState.country) {
        // The effect restarts on a shared account or country change, but runs the reload only when
        // isAccountSelectorItemChanged passes. On first load the local account is null, so it
        // always passes, even if the shared account is also null. With the same account on both
        // sides, a country change alone does not pass the check.
        if (isAccountSelectorItemChanged(
                accountSelectorItem = viewState.accountSelectorItem,
                sharedViewModelAccountSelectorItem = sharedViewState.accountSelectorItem
            )
        ) {
            // Resetting the shared currency to null means isCurrencySelectorItemChanged returns
            // false for it, so the currency effect below sends no UpdateCurrencySelectorData until
            // a new currency is chosen for the new account.
            overseasPaymentsSharedViewModel.onUiEvent(
                SharedViewModelUiEvent.SelectCurrency(
                    currencySelectorItem = null
                )
            )
            // Both arguments come from the shared state and may be null on first load.
            fxCalculatorViewModel.onUiEvent(
                FxCalculatorUiEvent.GetFxData(
                    sharedViewState.accountSelectorItem,
                    sharedViewState.country
                )
            )
        }
    }
    // Update currency information when the currency selection changes in
    // the shared view model.
    LaunchedEffect(sharedViewState.currencySelectorItem) {
        // This fires only when the shared currency is non-null and differs from the one the
        // calculator already holds, so returning from the selector with the same currency sends
        // nothing.
        if (isCurrencySelectorItemChanged(
                currencySelectorItem = viewState.currencySelectorItem,
                sharedViewModelCurrencySelectorItem = sharedViewState.currencySelectorItem
            )
        ) {
            sharedViewState.currencySelectorItem?.let {
                // The delivery option passed is the first one flagged isSelected, or null if none
                // is. A null shared account counts as an individual account here.
                fxCalculatorViewModel.onUiEvent(
                    FxCalculatorUiEvent.UpdateCurrencySelectorData(
                        it,
                        sharedViewState.country,
                        viewState.deliveryOptions.find { option -> option.isSelected },
                        sharedViewState.accountSelectorItem?.isNonIndividualAccount == true
                    )
                )
            }
        }
    }

    // This also runs on entry with a null pendingNavigation; handleNavigation then does nothing
    // and only ClearNavigation is sent. Clearing after each handled value keeps a re-entry into
    // composition from replaying the same navigation.
    LaunchedEffect(viewState.pendingNavigation) {
        handleNavigation(
            pendingNavigation = viewState.pendingNavigation,
            onNextClicked = onNextClicked,
            navigateToCurrencySelector = navigateToCurrencySelector,
            navigateToNetBank = navigateToNetBank
        )
        // Reset the navigation after it's handled.
        fxCalculatorViewModel.onUiEvent(FxCalculatorUiEvent.ClearNavigation)
    }

    // Each lambda is wrapped in remember so its identity stays the same across recompositions. The
    // keyed ones are rebuilt when sharedViewState or viewState changes, so the values they capture
    // are current when they are invoked.
    FxCalculatorScreen(
        viewState = viewState,
        onBackClicked = onBackClicked,
        onAccountChangeClicked = onAccountChangeClicked,
        onUpdateAmountInput = remember {
            { amount: String, amountInputType: AmountInputType ->
                fxCalculatorViewModel.onUiEvent(
                    FxCalculatorUiEvent.UpdateAmountInput(
                        amountEntered = amount,
                        amountInputType = amountInputType
                    )
                )
            }
        },
        onValidateAmountInput = remember {
            { amount: String, amountInputType: AmountInputType ->
                fxCalculatorViewModel.onUiEvent(
                    FxCalculatorUiEvent.ValidateAmount(
                        amountEntered = amount,
                        amountInputType = amountInputType
                    )
                )
            }
        },
        onDismissDialog = remember {
            {
                fxCalculatorViewModel.onUiEvent(FxCalculatorUiEvent.DismissDialog)
            }
        },
        onRefreshClicked = remember(sharedViewState) {
            {
                // Re-requests the data with the current shared account and country; ErrorContent
                // wires this to the no-internet retry button.
                fxCalculatorViewModel.onUiEvent(FxCalculatorUiEvent.GetFxData(sharedViewState.accountSelectorItem, sharedViewState.country))
            }
        },
        onCurrencyIconClick = remember(viewState) {
            {
                // The selected currency code and account type are read from viewState captured at
                // the last rebuild, which is why this lambda is keyed on viewState. The view model
                // answers by setting a NavigateToCurrencySelector pending navigation, which the
                // effect above turns into the callback.
                fxCalculatorViewModel.onUiEvent(
                    FxCalculatorUiEvent.OnCurrencyIconClicked(
                        countryName = countryName,
                        defaultCurrency = defaultCurrency,
                        selectedCurrencyCode = viewState.currencySelectorItem?.currencyCode,
                        isNonIndividualAccount = viewState.accountSelectorItem?.isNonIndividualAccount == true
                    )
                )
            }
        },
        onContinueBtnClicked = remember(sharedViewState) {
            {
                // Only the shared country goes with the continue event. Any move to the next
                // screen arrives later as a pendingNavigation, not through this callback directly.
                fxCalculatorViewModel.onUiEvent(FxCalculatorUiEvent.OnContinueBtnClicked(sharedViewState.country))
            }
        },
        onConvertPreferenceSelected = remember {
            { selectedConvertOption: String ->
                fxCalculatorViewModel.onUiEvent(
                    FxCalculatorUiEvent.UpdateDoNotConvertPreference(
                        selectedConvertOption
                    )
                )
            }
        }
    )
}

/**
 * Holds no state of its own: every value comes from viewState and every user action leaves through
 * a callback, so it can be rendered with any hand-built state.
 */
@Composable
internal fun FxCalculatorScreen(
    viewState: FxCalculatorViewState,
    onBackClicked: () -> Unit,
    onAccountChangeClicked: (AccountSelectorItem) -> Unit,
    onUpdateAmountInput: (amount: String, type: AmountInputType) -> Unit,
    onValidateAmountInput: (amount: String, type: AmountInputType) -> Unit,
    onDismissDialog: () -> Unit,
    onRefreshClicked: () -> Unit,
    onCurrencyIconClick: () -> Unit,
    onContinueBtnClicked: () -> Unit,
    onConvertPreferenceSelected: (String) -> Unit
) {
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked
    ) {
        // A non-null fxError replaces the whole form, including the dialogs and loading indicator
        // that MainContent would show.
        if (viewState.fxError != null) {
            ErrorContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it),
                error = viewState.fxError,
                content = viewState.fxAemContent,
                onRefreshClicked = onRefreshClicked,
                onBackClicked = onBackClicked,
                onNoEligibleAccountClicked = {}
            )
        } else {
            MainContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it),
                state = viewState,
                onAccountChangeClicked = onAccountChangeClicked,
                onUpdateAmountInput = onUpdateAmountInput,
                onValidateAmountInput = onValidateAmountInput,
                onDismissDialog = onDismissDialog,
                onCurrencyIconClick = onCurrencyIconClick,
                onContinueBtnClicked = onContinueBtnClicked,
                onConvertPreferenceSelected = onConvertPreferenceSelected
            )
        }
    }
}

/**
 * Lays out the form top to bottom inside a scrolling column. Every label and message comes from
 * state.fxAemContent, and amounts, errors and precisions come from state.amountInputData.
 */
@Composable
private fun MainContent(
    modifier: Modifier,
    state: FxCalculatorViewState,
    onAccountChangeClicked: (AccountSelectorItem) -> Unit,
    onUpdateAmountInput: (amount: String, type: AmountInputType) -> Unit,
    onValidateAmountInput: (amount: String, type: AmountInputType) -> Unit,
    onDismissDialog: () -> Unit,
    onCurrencyIconClick: () -> Unit,
    onContinueBtnClicked: () -> Unit,
    onConvertPreferenceSelected: (String) -> Unit
) {
    // A dialog is shown only while state.dialog is non-null; dismissing it goes back to the view
    // model, which decides when it disappears.
    HandleDialog(
        dialog = state.dialog,
        onDismissDialog = onDismissDialog
    )

    LoadingDialog(isLoading = state.isLoading)

    // verticalScroll is applied before the horizontal padding, so the padding sits inside the
    // scrolling area and scrolls with the content.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextHeadingPrimary(
            text = state.fxAemContent.pageData.title,
            modifier = Modifier.padding(vertical = LumenTheme.dimensions.spacing400)
        )

        AccountContent(
            accountLabel = state.fxAemContent.pageData.accountLabel,
            accountSelectorItem = state.accountSelectorItem,
            onAccountChangeClicked = onAccountChangeClicked
        )

        Spacer(Modifier.height(LumenTheme.dimensions.spacing300))

        // The send field shows the debit account's currency code, or an empty string while no
        // account is selected.
        SendAmount(
            amountLabel = state.fxAemContent.pageData.amountToSendLabel,
            amount = state.amountInputData.amountToSend,
            currencyCode = state.accountSelectorItem?.currencyCode.orEmpty(),
            error = state.amountInputData.errorMessageAmountSend,
            decimalPlaces = state.amountInputData.amountToSendPrecision,
            onUpdateAmountInput = onUpdateAmountInput,
            onValidateAmountInput = onValidateAmountInput
        )

        Spacer(Modifier.height(LumenTheme.dimensions.spacing200))

        // The receive field shows the chosen recipient currency, or an empty string while none is
        // selected.
        ReceiveAmount(
            recipientAmountLabel = state.fxAemContent.pageData.recipientGetLabel,
            recipientAmount = state.amountInputData.recipientReceiveAmount,
            recipientDefaultCurrency = state.currencySelectorItem?.currencyCode
                .orEmpty(),
            recipientReceiveAmountDecimalPlaces = state.amountInputData.recipientReceiveAmountPrecision,
            error = state.amountInputData.errorMessageAmountReceive,
            onCurrencyIconClick = onCurrencyIconClick,
            onUpdateAmountInput = onUpdateAmountInput,
            onValidateAmountInput = onValidateAmountInput
        )

        Spacer(Modifier.height(LumenTheme.dimensions.spacing200))

        MessageContextual(
            style = ContextualMessage.Info(hasIcon = false),
            text = state.amountInputData.rateConversionText
        )

        Spacer(Modifier.height(LumenTheme.dimensions.spacing300))

        // When showImtRedirectMessage is true, TransferInfo hides its four rows and the redirect
        // text further down is shown in their place.
        TransferInfo(
            content = state.fxAemContent,
            showImtRedirectMessage = state.showImtRedirectMessage
        )

        // The radio group's default choice comes from DoNotConvertSection itself when
        // selectedConvertOption is null.
        if (state.isDoNotConvertSectionVisible) {
            val fxAemContent = state.fxAemContent
            val swiftRouteInfoContent = fxAemContent.swiftRouteInfoContent
            DoNotConvertSection(
                message = swiftRouteInfoContent.doNotConvertContent.message,
                selectedConvertOption = state.selectedConvertOption,
                onConvertPreferenceSelected = onConvertPreferenceSelected,
                radioButtonLabelDoNotConvert = swiftRouteInfoContent.doNotConvertContent.radioButtonLabelNo,
                radioButtonLabelOkToConvert = swiftRouteInfoContent.doNotConvertContent.radioButtonLabelYes,
                messageContextualText = swiftRouteInfoContent.doNotConvertContent.text
            )
        }

        if (state.showImtRedirectMessage) {
            MessageContextual(
                style = ContextualMessage.Info(hasIcon = true),
                modifier = Modifier
                    .padding(top = LumenTheme.dimensions.spacing200)
                    .testTag("swiftRouteText"),
                text = state.fxAemContent.swiftRouteInfoContent.swiftRouteInfoText.text
            )
        }

        // The button has no enabled flag, so a press always sends the continue event whatever the
        // amount fields contain.
        ButtonPrimary(
            text = state.fxAemContent.pageData.nextButtonLabel,
            modifier = Modifier
                .padding(top = LumenTheme.dimensions.spacing400)
                .testTag("buttonText"),
            onClick = onContinueBtnClicked
        )
        Spacer(Modifier.height(LumenTheme.dimensions.paddingContainerLargeVertical))
    }
}

/**
 * The label is always shown; the tile appears only when an account is selected. A click on the
 * tile hands that same item to onAccountChangeClicked.
 */
@Composable
private fun AccountContent(
    accountLabel: String,
    accountSelectorItem: AccountSelectorItem?,
    onAccountChangeClicked: (AccountSelectorItem) -> Unit
) {
    // TextBody for instructing user to select account
    TextBody(
        text = accountLabel
    )
    // The border comes before clickable and the start padding after it, so the whole bordered tile
    // is the touch target and the padding only shifts the tile's content.
    Spacer(Modifier.height(LumenTheme.dimensions.sizing100))

    // Selected Account Tile
    accountSelectorItem?.let { item ->
        TileAccount(
            modifier =
                Modifier
                    .fillMaxSize()
                    .testTag("accountTile")
                    .border(
                        width = LumenTheme.dimensions.strokeWeightThin,
                        color = LumenTheme.colors.borderVariantBase,
                        shape = RoundedCornerShape(LumenTheme.dimensions.borderRadius100)
                    )
                    .clickable { onAccountChangeClicked(item) }
                    .padding(start = LumenTheme.dimensions.spacing300),
            accountTileData = AccountTileData(
                accountPictogramIdentifier = item.accountPictogramIdentifier,
                accountName = item.name,
                accountNumber = item.formattedAccountNumber,
                accountAvailableFunds = item.availableAmount,
                accountFundsValueFormatter = ValueFormatterDefault
            )
        )
    }
}

/**
 * The chosen preference is carried as the label string of the pressed radio button, so the option
 * value stored in state is whatever label text the content supplied.
 */
@Composable
// Custom function for the "Do Not Convert" RadioButton section
fun DoNotConvertSection(
    message: String,
    selectedConvertOption: String?,
    onConvertPreferenceSelected: (String) -> Unit,
    radioButtonLabelDoNotConvert: String,
    radioButtonLabelOkToConvert: String,
    messageContextualText: String
) {
    // Display the "Do Not Convert" description
    Text(
        text = message,
        style = bodyStyle,
        modifier = Modifier.testTag("doNotConvertMessage")
    )

    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200)) // Add spacing between message and radio buttons

    // Group for Radio Buttons
    val isSelectedDoNotConvert = remember(selectedConvertOption) {
        // Null counts as Do Not Convert, so that option is pre-selected until the user picks one.
        // Any value matching neither label falls through to OK to Convert; for example, with
        // labels "No" and "Yes", an option of "Maybe" selects the second row.
        selectedConvertOption == null || selectedConvertOption == radioButtonLabelDoNotConvert
    }
    // Exactly one of the two rows is selected at any time, because the second flag is derived as
    // the negation of the first.
    val isSelectedOkToConvert = !isSelectedDoNotConvert

    // "Do Not Convert" radio button row
    RadioButtonRow(
        isSelected = isSelectedDoNotConvert,
        radioButtonLabel = radioButtonLabelDoNotConvert,
        updateSelectedPreference = onConvertPreferenceSelected
    )

    // "OK to Convert" radio button row
    RadioButtonRow(
        isSelected = isSelectedOkToConvert,
        radioButtonLabel = radioButtonLabelOkToConvert,
        updateSelectedPreference = onConvertPreferenceSelected
    )

    MessageContextual(
        style = ContextualMessage.Info(hasIcon = true),
        text = messageContextualText,
        modifier = Modifier
            .padding(top = LumenTheme.dimensions.spacing200)
            .testTag("doNotConvertText")
    )
}

/**
 * Only the radio control reacts to taps; pressing it reports its own label to
 * updateSelectedPreference, and the text beside it is display only.
 */
@Composable
fun RadioButtonRow(
    isSelected: Boolean,
    radioButtonLabel: String,
    updateSelectedPreference: (String) -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        RadioButton(
            selected = isSelected,
            onClick = { updateSelectedPreference(radioButtonLabel) }
        )
        Text(
            text = radioButtonLabel,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Edits travel to the view model as AmountToSend events. The field's value comes back from state,
 * so nothing typed is kept locally.
 */
@Composable
private fun SendAmount(
    amountLabel: String,
    amount: String,
    currencyCode: String,
    error: String?,
    decimalPlaces: Int?,
    onUpdateAmountInput: (amount: String, type: AmountInputType) -> Unit,
    onValidateAmountInput: (amount: String, type: AmountInputType) -> Unit,
) {
    // This is the input field where the fiat amount is displayed
    TextField(
        value = amount,
        onValueChanged = {
            if (isValidAmount(it, decimalPlaces)) {
                // When isValidAmount rejects the new text, no event is sent. Because value is
                // driven by state, the field keeps showing the previous text.
                onUpdateAmountInput(it, AmountInputType.AmountToSend)
            }
        },
        onClearValue = {
            onUpdateAmountInput("", AmountInputType.AmountToSend)
        },
        label = amountLabel,
        errorText = error,
        isError = error != null,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Done
        ),
        leadingContent = {
            // Display the currency code
            TextBody(
                text = currencyCode,
                color = LumenTheme.colors.onSurfaceVariant,
                modifier = Modifier.padding(
                    start = LumenTheme.dimensions.spacing150,
                    end = LumenTheme.dimensions.spacing100
                )
            )
        },
        modifier = Modifier
            .testTag("amountToSend")
            .onFocusChanged {
                // Validation runs only when the field loses focus with non-blank text. The amount
                // used is the value from the latest composition, since this modifier is rebuilt
                // each time.
                if (!it.isFocused && !amount.isBlank()) {
                    onValidateAmountInput(amount, AmountInputType.AmountToSend)
                }
            }
    )
}

/**
 * Mirrors SendAmount but sends AmountRecipientReceive events, checks input against the recipient
 * precision and adds the currency picker to the leading content.
 */
@Composable
private fun ReceiveAmount(
    recipientAmountLabel: String,
    recipientAmount: String,
    recipientDefaultCurrency: String,
    recipientReceiveAmountDecimalPlaces: Int?,
    error: String?,
    onCurrencyIconClick: () -> Unit,
    onUpdateAmountInput: (amount: String, type: AmountInputType) -> Unit,
    onValidateAmountInput: (amount: String, type: AmountInputType) -> Unit,
) {
    // Input field for the amount the recipient receives
    TextField(
        value = recipientAmount,
        onValueChanged = {
            if (isValidAmount(it, recipientReceiveAmountDecimalPlaces)) {
                // Rejected text is dropped here the same way as in SendAmount, and the field keeps
                // its previous state value.
                onUpdateAmountInput(it, AmountInputType.AmountRecipientReceive)
            }
        },
        onClearValue = {
            onUpdateAmountInput("", AmountInputType.AmountRecipientReceive)
        },
        label = recipientAmountLabel,
        errorText = error,
        isError = error != null,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Done
        ),
        leadingContent = {
            // This is the row to display recipient's default currency and the arrow
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(
                    start = LumenTheme.dimensions.spacing150,
                    end = LumenTheme.dimensions.spacing100
                )
            ) {
                // Recipient's default currency
                TextBody(
                    text = recipientDefaultCurrency,
                    modifier = Modifier.testTag("recipientCurrency"),
                    color = LumenTheme.colors.onSurfaceVariant
                )

                Spacer(Modifier.width(LumenTheme.dimensions.spacing050))

                // Pressing the arrow only invokes onCurrencyIconClick; the navigation to the
                // currency list happens once the view model publishes the matching pending
                // navigation.
                IconButton(
                    onClick = onCurrencyIconClick,
                    modifier = Modifier
                        .size(LumenTheme.dimensions.sizingIconRegular)
                        .semantics {
                            // Announced as a drop-down list by accessibility services
                            role = Role.DropdownList
                        }
                ) {
                    // Arrow symbol indicating expandable option
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null,
                        tint = LumenTheme.colors.primaryDefault
                    )
                }
            }
        },
        modifier = Modifier
            .testTag("recipientGetText")
            .onFocusChanged {
                if (!it.isFocused && !recipientAmount.isBlank()) {
                    onValidateAmountInput(recipientAmount, AmountInputType.AmountRecipientReceive)
                }
            }
    )
}

/**
 * Shows the four transfer detail rows and one shared bottom sheet. The saved pair holds whether
 * the sheet is open and which row's sheet content to show.
 */
@Composable
private fun TransferInfo(content: FxAemContent, showImtRedirectMessage: Boolean) {
    val transferInfoContent = content.transferInfoContent

    // Bottom sheet state
    var showBottomSheet by rememberSaveable {
        mutableStateOf(false to null as FxBottomSheetInfoContent?)
    }

    // The rows are skipped on the IMT redirect path, but a bottom sheet that is already open still
    // renders below.
    if (!showImtRedirectMessage) {
        // The estimated arrival and overseas bank fee rows are the only two clickable rows, and
        // each opens the sheet with its own sheet content.
        TransferInfoItem(
            title = transferInfoContent.estimatedArrival.title,
            message = transferInfoContent.estimatedArrival.message,
            clickable = true,
            onClick = {
                showBottomSheet = true to transferInfoContent.estimatedArrival.fxBottomSheetInfoContent
            }
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))

        TransferInfoItem(
            title = transferInfoContent.transferFees.title,
            message = transferInfoContent.transferFees.message,
            clickable = false
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))

        TransferInfoItem(
            title = transferInfoContent.overseasBankFees.title,
            message = transferInfoContent.overseasBankFees.message,
            clickable = true,
            onClick = {
                showBottomSheet = true to transferInfoContent.overseasBankFees.fxBottomSheetInfoContent
            }
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))

        TransferInfoItem(
            title = transferInfoContent.debitAmount.title,
            message = transferInfoContent.debitAmount.message,
            clickable = false
        )
    }

    // When the pair's content is null, the sheet shows empty title and message. Dismissing resets
    // the pair to false and null.
    if (showBottomSheet.first) {
        BottomSheet(
            title = showBottomSheet.second?.title.orEmpty(),
            message = showBottomSheet.second?.message.orEmpty(),
            onDismissRequest = {
                showBottomSheet = false to null
            }
        )
    }
}

/**
 * Screen readers hear one merged node whose description is "title, message", for example "Fees,
 * None". The plain title and message texts clear their own semantics, so they are not read a
 * second time.
 */
@Composable
private fun TransferInfoItem(
    title: String,
    message: String,
    clickable: Boolean = false,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {
            contentDescription = "$title, $message"
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A clickable title uses TextWithIcon with onClick; otherwise it is plain body text with
        // no click handling.
        if (clickable) {
            TextWithIcon(
                text = title,
                onClick = onClick
            )
        } else {
            Text(
                text = title,
                modifier = Modifier.clearAndSetSemantics {},
                style = bodyStyle
            )
        }

        TextBody(
            text = message,
            modifier = Modifier.clearAndSetSemantics {},
            color = LumenTheme.colors.onSurfaceVariant
        )
    }
}

/**
 * Each error type maps to one full-page screen. Every button label falls back to a bundled string
 * resource when the content's primaryButtonLabel is null.
 */
@Composable
private fun ErrorContent(
    modifier: Modifier,
    error: FxError,
    content: FxAemContent,
    onRefreshClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onNoEligibleAccountClicked: () -> Unit
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when (error) {
            // A generic error's button leaves the screen through onBackClicked.
            FxError.GenericError -> GenericErrorScreen(
                heading = content.commonErrorAemContent.somethingWentWrong.title,
                description = content.commonErrorAemContent.somethingWentWrong.body,
                buttonLabel = content.commonErrorAemContent.somethingWentWrong.primaryButtonLabel
                    ?: stringResource(R.string.generic_error_button_label),
                onClick = onBackClicked
            )

            // A no-internet error's button retries through onRefreshClicked, which sends GetFxData
            // again.
            FxError.NoInternetError -> GenericErrorScreen(
                heading = content.commonErrorAemContent.noInternet.title,
                description = content.commonErrorAemContent.noInternet.body,
                buttonLabel = content.commonErrorAemContent.noInternet.primaryButtonLabel
                    ?: stringResource(R.string.no_internet_button_label),
                onClick = onRefreshClicked
            )

            // A missing eligible account uses onNoEligibleAccountClicked, which FxCalculatorScreen
            // passes as an empty lambda.
            FxError.NoValidAccountError -> NoEligibleAccountScreen(
                heading = content.noEligibleAccountAemContent.title,
                description = content.noEligibleAccountAemContent.body,
                buttonLabel = content.noEligibleAccountAemContent.primaryButtonLabel
                    ?: stringResource(R.string.no_eligible_account_button_label),
                onClick = onNoEligibleAccountClicked
            )
        }
    }
}

@Composable
private fun HandleDialog(dialog: FxDialog?, onDismissDialog: () -> Unit) {
    dialog?.let {
        when (it) {
            // Show warning dialog when daily withdrawal limit is exceeded
            is FxDialog.DailyWithdrawalLimitValidationDialog -> ShowDailyWithdrawalLimitDialog(
                dailyLimit = it.differencePaymentLimitAmount,
                onDismiss = onDismissDialog
            )
        }
    }
}

@Composable
fun PreviewFX() {
    FenletraTheme {
    }
}

/**
 * && binds tighter than ||, so this reads as local == null || (shared != null && local != shared).
 * With local null it is true; with local A and shared B it is true; with local A and shared null,
 * or both A, it is false.
 */
private fun isAccountSelectorItemChanged(
    accountSelectorItem: AccountSelectorItem?,
    sharedViewModelAccountSelectorItem: AccountSelectorItem?
) =
    accountSelectorItem == null ||
        sharedViewModelAccountSelectorItem != null &&
        accountSelectorItem != sharedViewModelAccountSelectorItem

/**
 * Examples: shared null gives false whatever the local value; local USD with shared EUR gives
 * true; both EUR gives false.
 */
private fun isCurrencySelectorItemChanged(
    currencySelectorItem: CurrencySelectorItem?,
    sharedViewModelCurrencySelectorItem: CurrencySelectorItem?
) =
    sharedViewModelCurrencySelectorItem != null &&
        currencySelectorItem != sharedViewModelCurrencySelectorItem

/**
 * Plain non-suspending dispatch called from the LaunchedEffect. A null pendingNavigation does
 * nothing, and each non-null case invokes exactly one callback.
 */
private fun handleNavigation(
    pendingNavigation: PendingNavigation?,
    onNextClicked: (PaymentSubmissionFxArgs) -> Unit,
    navigateToCurrencySelector: (
        currencyList: List<CurrencySelectorItem>,
        countryName: String,
        defaultCurrency: String,
        isNonIndividualAccount: Boolean
    ) -> Unit,
    navigateToNetBank: (netBankUrl: String) -> Unit
) {
    if (pendingNavigation != null) {
        when (pendingNavigation) {
            is PendingNavigation.NavigateNext -> onNextClicked(pendingNavigation.args)
            is PendingNavigation.NavigateToNetBank -> navigateToNetBank(pendingNavigation.netBankUrl)
            is PendingNavigation.NavigateToCurrencySelector -> {
                // The destination's defaultCurrency parameter receives defaultCurrencyDesc from
                // the pending navigation.
                navigateToCurrencySelector(
                    pendingNavigation.currencyList,
                    pendingNavigation.countryName,
                    pendingNavigation.defaultCurrencyDesc,
                    pendingNavigation.isNonIndividualAccount
                )
            }
        }
    }
}

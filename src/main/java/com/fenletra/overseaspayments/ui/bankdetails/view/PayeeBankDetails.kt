/*
 * Renders the screen where the user enters the payee's bank details for an overseas payment. Data
 * flows one way: the bank-details view model publishes a view state, this screen draws it, and
 * every input, validation, click and load request goes back to the view model as a view event
 * through a single onUiEvent function. A bank or branch picked on a separate search screen arrives
 * through the shared view model's state and is forwarded as an ordinary input update. Navigation
 * is one-shot: the view model sets a pending navigation, the screen hands it to the caller and
 * then sends ClearNavigation. The form itself is an ordered list of UI elements from the state,
 * each drawn by its matching composable, and an error in the state replaces the whole form with an
 * error screen.
 */
package com.fenletra.overseaspayments.ui.bankdetails.view

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.overseaspayments.business.model.CommonErrorAemContent
import com.fenletra.overseaspayments.ui.R
import com.fenletra.overseaspayments.ui.bankdetails.model.AccountDropdown
import com.fenletra.overseaspayments.ui.bankdetails.model.AccountFormatDropDown
import com.fenletra.overseaspayments.ui.bankdetails.model.AccountNumber
import com.fenletra.overseaspayments.ui.bankdetails.model.BottomCTA
import com.fenletra.overseaspayments.ui.bankdetails.model.BranchNumber
import com.fenletra.overseaspayments.ui.bankdetails.model.BranchNumberMessage
import com.fenletra.overseaspayments.ui.bankdetails.model.FirstName
import com.fenletra.overseaspayments.ui.bankdetails.model.HorizontalDivider
import com.fenletra.overseaspayments.ui.bankdetails.model.IBAN
import com.fenletra.overseaspayments.ui.bankdetails.model.LastName
import com.fenletra.overseaspayments.ui.bankdetails.model.MiddleName
import com.fenletra.overseaspayments.ui.bankdetails.model.NextButton
import com.fenletra.overseaspayments.ui.bankdetails.model.NickName
import com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetails
import com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsInput
import com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsViewEvent
import com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsViewEvent.ClearNavigation
import com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsViewEvent.LoadUiElements
import com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsViewEvent.NextClicked
import com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsViewEvent.PayeeBankDetailsInputUpdate
import com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsViewEvent.ValidateInput
import com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsViewState
import com.fenletra.overseaspayments.ui.bankdetails.model.PendingNavigation
import com.fenletra.overseaspayments.ui.bankdetails.model.RecipientError
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchBankName
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchBranchButton
import com.fenletra.overseaspayments.ui.bankdetails.model.Title
import com.fenletra.overseaspayments.ui.bankdetails.viewmodel.BankDetailsViewModel
import com.fenletra.overseaspayments.ui.common.OverseasPaymentsSharedViewModel
import kotlinx.collections.immutable.persistentListOf
import com.fenletra.overseaspayments.ui.common.view.GenericErrorScreen
import com.fenletra.overseaspayments.ui.fxcalculator.view.LoadingDialog
import com.fenletra.overseaspayments.ui.navigation.OverseasPaymentsNavigation

/**
 * Stateful entry point that wires both view models to the stateless PayeeBankDetailsContent;
 * everything below it only reads state and calls back.
 */
@Composable
@RequiresApi(Build.VERSION_CODES.O)
fun PayeeBankDetails(
    payeeBankDetailsViewModel: BankDetailsViewModel,
    sharedViewModel: OverseasPaymentsSharedViewModel,
    toCountryName: String,
    countryCodeTo: String,
    deliveryMethodId: Int,
    onBackClicked: () -> Unit,
    onNextClicked: (PayeeBankDetails, codeTo: OverseasPaymentsNavigation.Destination) -> Unit,
    navigateToSearchBank: () -> Unit,
    navigateToSearchState: (countryCode: String) -> Unit
) {
    // Collection follows the lifecycle, so state stops being gathered while the screen is below
    // STARTED and resumes with the latest value when it returns.
    val payeeBankDetailsViewState by payeeBankDetailsViewModel.viewState.collectAsStateWithLifecycle()
    val sharedViewState by sharedViewModel.viewState.collectAsStateWithLifecycle()
    // A bound reference to this view model instance, passed down so every child sends its events
    // through the same function.
    val onUiEvent = payeeBankDetailsViewModel::onUiEvent

    // Keyed on Unit, so the initial load runs once per time this composable enters composition,
    // not on recomposition; the refresh action on the no-internet screen sends the same event to
    // load again.
    LaunchedEffect(key1 = Unit) {
        onUiEvent(LoadUiElements(toCountryName))
    }

    // Reruns whenever the shared bank changes; a null bank sends nothing, and "BeneBankName" is
    // passed as is as the input's id.
    LaunchedEffect(sharedViewState.bank) {
        sharedViewState.bank?.let { bank ->
            onUiEvent(
                PayeeBankDetailsInputUpdate(
                    PayeeBankDetailsInput.BankName(
                        "BeneBankName",
                        bank
                    )
                )
            )
        }
    }

    // Reruns when the shared branch changes; a null branch or a branch without a number leaves the
    // field untouched. The number goes through toInt before becoming text, so the field receives
    // its plain integer form.
    LaunchedEffect(sharedViewState.branch) {
        sharedViewState.branch?.let { branch ->
            branch.number?.let { number ->
                onUiEvent(
                    PayeeBankDetailsInputUpdate(
                        PayeeBankDetailsInput.BranchNumber(
                            "BankBranchNo",
                            number.toInt().toString()
                        )
                    )
                )
            }
        }
    }

    // Keyed on the pending navigation, so it runs on first composition and again each time the
    // value changes. ClearNavigation is sent after every run, including when nothing was pending,
    // so a handled destination is reset and setting the same destination again registers as a
    // change that runs this effect once more.
    LaunchedEffect(payeeBankDetailsViewState.pendingNavigation) {
        handleNavigation(payeeBankDetailsViewState.pendingNavigation, onNextClicked)
        payeeBankDetailsViewModel.onUiEvent(ClearNavigation)
    }

    // The branch-search lambda passes the id of the bank currently held in the state, so it relies
    // on a bank having been chosen first through the search flow.
    PayeeBankDetailsContent(
        payeeBankDetailsViewState,
        countryCodeTo,
        deliveryMethodId,
        onBackClicked,
        onRefreshClicked = { onUiEvent(LoadUiElements(toCountryName)) },
        navigateToSearchBank = navigateToSearchBank,
        onSearchBranchClicked = {
            navigateToSearchState(payeeBankDetailsViewState.payeeBankDetails.bankName.bank.id)
        },
        onUiEvent
    )
}

/**
 * Stateless layout shared by the real screen and the preview; it takes only state and callbacks,
 * so it can be drawn without a view model.
 */
@Composable
@RequiresApi(Build.VERSION_CODES.O)
private fun PayeeBankDetailsContent(
    payeeBankDetailsViewState: PayeeBankDetailsViewState,
    countryCodeTo: String,
    deliveryMethodId: Int,
    onBackClicked: () -> Unit,
    onRefreshClicked: () -> Unit,
    navigateToSearchBank: () -> Unit,
    onSearchBranchClicked: () -> Unit,
    onUiEvent: (PayeeBankDetailsViewEvent) -> Unit
) {

    // The bar title is left empty because MainContent draws the heading inside the scrolling body
    // instead.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked
    ) { scaffoldPadding ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(scaffoldPadding)
                .verticalScroll(rememberScrollState())
                .padding(bottom = LumenTheme.dimensions.spacing350),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // An error takes the place of the whole form, so neither the loading dialog nor any
            // field is drawn while an error is set.
            if (payeeBankDetailsViewState.error != null) {
                ErrorContent(
                    error = payeeBankDetailsViewState.error,
                    content = payeeBankDetailsViewState.commonErrorAemContent,
                    onRefreshClicked = onRefreshClicked,
                    onBackClicked = onBackClicked
                )
            } else {
                // The dialog sits next to the form rather than replacing it, so the fields stay
                // composed and keep their values while loading is shown.
                LoadingDialog(payeeBankDetailsViewState.isLoading)
                MainContent(
                    payeeBankDetailsViewState = payeeBankDetailsViewState,
                    countryCodeTo = countryCodeTo,
                    deliveryMethodId = deliveryMethodId,
                    navigateToSearchBank = navigateToSearchBank,
                    onSearchBranchClicked = onSearchBranchClicked,
                    onUiEvent = onUiEvent
                )
            }
        }
    }
}

/**
 * Draws the heading, an optional banner and then the form fields in the order the view model lists
 * them.
 */
@Composable
@RequiresApi(Build.VERSION_CODES.O)
private fun MainContent(
    payeeBankDetailsViewState: PayeeBankDetailsViewState,
    countryCodeTo: String,
    deliveryMethodId: Int,
    navigateToSearchBank: () -> Unit,
    onSearchBranchClicked: () -> Unit,
    onUiEvent: (PayeeBankDetailsViewEvent) -> Unit
) {
    // The heading text comes from the state's title, which is why the Title element branch at the
    // end of the list draws nothing.
    TextHeadingPrimary(
        text = payeeBankDetailsViewState.title.text,
        modifier = Modifier.padding(
            horizontal = LumenTheme.dimensions.paddingPageHorizontal,
            vertical = LumenTheme.dimensions.spacing400
        )
    )

    // When present, the error message from the pre-validation step is shown as a critical banner
    // above the fields.
    payeeBankDetailsViewState.preValErrorMessage?.let {
        MessageContextual(
            ContextualMessage.Critical,
            it.title,
            Modifier.padding(
                start = LumenTheme.dimensions.paddingPageHorizontal,
                end = LumenTheme.dimensions.paddingPageHorizontal,
                bottom = LumenTheme.dimensions.spacing300
            ),
            it.message
        )
    }

    // map is used here only for its side effects and its result is discarded; the order of
    // uiElements is the order the fields appear on screen, and a new element type needs its own
    // branch to be drawn.
    payeeBankDetailsViewState.uiElements.map { uiElement ->
        when (uiElement) {
            is FirstName -> {
                // The value comes from the input state, but its id is replaced with the element's
                // id, so update and validation events carry the id the view model matches on. The
                // same copy pattern is used for each text field below.
                FirstName(
                    name = payeeBankDetailsViewState.payeeBankDetails.firstName.copy(
                        id = uiElement.elementId
                    ),
                    label = uiElement.label,
                    onPayeeBankDetailsInputUpdate = {
                        onUiEvent(PayeeBankDetailsInputUpdate(it))
                    },
                    validateInput = {
                        onUiEvent(ValidateInput(it))
                    }

                )
            }

            is LastName -> {
                LastName(
                    name = payeeBankDetailsViewState.payeeBankDetails.lastName.copy(
                        id = uiElement.elementId
                    ),
                    label = uiElement.label,
                    onPayeeBankDetailsInputUpdate = {
                        onUiEvent(PayeeBankDetailsInputUpdate(it))
                    },
                    validateInput = {
                        onUiEvent(ValidateInput(it))
                    }

                )
            }

            is MiddleName -> {
                MiddleName(
                    name = payeeBankDetailsViewState.payeeBankDetails.middleName.copy(
                        id = uiElement.elementId
                    ),
                    label = uiElement.label,
                    onPayeeBankDetailsInputUpdate = {
                        onUiEvent(PayeeBankDetailsInputUpdate(it))
                    },
                    validateInput = {
                        onUiEvent(ValidateInput(it))
                    }
                )
            }

            is NickName -> {
                NickName(
                    name = payeeBankDetailsViewState.payeeBankDetails.nickName.copy(
                        id = uiElement.elementId
                    ),
                    label = uiElement.label,
                    onPayeeBankDetailsInputUpdate = {
                        onUiEvent(PayeeBankDetailsInputUpdate(it))
                    },
                    validateInput = {
                        onUiEvent(ValidateInput(it))
                    }
                )
            }

            is HorizontalDivider -> {
                // A horizontal divider element has no data and simply draws a divider line.
                Divider()
            }

            is SearchBankName -> {
                // Gets no input-update callback: its value changes only through the search screen,
                // whose result comes back through the shared state and the bank effect above.
                SearchBankName(
                    bankName = payeeBankDetailsViewState.payeeBankDetails.bankName.copy(
                        id = uiElement.elementId
                    ),
                    label = uiElement.label,
                    placeholder = uiElement.placeHolder,
                    supportingText = uiElement.accessibilityText,
                    navigateToSearchBank = navigateToSearchBank
                )
            }

            is AccountNumber -> {
                AccountNumber(
                    accountNumber = payeeBankDetailsViewState.payeeBankDetails.accountNumber.copy(
                        id = uiElement.elementId
                    ),
                    label = uiElement.label,
                    onPayeeBankDetailsInputUpdate = {
                        onUiEvent(PayeeBankDetailsInputUpdate(it))
                    },
                    validateInput = {
                        onUiEvent(ValidateInput(it))
                    }
                )
            }

            is BranchNumber -> {
                // Accepts both typed input and a search button; the button opens branch search for
                // the selected bank, and a chosen branch flows back through the branch effect
                // above.
                BranchNumber(
                    branchNumber = payeeBankDetailsViewState.payeeBankDetails.branchNumber.copy(
                        id = uiElement.elementId
                    ),
                    label = uiElement.label,
                    button = uiElement.searchBranchButton,
                    onPayeeBankDetailsInputUpdate = {
                        onUiEvent(PayeeBankDetailsInputUpdate(it))
                    },
                    onSearchBranchClicked = onSearchBranchClicked,
                    validateInput = {
                        onUiEvent(ValidateInput(it))
                    }
                )
            }

            is BottomCTA -> {
                // Only the element's text is shown; BottomCTA and BranchNumberMessage are both
                // drawn as plain message text.
                MessageText(text = uiElement.text)
            }

            is BranchNumberMessage -> {
                MessageText(text = uiElement.text)
            }

            is NextButton -> {
                // The click does not navigate by itself: the view model receives the country code
                // and delivery method and, when it decides to move on, sets the pending navigation
                // that the entry composable's effect hands to the caller.
                NextButton(labelText = uiElement.text) {
                    onUiEvent(
                        NextClicked(countryCodeTo, deliveryMethodId)
                    )
                }
            }

            is AccountDropdown -> {
                // Dropdown options are the value names, in the same order as fieldDetails.values,
                // so a list position maps straight back to a value.
                val selectedItems = uiElement.fieldDetails.values.map { it.name }
                val hintText = uiElement.placeHolder
                val error = payeeBankDetailsViewState.payeeBankDetails.accountTypeInput?.errorMsg
                // indexOf returns -1 when no account type is stored or the stored value is not in
                // the list; with values [A, B] and a stored B the index is 1.
                val selectedIndex = uiElement.fieldDetails.values
                    .indexOf(payeeBankDetailsViewState.payeeBankDetails.accountTypeInput?.fieldValue)
                AccountTypeDropdown(
                    labelText = uiElement.label,
                    options = selectedItems,
                    placeHolder = hintText,
                    errorMessage = error,
                    selectedIndex = selectedIndex,
                    onItemSelected = { selectedIndex ->
                        onUiEvent(
                            PayeeBankDetailsInputUpdate(
                                PayeeBankDetailsInput.AccountType(
                                    uiElement.elementId,
                                    uiElement.fieldDetails.fieldTypeId,
                                    uiElement.fieldDetails.values[selectedIndex]
                                )
                            )
                        )
                    }
                )
            }

            is AccountFormatDropDown -> {
                // The format options are passed as the value objects themselves, and the current
                // choice is found by indexOf in the same way as the account type, giving -1 when
                // none is stored.
                val items = uiElement.fieldDetails.values
                val hintText = uiElement.placeHolder
                val error =
                    payeeBankDetailsViewState.payeeBankDetails.accountFormat?.errorMsg
                val selectedIndex =
                    uiElement
                        .fieldDetails.values.indexOf(
                            payeeBankDetailsViewState.payeeBankDetails.accountFormat?.fieldValue
                        )

                // The IBAN and local account states are handed to the format dropdown, so it can
                // show the entry field that matches the chosen format and route its edits and
                // validation.
                val ibanState = payeeBankDetailsViewState.payeeBankDetails.iban
                val manualAccState =
                    payeeBankDetailsViewState
                        .payeeBankDetails.localBankAccountInput

                // Maps the selected position back to the format value and sends it with the
                // element id and field type id, like the account type dropdown.
                val onDropdownItemSelected: (Int) -> Unit = {
                    onUiEvent(
                        PayeeBankDetailsInputUpdate(
                            PayeeBankDetailsInput.AccountFormat(
                                uiElement.elementId,
                                uiElement.fieldDetails.fieldTypeId,
                                uiElement.fieldDetails.values[it]
                            )
                        )
                    )
                }

                AccountFormatDropdown(
                    labelText = uiElement.label,
                    options = items,
                    placeHolder = hintText,
                    errorMessage = error,
                    selectedIndex = selectedIndex,
                    iban = ibanState,
                    localBankAccount = manualAccState,
                    onItemSelected = onDropdownItemSelected,
                    onPayeeBankDetailsInputUpdate = { onUiEvent(PayeeBankDetailsInputUpdate(it)) },
                    validateInput = { onUiEvent(ValidateInput(it)) }
                )
            }

            is IBAN -> {
                // Besides the field, the IBAN input gets an info button and the bottom-sheet
                // content from the state to show when the button is used.
                IBANInput(
                    iban = payeeBankDetailsViewState.payeeBankDetails.iban.copy(
                        id = uiElement.elementId
                    ),
                    label = uiElement.label,
                    button = uiElement.ibanInfoButton,
                    content = payeeBankDetailsViewState.ibanBottomSheetContent,
                    onPayeeBankDetailsInputUpdate = {
                        onUiEvent(PayeeBankDetailsInputUpdate(it))
                    },
                    validateInput = {
                        onUiEvent(ValidateInput(it))
                    }
                )
            }

            is Title -> {
            }
        }
    }
}

/**
 * Picks the error screen for the given error; the button text comes from the error content and
 * falls back to a local string resource when that label is null.
 */
@Composable
private fun ErrorContent(
    error: RecipientError,
    content: CommonErrorAemContent,
    onRefreshClicked: () -> Unit,
    onBackClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when (error) {
            // The generic error button leaves the screen through the back callback rather than
            // retrying.
            RecipientError.GenericError -> {
                val primaryButtonText =
                    content.somethingWentWrong.primaryButtonLabel
                        ?: stringResource(R.string.generic_error_button_label)
                GenericErrorScreen(
                    heading = content.somethingWentWrong.title,
                    description = content.somethingWentWrong.body,
                    buttonLabel = primaryButtonText,
                    onClick = onBackClicked
                )
            }

            // The no-internet button runs the refresh callback, which sends the load event again
            // for the same country.
            RecipientError.NoInternetError -> {
                val primaryButtonText = content.noInternet.primaryButtonLabel
                    ?: stringResource(R.string.no_internet_button_label)
                GenericErrorScreen(
                    heading = content.noInternet.title,
                    description = content.noInternet.body,
                    buttonLabel = primaryButtonText,
                    onClick = onRefreshClicked
                )
            }
        }
    }
}

/**
 * Preview that builds a fixed view state with sample elements and no-op callbacks, and draws the
 * stateless content without any view model.
 */
@Composable
@RequiresApi(Build.VERSION_CODES.O)
@Preview
fun PayeeBankDetailsPreview() {
    FenletraTheme {
        PayeeBankDetailsContent(
            payeeBankDetailsViewState = PayeeBankDetailsViewState(
                uiElements = persistentListOf(
                    Title("id1", text = "Receiving bank details", accessibilityText = null),
                    FirstName("id2", "First name*", null, null, null, null, false),
                    MiddleName("id3", "Middle name (optional)", null, null, null, null, false),
                    LastName("id4", "Last name*", null, null, null, null, false),
                    NickName("id5", "Nickname", null, null, null, null, false),
                    BottomCTA("id6", "", null),
                    HorizontalDivider("id7"),
                    NextButton("id9", "Next", null),
                    SearchBankName(
                        "id10", "Account number",
                        placeHolder = "placeHolder",
                        accessibilityText = "Account number",
                        requiredToValidate = false,
                    ),
                    AccountNumber("id11", "Account number*", null, null, null, null, false),
                    BranchNumber(
                        "id12", false, "Branch Number*", null, null, null, null,
                        SearchBranchButton(
                            "id12",
                            "search branch button",
                            null
                        )
                    )
                ),
            ),
            countryCodeTo = "F",
            deliveryMethodId = 4,
            onBackClicked = {},
            onRefreshClicked = {},
            navigateToSearchBank = {},
            onSearchBranchClicked = {},
            onUiEvent = {}
        )
    }
}

/**
 * Forwards a NavigateNext to the caller with the collected payee details and the destination
 * chosen by the view model; a null value does nothing.
 */
@RequiresApi(Build.VERSION_CODES.O)
private fun handleNavigation(
    pendingNavigation: PendingNavigation?,
    onNextClicked: (PayeeBankDetails, OverseasPaymentsNavigation.Destination) -> Unit
) {
    when (pendingNavigation) {
        is PendingNavigation.NavigateNext -> {
            onNextClicked(
                pendingNavigation.payeePersonalDetails,
                pendingNavigation.destination
            )
        }

        null -> {
            // Not required to navigate away
        }
    }
}

/*
 * Renders the address book home screen from the view model's state and sends every user action
 * back to the view model as an intention. State flows one way: AddressBookHomeScreen collects the
 * view state and passes the same snapshot to SuccessScreen, for the list, and to
 * DialogAndNavigation, for overlays. DialogAndNavigation shows the spinner, the single pending
 * dialog and the single pending navigation. Dialog buttons and dismissals only raise intentions,
 * and the view model then updates dialogToShow or pageToShow. Navigation runs through the
 * host-supplied callbacks, so this screen never opens other screens itself.
 */
package com.fenletra.addressbook.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.addressbook.business.model.BankAccountAddressBookDetails
import com.fenletra.addressbook.business.model.BillerAddressBookDetails
import com.fenletra.addressbook.business.model.PayIdAddressBookDetails
import com.fenletra.addressbook.ui.R
import com.fenletra.addressbook.ui.contract.AddressBookContract.AddressBookIntention
import com.fenletra.addressbook.ui.contract.AddressBookContract.AddressBookState
import com.fenletra.addressbook.ui.contract.AddressBookContract.PendingDialog
import com.fenletra.addressbook.ui.contract.AddressBookContract.PendingNavigation
import com.fenletra.addressbook.ui.view.components.AddNewContactActionSheet
import com.fenletra.addressbook.ui.view.components.AddressBookErrorDialog
import com.fenletra.addressbook.ui.view.components.ConfirmDeleteContactDialog
import com.fenletra.addressbook.ui.view.components.FirstTimePaymentDialog
import com.fenletra.addressbook.ui.view.components.PayIdAliasMismatchDialog
import com.fenletra.addressbook.ui.view.components.PayIdNotFoundDialog
import com.fenletra.addressbook.ui.viewmodel.AddressBookViewModel
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.business.payments.model.PaymentDetailsLaunchParams
import com.fenletra.netbank.domain.Biller
import java.util.ArrayList

/**
 * Key replaced with the PayID payee alias name when the dialog title comes from a remote format
 * string.
 */
private const val PLACEHOLDER_PAY_ID_ALIAS_NAME = "payIdAliasName"

/**
 * Key replaced with the previously saved PayID name when the mismatch dialog description comes
 * from remote content.
 */
private const val PLACEHOLDER_PAY_ID_OLD_NAME = "payIdOldAliasName"

/**
 * Address book home screen for choice chips and listing of address book items
 */
@Composable
internal fun AddressBookHomeScreen(
    viewModel: AddressBookViewModel,
    onBackPressed: () -> Unit,
    navigateToAddNewBPay: (ArrayList<Biller>) -> Unit,
    navigateToAddNewBankAccount: (String?, List<BankAccountAddressBookDetails>?) -> Unit,
    navigateToAddNewPayId: (ArrayList<PayIdAddressBookDetails>, String?) -> Unit,
    navigateToBPayTransferDetails: (BillerAddressBookDetails) -> Unit,
    navigateToNameCheck: (String?, BankAccountAddressBookDetails) -> Unit,
    navigateToPaymentDetails: (PaymentDetailsLaunchParams) -> Unit,
    launchOnboarding: () -> Unit,
) {
    // Collection runs only while the lifecycle is at least STARTED. Reading value below makes both
    // children recompose on each new state.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    FenletraTheme {
        // Each callback maps one UI gesture to exactly one intention. List and search behaviour is
        // therefore decided by the view model, not here.
        SuccessScreen(
            state = viewState.value,
            onBackPressed = onBackPressed,
            onAddContactPressed = { viewModel.onUiEvent(AddressBookIntention.SelectAddNewContact) },
            onAddressBookContactClicked = {
                viewModel.onUiEvent(AddressBookIntention.SelectAddressBookContact(it))
            },
            onChoiceChipClicked = { viewModel.onUiEvent(AddressBookIntention.SelectChoiceChip(it)) },
            onSearchClicked = { viewModel.onUiEvent(AddressBookIntention.SelectSearch) },
            onCancelSearchClicked = { viewModel.onUiEvent(AddressBookIntention.CancelSearch) },
            onSearchContacts = {
                viewModel.onUiEvent(AddressBookIntention.SearchContacts(it))
            },
            onDeleteInitiated = { viewModel.onUiEvent(AddressBookIntention.InitiateDeleteContact(it)) },
            onErrorLoaded = { viewModel.onUiEvent(AddressBookIntention.Error) },
            onErrorOkPressed = { viewModel.onUiEvent(AddressBookIntention.ErrorOk) },
            onEmptyLoaded = { viewModel.onUiEvent(AddressBookIntention.Empty) },
        )

        // Receives the same state snapshot as SuccessScreen, so overlays and navigation always
        // match the list being drawn.
        DialogAndNavigation(
            viewModel = viewModel,
            viewState = viewState.value,
            navigateToAddNewBPay = navigateToAddNewBPay,
            navigateToAddNewBankAccount = navigateToAddNewBankAccount,
            navigateToAddNewPayId = navigateToAddNewPayId,
            navigateToBPayTransferDetails = navigateToBPayTransferDetails,
            navigateToNameCheck = navigateToNameCheck,
            navigateToPaymentDetails = navigateToPaymentDetails,
            navigateToOnboarding = launchOnboarding,
        )
    }
}

/**
 * Turns the nullable dialogToShow and pageToShow fields into one visible dialog and one navigation
 * call. Both fields hold a single value, so at most one dialog and one navigation are handled per
 * state.
 */
@Composable
internal fun DialogAndNavigation(
    viewModel: AddressBookViewModel,
    viewState: AddressBookState,
    navigateToAddNewBPay: (ArrayList<Biller>) -> Unit,
    navigateToAddNewBankAccount: (String?, List<BankAccountAddressBookDetails>?) -> Unit,
    navigateToAddNewPayId: (ArrayList<PayIdAddressBookDetails>, String?) -> Unit,
    navigateToBPayTransferDetails: (BillerAddressBookDetails) -> Unit,
    navigateToNameCheck: (String?, BankAccountAddressBookDetails) -> Unit,
    navigateToPaymentDetails: (PaymentDetailsLaunchParams) -> Unit,
    navigateToOnboarding: () -> Unit
) {
    // The full-screen spinner's visibility follows showProgressBar alone and is independent of any
    // dialog shown with it.
    SpinnerFullScreenModal(isVisible = viewState.showProgressBar, null)

    // Every dialog's dismissal sends DismissDialog with the pending dialog instance itself, so the
    // view model knows which dialog was closed.
    viewState.dialogToShow?.let { it ->
        when (it) {
            is PendingDialog.AddNewContactActionSheet -> {
                // Headings and labels come from addressBookContent. Each option raises its own
                // intention, and the view model picks the next step, usually a PendingNavigation.
                AddNewContactActionSheet(
                    onDismissRequest = {
                        viewModel.onUiEvent(AddressBookIntention.DismissDialog(it))
                    },
                    heading = viewState.addressBookContent.addNewActionSheetDescription,
                    addNewBankAccountLabel = viewState.addressBookContent.addNewActionSheetBankAccountLabel,
                    addNewBankAccountAction = {
                        viewModel.onUiEvent(AddressBookIntention.SelectAddNewBankAccount)
                    },
                    addNewPayIdLabel = viewState.addressBookContent.addNewActionSheetPayIdLabel,
                    addNewPayIdAction = {
                        viewModel.onUiEvent(AddressBookIntention.SelectAddNewPayId)
                    },
                    addNewBPayLabel = viewState.addressBookContent.addNewActionSheetBPayLabel,
                    addNewBPayAction = {
                        viewModel.onUiEvent(AddressBookIntention.SelectAddNewBPay)
                    },
                )
            }

            is PendingDialog.FirstTimePaymentDialog -> {
                // Confirming sends the bank account details stored in the pending dialog, so the
                // view model continues the payment for that exact contact.
                FirstTimePaymentDialog(
                    content = viewState.addressBookContent,
                    onFirstTimePaymentConfirmed = {
                        viewModel.onUiEvent(
                            AddressBookIntention.ConfirmFirstTimePayment(
                                it.bankAccountAddressBookDetails
                            )
                        )
                    },
                    onDismissRequest = {
                        viewModel.onUiEvent(
                            AddressBookIntention.DismissDialog(it)
                        )
                    },
                )
            }

            is PendingDialog.PayIdAliasMismatchDialog -> {
                // Uses the remote title format when it is non-null, replacing the alias-name key
                // with the payee alias name. When the format is null, it falls back to the local
                // string resource with the alias name as its format argument.
                PayIdAliasMismatchDialog(
                    payIdAliasMismatchTitle = viewState.addressBookContent.payIdAliasMismatchDialogTitleFormat?.let { content ->
                        val replacementValues = mapOf(
                            PLACEHOLDER_PAY_ID_ALIAS_NAME to it.payIdAddressBookDetails.payeeAliasName
                        )
                        // The placeholder manager is taken from the pending dialog, not from the
                        // view state, so the dialog carries everything it needs to build its text.
                        it.contentPlaceholdersManager.replacePlaceholders(
                            text = content,
                            placeholders = replacementValues,
                        )
                    } ?: stringResource(
                        R.string.pay_id_alias_mismatch_dialog_title_format,
                        it.payIdAddressBookDetails.payeeAliasName,
                    ),
                    payIdAliasMismatchDescription = viewState.addressBookContent.payIdAliasMismatchDialogMessage?.let { content ->
                        val replacementValues = mapOf(
                            PLACEHOLDER_PAY_ID_OLD_NAME to it.oldPayIDName
                        )
                        // Same pattern as the title, but keyed on the old alias name. The dialog
                        // shows the saved name next to the newly resolved one.
                        it.contentPlaceholdersManager.replacePlaceholders(
                            text = content,
                            placeholders = replacementValues,
                        )
                    } ?: stringResource(
                        R.string.pay_id_alias_mismatch_dialog_message,
                        it.oldPayIDName,
                    ),
                    onPayIdAliasMismatchConfirmed = {
                        viewModel.onUiEvent(
                            AddressBookIntention.ConfirmPayIdAliasMismatchDialog(
                                it.payIdAddressBookDetails
                            )
                        )
                    },
                    onDismissRequest = {
                        viewModel.onUiEvent(
                            AddressBookIntention.DismissDialog(it)
                        )
                    },
                )
            }

            is PendingDialog.PayIdNotFound -> {
                // Title and message are passed straight from addressBookContent with no local
                // fallback.
                PayIdNotFoundDialog(
                    payIdNotFoundTitle = viewState.addressBookContent.payIdNotFoundDialogTitle,
                    payIdNotFoundDescription = viewState.addressBookContent.payIdNotFoundDialogMessage,
                    onDismissRequest = {
                        viewModel.onUiEvent(
                            AddressBookIntention.DismissDialog(it)
                        )
                    },
                )
            }

            is PendingDialog.ConfirmDeleteContactDialog -> {
                // The title always comes from a local string resource, while the message is
                // supplied by the pending dialog. Confirming sends back the item the dialog
                // component reports.
                ConfirmDeleteContactDialog(
                    addressBookItem = it.addressBookItem,
                    title = stringResource(R.string.delete_contact_dialog_description),
                    message = it.message,
                    onDeleteConfirmed = { addressBookItem ->
                        viewModel.onUiEvent(AddressBookIntention.ConfirmDeleteContact(addressBookItem))
                    },
                    onDismissRequest = {
                        viewModel.onUiEvent(
                            AddressBookIntention.DismissDialog(it)
                        )
                    },
                )
            }

            is PendingDialog.ErrorDialog -> {
                // The error dialog closes through the same DismissDialog intention as the others.
                // Here the view model decides whether the error state persists.
                AddressBookErrorDialog(
                    message = it.errorMessage,
                    onDismiss = {
                        viewModel.onUiEvent(
                            AddressBookIntention.DismissDialog(it)
                        )
                    },
                )
            }
        }
    }

    // ResetNavigation is sent before the callback so the view model clears pageToShow. Otherwise a
    // later recomposition reading the same state would navigate a second time. The local
    // navigation value keeps the branch below unaffected by the reset.
    viewState.pageToShow?.let { navigation ->
        // Reset navigation before navigating to a new page
        viewModel.onUiEvent(AddressBookIntention.ResetNavigation)

        when (navigation) {
            is PendingNavigation.AddNewBPay -> {
                // The biller list is passed as built by the view model for the add-BPay flow.
                navigateToAddNewBPay(navigation.toBillers)
            }

            is PendingNavigation.AddNewBankAccount -> {
                // Argument order is hash first, then the saved bank account contacts. Either value
                // may be null, as the callback type allows.
                navigateToAddNewBankAccount(
                    navigation.selectedAccountIdHash,
                    navigation.bankAccountContacts
                )
            }

            is PendingNavigation.AddNewPayId -> {
                // Unlike the bank account route, this takes the saved PayIds first and the account
                // hash second. Swapping them would not compile, because the first parameter is a
                // non-null list.
                navigateToAddNewPayId(
                    navigation.savedPayIds,
                    navigation.selectedAccountIdHash
                )
            }

            is PendingNavigation.BPayTransferDetails -> {
                navigateToBPayTransferDetails(navigation.billerAddressBookDetails)
            }

            is PendingNavigation.NameCheck -> {
                // Passes the selected account hash and the chosen contact so the name check can
                // continue with that account.
                navigateToNameCheck(
                    navigation.selectedAccountIdHash,
                    navigation.bankAccountAddressBookDetails
                )
            }

            is PendingNavigation.PaymentDetails -> {
                // The launch parameters are built entirely by the view model and forwarded
                // unchanged.
                navigateToPaymentDetails(navigation.paymentDetailsLaunchParams)
            }

            is PendingNavigation.Onboarding -> {
                // Onboarding carries no payload, so the callback takes no arguments.
                navigateToOnboarding.invoke()
            }
        }
    }
}

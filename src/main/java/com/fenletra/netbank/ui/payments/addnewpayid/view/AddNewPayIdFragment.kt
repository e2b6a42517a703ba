/*
 * Hosts a Compose screen where the user enters a PayID as a mobile, email or other value, or picks
 * one from the device contacts, and then moves on to payment details. The view model's state
 * decides which dialogs and which screen content are drawn, and every user action goes back to it
 * as a UserIntention through onUiEvent. A contact search asks for READ_CONTACTS first and opens
 * the system contact picker only once it is granted. The result returns to the view model with a
 * Context. The confirm, already-exists and name-changed dialogs each notify the view model,
 * navigate with PaymentDetailsLaunchParams and then send DismissDialog. onResume runs the
 * authentication check before the superclass resumes.
 */
package com.fenletra.netbank.ui.payments.addnewpayid.view

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController

import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.honeycombposables.potentialhoneycomb.DialogPicker
import com.fenletra.honeycombposables.potentialhoneycomb.PrimarySelectorConfirmation
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.business.payments.model.AddNewPayIdContent
import com.fenletra.netbank.business.payments.model.PaymentDetailsLaunchParams
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.ui.payments.R
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract.UserIntention
import com.fenletra.netbank.ui.payments.addnewpayid.view.components.AddNewPayIdScreen
import com.fenletra.netbank.ui.payments.addnewpayid.view.components.ConfirmPayIdAlertDialog
import com.fenletra.netbank.ui.payments.addnewpayid.viewmodel.AddNewPayIdViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates the Hilt_ base class, which injects the annotated fields when the fragment is
 * attached, so authenticationEnforcer is set before onResume reads it.
 */
@AndroidEntryPoint
class AddNewPayIdFragment : Hilt_AddNewPayIdFragment(), Deeplinking, CommonDialogs {

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Opened by navigateToAboutPayId through the Deeplinking openLink helper when the user asks
     * for more about PayID.
     */
    private val aboutPayIdUrl = "https://www.bank.example/PayID"

    /**
     * Collects the view state, draws the dialogs whose flags are set, and then draws the main
     * screen. The screen's callbacks are wired so that each one only translates the action into a
     * UserIntention and sends it.
     */
    @Composable
    internal fun AddNewPayIdRoot(viewModel: AddNewPayIdViewModel) {

        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each
        // new state triggers recomposition, which re-evaluates every dialog condition below.
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()

        val selectedTab = viewState.selectedTab
        // Passed to the multiple-PayIds picker. Choosing an entry asks the view model to validate
        // that contact's value instead of using it directly.
        val onPayIdcontactPicked: (Contact) -> Unit =

            {
                viewModel.onUiEvent(UserIntention.ValidateContactPayId(it))
            }

        // The Uri is null when the user backs out of the contact picker. The Context travels with
        // it so the view model can read the picked contact.
        val onContactPickResult: (Uri?, Context) -> Unit = { contactUri, context ->
            viewModel.onUiEvent(UserIntention.ClickContact(contactUri, context))
        }

        val onPermissionDenied: () -> Unit = {
            viewModel.onUiEvent(UserIntention.ShowGenericDialog)
        }

        // Created before the permission launcher because the permission callback needs this
        // launcher to open the picker once access is granted.
        val contactsLauncher = contactsLauncherForActivityResult(
            onContactPickResult = onContactPickResult
        )

        val permissionLauncher = permissionLauncherForActivityResult(
            contactsLauncher = contactsLauncher,
            onPermissionDenied = onPermissionDenied
        )

        // Shows or hides the shared progress dialog through the CommonDialogs delegate, using this
        // fragment as the host.
        if (viewState.isLoading) {
            forceShowProgressDialog(this)
        } else {
            hideProgressDialog(this)
        }


        // The three PayID dialogs all need payIdDialogState, so none of them appears while it is
        // null. The when takes only the first true branch. For example, if showConfirmPayIdDialog
        // and showAlreadyExistsDialog are both true, only the confirm dialog is drawn.
        viewState.payIdDialogState?.let { dialogState ->
            when {
                // On confirm, the order is: notify the view model, navigate with the user's
                // current save-to-address-book choice, then dismiss.
                viewState.showConfirmPayIdDialog -> {
                    ConfirmPayIdDialog(
                        state = dialogState,
                        onConfirm = {
                            viewModel.onUiEvent(UserIntention.ConfirmPayId)
                            navigateToPaymentDetails(
                                aliasName = dialogState.aliasName,
                                aliasId = dialogState.aliasId,
                                aliasType = dialogState.aliasType,
                                selectedFromAccountHash = dialogState.selectedFromAccountHash,
                                saveToAddressBook = viewState.saveToAddressBook
                            )
                            viewModel.onUiEvent(UserIntention.DismissDialog)
                        },
                        onDismiss = { viewModel.onUiEvent(UserIntention.DismissPayIdDialog) }
                    )
                }
                // Drawn only with the address book redesign enabled. Continuing navigates with
                // saveToAddressBook false, since this PayID is already in the address book.
                viewState.showAlreadyExistsDialog &&
                    viewState.isAddressBookRedesignEnabled -> {
                    // Sent during composition, so it is sent again on every recomposition while
                    // this branch is the one chosen.
                    viewModel.onUiEvent(UserIntention.ShowAlreadyExistsDialog)
                    AliasAlreadyExistsDialog(
                        content = viewState.addNewPayIdContent,
                        state = dialogState,
                        onContinue = {
                            viewModel.onUiEvent(UserIntention.ConfirmAliasAlreadyExists)
                            navigateToPaymentDetails(
                                aliasName = dialogState.aliasName,
                                aliasId = dialogState.aliasId,
                                aliasType = dialogState.aliasType,
                                selectedFromAccountHash = dialogState.selectedFromAccountHash,
                                saveToAddressBook = false
                            )
                            viewModel.onUiEvent(UserIntention.DismissDialog)
                        },
                        onDismiss = { viewModel.onUiEvent(UserIntention.DismissAlreadyExistsDialog) }
                    )
                }
                // Drawn only with the redesign flag on. Continuing asks payment details to modify
                // the existing address book entry rather than add a new one.
                viewState.showNameChangedDialog &&
                    viewState.isAddressBookRedesignEnabled -> {
                    viewModel.onUiEvent(UserIntention.ShowNameChangeDialog)
                    AliasNameChangedDialog(
                        content = viewState.addNewPayIdContent,
                        state = dialogState,
                        onContinue = {
                            viewModel.onUiEvent(UserIntention.ConfirmAliasNameChanged)
                            navigateToPaymentDetails(
                                aliasName = dialogState.aliasName,
                                aliasId = dialogState.aliasId,
                                aliasType = dialogState.aliasType,
                                selectedFromAccountHash = dialogState.selectedFromAccountHash,
                                saveToAddressBook = false,
                                modifyInAddressBook = true
                            )
                            viewModel.onUiEvent(UserIntention.DismissDialog)
                        },
                        onDismiss = { viewModel.onUiEvent(UserIntention.DismissNameChangeDialog) }
                    )
                }
            }
        }

        // Checked independently of the PayID dialogs, so this error can show on top of one of
        // them.
        if (viewState.showGenericError) {
            GenericErrorDialog(
                onDismiss = { viewModel.onUiEvent(UserIntention.DismissDialog) }
            )
        }

        // Both buttons send a view model event. The "more about" button also opens the PayID page,
        // via the dialog defined below.
        if (viewState.showAliasNotFoundError) {
            AliasNotFoundErrorDialog(
                onDismiss = { viewModel.onUiEvent(UserIntention.DismissNotRecognisedPayIdDialog) },
                onMoreAboutPayId = { viewModel.onUiEvent(UserIntention.MoreAboutPayIdDialog) }
            )
        }
        // Sent on every composition until the state reports that the screen content has loaded.
        if (!viewState.addNewPayIdContentLoaded) {
            viewModel.onUiEvent(UserIntention.LoadAddNewPayIdContent)
        }
        // The options come from possiblePayIds. Picking one goes through onPayIdcontactPicked and
        // then closes the dialog.
        if (viewState.showMultiplePayIds) {
            MultiplePossiblePayIdsDialog(
                list = viewState.possiblePayIds,
                onSelect = onPayIdcontactPicked,
                onDismiss = { viewModel.onUiEvent(UserIntention.DismissDialog) },
                content = viewState.addNewPayIdContent
            )
        }

        // Search first tells the view model, then requests READ_CONTACTS. The permission launcher
        // opens the contact picker only when the request is granted.
        AddNewPayIdScreen(
            modifier = Modifier,
            selectedPayIdType = selectedTab,
            onBackPressed = {
                if (!findNavController().popBackStack()) {
                    // When there is no back stack entry to pop, this screen is the first one, so
                    // the whole activity is closed.
                    requireActivity().finish()
                }
            },
            mobileState = viewState.mobileState,
            selectMobile = {
                viewModel.onUiEvent(UserIntention.SelectMobileTab)
            },
            updateMobile = { newState ->
                viewModel.onUiEvent(UserIntention.UpdateMobileState(newState))
            },
            emailState = viewState.emailState,
            selectEmail = {
                viewModel.onUiEvent(UserIntention.SelectEmailTab)
            },
            updateEmail = { newState ->
                viewModel.onUiEvent(UserIntention.UpdateEmailState(newState))
            },
            otherState = viewState.otherState,
            selectOther = {
                viewModel.onUiEvent(UserIntention.SelectOtherTab)
            },
            updateOther = { newState ->
                viewModel.onUiEvent(UserIntention.UpdateOtherState(newState))
            },
            clickNext = { newState ->
                viewModel.onUiEvent(UserIntention.ClickNext(newState))
            },
            clickSearch = {
                viewModel.onUiEvent(UserIntention.ClickSearch)
                permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
            },
            saveToAddressBook = viewState.saveToAddressBook,
            clickSaveToAddressBookToggle = { newValue ->
                viewModel.onUiEvent(UserIntention.ClickSaveToggle(newValue))
            },
            addNewPayIdContent = viewState.addNewPayIdContent,
            isAddressBookRedesignEnabled = viewState.isAddressBookRedesignEnabled
        )
    }

    /**
     * Each option is shown as the label in brackets followed by the value. For example, label Work
     * with value x appears as "(Work) x". The chosen index maps straight back into the same list.
     * The header comes from the loaded content, or from a string resource when content is null.
     */
    @Composable
    private fun MultiplePossiblePayIdsDialog(
        list: List<Contact>,
        onSelect: (Contact) -> Unit,
        onDismiss: () -> Unit,
        content: AddNewPayIdContent?
    ) {
        DialogPicker(
            headLine = content?.contactPickerHeaderAndroid
                ?: stringResource(R.string.add_new_pay_id_multiple_payids_dialog_title),
            optionList = list.map { contact -> "(${contact.label}) ${contact.contactData}" },
            selectedIndex = 0,
            primaryAction = PrimarySelectorConfirmation(
                stringResource(R.string.add_new_pay_id_multiple_payids_dialog_button)
            ) { index ->
                onSelect(list[index])
                // onSelect runs before onDismiss, so the view model receives the chosen contact
                // before the dialog-closing event.
                onDismiss()
            },
            secondaryAction = DialogAlertAction(
                stringResource(com.fenletra.honeycomb.R.string.honeycomb_cta_cancel)
            ) {
                onDismiss()
            },
            onDismissAction = { onDismiss() }
        )
    }

    /**
     * The OK button and an outside dismiss both call onDismiss. The secondary button reports the
     * tap to the view model and then leaves the app to open the PayID page.
     */
    @Composable
    private fun AliasNotFoundErrorDialog(
        onDismiss: () -> Unit,
        onMoreAboutPayId: () -> Unit
    ) {
        DialogAlert(
            title = stringResource(R.string.add_new_pay_id_alias_not_found_title),
            message = stringResource(R.string.add_new_pay_id_alias_not_found_message),
            affirmativeAction = DialogAlertAction(
                stringResource(com.fenletra.honeycomb.R.string.honeycomb_cta_ok)
            ) {
                onDismiss()
            },
            dismissiveAction = DialogAlertAction(
                stringResource(R.string.add_new_pay_id_alias_not_found_more_about_pay_id_button)
            ) {
                onMoreAboutPayId()
                navigateToAboutPayId()
            },
            onDismissRequest = onDismiss
        )
    }

    /**
     * The trailing lambda is the dismiss request, so cancel and tapping outside both end in
     * onDismiss. Only OK confirms.
     */
    @Composable
    private fun ConfirmPayIdDialog(
        state: AddNewPayIdContract.PayIdDialogState,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit
    ) {
        ConfirmPayIdAlertDialog(
            state.aliasName,
            state.aliasId,
            DialogAlertAction(stringResource(com.fenletra.honeycomb.R.string.honeycomb_cta_ok)) {
                onConfirm()
            },
            DialogAlertAction(stringResource(com.fenletra.honeycomb.R.string.honeycomb_cta_cancel)) {
                onDismiss()
            }
        ) {
            onDismiss()
        }
    }

    /**
     * The title and body come from the dialog state when present. Otherwise the title is formatted
     * from the alias name and id. The button labels prefer the loaded content over the local
     * string resources.
     */
    @Composable
    private fun AliasAlreadyExistsDialog(
        content: AddNewPayIdContent?,
        state: AddNewPayIdContract.PayIdDialogState,
        onContinue: () -> Unit,
        onDismiss: () -> Unit
    ) {
        DialogAlert(
            title = state.dialogTitle ?: stringResource(
                R.string.add_new_pay_id_alias_already_exists_dialog_title_format,
                state.aliasName,
                state.aliasId
            ),
            message = state.dialogBody
                ?: stringResource(R.string.add_new_pay_id_alias_already_exists_dialog_body),
            affirmativeAction = DialogAlertAction(
                content?.continueButton
                    ?: stringResource(R.string.add_new_pay_id_alias_already_exists_dialog_continue)
            ) {
                onContinue()
            },
            dismissiveAction = DialogAlertAction(
                content?.cancelButton
                    ?: stringResource(R.string.add_new_pay_id_alias_already_exists_dialog_cancel)
            ) {
                onDismiss()
            },
            onDismissRequest = onDismiss
        )
    }

    @Composable
    private fun AliasNameChangedDialog(
        content: AddNewPayIdContent?,
        state: AddNewPayIdContract.PayIdDialogState,
        onContinue: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // Nothing to show without the name currently stored for this PayID
        val existingAliasName = state.existingAliasName ?: return
        // The fallback body is formatted with the name currently stored for this PayID, which is
        // why a null existing name skips the dialog.
        DialogAlert(
            title = state.dialogTitle ?: stringResource(
                R.string.add_new_pay_id_alias_name_changed_dialog_title_format,
                state.aliasName
            ),
            message = state.dialogBody ?: stringResource(
                R.string.add_new_pay_id_alias_name_changed_dialog_body_format,
                existingAliasName
            ),
            affirmativeAction = DialogAlertAction(
                content?.continueButton
                    ?: stringResource(R.string.add_new_pay_id_alias_name_changed_dialog_continue)
            ) {
                onContinue()
            },
            dismissiveAction = DialogAlertAction(
                content?.cancelButton
                    ?: stringResource(R.string.add_new_pay_id_alias_name_changed_dialog_cancel)
            ) {
                onDismiss()
            },
            onDismissRequest = onDismiss
        )
    }

    /**
     * A generic error with a single OK button. Both OK and an outside dismiss call onDismiss,
     * which the caller maps to DismissDialog.
     */
    @Composable
    private fun GenericErrorDialog(onDismiss: () -> Unit) {
        DialogAlert(
            title = stringResource(com.fenletra.honeycomb.R.string.honeycomb_error_somethings_gone_wrong),
            message = stringResource(com.fenletra.honeycomb.R.string.honeycomb_error_try_again_a_little_later),
            affirmativeAction = DialogAlertAction(
                stringResource(com.fenletra.honeycomb.R.string.honeycomb_cta_ok)
            ) {
                onDismiss()
            },
            onDismissRequest = onDismiss
        )
    }

    /**
     * Delegates to the Deeplinking openLink helper with this fragment and the fixed PayID page.
     */
    private fun navigateToAboutPayId() {
        openLink(this, aboutPayIdUrl)
    }

    /**
     * The session name this fragment reports through its base class.
     */
    override val sessionName = "AddNewPayId"

    /**
     * Builds the navigation arguments for payment details. paymentType is fixed at 2, and the
     * account hash may be null. The two address book flags default to false, so the already-exists
     * path passes neither save nor modify.
     */
    private fun navigateToPaymentDetails(
        aliasName: String,
        aliasId: String,
        aliasType: String,
        selectedFromAccountHash: String?,
        saveToAddressBook: Boolean = false,
        modifyInAddressBook: Boolean = false
    ) {

        val directions = AddNewPayIdFragmentDirections
            .actionAddNewPayIdToPaymentDetails(
                PaymentDetailsLaunchParams(
                    paymentType = 2,
                    accountIdHash = selectedFromAccountHash,
                    payeeAliasName = aliasName,
                    payeeAliasId = aliasId,
                    payeeAliasType = aliasType,
                    addToAddressBook = saveToAddressBook,
                    modifyInAddressBook = modifyInAddressBook
                )
            )
        // NavController.navigate throws when the current destination has no matching action.
        // Checking the destination id first means a second call, made after the first has already
        // left this screen, does nothing.
        val currentDestination = findNavController().currentDestination
        if (currentDestination?.id == R.id.addNewPayIdFragment) {
            findNavController().navigate(directions)
        }
    }

    /**
     * The base class calls this to supply the screen content. hiltViewModel gets the view model
     * from the current ViewModelStoreOwner, so the same instance survives recomposition.
     */
    @Composable
    override fun ComposableContent() {
        AddNewPayIdRoot(viewModel = hiltViewModel<AddNewPayIdViewModel>())
    }

    /**
     * The Context is read from LocalContext during composition and captured in the result
     * callback, so it is handed back with every picked Uri.
     */
    @Composable
    private fun contactsLauncherForActivityResult(
        onContactPickResult: (Uri?, Context) -> Unit
    ): ManagedActivityResultLauncher<Void?, Uri?> {

        val context = LocalContext.current

        return rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickContact()
        ) { contactUri ->
            onContactPickResult(contactUri, context)
        }
    }

    /**
     * Requests a single permission. A grant opens the contact picker. A refusal sends
     * ShowGenericDialog through onPermissionDenied.
     */
    @Composable
    private fun permissionLauncherForActivityResult(
        contactsLauncher: ManagedActivityResultLauncher<Void?, Uri?>,
        onPermissionDenied: () -> Unit
    ): ManagedActivityResultLauncher<String, Boolean> =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted) {
                // PickContact takes a Void? input, so null is the only argument to pass.
                contactsLauncher.launch(null)
            } else {
                onPermissionDenied()
            }
        }

    /**
     * Authentication is enforced before anything else. The cast throws ClassCastException if the
     * host activity is not a BaseMvpActivity, before super.onResume runs.
     */
    override fun onResume() {
        authenticationEnforcer.enforceAuthentication(this)
        // The host must be a BaseMvpActivity
        activity as BaseMvpActivity<*, *>
        super.onResume()
    }

    companion object {
        /**
         * One candidate PayID found on a contact: its kind, the label shown in brackets in the
         * picker, and the value itself.
         */
        class Contact(val type: PayIdType, val label: String, val contactData: String)

        /**
         * The three PayID kinds. They match the screen's mobile, email and other tabs.
         */
        enum class PayIdType {
            MOBILE, EMAIL, OTHER
        }
    }
}

/*
 * Runs the add-new-PayID screen by holding one immutable AddNewPayIdState; every intention handled
 * in onUiEvent, and every async result, produces a copied state through updateViewState. Pressing
 * Next launches a coroutine that resolves the typed alias through nppModel, then checks it against
 * the saved PayIds in the navigation args and raises a confirm, already-exists or name-changed
 * dialog, or an error flag. Picking a device contact reads its phone numbers and email addresses
 * from the contacts provider and merges them without duplicates. A single result is validated into
 * its tab; several results become a list to choose from. Dialog titles and bodies come from
 * content fetched by loadAemContent, so they stay null until LoadAddNewPayIdContent has succeeded.
 */
package com.fenletra.netbank.ui.payments.addnewpayid.viewmodel

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.lifecycle.viewModelScope
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorEmail
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch
import com.fenletra.netbank.business.payments.model.PaymentNameCheckContent
import com.fenletra.netbank.business.payments.npp.NppModel
import com.fenletra.netbank.data.services.payments.dto.PayIdAliasDetailsResponse
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract.AddNewPayIdState
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract.InputState
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract.PayIdDialogState
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract.UserIntention
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract.UserIntention.ClickNext
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract.UserIntention.ClickSaveToggle
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract.UserIntention.ClickSearch
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract.UserIntention.ConfirmAliasAlreadyExists
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract.UserIntention.ConfirmAliasNameChanged
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract.UserIntention.ConfirmPayId
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract.UserIntention.DismissDialog
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract.UserIntention.DismissNotRecognisedPayIdDialog
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract.UserIntention.DismissPayIdDialog
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract.UserIntention.LoadAddNewPayIdContent
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract.UserIntention.MoreAboutPayIdDialog
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract.UserIntention.SelectEmailTab
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract.UserIntention.SelectMobileTab
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract.UserIntention.SelectOtherTab
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract.UserIntention.ShowGenericDialog
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract.UserIntention.UpdateEmailState
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract.UserIntention.UpdateMobileState
import com.fenletra.netbank.ui.payments.addnewpayid.contract.AddNewPayIdContract.UserIntention.UpdateOtherState
import com.fenletra.netbank.ui.payments.addnewpayid.view.AddNewPayIdFragment.Companion.Contact
import com.fenletra.netbank.ui.payments.addnewpayid.view.AddNewPayIdFragment.Companion.PayIdType
import com.fenletra.netbank.ui.payments.addnewpayid.view.AddNewPayIdFragment.Companion.PayIdType.MOBILE
import com.fenletra.netbank.ui.payments.addnewpayid.view.AddNewPayIdFragmentArgs
import com.fenletra.netbank.ui.zpoonboarding.contactdetails.view.validator.InputValidatorZpoMobileNumber
import com.fenletra.netbank.ui.zpoonboarding.contactdetails.view.validator.ValueValidatorZpoMobileNumber
import com.fenletra.netbank.ui.payments.addnewpayid.view.components.textfieldhelper.ValueValidatorOtherPayId
import com.fenletra.netbank.ui.payments.analytics.AddNewPayIdAnalytics
import com.fenletra.repository.payments.PayIdAliasDetails.Failure
import com.fenletra.repository.payments.PayIdAliasDetails.Success
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

/**
 * Starts on the MOBILE tab with three empty, error-free inputs and content not loaded. The
 * address-book redesign flag is read once here and copied into the state, so a later change of the
 * switch does not affect this instance.
 */
internal class AddNewPayIdViewModel @Inject constructor(
    private val nppModel: NppModel,
    private val analytics: AddNewPayIdAnalytics,
    private val args: AddNewPayIdFragmentArgs,
    private val contentPlaceholdersManager: ContentPlaceholdersManager,
    paymentsSwitch: PaymentsSwitch
) : BaseStateViewModel<AddNewPayIdState, UserIntention>(
    AddNewPayIdState(
        selectedTab = MOBILE,
        mobileState = InputState("", false, null),
        emailState = InputState("", false, null),
        otherState = InputState("", false, null),
        addNewPayIdContentLoaded = false,
        isAddressBookRedesignEnabled = paymentsSwitch.isAddressBookRedesignEnabled(),
    )
) {

    /**
     * Records the page view once per ViewModel instance. With the redesign enabled, the
     * save-to-address-book toggle starts on; otherwise the state's own default for
     * saveToAddressBook applies. Kotlin runs init blocks and property initializers in declaration
     * order, so both handlers below are still unset while this block runs, and it must not launch
     * work that uses them.
     */
    init {
        analytics.trackAddNewPayIdPage()
        if (paymentsSwitch.isAddressBookRedesignEnabled()) {
            updateViewState {
                it.copy(saveToAddressBook = true)
            }
        }
    }

    /**
     * Used only by handleNextClick. Any exception thrown during alias resolution clears the
     * spinner and raises the generic error, so the loading state cannot stay on after a crash in
     * nppModel or in the result handling.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                updateViewState {
                    it.copy(
                        isLoading = false,
                        showGenericError = true,
                    )
                }
                Timber.e(exception)
            }
        }

    /**
     * This is used only for content loading. On failure the previously loaded content is dropped
     * and the loaded flag stays unset.
     */
    private val contentLoadingExceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                // Unlike the handler above, this one does not set showGenericError, so a failed
                // load is silent. Because the content is null, the alias dialog titles and bodies
                // built later resolve to null.
                updateViewState {
                    it.copy(
                        isLoading = false,
                        addNewPayIdContent = null,
                    )
                }
                Timber.e(exception)
            }
        }

    /**
     * Single entry point for view intentions. The contact-validation helpers also call it to
     * switch tabs and write input states, so picking a contact fires the same tab-click analytics
     * as a manual tab tap.
     */
    override fun onUiEvent(uiEvent: UserIntention) {
        when (uiEvent) {
            SelectEmailTab -> {
                analytics.trackEmailTabClick()
                updateViewState {
                    it.copy(
                        selectedTab = PayIdType.EMAIL
                    )
                }
            }
            SelectMobileTab -> {
                analytics.trackMobileTabClick()
                updateViewState {
                    it.copy(
                        selectedTab = MOBILE
                    )
                }
            }
            SelectOtherTab -> {
                analytics.trackOtherTabClick()
                updateViewState {
                    it.copy(
                        selectedTab = PayIdType.OTHER
                    )
                }
            }
            is UpdateMobileState -> updateViewState {
                // Stores the InputState exactly as the view supplies it, with no validation here;
                // the update handlers for the email and other inputs behave the same way.
                it.copy(
                    mobileState = uiEvent.inputState
                )
            }
            is UpdateEmailState -> updateViewState {
                it.copy(
                    emailState = uiEvent.inputState
                )
            }
            is UpdateOtherState -> updateViewState {
                it.copy(
                    otherState = uiEvent.inputState
                )
            }
            is ClickSaveToggle -> {
                handleSaveToggleClicked(uiEvent.saveToAddressBook)
            }
            is ClickNext -> {
                handleNextClick(uiEvent.payIdAlias)
            }
            // MoreAboutPayIdDialog, ConfirmPayId and DismissPayIdDialog reset the same five fields
            // as this branch and differ only in the analytics event they send. All of them drop
            // payIdDialogState, so the resolved alias details are gone after any of these
            // intentions.
            DismissNotRecognisedPayIdDialog -> {
                analytics.trackPayIdNotResolvedDialogOkClick()
                updateViewState {
                    it.copy(
                        showConfirmPayIdDialog = false,
                        payIdDialogState = null,
                        showAliasNotFoundError = false,
                        showGenericError = false,
                        showMultiplePayIds = false
                    )
                }
            }
            MoreAboutPayIdDialog -> {
                analytics.trackPayIdNotResolvedDialogMoreAboutPayIdClick()
                updateViewState {
                    it.copy(
                        showConfirmPayIdDialog = false,
                        payIdDialogState = null,
                        showAliasNotFoundError = false,
                        showGenericError = false,
                        showMultiplePayIds = false
                    )
                }
            }
            // The only reset that also closes the already-exists and name-changed dialogs. It
            // sends no analytics, unlike the dedicated dismiss intentions further down.
            DismissDialog -> {
                updateViewState {
                    it.copy(
                        showConfirmPayIdDialog = false,
                        payIdDialogState = null,
                        showAliasNotFoundError = false,
                        showGenericError = false,
                        showMultiplePayIds = false,
                        showAlreadyExistsDialog = false,
                        showNameChangedDialog = false
                    )
                }
            }
            ConfirmPayId -> {
                analytics.trackPayIdResolvedDialogOkClick()
                updateViewState {
                    it.copy(
                        showConfirmPayIdDialog = false,
                        payIdDialogState = null,
                        showAliasNotFoundError = false,
                        showGenericError = false,
                        showMultiplePayIds = false
                    )
                }
            }
            ConfirmAliasAlreadyExists -> {
                confirmAliasAlreadyExists()
            }
            ConfirmAliasNameChanged -> {
                confirmAliasNameChanged()
            }

            // Lets the view raise the same generic-error state that coroutineExceptionHandler
            // sets. It also clears loading in case a request was in flight.
            ShowGenericDialog -> {
                updateViewState {
                    viewState.value.copy(
                        isLoading = false,
                        showGenericError = true,
                    )
                }
            }
            DismissPayIdDialog -> {
                analytics.trackPayIdResolvedDialogCancelled()
                updateViewState {
                    it.copy(
                        showConfirmPayIdDialog = false,
                        payIdDialogState = null,
                        showAliasNotFoundError = false,
                        showGenericError = false,
                        showMultiplePayIds = false
                    )
                }
            }
            LoadAddNewPayIdContent -> {
                loadAemContent()
            }
            ClickSearch -> {
                handleSearchClick()
            }
            is UserIntention.ClickContact -> {
                handleContactClicked(
                    uiEvent.uri,
                    uiEvent.context
                )
            }
            is UserIntention.ValidateContactPayId -> {
                validateContactPayId(
                    uiEvent.contact
                )
            }
            // These two intentions only record analytics; handleSuccessfulAliasResolution sets the
            // matching dialog flags.
            UserIntention.ShowAlreadyExistsDialog -> {
                analytics.trackPayIdAlreadyExists()
            }
            UserIntention.ShowNameChangeDialog -> {
                analytics.trackPayIdAlreadyExistsNameChange()
            }
            // Closes only this dialog's flag and keeps payIdDialogState, unlike DismissDialog,
            // which clears everything.
            UserIntention.DismissAlreadyExistsDialog -> {
                analytics.trackPayIdAlreadyExistsCancel()
                updateViewState {
                    viewState.value.copy(
                        showAlreadyExistsDialog = false
                    )
                }
            }
            UserIntention.DismissNameChangeDialog -> {
                analytics.trackPayIdAlreadyExistsNameChangeCancel()
                updateViewState {
                    viewState.value.copy(
                        showNameChangedDialog = false
                    )
                }
            }
        }
    }

    /**
     * A null Uri, or a query that returns no cursor, ends the flow silently. Only the first row of
     * the picked contact is used, and the cursor is closed once that row has been handled.
     */
    private fun handleContactClicked(
        contactUri: Uri?,
        context: Context
    ) {
        contactUri?.let { contactPayIdId ->
            context.contentResolver
                ?.query(
                    contactPayIdId,
                    null,
                    null,
                    null,
                    null
                )
                ?.let { cursor ->
                    if (cursor.moveToFirst()) handleContactClicked(
                        cursor,
                        context
                    )
                    cursor.close()
                    cursor.close()
                }
        }
    }

    /**
     * Reads the contact id from the picked row and queries the phone and email data tables for
     * rows of that contact. The results are merged into one insertion-ordered map keyed by the
     * whitespace-free value. Both data cursors are closed only after the result has been
     * dispatched.
     */
    private fun handleContactClicked(
        cursor: Cursor,
        context: Context
    ) {
        // This id is concatenated into the selection string of both data queries below.
        val contactPayIdId = cursor.getLong(cursor.getColumnIndex(ContactsContract.Contacts._ID))
        var dupCheck: LinkedHashMap<String, Contact> = LinkedHashMap()
        val phoneCursor =
            context.contentResolver
                ?.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactPayIdId,
                    null,
                    null
                )
        val emailCursor =
            context.contentResolver
                ?.query(
                    ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = " + contactPayIdId,
                    null,
                    null
                )
        // Phones are merged before emails, so in a multiple-result list every number appears ahead
        // of every email address. getPhoneContacts and getEmailContacts add to this same map
        // instance, so a value that is both a number and an address is kept only once.
        dupCheck = getPhoneContacts(
            phoneCursor,
            dupCheck,
            context
        )

        dupCheck = getEmailContacts(
            emailCursor,
            dupCheck,
            context
        )

        when (dupCheck.size) {
            0, 1 -> dupCheck.values.firstOrNull()
                ?.let { validateContactPayId(it) }
            else -> handleMultiplePayIdsFound(dupCheck.values.toList())
        }

        emailCursor?.close()
        phoneCursor?.close()
    }

    /**
     * Adds every phone row with its whitespace removed, whatever the phone type, and tags each as
     * MOBILE. The custom LABEL column is used when present; otherwise the standard type label
     * comes from getTypeLabel, with "" as the custom label. The first row for a given number wins,
     * so later duplicates keep neither their label nor their position. A null cursor returns the
     * map unchanged.
     */
    private fun getPhoneContacts(
        phoneCursor: Cursor?,
        dupCheck: LinkedHashMap<String, Contact>,
        context: Context
    ): LinkedHashMap<String, Contact> {
        var dupCheck1 = dupCheck
        while (phoneCursor?.moveToNext() == true) {
            val label = phoneCursor.getString(
                phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LABEL)
            ) ?: ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                context.resources,
                phoneCursor.getInt(
                    phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE)
                ),
                ""
            ).toString()
            val value = phoneCursor.getString(
                phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            )
            val formattedValue = removeWhiteSpace(
                value
            )
            if (!dupCheck1.containsKey(formattedValue)) {
                dupCheck1[formattedValue] = Contact(
                    MOBILE,
                    label,
                    formattedValue
                )
            }
        }
        return dupCheck1
    }

    /**
     * Mirrors getPhoneContacts for email rows, reading the address from the DATA column and
     * tagging each entry EMAIL. Keys share the map with the phone numbers, so an address equal to
     * an existing key is skipped.
     */
    private fun getEmailContacts(
        emailCursor: Cursor?,
        dupCheck: LinkedHashMap<String, Contact>,
        context: Context
    ): LinkedHashMap<String, Contact> {
        var dupCheck1 = dupCheck
        while (emailCursor?.moveToNext() == true) {
            val labelEmail = emailCursor.getString(
                emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.LABEL)
            ) ?: ContactsContract.CommonDataKinds.Email.getTypeLabel(
                context.resources,
                emailCursor.getInt(
                    emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE)
                ),
                ""
            ).toString()
            val emailValue = emailCursor.getString(
                emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA)
            )
            val formattedEmail = removeWhiteSpace(emailValue)
            if (!dupCheck1.containsKey(formattedEmail)) {
                dupCheck1[formattedEmail] = Contact(
                    PayIdType.EMAIL,
                    labelEmail,
                    formattedEmail
                )
            }
        }
        return dupCheck1
    }

    /**
     * Stores the candidates and opens the chooser. A choice is expected to return through
     * ValidateContactPayId, which runs the same validation as a single-result pick.
     */
    private fun handleMultiplePayIdsFound(
        possiblePayIds: List<Contact>
    ) {
        updateViewState {
            viewState.value.copy(
                showMultiplePayIds = true,
                possiblePayIds = possiblePayIds.toMutableList()
            )
        }
    }

    /**
     * The Next-click analytics are sent synchronously, before the coroutine starts. The alias is
     * sent exactly as typed, with no whitespace removal here. Exceptions from the lookup are
     * routed to coroutineExceptionHandler.
     */
    private fun handleNextClick(
        payIdAlias: String
    ) {
        trackNextClick()
        viewModelScope.launch(
            coroutineExceptionHandler
        ) {
            updateViewState {
                viewState.value.copy(
                    isLoading = true
                )
            }

            // The tab is mapped to the request type: MOBILE becomes "phone", EMAIL becomes
            // "email", and any other tab becomes "other".
            val aliasType = if (viewState.value.selectedTab == MOBILE) {
                "phone"
            } else if (viewState.value.selectedTab == PayIdType.EMAIL) {
                "email"
            } else {
                "other"
            }
            val payIdAliasDetails = nppModel.getPayIdAliasDetails(
                aliasId = payIdAlias,
                aliasType = aliasType
            )

            // The not-recognised analytics fire for every Failure, before the failure is split
            // into alias-not-found and generic cases.
            when (payIdAliasDetails) {
                is Success ->
                    handleSuccessfulAliasResolution(payIdAliasDetails.data)

                is Failure -> {
                    trackPayIdNotRecognisedDialog()
                    handlePayIdAliasFailure(
                        reasonStatus = payIdAliasDetails.reasonStatus
                    )
                }
            }
        }
    }

    /**
     * Only the error code "AliasNotFound" gets the specific alias-not-found message. Any other
     * code, a missing errorData, or a null reasonStatus falls through to the generic error. Both
     * branches clear loading.
     */
    @Suppress("NestedBlockDepth")
    private fun handlePayIdAliasFailure(
        reasonStatus: ReasonStatus?
    ) {
        if (reasonStatus?.errorData?.code == "AliasNotFound") {
            updateViewState {
                viewState.value.copy(
                    isLoading = false,
                    showAliasNotFoundError = true,
                )
            }
        } else {
            updateViewState {
                viewState.value.copy(
                    isLoading = false,
                    showGenericError = true,
                )
            }
        }
    }

    private fun handleSaveToggleClicked(
        saveToAddressBook: Boolean
    ) {
        updateViewState {
            viewState.value.copy(
                saveToAddressBook = saveToAddressBook
            )
        }
    }

    /**
     * Only records analytics for the current tab; no search state is changed here.
     */
    private fun handleSearchClick() {
        analytics.trackSearchClick(
            viewState.value.selectedTab
        )
    }

    private fun handleSuccessfulAliasResolution(
        payIdAliasDetails: PayIdAliasDetailsResponse
    ) {
        // This is null when the args carry no param or no saved list, and null counts as no
        // conflict in the checks below. The name is taken from the first saved entry with the same
        // id.
        val isAddressConflict = args.addNewPayIdParam?.savedPayIds?.map { it.payeeAliasId }
            ?.any { it == payIdAliasDetails.aliasId }

        val oldAliasName = args.addNewPayIdParam?.savedPayIds?.find { it.payeeAliasId == payIdAliasDetails.aliasId }
            ?.payeeAliasName

        // Declared without initial values; each branch assigns both exactly once, as Kotlin's
        // definite-assignment check requires.
        val aliasExistsDialogTitle: String?
        val aliasExistsDialogBody: String?
        if (isAddressConflict == true && payIdAliasDetails.aliasName != oldAliasName && oldAliasName != null) {
            updateViewState {
                viewState.value.copy(
                    showNameChangedDialog = true
                )
            }
            aliasExistsDialogTitle = getAliasNameChangedDialogTitle(payIdAliasDetails.aliasName)
            aliasExistsDialogBody = getAliasNameChangedDialogBody(oldAliasName)
        } else if (isAddressConflict == true) {
            updateViewState {
                viewState.value.copy(
                    showAlreadyExistsDialog = true
                )
            }
            aliasExistsDialogTitle = getAliasAlreadyExistsDialogTitle(
                payIdAliasDetails.aliasName,
                payIdAliasDetails.aliasId
            )
            // The already-exists body is used verbatim from content, with no placeholders filled,
            // and is null if content has not loaded.
            aliasExistsDialogBody = viewState.value.addNewPayIdContent?.aliasAlreadyExistsDialog?.body
        } else {
            // Only the new-alias branch records resolved-dialog analytics here; the two conflict
            // dialogs are tracked when the view sends ShowAlreadyExistsDialog or
            // ShowNameChangeDialog.
            trackPayIdResolvedDialog()
            updateViewState {
                viewState.value.copy(
                    showConfirmPayIdDialog = true,
                )
            }
            aliasExistsDialogTitle = null
            aliasExistsDialogBody = null
        }
        // Null name, id and type from the response are stored as empty strings. existingAliasName
        // stays null for an alias that is not saved, and the title and body stay null on the
        // confirm path.
        updateViewState {
            viewState.value.copy(
                isLoading = false,
                payIdDialogState = PayIdDialogState(
                    aliasName = payIdAliasDetails.aliasName.orEmpty(),
                    aliasId = payIdAliasDetails.aliasId.orEmpty(),
                    aliasType = payIdAliasDetails.aliasType.orEmpty(),
                    selectedFromAccountHash = args.addNewPayIdParam?.selectedAccountIdHash,
                    existingAliasName = oldAliasName,
                    dialogTitle = aliasExistsDialogTitle,
                    dialogBody = aliasExistsDialogBody
                )
            )
        }
    }

    /**
     * Fills the title template with the resolved name and id; a null value becomes "". Returns
     * null when content, the dialog section or its template is missing.
     */
    private fun getAliasAlreadyExistsDialogTitle(
        aliasName: String?,
        aliasId: String?
    ): String? = viewState.value.addNewPayIdContent?.aliasAlreadyExistsDialog?.titleFormat?.let {
        contentPlaceholdersManager.replacePlaceholders(
            it,
            mapOf(
                PLACEHOLDER_PAY_ID_ALIAS_NAME to aliasName.orEmpty(),
                PLACEHOLDER_PAY_ID_ALIAS_ID to aliasId.orEmpty()
            )
        )
    }

    /**
     * Only the new name is substituted into the name-changed title; the old name goes into the
     * body through getAliasNameChangedDialogBody.
     */
    private fun getAliasNameChangedDialogTitle(
        aliasName: String?
    ): String? = viewState.value.addNewPayIdContent?.aliasNameChangedDialog?.titleFormat?.let {
        contentPlaceholdersManager.replacePlaceholders(
            it,
            mapOf(
                PLACEHOLDER_PAY_ID_ALIAS_NAME to aliasName.orEmpty()
            )
        )
    }

    /**
     * Substitutes the previously saved name under its own placeholder key, so the body can show
     * the old name while the title shows the new one.
     */
    private fun getAliasNameChangedDialogBody(
        existingAliasName: String?
    ): String? = viewState.value.addNewPayIdContent?.aliasNameChangedDialog?.bodyFormat?.let {
        contentPlaceholdersManager.replacePlaceholders(
            it,
            mapOf(
                PLACEHOLDER_PAY_ID_OLD_ALIAS_NAME to existingAliasName.orEmpty()
            )
        )
    }

    /**
     * Keeps only the add-new-PayID part of the fetched content. A null response still marks the
     * content as loaded, with null content, while an exception leaves addNewPayIdContentLoaded
     * false through contentLoadingExceptionHandler.
     */
    @Suppress("ReturnCount")
    private fun loadAemContent() {
        viewModelScope.launch(
            contentLoadingExceptionHandler
        ) {
            updateViewState {
                viewState.value.copy(
                    isLoading = true
                )
            }
            val content: PaymentNameCheckContent? = nppModel.getNameCheckContent()
            val addNewPayIdContent = content?.addNewPayIdContent
            updateViewState {
                viewState.value.copy(
                    isLoading = false,
                    addNewPayIdContent = addNewPayIdContent,
                    addNewPayIdContentLoaded = true
                )
            }
        }
    }

    /**
     * Removes every whitespace character, inner ones included, using the regex class \s. For
     * example, "0412 345\t678" becomes "0412345678". It is used for contact numbers, email
     * addresses and duplicate-check keys.
     */
    private fun removeWhiteSpace(
        payIdAlias: String
    ): String = payIdAlias.replace(
        "\\s".toRegex(),
        ""
    )

    /**
     * Each branch forwards the tab it matched together with the current save-toggle value, read
     * when Next is pressed.
     */
    private fun trackNextClick() {
        when (viewState.value.selectedTab) {
            MOBILE -> analytics.trackNextClick(
                MOBILE,
                viewState.value.saveToAddressBook
            )
            PayIdType.EMAIL -> analytics.trackNextClick(
                PayIdType.EMAIL,
                viewState.value.saveToAddressBook
            )
            PayIdType.OTHER -> analytics.trackNextClick(
                PayIdType.OTHER,
                viewState.value.saveToAddressBook
            )
        }
    }

    /**
     * Reads the tab when the failure arrives, inside the coroutine, rather than when Next was
     * pressed.
     */
    private fun trackPayIdNotRecognisedDialog() {
        when (viewState.value.selectedTab) {
            MOBILE -> analytics.trackPayIdNotResolvedDialog(MOBILE)
            PayIdType.EMAIL -> analytics.trackPayIdNotResolvedDialog(PayIdType.EMAIL)
            PayIdType.OTHER -> analytics.trackPayIdNotResolvedDialog(PayIdType.OTHER)
        }
    }

    private fun trackPayIdResolvedDialog() {
        when (viewState.value.selectedTab) {
            MOBILE -> analytics.trackPayIdResolvedDialog(MOBILE)
            PayIdType.EMAIL -> analytics.trackPayIdResolvedDialog(PayIdType.EMAIL)
            PayIdType.OTHER -> analytics.trackPayIdResolvedDialog(PayIdType.OTHER)
        }
    }

    /**
     * Contacts built from phone rows are always MOBILE and those from email rows are always EMAIL;
     * the OTHER branch is reached only when a Contact with that type comes in through
     * ValidateContactPayId.
     */
    private fun validateContactPayId(
        contact: Contact
    ) {
        when (contact.type) {
            MOBILE -> {
                validateMobileContact(
                    contact
                )
            }
            PayIdType.EMAIL -> {
                validateEmailContact(
                    contact
                )
            }
            PayIdType.OTHER -> {
                validateOtherContact(
                    contact
                )
            }
        }
    }

    /**
     * Switching the tab first means the field being written is the visible one. Whitespace is
     * stripped before validation and storage. On failure the field is emptied and the validator's
     * reason is shown, so an invalid contact value never stays in the input.
     */
    private fun validateEmailContact(
        inputState: Contact
    ) {
        onUiEvent(
            SelectEmailTab
        )
        val formattedPayId = removeWhiteSpace(
            inputState.contactData
        )
        // Validation runs on the lower-cased address; the field keeps the original casing.
        when (val validation = ValueValidatorEmail.validate(formattedPayId.lowercase())) {
            is ValueValidation.Success -> {
                onUiEvent(
                    UpdateEmailState(
                        viewState.value.emailState.copy(
                            text = formattedPayId,
                            isError = false,
                            errorText = null
                        )
                    )
                )
            }
            is ValueValidation.Error -> {
                onUiEvent(
                    UpdateEmailState(
                        viewState.value.emailState.copy(
                            text = "",
                            isError = true,
                            errorText = validation.reason
                        )
                    )
                )
            }
        }
    }

    /**
     * The raw contact number is transformed by InputValidatorZpoMobileNumber.value, and that same
     * result is both validated and stored. So the field holds the transformed value, not the
     * contact's original text.
     */
    private fun validateMobileContact(
        inputState: Contact
    ) {
        onUiEvent(
            SelectMobileTab
        )
        val formattedPayId = InputValidatorZpoMobileNumber.value(
            inputState.contactData
        )
        when (val validation = ValueValidatorZpoMobileNumber.validate(formattedPayId)) {
            is ValueValidation.Success -> {
                onUiEvent(
                    UpdateMobileState(
                        viewState.value.mobileState.copy(
                            text = formattedPayId,
                            isError = false,
                            errorText = null
                        )
                    )
                )
            }
            is ValueValidation.Error -> {
                onUiEvent(
                    UpdateMobileState(
                        viewState.value.mobileState.copy(
                            text = "",
                            isError = true,
                            errorText = validation.reason
                        )
                    )
                )
            }
        }
    }

    /**
     * Only leading and trailing whitespace is trimmed here, so inner spaces survive, unlike the
     * email path, which strips all whitespace.
     */
    private fun validateOtherContact(
        inputState: Contact
    ) {
        onUiEvent(
            SelectOtherTab
        )
        val formattedPayId = inputState.contactData.trim()
        when (val validation = ValueValidatorOtherPayId.validate(formattedPayId)) {
            is ValueValidation.Success -> {
                onUiEvent(
                    UpdateOtherState(
                        viewState.value.otherState.copy(
                            text = formattedPayId,
                            isError = false,
                            errorText = null
                        )
                    )
                )
            }
            is ValueValidation.Error -> {
                onUiEvent(
                    UpdateOtherState(
                        viewState.value.otherState.copy(
                            text = "",
                            isError = true,
                            errorText = validation.reason
                        )
                    )
                )
            }
        }
    }

    /**
     * Closes only the already-exists flag and keeps payIdDialogState, whereas ConfirmPayId clears
     * it.
     */
    private fun confirmAliasAlreadyExists() {
        analytics.trackPayIdAlreadyExistsContinue()
        updateViewState {
            it.copy(
                showAlreadyExistsDialog = false,
            )
        }
    }

    /**
     * As with confirmAliasAlreadyExists, only the dialog flag is cleared; the resolved alias data
     * stays in state.
     */
    private fun confirmAliasNameChanged() {
        analytics.trackPayIdAlreadyExistsNameChangeContinue()
        updateViewState {
            it.copy(
                showNameChangedDialog = false,
            )
        }
    }

    /**
     * Keys passed to ContentPlaceholdersManager.replacePlaceholders. How they are marked inside
     * the content templates is decided by that manager.
     */
    companion object {
        // General
        const val PLACEHOLDER_PAY_ID_ALIAS_NAME = "aliasName"
        const val PLACEHOLDER_PAY_ID_ALIAS_ID = "aliasId"

        // Name changed dialog
        const val PLACEHOLDER_PAY_ID_OLD_ALIAS_NAME = "oldAliasName"
    }
}

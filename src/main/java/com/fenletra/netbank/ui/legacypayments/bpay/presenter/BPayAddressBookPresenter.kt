/*
 * Drives the BPay biller address book screen: it loads saved billers, shows them sorted under a
 * header, deletes a biller after a server-side check, and opens the add or pay screens.
 * onViewCreated must run first: it registers this presenter as the TransferBucket listener, so
 * account callbacks reach it, stores the arguments later forwarded by onBPayAddressClicked, and
 * starts both loads. onDestroy removes that registration. billersList is the shared state: it is
 * filled from the contacts response, handed to the add-biller screen and shrunk by deletes.
 * Deleting takes two steps: doDeleteBillerCheck validates and asks for confirmation, then
 * onDeleteBillerClicked runs doDeleteBiller.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.presenter

import android.annotation.SuppressLint
import android.os.Bundle
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenletra.billsense.data.cache.BillsCache
import com.fenletra.helix.services.bpay.DeleteBillerRequest
import com.fenletra.helix.services.bpay.ManageBillerService
import com.fenletra.helix.services.bpay.ValidateBillerRequest
import com.fenletra.helix.services.dto.BaseHelixDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.payments.utils.PaymentType
import com.fenletra.netbank.data.feature.contacts.model.AddressBookContacts
import com.fenletra.netbank.data.feature.contacts.model.AddressBookModel
import com.fenletra.netbank.domain.Biller
import com.fenletra.netbank.feature.payments.model.PayAccount
import com.fenletra.netbank.feature.payments.model.PayAccountInterface
import com.fenletra.netbank.feature.payments.model.ValidatePayAccount
import com.fenletra.netbank.ui.legacypayments.TransferBucket
import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics
import com.fenletra.netbank.ui.legacypayments.bpay.view.BPayAddressBookListItem
import com.fenletra.netbank.ui.legacypayments.bpay.view.BPayAddressBookView
import com.fenletra.netbank.ui.legacypayments.bpay.view.BillerListItem
import com.fenletra.netbank.ui.legacypayments.bpay.view.HeaderListItem

class BPayAddressBookPresenter(
        private val transferBucket: TransferBucket,
        private val addressBookModel: AddressBookModel,
        private val manageBillerService: ManageBillerService,
        private val analytics: BPayAnalytics,
        private val sessionCache: BillsCache
) : BaseMvpPresenter<BPayAddressBookView>(), PayAccountInterface {

    /**
     * Replaced by a fresh copy when contacts load, sorted in place when rows are built, and
     * shortened by removeAt after a successful delete.
     */
    var billersList: ArrayList<Biller> = arrayListOf()
    private var amount: String? = null
    private var billId: String? = null
    private var paymentType: PaymentType? = PaymentType.BPAY
    /**
     * -1 means no source account was passed in; the value is only forwarded to the view.
     */
    private var selectedFromAccountId: Int = -1

    /**
     * The listener is set before fetchAccounts, so the account callbacks from that request already
     * reach this presenter.
     */
    fun onViewCreated(paymentType: PaymentType?, selectedFromAccountId: Int, amount: String?, billId: String?) {
        transferBucket.setListener(this)
        this.paymentType = paymentType
        this.selectedFromAccountId = selectedFromAccountId
        this.amount = amount
        this.billId = billId
        fetchBillers()
        fetchAccounts()
    }

    fun onScreenVisible() {
        analytics.trackScreenVisible()
    }

    /**
     * true shows the per-row delete buttons (edit mode), false hides them again.
     */
    fun onEditClicked(isEditable: Boolean) {
        if (isEditable) {
            view.showDeleteBPayButton()
            analytics.trackInteractionEditBillerList()
        } else {
            view.hideDeleteBPayButton()
            analytics.trackInteractionEditBillerListDone()
        }
    }

    /**
     * Deletion does not start here; only the validation call runs, and the confirmation dialog it
     * opens leads to onDeleteBillerClicked.
     */
    fun onDeleteBillerRequested(billerId: String, position: Int) {
        analytics.trackInteractionDeleteBillerRequested()
        doDeleteBillerCheck(billerId, position)
    }

    fun onDeleteBillerClicked(billerId: String?, position: Int?) {
        analytics.trackInteractionDeleteRequestConfirmed()
        // The confirmation dialog can hand back nulls; then nothing is deleted and a generic error
        // is shown.
        if (billerId != null && position != null) {
            doDeleteBiller(billerId, position)
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    fun onCancelDeleteBillerClicked() {
        analytics.trackInteractionCancelDeleteBiller()
    }

    fun onBackPressed() {
        analytics.trackInteractionBackPressed()
        view.closeScreen()
    }

    fun onAddNewBillerClicked() {
        view.showAddBillerScreen(billersList)
        analytics.trackInteractionAddNewBiller()
    }

    fun onPayNewBillerClicked() {
        view.showAddBillerScreen(billersList)
        analytics.trackInteractionPayNewBiller()
    }

    fun onAddFirstBillerClicked() {
        view.showAddBillerScreen(billersList)
        analytics.trackInteractionAddFirstBiller()
    }

    fun onBPayAddressClicked(biller: Biller, params: Bundle) {
        view.showBPayAddressBook(biller, params, paymentType, selectedFromAccountId, amount, billId)
        analytics.trackInteractionOnBPayAddressClicked()
    }

    /**
     * Drops the listener so TransferBucket no longer calls back into this presenter.
     */
    fun onDestroy() {
        transferBucket.setListener(null as PayAccountInterface?)
    }

    /**
     * The accounts themselves are not used here; this callback only ends the progress shown by
     * onShowProgress.
     */
    override fun onGetAccounts(cacheTimestamp: Long) {
        view.hideProgressDialog()
    }

    override fun onShowProgress(forceShow: Boolean) {
        view.showProgressDialog()
    }

    /**
     * An account-loading error also switches the screen to the empty address book and hides the
     * menu, even if billers were already shown.
     */
    override fun onShowError(errorCode: String, messageType: String?, errorMessage: String) {
        view.hideProgressDialog()
        view.showError(messageType, errorMessage)
        view.setupEmptyAddressBook()
        view.hideMenu()
    }

    override fun onValidatePayAccount(warningMessage: String, validatePayAccount: ValidatePayAccount) {}

    override fun onNetcodeStepUpRequired(requestName: String) {
        view.showNetCodeStepUpActivity()
    }

    override fun onPinOrPasswordStepUpRequired(requestName: String) {}

    override fun onPayAccount(payAccount: PayAccount) {}

    /**
     * A non-empty list is rendered straight away with no network call; only an empty list triggers
     * a load.
     */
    private fun fetchBillers() {
        if (billersList.isEmpty()) {
            fetchBillerAccounts()
        } else {
            view.showMenu()
            view.setupAddressBook(buildAddressBookList(billersList))
        }
    }

    /**
     * The header always comes first, then one row per biller in Biller's natural order. For
     * example, billers [C, A] give [Header, A, C]. The sort also reorders the list passed in.
     */
    private fun buildAddressBookList(toBillers: ArrayList<Biller>): List<BPayAddressBookListItem> =
            arrayListOf<BPayAddressBookListItem>().apply {
                add(HeaderListItem)
                toBillers.sort()
                toBillers.forEach {
                    add(BillerListItem(it))
                }
            }

    private fun fetchAccounts() {
        transferBucket.requestAccounts(false)
    }

    @SuppressLint("CheckResult")
    private fun fetchBillerAccounts() {
        view.showProgressDialog()
        // Successful results with non-null data go to showView. Otherwise the first error text is
        // shown if the reason has errors, or a generic alert if not. A thrown error also gives the
        // generic alert, and every path hides the progress dialog.
        addressBookModel.billers.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    view.hideProgressDialog()
                    result.data.takeIf { result.isSuccessful && it != null }?.let { response ->
                        showView(response as AddressBookContacts)
                    } ?: if (result.reason.hasErrors()) {
                        view.showErrorDialog(result.reason.firstError.text)
                    } else {
                        view.showGenericErrorAlertDialog()
                    }
                }, {
                    view.hideProgressDialog()
                    view.showGenericErrorAlertDialog()
                }, {
                    view.hideProgressDialog()
                })
    }

    private fun showView(contacts: AddressBookContacts) {
        // An unsafe action asks for NetCode step-up instead of showing the list.
        if (contacts.isUnsafeAction) {
            onNetcodeStepUpRequired("RetrieveContacts")
        } else {
            // Null or empty billers lead to the empty state. Otherwise billersList becomes a new
            // copy of the returned billers.
            contacts.billers?.takeIf { it.isNotEmpty() }?.let {
                billersList = ArrayList(it)
                view.showMenu()
                view.setupAddressBook(buildAddressBookList(billersList))
            } ?: view.setupEmptyAddressBook()
        }
    }

    @SuppressLint("CheckResult")
    private fun doDeleteBiller(billerId: String, position: Int) {
        view.showDeletingBillerProgressDialog()
        // Success removes the row at position and clears the bill caches. A response whose first
        // message is an error shows that message, and a thrown error is shown as a network
        // failure.
        manageBillerService.processDeleteBiller(DeleteBillerRequest(BILLER_TYPE, billerId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    view.hideProgressDialog()
                    if (helixCallFailed(result)) {
                        view.showError(errorMessage = readHelixMessage(result))
                        analytics.trackInteractionDeleteError()
                    } else {
                        removeBillerFromList(billersList, position)
                        clearCache()
                    }
                }, {
                    view.hideProgressDialog()
                    view.showNoNetworkError()
                    analytics.trackInteractionDeleteError()
                }, {
                    view.hideProgressDialog()
                })
    }

    @SuppressLint("CheckResult")
    private fun doDeleteBillerCheck(billerId: String, position: Int) {
        view.showProgressDialog()
        manageBillerService.validateDeleteBiller(ValidateBillerRequest(BILLER_TYPE, billerId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    view.hideProgressDialog()
                    // The message is read before the failure check, because on success it is used
                    // as a warning inside the confirmation dialog.
                    val errorMsg = readHelixMessage(result)
                    if (helixCallFailed(result)) {
                        view.showError(errorMessage = errorMsg)
                        analytics.trackInteractionValidateBillerError()
                    } else {
                        view.showConfirmDeleteBillerDialog(errorMsg, billerId, position)
                        // An empty string means there was no warning, so the warning event is
                        // tracked only when text is present.
                        if (errorMsg.isNotEmpty()) {
                            analytics.trackInteractionConfirmDeleteBillerWarning()
                        }
                    }
                }, {
                    view.hideProgressDialog()
                    view.showNoNetworkError()
                    analytics.trackInteractionValidateBillerError()
                }, {
                    view.hideProgressDialog()
                })
    }

    /**
     * After a successful delete, both BillsCache entries are set to null, so bill data cached
     * before the delete is dropped.
     */
    private fun clearCache() {
        sessionCache.setBillHubDataCache(null)
        sessionCache.setBillsListCache(null)
    }

    /**
     * The list is changed first, so the view receives the shortened list along with the removed
     * index.
     */
    private fun removeBillerFromList(billers: ArrayList<Biller>, position: Int) {
        billers.removeAt(position)
        view.removeBillerFromList(billers, position)
    }

    /**
     * Returns the first message's description, or "" if there are no messages, the first is null
     * or it has no description. For example, [{Warning, "Has scheduled payments"}] gives that
     * text.
     */
    private fun readHelixMessage(result: BaseHelixDto): String =
            if (!result.messages.isNullOrEmpty() && result.messages[0] != null) result.messages[0].description
                    ?: "" else ""

    /**
     * Only the first message is checked, and its type is compared ignoring case. "ERROR" counts as
     * failure, "Warning" does not, and an empty or null list does not.
     */
    private fun helixCallFailed(result: BaseHelixDto): Boolean =
            (!result.messages.isNullOrEmpty() && result.messages[0].type.equals("Error", true))
}

/**
 * Sent as the type in both the validate and the delete requests.
 */
private const val BILLER_TYPE = "biller"

/*
 * Declares what the BPay address book screen must support: filling the list or showing it empty,
 * confirming and deleting a biller with a progress dialog, and opening payment, add-biller and
 * step-up screens. It also covers toggling the menu and delete button and showing errors.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view

import android.os.Bundle
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.payments.utils.PaymentType
import com.fenletra.netbank.domain.Biller

public interface BPayAddressBookView : BaseMvpView {
    companion object {
        /**
         * Three distinct request codes, so the result of each launched screen can be told apart.
         */
        const val STEP_UP_REQUEST_CODE = 1000
        const val TRANSFER_REQUEST_CODE = 1001
        const val ADD_NEW_REQUEST_CODE = 1002
    }

    public fun setupAddressBook(billers: List<BPayAddressBookListItem>)

    public fun setupEmptyAddressBook()

    public fun showDeletingBillerProgressDialog()

    public fun removeBillerFromList(billers: ArrayList<Biller>, position: Int)

    public fun closeScreen()

    public fun showBPayAddressBook(
        biller: Biller,
        params: Bundle,
        paymentType: PaymentType?,
        accountId: Int,
        amount: String?,
        billId: String?
    )

    public fun showAddBillerScreen(toBillers: ArrayList<Biller>)

    public fun hideMenu()

    public fun showMenu()

    public fun showConfirmDeleteBillerDialog(description: String, billerId: String, position: Int)

    /**
     * errorType defaults to null, so callers may pass only the message.
     */
    public fun showError(errorType: String? = null, errorMessage: String)

    public fun showErrorDialog(message: String)

    public fun showNetCodeStepUpActivity()

    public fun showDeleteBPayButton()

    public fun hideDeleteBPayButton()
}

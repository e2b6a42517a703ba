package com.fenletra.netbank.navigation

import android.content.Intent
import com.fenletra.netbank.business.payments.utils.PaymentType
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Biller

/**
 * The three overloads open the BPay address book with no account, an account id, or an Account
 * preselected.
 */
interface BPayNav {
    fun createBPayAddressBookIntent(): Intent
    fun createBPayAddressBookIntent(selectedAccountId: Int): Intent
    fun createBPayAddressBookIntent(account: Account): Intent
    /**
     * Only biller is required; paymentType defaults to BPAY and saveBiller to false.
     */
    fun createBPayTransferIntent(
        billId: String? = null,
        biller: Biller,
        totalAmountDue: String? = null,
        paymentDueDate: String? = null,
        paymentType: PaymentType = PaymentType.BPAY,
        saveBiller: Boolean = false,
        selectedAccountId: Int? = null
    ): Intent

    /**
     * Create Intent for bpay add new flow.
     * @param toBillers: pass list of biller types(billerType = to) for filter when search.
     */
    fun createAddNewBPayIntent(toBillers: ArrayList<Biller> = arrayListOf()): Intent
}

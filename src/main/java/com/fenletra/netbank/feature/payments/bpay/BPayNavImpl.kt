/*
 * Builds explicit intents for the BPay address book, add-biller and transfer screens, each bound
 * to the application context passed in. The three address book overloads differ only in their
 * extras: none, an account id plus the BPay payment type, or an account id alone. The transfer
 * intent stores each of its arguments as its own extra, so null arguments are still written as
 * null extras.
 */
package com.fenletra.netbank.feature.payments.bpay

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.business.payments.utils.PaymentType
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Biller
import com.fenletra.netbank.navigation.BPayNav
import com.fenletra.netbank.ui.legacypayments.bpay.view.BPayAddBillerActivity
import com.fenletra.netbank.ui.legacypayments.bpay.view.BPayAddressBookActivity
import com.fenletra.netbank.ui.legacypayments.bpay.view.BPayTransferActivity

/**
 * Payments navigation implementation.
 *
 * @property appContext Application context used to create the intents.
 */
class BPayNavImpl(
    private val appContext: Context
) : BPayNav {
    /**
     * BPay Address book intent
     */
    override fun createBPayAddressBookIntent(account: Account) =
        Intent(appContext, BPayAddressBookActivity::class.java).apply {
            // Only this overload sets the BPay payment type; the overload taking a plain id does
            // not.
            putExtra("payment_type", PaymentType.BPAY)
            putExtra(
                "selectedAccount",
                account.id
            )
        }

    /**
     * BPay Address book intent
     */
    override fun createBPayAddressBookIntent() =
        Intent(appContext, BPayAddressBookActivity::class.java)

    /**
     * BPay Address book intent
     */
    override fun createBPayAddressBookIntent(selectedAccountId: Int) =
        Intent(appContext, BPayAddressBookActivity::class.java).apply {
            putExtra("selectedAccount", selectedAccountId)
        }

    /**
     * Add New BPay Biller intent
     */
    override fun createAddNewBPayIntent(toBillers: ArrayList<Biller>) =
        Intent(appContext, BPayAddBillerActivity::class.java).apply {
            // ArrayList is serializable, so the whole list goes through the Serializable overload
            // of putExtra.
            putExtra("toBillers", toBillers)
        }

    /**
     * BPay Transfer Intent.
     */
    override fun createBPayTransferIntent(
        billId: String?,
        biller: Biller,
        totalAmountDue: String?,
        paymentDueDate: String?,
        paymentType: PaymentType,
        saveBiller: Boolean,
        selectedAccountId: Int?
    ) = Intent(appContext, BPayTransferActivity::class.java).apply {
        // The bill id, amount and due date are nullable strings and are written even when null.
        putExtra("billId", billId)
        putExtra("biller", biller)
        putExtra("amount", totalAmountDue)
        putExtra("paymentDueDate", paymentDueDate)
        putExtra("payment_type", paymentType)
        putExtra("saveBiller", saveBiller)
        putExtra("saveBiller", saveBiller)
        // A nullable Int cannot use the primitive int overload, so the id is stored as a boxed
        // serializable value that may be null.
        putExtra("selectedAccount", selectedAccountId)
    }
}

package com.fenletra.addressbook.ui.navigation

import android.content.Intent
import com.fenletra.addressbook.business.model.BankAccountAddressBookDetails
import com.fenletra.addressbook.business.model.BillerAddressBookDetails
import com.fenletra.addressbook.business.model.PayIdAddressBookDetails
import com.fenletra.netbank.business.payments.model.PaymentDetailsLaunchParams
import com.fenletra.netbank.domain.Biller
import java.util.ArrayList

/**
 * Outbound navigation for Address Book
 */
interface AddressBookOutbound {

    /**
     * Creates an intent to open the name check funnel
     */
    fun createNameCheckIntent(
        selectedAccountIdHash: String?,
        bankAccountAddressBookDetails: BankAccountAddressBookDetails,
    ): Intent

    /**
     * Creates an intent to open the add new BSB funnel
     */
    fun createAddNewBsbIntent(
        selectedAccountIdHash: String?,
        addressBookContacts: List<BankAccountAddressBookDetails>?,
    ): Intent

    /**
     * Creates an intent to open the add new pay ID funnel
     */
    fun createAddNewPayIdIntent(
        savedPayIds: ArrayList<PayIdAddressBookDetails>,
        selectedAccountIdHash: String?,
    ): Intent

    /**
     * Creates an intent to open the add new BPAY funnel
     */
    fun createAddNewBpayIntent(
        toBillers: ArrayList<Biller> = arrayListOf()
    ): Intent

    /**
     * Creates an intent to open the make payment funnel for BPAY contacts
     */
    fun createBpayTransferIntent(
        billerAddressBookDetails: BillerAddressBookDetails,
        selectedAccountId: Int?
    ): Intent

    /**
     * Creates an intent to open the payment details screen
     */
    fun createPaymentDetailsIntent(
        paymentDetailsLaunchParams: PaymentDetailsLaunchParams,
    ): Intent

    /**
     * Integer codes for the two bank-account payment kinds; both values are distinct and nonzero,
     * so callers can tell them apart from an unset int, and changing them changes what any stored
     * or passed code means.
     */
    companion object {
        const val PAYMENT_TYPE_BSB = 1
        const val PAYMENT_TYPE_PAY_ID = 2
    }
}

package com.fenletra.netbank.ui.payments.navigation

import android.content.Intent

import com.fenletra.addressbook.business.model.BankAccountAddressBookDetails
import com.fenletra.netbank.business.payments.model.PaymentDetailsLaunchParams
import com.fenletra.netbank.feature.payments.model.Account
import com.fenletra.netbank.ui.payments.addnewpayid.viewmodel.AddNewPayIdParams
import com.fenletra.netbank.ui.payments.namecheck.model.NameCheckLaunchParams
import com.fenletra.netbank.ui.payments.receipt.PaymentReceiptData

/**
 * Builder class for generating required intents for users whom have come from NetBank.
 */
interface PaymentsInbound {
    /**
     * Used to create the new PayIds intent
     * @param launchParams - new account launch parameters
     * @return The intent used to launch the new payId screen
     */
    fun createAddNewPayIdIntent(launchParams: AddNewPayIdParams): Intent

    /**
     * Used to create the Add New Address Book payee intent
     * @param selectedAccountIdHash - optional param for when a specific account is expected to be selected
     * @param addressBookContacts list of current contacts
     * @param upliftedAddressBookContacts list of uplifted contacts if available
     * @return The intent used to launch the add new address book contact screen
     */
    fun createAddNewPayeeIntent(
        selectedAccountIdHash: String?,
        addressBookContacts: List<Account>?,
        upliftedAddressBookContacts: List<BankAccountAddressBookDetails>?
    ): Intent

    /**
     * Used to create the name check on account verification intent
     * @param launchParams - name check launch parameters
     * @return intent used to launch the name check on account verification screen
     */
    fun createNameCheckIntent(launchParams: NameCheckLaunchParams): Intent

    /**
     * Used to create the Payment Details screen intent
     * @param launchParams - payement details launch parameters
     * @return intent used to launch the payment details screen
     */
    fun createPaymentDetailsIntent(launchParams: PaymentDetailsLaunchParams): Intent

    /**
     * Used to create the Payment Receipt screen intent
     * @param paymentReceiptData - launch parameters for the payment receipt screen
     * @return intent used to launch the payment receipt screen
     */
    fun createPaymentReceiptIntent(paymentReceiptData: PaymentReceiptData): Intent
}

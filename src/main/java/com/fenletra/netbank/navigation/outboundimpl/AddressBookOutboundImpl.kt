/*
 * Turns address-book navigation requests into Intents for payment screens by mapping address-book
 * models onto the launch parameter types that PaymentsInbound and BPayNav expect. Bank account,
 * name check, payment details and PayID flows go through PaymentsInbound, and BPAY flows go
 * through BPayNav. Every method builds and returns an Intent without starting it, so launching it
 * is left to the caller. The class keeps no state beyond the two injected navigators, so its
 * methods can be called in any order.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Intent

import com.fenletra.addressbook.business.model.BankAccountAddressBookDetails
import com.fenletra.addressbook.business.model.BillerAddressBookDetails
import com.fenletra.addressbook.business.model.PayIdAddressBookDetails
import com.fenletra.addressbook.ui.navigation.AddressBookOutbound
import com.fenletra.netbank.business.payments.model.PaymentDetailsLaunchParams
import com.fenletra.netbank.domain.Biller
import com.fenletra.netbank.navigation.BPayNav
import com.fenletra.netbank.ui.payments.addnewpayee.NewPayeeDetails
import com.fenletra.netbank.ui.payments.addnewpayid.viewmodel.AddNewPayIdParams
import com.fenletra.netbank.ui.payments.namecheck.model.NameCheckLaunchParams
import com.fenletra.netbank.ui.payments.navigation.PaymentsInbound

import java.util.ArrayList
import javax.inject.Inject

internal class AddressBookOutboundImpl @Inject constructor(
    private val paymentsInbound: PaymentsInbound,
    private val bpayNav: BPayNav
) : AddressBookOutbound {

    override fun createAddNewBsbIntent(
        selectedAccountIdHash: String?,
        addressBookContacts: List<BankAccountAddressBookDetails>?
    ): Intent {
        // The second argument is always an empty list here, so only the selected account hash and
        // the address-book contacts carry the caller's data.
        return paymentsInbound.createAddNewPayeeIntent(
            selectedAccountIdHash,
            emptyList(),
            addressBookContacts
        )
    }

    override fun createBpayTransferIntent(
        billerAddressBookDetails: BillerAddressBookDetails,
        selectedAccountId: Int?
    ): Intent {
        // Copies each BPAY field from the address-book record onto the Biller one to one,
        // including the BPAY View indicator, the registration flag and whether the CRN is
        // variable. Any setter left out here would leave that field at the builder's default in
        // the Biller sent to the transfer screen.
        val biller = Biller.Builder()
            .setPayeeId(billerAddressBookDetails.payeeId)
            .setBillerCode(billerAddressBookDetails.billerCode)
            .setBillerName(billerAddressBookDetails.billerName)
            .setNickName(billerAddressBookDetails.nickName)
            .setCustomerReferenceNumber(billerAddressBookDetails.customerReferenceNumber)
            .setUtilityId(billerAddressBookDetails.utilityId)
            .setBPayViewIndicator(billerAddressBookDetails.billPayViewIndicator)
            .setIsVariableCRN(billerAddressBookDetails.isVariableCrn)
            .setIsRegisteredToBPayView(billerAddressBookDetails.registerToBpayView).build()
        // selectedAccountId is passed through as is, null included.
        return bpayNav.createBPayTransferIntent(biller = biller, selectedAccountId = selectedAccountId)
    }

    /**
     * Only the contact's account name, BSB and account number reach the name-check screen. The
     * other fields of BankAccountAddressBookDetails are dropped.
     */
    override fun createNameCheckIntent(
        selectedAccountIdHash: String?,
        bankAccountAddressBookDetails: BankAccountAddressBookDetails
    ): Intent {
        // saveToAddressBook is always false on this path, as the payee comes from the address book.
        return paymentsInbound.createNameCheckIntent(
            NameCheckLaunchParams(
                selectedAccountIdHash = selectedAccountIdHash,
                newPayeeDetails = NewPayeeDetails(
                    accountName = bankAccountAddressBookDetails.accountName,
                    bsb = bankAccountAddressBookDetails.bsb,
                    accountNumber = bankAccountAddressBookDetails.accountNumber,
                    saveToAddressBook = false
                )
            )
        )
    }

    override fun createPaymentDetailsIntent(paymentDetailsLaunchParams: PaymentDetailsLaunchParams): Intent {
        return paymentsInbound.createPaymentDetailsIntent(paymentDetailsLaunchParams)
    }

    override fun createAddNewBpayIntent(toBillers: ArrayList<Biller>): Intent {
        return bpayNav.createAddNewBPayIntent(toBillers)
    }

    override fun createAddNewPayIdIntent(
        savedPayIds: ArrayList<PayIdAddressBookDetails>,
        selectedAccountIdHash: String?
    ): Intent {
        // AddNewPayIdParams is built positionally, so the saved PayIDs and the account hash must
        // stay in the same order as that constructor's parameters.
        return paymentsInbound.createAddNewPayIdIntent(
            AddNewPayIdParams(
                savedPayIds,
                selectedAccountIdHash
            )
        )
    }
}

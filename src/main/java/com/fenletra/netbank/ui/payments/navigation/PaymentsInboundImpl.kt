package com.fenletra.netbank.ui.payments.navigation

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf

import com.fenletra.addressbook.business.model.BankAccountAddressBookDetails
import com.fenletra.netbank.business.payments.model.PaymentDetailsLaunchParams
import com.fenletra.netbank.feature.payments.model.Account
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.netbank.ui.payments.R
import com.fenletra.netbank.ui.payments.addnewpayid.viewmodel.AddNewPayIdParams
import com.fenletra.netbank.ui.payments.namecheck.model.NameCheckLaunchParams
import com.fenletra.netbank.ui.payments.receipt.PaymentReceiptData

@Suppress("TooManyFunctions")
class PaymentsInboundImpl(private val context: Context) : PaymentsInbound {
    /**
     * Every inbound screen is started in the payments nav graph as a modal without a toolbar; only
     * the destination and start arguments differ.
     */
    override fun createAddNewPayIdIntent(launchParams: AddNewPayIdParams): Intent {
        return NavigationHostActivity.createIntent(
            context,
            NavigationParameters(
                navigationGraph = R.navigation.nav_graph_payments,
                destinationId = R.id.addNewPayIdFragment,
                startDestinationArgs = bundleOf(ADD_NEW_PAY_ID_PARAM to launchParams),
                theme = Theme.NO_TOOLBAR,
                isModal = true
            )
        )
    }

    /**
     * The lists are converted to arrays before being put in the bundle; null lists stay null and
     * leave the argument as null rather than empty.
     */
    override fun createAddNewPayeeIntent(
        selectedAccountIdHash: String?,
        addressBookContacts: List<Account>?,
        upliftedAddressBookContacts: List<BankAccountAddressBookDetails>?
    ): Intent {
        return NavigationHostActivity.createIntent(
            context,
            NavigationParameters(
                navigationGraph = R.navigation.nav_graph_payments,
                destinationId = R.id.addNewPayeeFragment,
                startDestinationArgs = bundleOf(
                    SELECTED_ACCOUNT_ID_HASH to selectedAccountIdHash,
                    "contactsList" to addressBookContacts?.toTypedArray(),
                    UPLIFTED_CONTACTS_LIST to upliftedAddressBookContacts?.toTypedArray()
                ),
                theme = Theme.NO_TOOLBAR,
                isModal = true
            )
        )
    }

    override fun createNameCheckIntent(launchParams: NameCheckLaunchParams): Intent {
        return NavigationHostActivity.createIntent(
            context,
            NavigationParameters(
                navigationGraph = R.navigation.nav_graph_payments,
                destinationId = R.id.nameCheckFragment,
                startDestinationArgs = bundleOf(NAME_CHECK_PARAM to launchParams),
                theme = Theme.NO_TOOLBAR,
                isModal = true
            )
        )
    }

    override fun createPaymentDetailsIntent(launchParams: PaymentDetailsLaunchParams): Intent {
        return NavigationHostActivity.createIntent(
            context,
            NavigationParameters(
                navigationGraph = R.navigation.nav_graph_payments,
                destinationId = R.id.paymentDetailsFragment,
                startDestinationArgs = bundleOf(PAYMENT_DETAILS_PARAM to launchParams),
                theme = Theme.NO_TOOLBAR,
                isModal = true
            )
        )
    }

    override fun createPaymentReceiptIntent(paymentReceiptData: PaymentReceiptData): Intent {
        return NavigationHostActivity.createIntent(
            context,
            NavigationParameters(
                navigationGraph = R.navigation.nav_graph_payments,
                destinationId = R.id.paymentReceiptFragment,
                startDestinationArgs = bundleOf("receiptData" to paymentReceiptData),
                theme = Theme.NO_TOOLBAR,
                isModal = true
            )
        )
    }

    /**
     * These keys are read elsewhere, so changing a value breaks argument lookup on the other side.
     */
    companion object {
        const val SELECTED_ACCOUNT_ID_HASH = "selectedAccountIdHash"
        const val UPLIFTED_CONTACTS_LIST = "upliftedContactsList"
    }
}

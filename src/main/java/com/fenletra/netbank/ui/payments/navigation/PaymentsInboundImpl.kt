/*
 * Builds intents that open a chosen fragment of the payments navigation graph inside
 * NavigationHostActivity, using the injected Context. Each method puts its launch data in a bundle
 * under a fixed key, and the destination screen reads it back by that key. Renaming a key here
 * therefore needs the same change where it is read. The keys are kept in three places: some in the
 * companion, some as top-level constants and some as inline strings.
 */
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
import javax.inject.Inject

@Suppress("TooManyFunctions")
class PaymentsInboundImpl @Inject constructor(private val context: Context) : PaymentsInbound {
    /**
     * Every inbound screen is started in the payments nav graph without a toolbar; only
     * the destination and start arguments differ.
     */
    override fun createAddNewPayIdIntent(launchParams: AddNewPayIdParams): Intent {
        // Launch params go under ADD_NEW_PAY_ID_PARAM. PaymentsDeepLinkNavImpl calls this with
        // default params for the "/mobile" deeplink path.
        return NavigationHostActivity.createIntent(
            context,
            NavigationParameters(
                navGraph = R.navigation.nav_graph_payments,
                startDest = R.id.addNewPayIdFragment,
                args = bundleOf(ADD_NEW_PAY_ID_PARAM to launchParams),
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    override fun createAddNewPayeeIntent(
        selectedAccountIdHash: String?,
        addressBookContacts: List<Account>?,
        upliftedAddressBookContacts: List<BankAccountAddressBookDetails>?
    ): Intent {
        return NavigationHostActivity.createIntent(
            context,
            NavigationParameters(
                navGraph = R.navigation.nav_graph_payments,
                startDest = R.id.addNewPayeeFragment,
                args = bundleOf(
                    SELECTED_ACCOUNT_ID_HASH to selectedAccountIdHash,
                    "contactsList" to addressBookContacts?.toTypedArray(),
                    UPLIFTED_CONTACTS_LIST to upliftedAddressBookContacts?.toTypedArray()
                ),
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    override fun createNameCheckIntent(launchParams: NameCheckLaunchParams): Intent {
        return NavigationHostActivity.createIntent(
            context,
            NavigationParameters(
                navGraph = R.navigation.nav_graph_payments,
                startDest = R.id.nameCheckFragment,
                args = bundleOf(NAME_CHECK_PARAM to launchParams),
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    override fun createPaymentDetailsIntent(launchParams: PaymentDetailsLaunchParams): Intent {
        return NavigationHostActivity.createIntent(
            context,
            NavigationParameters(
                navGraph = R.navigation.nav_graph_payments,
                startDest = R.id.paymentDetailsFragment,
                args = bundleOf(PAYMENT_DETAILS_PARAM to launchParams),
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    override fun createPaymentReceiptIntent(paymentReceiptData: PaymentReceiptData): Intent {
        return NavigationHostActivity.createIntent(
            context,
            NavigationParameters(
                navGraph = R.navigation.nav_graph_payments,
                startDest = R.id.paymentReceiptFragment,
                args = bundleOf("receiptData" to paymentReceiptData),
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    companion object {
        /**
         * This name is also the query parameter in payments deeplink URIs, so the URI and this
         * bundle carry the account hash under the same name.
         */
        const val SELECTED_ACCOUNT_ID_HASH = "selectedAccountIdHash"
        const val UPLIFTED_CONTACTS_LIST = "upliftedContactsList"
    }
}

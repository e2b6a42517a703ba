/*
 * Turns payments deeplinks into launch intents, handing in-feature screens to PaymentsInbound and
 * the address book to PaymentsOutbound. createDeeplinkIntent routes on the URI path, and any path
 * other than "/mobile" goes to the address book, with PaymentsSwitch choosing which variant at
 * call time. createAddressBookDeepLinkUri writes the account hash under the same query key that
 * createAddressBookIntent later reads back.
 */
package com.fenletra.netbank.ui.payments.navigation

import android.content.Intent
import android.net.Uri

import com.fenletra.netbank.business.featureflagging.PaymentsSwitch
import com.fenletra.netbank.ui.payments.addnewpayid.viewmodel.AddNewPayIdParams
import com.fenletra.netbank.ui.payments.navigation.PaymentsInboundImpl.Companion.SELECTED_ACCOUNT_ID_HASH
import javax.inject.Inject

class PaymentsDeepLinkNavImpl @Inject constructor(
    private val paymentsInbound: PaymentsInbound,
    private val paymentsOutbound: PaymentsOutbound,
    private val paymentsSwitch: PaymentsSwitch
) : PaymentsDeepLinkNav {

    companion object {
        const val MOBILE: String = "/mobile"
        const val PAY_SOMEONE_DEEPLINK = "cba.fenletra.phone://paysomeoneexisting"
    }

    override fun createAddNewPayIdIntent(launchParams: AddNewPayIdParams): Intent =
        paymentsInbound.createAddNewPayIdIntent(launchParams)

    override fun createDeeplinkIntent(uri: Uri?): Intent =
        when (uri?.path) {
            MOBILE -> createAddNewPayIdIntent(AddNewPayIdParams())
            else -> {
                createAddressBookIntent(uri)
            }
        }

    override fun createAddressBookIntent(uri: Uri?): Intent {
        val selectedAccountHash = uri?.getQueryParameter(SELECTED_ACCOUNT_ID_HASH)
        return if (paymentsSwitch.isAddressBookRedesignEnabled()) {
            paymentsOutbound.createNewAddressBookIntent(accountHash = selectedAccountHash)
        } else {
            createLegacyAddressBookIntent(selectedAccountHash)
        }
    }

    override fun createAddressBookDeepLinkUri(selectedAccountIdHash: String?): Uri {
        val uriBuilder = Uri.parse(PAY_SOMEONE_DEEPLINK).buildUpon()
        // For hash "abc" the result is the base URI plus ?selectedAccountIdHash=abc. When the hash
        // is null, no parameter is added.
        if (selectedAccountIdHash != null) {
            uriBuilder.appendQueryParameter(SELECTED_ACCOUNT_ID_HASH, selectedAccountIdHash)
        }
        return uriBuilder.build()
    }

    private fun createLegacyAddressBookIntent(selectedAccountHash: String?): Intent =
        paymentsOutbound.createAddressBookIntent(accountHash = selectedAccountHash)
}

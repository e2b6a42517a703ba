package com.fenletra.netbank.ui.payments.navigation

import android.content.Intent
import android.net.Uri

import com.fenletra.netbank.ui.payments.addnewpayid.viewmodel.AddNewPayIdParams

/**
 * Builder class for generating required Intents for deeplinks into the Payments feature.
 */
interface PaymentsDeepLinkNav {
    /**
     * Used to create the new PayIds deeplink intent
     * @param launchParams - new account launch parameters
     * @return The intent used to launch the new payId screen
     */
    fun createAddNewPayIdIntent(launchParams: AddNewPayIdParams): Intent

    /**
     * For generating an intent for deeplinking into a new pay someone (payees list)
     * @param uri the deeplink uri
     * @return the required intent
     */
    fun createAddressBookIntent(uri: Uri?): Intent

    /**
     * For generating a new deeplink intent
     * @param uri the deeplink uri
     * @return the required intent
     */
    fun createDeeplinkIntent(uri: Uri?): Intent

    /**
     * Used to create the pay someone deeplink uri
     *
     * @param selectedAccountIdHash - optional param for when a specific account is expected to be selected
     * @return uri ready to be added to the intent
     */
    fun createAddressBookDeepLinkUri(selectedAccountIdHash: String?): Uri
}

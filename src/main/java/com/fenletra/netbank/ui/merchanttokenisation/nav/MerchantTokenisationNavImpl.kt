/*
 * Turns each merchant tokenisation navigation request into an Intent for one of the merchant
 * tokenisation screens. Every method hands off to that screen activity's own createIntent factory,
 * passing the Context held since construction and the caller's arguments unchanged, so each
 * activity decides its own extra keys and flags. Nothing is started here; callers receive the
 * Intent and launch it themselves.
 */
package com.fenletra.netbank.ui.merchanttokenisation.nav

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.navigation.MerchantTokenisationNav
import com.fenletra.netbank.ui.merchanttokenisation.merchantconsent.MerchantConsentActivity
import com.fenletra.netbank.ui.merchanttokenisation.merchantconsentfailure.MerchantConsentFailureActivity
import com.fenletra.netbank.ui.merchanttokenisation.merchantconsentsuccess.MerchantConsentSuccessActivity
import com.fenletra.netbank.ui.merchanttokenisation.orderhistory.MerchantEmptyOrderHistoryActivity
import com.fenletra.netbank.ui.merchanttokenisation.orderhistory.MerchantOrderHistoryActivity
import com.fenletra.netbank.ui.merchanttokenisation.revokedconsent.MerchantRevokedConsentActivity
import com.fenletra.netbank.ui.merchanttokenisation.singlecard.MerchantSingleCardDataSharingActivity
import com.fenletra.netbank.ui.merchanttokenisation.singlecard.MerchantSingleCardExistingCustomerProvisionActivity
import com.fenletra.netbank.ui.merchanttokenisation.undereighteen.MerchantUnderEighteenActivity

/**
 * Holds only the Context supplied at construction and reuses it for every Intent, so each Intent
 * is built against that same Context whichever caller later starts it.
 */
class MerchantTokenisationNavImpl(private val appContext: Context) : MerchantTokenisationNav {

    /**
     * The consent screen is the only one here that takes a merchant customer id and a consent URL
     * besides the merchant name; all three strings are forwarded in this order.
     */
    override fun createMerchantConsentIntent(
        merchantName: String,
        merchantCustomerId: String,
        consentUrl: String
    ): Intent = MerchantConsentActivity.createIntent(appContext, merchantName, merchantCustomerId, consentUrl)

    override fun createMerchantConsentSuccessIntent(
        merchantName: String
    ): Intent = MerchantConsentSuccessActivity.createIntent(appContext, merchantName)

    override fun createMerchantConsentFailureIntent(
        merchantName: String
    ): Intent = MerchantConsentFailureActivity.createIntent(appContext, merchantName)

    override fun createMerchantEmptyOrderHistoryIntent(
        merchantName: String
    ): Intent = MerchantEmptyOrderHistoryActivity.createIntent(appContext, merchantName)

    override fun createMerchantOrderHistoryIntent(
        merchantName: String
    ): Intent = MerchantOrderHistoryActivity.createIntent(appContext, merchantName)

    override fun createMerchantRevokedConsentIntent(
        merchantName: String
    ): Intent = MerchantRevokedConsentActivity.createIntent(appContext, merchantName)

    /**
     * This builder and the existing customer provision builder are the two that also take a
     * payment card number, which is forwarded after the merchant name.
     */
    override fun createMerchantSingleCardDataSharingIntent(
        merchantName: String,
        paymentCardNumber: String
    ): Intent = MerchantSingleCardDataSharingActivity.createIntent(appContext, merchantName, paymentCardNumber)

    override fun createMerchantSingleCardExistingCustomerProvisionIntent(
        merchantName: String,
        paymentCardNumber: String
    ): Intent = MerchantSingleCardExistingCustomerProvisionActivity.createIntent(appContext, merchantName, paymentCardNumber)

    override fun createMerchantUnderEighteenIntent(
        merchantName: String
    ): Intent = MerchantUnderEighteenActivity.createIntent(appContext, merchantName)
}

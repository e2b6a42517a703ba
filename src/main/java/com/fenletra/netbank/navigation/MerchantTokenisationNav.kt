/*
 * Declares Intent factories for merchant tokenisation screens, each taking the merchant name. The
 * two single-card screens also take a payment card number, and the consent screen takes a customer
 * id and a consent URL.
 */
package com.fenletra.netbank.navigation

import android.content.Intent

interface MerchantTokenisationNav {
    fun createMerchantSingleCardDataSharingIntent(merchantName: String, paymentCardNumber: String): Intent
    fun createMerchantSingleCardExistingCustomerProvisionIntent(merchantName: String, paymentCardNumber: String): Intent
    fun createMerchantUnderEighteenIntent(merchantName: String): Intent
    fun createMerchantConsentFailureIntent(merchantName: String): Intent
    fun createMerchantConsentSuccessIntent(merchantName: String): Intent
    fun createMerchantConsentIntent(merchantName: String, merchantCustomerId: String, consentUrl: String): Intent
    fun createMerchantOrderHistoryIntent(merchantName: String): Intent
    fun createMerchantEmptyOrderHistoryIntent(merchantName: String): Intent
    fun createMerchantRevokedConsentIntent(merchantName: String): Intent
}

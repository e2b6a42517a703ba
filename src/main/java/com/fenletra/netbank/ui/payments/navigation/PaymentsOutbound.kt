package com.fenletra.netbank.ui.payments.navigation

import android.content.Intent

/**
 * Builder class for user's launching a Payments feature go navigate into other features.
 */
@Suppress("TooManyFunctions")
interface PaymentsOutbound {
    /**
     * For generating overseas payments intent
     *
     * @return the required intent
     */
    fun createOverSeasPaymentsIntent(): Intent

    /**
     * For generating cardless cash transaction intent
     *
     * @return the required intent
     */
    fun createCardlessCashIntent(): Intent

    /**
     * For generating cardless deposit transaction intent
     *
     * @return the required intent
     */
    fun createCardlessDepositIntent(): Intent

    /**
     * For generating ATM deposit transaction intent
     *
     * @return the required intent
     */
    fun createAtmDepositTransactionIntent(): Intent

    /**
     * For generating ATM withdrawal transaction intent
     *
     * @return the required intent
     */
    fun createAtmWithdrawalTransactionIntent(): Intent

    /**
     * For generating a new address book intent
     *
     * @param accountHash optional param to pre-select a specific account
     * @return the required intent
     */
    fun createNewAddressBookIntent(accountHash: String? = null): Intent

    /**
     * For generating an address book intent
     *
     * @param accountHash optional param to pre-select a specific account
     * @return the required intent
     */
    fun createAddressBookIntent(accountHash: String? = null): Intent

    /**
     * For generating payment limits unlinked account type intent
     *
     * @return the required intent
     */
    fun createPaymentLimitsUnlinkedTypeIntent(): Intent

    /**
     * For generating intelligent friction payments intent
     *
     * @param risk payment limits from risk payment band details
     * @param shouldShowFirstTimePaymentDialog flag to show first time payment dialog
     * @param paymentType account type of the payment
     * @return the required intent
     */
    fun createIntelligentFrictionPaymentsIntent(
        risk: String,
        shouldShowFirstTimePaymentDialog: Boolean,
        paymentType: String
    ): Intent

    /**
     * For generating dashboard intent
     *
     * @return the required intent
     */
    fun createDashboardIntent(): Intent

    /**
     * For generating net code step up intent
     *
     * @return the required intent
     */
    fun createNetCodeStepUpIntent(): Intent

    /**
     * For generating biometric step up intent
     *
     * @return the required intent
     */
    fun createBiometricStepUpIntent(): Intent

    /**
     * For generating deeplink intent to linked transfer section
     *
     * @return the required intent
     */
    fun createLinkedTransferIntent(): Intent

    /**
     * For generating login intent
     *
     * @param intent the intent to be used for login
     * @return the required intent
     */
    fun createLoginIntent(intent: Intent): Intent

    /**
     * For generating bpay intent
     *
     * @return the required intent
     */
    fun createBPayIntent(): Intent

    /**
     * For generating new splash screen intent
     *
     * @return the required intent
     */
    fun createNewSplashScreenIntent(): Intent
}

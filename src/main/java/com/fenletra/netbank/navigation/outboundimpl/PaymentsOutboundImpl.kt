/*
 * Maps each exit the payments feature needs to the navigator or inbound that owns the destination,
 * and returns the intent without starting it. Eleven collaborators are injected, and each method
 * calls exactly one of them. Arguments are passed through unchanged or wrapped first, as in
 * AddressBookParams or a parsed Uri.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Intent
import android.net.Uri
import com.fenletra.addressbook.ui.navigation.AddressBookInbound
import com.fenletra.addressbook.ui.viewmodel.AddressBookParams
import com.fenletra.netbank.intelligentfrictionpayments.ui.view.navigation.IntelligentFrictionPaymentsInbound
import com.fenletra.netbank.navigation.CardlessCashNav
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.navigation.LoginNav
import com.fenletra.netbank.navigation.PaymentLimitsNav
import com.fenletra.netbank.navigation.PaymentsSocialNav
import com.fenletra.netbank.navigation.StepUpNav
import com.fenletra.netbank.navigation.TransferNav
import com.fenletra.netbank.ui.payments.navigation.PaymentsOutbound
import com.fenletra.overseaspayments.ui.navigation.OverseasPaymentsInbound
import com.fenletra.qrcardless.ui.api.nav.QrCodeTransactionsInbound
import javax.inject.Inject

internal class PaymentsOutboundImpl @Inject constructor(
    private val dashboardNav: DashboardNav,
    private val stepUpNav: StepUpNav,
    private val paymentLimitsNav: PaymentLimitsNav,
    private val transferNav: TransferNav,
    private val paymentsSocialNav: PaymentsSocialNav,
    private val cardlessCashNav: CardlessCashNav,
    private val loginNav: LoginNav,
    private val qrCodeTransactionsInbound: QrCodeTransactionsInbound,
    private val intelligentFrictionPaymentsInbound: IntelligentFrictionPaymentsInbound,
    private val addressBookInbound: AddressBookInbound,
    private val overseasPaymentsInbound: OverseasPaymentsInbound
) : PaymentsOutbound {

    override fun createDashboardIntent() =
        dashboardNav.createDashboardIntent()

    override fun createBiometricStepUpIntent() =
        stepUpNav.createBiometricStepUpIntent()

    override fun createPaymentLimitsUnlinkedTypeIntent() =
        paymentLimitsNav.createPaymentLimitsUnlinkedTypeIntent()

    override fun createLinkedTransferIntent() =
        transferNav.createTransferIntent()

    /**
     * This older address book path goes through paymentsSocialNav's pay-to-other flow with the
     * hash as given, which may be null. createNewAddressBookIntent reaches the address book
     * feature instead.
     */
    override fun createAddressBookIntent(accountHash: String?) =
        paymentsSocialNav.createPayToOtherIntentFromHash(accountHash)

    override fun createAtmWithdrawalTransactionIntent(): Intent =
        qrCodeTransactionsInbound.createAtmWithdrawalTransactionsIntent()

    override fun createAtmDepositTransactionIntent(): Intent =
        qrCodeTransactionsInbound.createAtmDepositTransactionsIntent()

    override fun createBPayIntent(): Intent =
        addressBookInbound.createBPayAddressBookIntent()

    /**
     * The !! turns a null from createAtmDepositsCodeIntent into a NullPointerException here,
     * because the declared return type is a non-null Intent.
     */
    override fun createCardlessDepositIntent(): Intent =
        cardlessCashNav.createAtmDepositsCodeIntent()!!

    override fun createCardlessCashIntent(): Intent =
        cardlessCashNav.createCardlessCashEmptyIntent()

    override fun createLoginIntent(intent: Intent) =
        loginNav.createLoginIntent(intent)

    /**
     * The splash screen is reached through the QR cardless inbound by handing it a deeplink Uri
     * parsed from a fixed literal on every call.
     */
    override fun createNewSplashScreenIntent(): Intent =
        qrCodeTransactionsInbound.createDeeplinkIntent(
            Uri.parse("cba.fenletra.phone://qrcardlesswithdrawanddeposit")
        )

    override fun createNetCodeStepUpIntent(): Intent =
        stepUpNav.createNetcodeStepUpIntent()

    /**
     * The nullable hash is wrapped in AddressBookParams rather than passed bare, which is the form
     * the address book inbound takes.
     */
    override fun createNewAddressBookIntent(accountHash: String?): Intent =
        addressBookInbound.createAddressBookIntent(
            AddressBookParams(accountHash)
        )

    override fun createOverSeasPaymentsIntent() =
        overseasPaymentsInbound.createAccountSelectorIntent()

    /**
     * shouldShowFirstTimePaymentDialog is passed under the name isFirstTimePayment, while risk and
     * paymentType go through unchanged as strings.
     */
    override fun createIntelligentFrictionPaymentsIntent(
        risk: String,
        shouldShowFirstTimePaymentDialog: Boolean,
        paymentType: String
    ): Intent = intelligentFrictionPaymentsInbound.getPaymentIntentIntent(
        risk = risk,
        isFirstTimePayment = shouldShowFirstTimePaymentDialog,
        paymentType = paymentType
    )
}

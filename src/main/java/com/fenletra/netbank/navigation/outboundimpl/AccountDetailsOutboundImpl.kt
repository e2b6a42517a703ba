/*
 * Implements AccountDetailsOutbound by handing every request to another feature's inbound
 * navigation and returning the Intent that navigation builds. No state is kept beyond the six
 * injected dependencies, so the methods can be called in any order. Each call only forwards its
 * arguments, in places adding a fixed value such as a flag or a null.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.accounts.details.ui.navigation.AccountDetailsOutbound
import com.fenletra.addressbook.ui.navigation.AddressBookInbound
import com.fenletra.addressbook.ui.viewmodel.AddressBookParams
import com.fenletra.creditcardawards.awardshub.ui.navigation.AwardsHubInbound
import com.fenletra.homehubinlife.ui.view.nav.HomeHubInLifeInbound
import com.fenletra.linesofcredit.ui.nav.AdvancePayInbound
import com.fenletra.netbank.navigation.SurePayOnboardingNavigationInbound
import com.fenletra.netbank.ui.essentialsuper.navigation.EssentialSuperInbound
import javax.inject.Inject

/**
 * The six dependencies are supplied by constructor injection, and only addressBookInbound is used
 * by more than one method.
 */
class AccountDetailsOutboundImpl @Inject constructor(
    private val advancePayInbound: AdvancePayInbound,
    private val essentialSuperInbound: EssentialSuperInbound,
    private val surePayOnboardingNavigationInbound: SurePayOnboardingNavigationInbound,
    private val awardsHubInbound: AwardsHubInbound,
    private val addressBookInbound: AddressBookInbound,
    private val homeHubInLifeInbound: HomeHubInLifeInbound
) :
    AccountDetailsOutbound {

    /**
     * Leaves bpaySelected at the AddressBookParams default, unlike createBPayAddressBookIntent.
     */
    override fun createAddressBookIntent(
        accountNumberHash: String,
        accountId: Int
    ): Intent = addressBookInbound.createAddressBookIntent(
        addressBookParams = AddressBookParams(
            selectedAccountIdHash = accountNumberHash,
            selectedAccountId = accountId
        )
    )

    override fun createAwardsHubIntent(accountNumber: String): Intent =
        awardsHubInbound.createAwardsHubIntent(accountNumber = accountNumber)

    /**
     * Opens the same address book entry as createAddressBookIntent, but with bpaySelected set to
     * true.
     */
    override fun createBPayAddressBookIntent(
        accountNumberHash: String,
        selectedAccountId: Int
    ): Intent = addressBookInbound.createAddressBookIntent(
        addressBookParams = AddressBookParams(
            selectedAccountIdHash = accountNumberHash,
            selectedAccountId = selectedAccountId,
            bpaySelected = true
        )
    )

    /**
     * Passes the three strings positionally, in the same order, to createConsolidateIntent.
     */
    override fun createConslidateJumpPageIntent(
        consolidateUrl: String,
        logoUrl: String,
        jumpPageText: String
    ): Intent = essentialSuperInbound.createConsolidateIntent(consolidateUrl, logoUrl, jumpPageText)

    /**
     * The second argument is always null here.
     */
    override fun createMyPropertyIntent(context: Context): Intent =
        homeHubInLifeInbound.createMyPropertyIntent(context, null)

    /**
     * The caller's Context is passed through to build the overdraft detail Intent.
     */
    override fun createOverdraftDetailIntent(context: Context, accountNumberHash: String): Intent {
        return advancePayInbound.createOverdraftDetailIntent(context, accountNumberHash)
    }

    /**
     * The result is nullable and is returned exactly as the SurePay onboarding inbound gives it;
     * the tracking id may itself be null and is forwarded unchanged.
     */
    override fun createSurePayOnboardingIntent(
        accountNumber: String,
        transactionTrackingId: String?
    ): Intent? {
        return surePayOnboardingNavigationInbound.createSurePayOnboardingIntent(
            accountNumber = accountNumber,
            transactionTrackingId = transactionTrackingId
        )
    }
}

/*
 * Builds the Intents that AccountsOutbound asks for by delegating to nine injected navigation
 * dependencies. An injected Context is given to the delegates that need one, while
 * navigateToAccountDetails and createInsuranceHubIntent use a Context the caller hands in. Apart
 * from these references nothing is stored, so the methods are independent of each other.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.accounts.dashboard.ui.nav.AccountsOutbound
import com.fenletra.accounts.details.ui.nav.AccountDetailsInbound
import com.fenletra.addressbook.ui.navigation.AddressBookInbound
import com.fenletra.addressbook.ui.viewmodel.AddressBookParams
import com.fenletra.buynowpaylater.ui.api.navigation.BuyNowPayLaterNav
import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitInbound
import com.fenletra.moneymanagement.moneyplan.ui.navigation.MoneyPlanInbound
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.commsec.navigation.InvestingInbound
import com.fenletra.netbank.ui.essentialsuper.navigation.EssentialSuperInbound
import com.fenletra.netbank.ui.insurance.insurancehub.navigation.InsuranceHubNav
import com.fenletra.netbank.ui.insurance.view.navigation.InsuranceNav
import javax.inject.Inject

/**
 * Outbound navigation for accounts.
 */
class AccountsOutboundImpl @Inject constructor(
    private val context: Context,
    private val accountDetailsInbound: AccountDetailsInbound,
    private val investingInbound: InvestingInbound,
    private val moneyPlanInbound: MoneyPlanInbound,
    private val buyNowPayLaterNav: BuyNowPayLaterNav,
    private val categorySpendLimitInbound: CategorySpendLimitInbound,
    private val insuranceHubNav: InsuranceHubNav,
    private val essentialSuperInbound: EssentialSuperInbound,
    private val duckCreekInsuranceNav: InsuranceNav,
    private val addressBookInbound: AddressBookInbound
) :
    AccountsOutbound {

    /**
     * The context parameter shadows the injected field here, so account details is opened with the
     * caller's Context.
     */
    override fun navigateToAccountDetails(context: Context, account: Account) =
        accountDetailsInbound.showAccountDetails(context, account)

    /**
     * Same as AccountDetailsOutboundImpl.createAddressBookIntent: the hash and id fill
     * AddressBookParams and bpaySelected keeps its default.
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

    /**
     * The injected Context is combined with the caller's account and source Intent.
     */
    override fun createInvestingIntent(account: Account, sourceIntent: Intent): Intent =
        investingInbound.createIntent(context, account, sourceIntent)

    /**
     * Calls createConsolidateIntent with no arguments, unlike the three-argument jump-page call in
     * AccountDetailsOutboundImpl.
     */
    override fun createConsolidateSuperIntent(): Intent =
        essentialSuperInbound.createConsolidateIntent()

    /**
     * Uses the injected Context, not one from the caller.
     */
    override fun createMoneyPlanIntent(): Intent = moneyPlanInbound.createIntent(context)

    /**
     * Likewise built from the injected Context.
     */
    override fun createSpendLimitSummaryIntent(): Intent =
        categorySpendLimitInbound.createSpendLimitSummaryIntent(context)

    /**
     * The hash and the instalment ids, which may be null, are forwarded unchanged.
     */
    override fun createBuyNowPayLaterRepaymentsIntent(
        accountNumberHash: String,
        instalmentIds: List<String>?
    ): Intent = buyNowPayLaterNav.createRepaymentBuilderIntent(accountNumberHash, instalmentIds)

    /**
     * Needs an activity Context from the caller rather than the injected one, passed after the
     * policy number.
     */
    override fun createInsuranceHubIntent(
        insurancePolicyNumber: String,
        activityContext: Context
    ): Intent =
        insuranceHubNav.createInsuranceHubIntent(
            insurancePolicyNumber,
            activityContext
        )

    /**
     * Forwards hash, product code and policy number positionally, in that order, to the injected
     * InsuranceNav.
     */
    override fun createDuckCreekInsuranceIntent(
        accountNumberHash: String,
        productCode: String,
        policyNumber: String
    ): Intent = duckCreekInsuranceNav.createInsuranceDetailsIntent(
        accountNumberHash,
        productCode,
        policyNumber
    )
}

/*
 * Chooses which account-details screen to open for an account and tells the view to show it, or
 * shows an error when no account is found. onViewCreated picks where the account comes from: the
 * passed Account for the search-filter page, a lookup by hash or by number, or the passed Account
 * itself. A lookup first shows a progress dialog and reloads the accounts; in doFinally it hides
 * the dialog and then resolves the account, so it runs after the load ends, whether it succeeded
 * or failed. dealWithAccount then tests its conditions in order, and the first match wins.
 */
package com.fenletra.netbank.feature.accountdetails

import com.fenletra.accounts.details.business.api.AccountDetailsSwitches
import com.fenletra.accounts.details.ui.nav.AccountDetailsInbound
import com.fenletra.accounts.details.ui.nav.shouldShowNewAccountDetailsExperience
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.insurance.business.api.featureflagging.GeneralInsuranceSwitch
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.commsec.navigation.InvestingInbound
import javax.inject.Inject

class AccountDetailsProxyPresenter @Inject constructor(
    private val accountsModel: AccountsModel,
    private val accountDetailsSwitches: AccountDetailsSwitches,
    private val generalInsuranceSwitch: GeneralInsuranceSwitch,
    private val accountDetailsInbound: AccountDetailsInbound
) : BaseMvpPresenter<AccountDetailsProxyView>() {


    /**
     * The order of the branches decides the screen. For example, an insurance account that can
     * view transactions gets the old details screen before the insurance branches are reached. An
     * everyday investing account whose switch is off falls through to the later checks.
     */
    private fun dealWithAccount(account: Account) {
        val accountSummary = AccountSummary.newInstance(account)

        when {
            // This runs first, so an intercepted account always goes to navigateToAccountDetails,
            // even when a later condition would also match.
            accountDetailsInbound.isIntercepted(accountSummary) -> {
                view.navigateToAccountDetails(account)
            }
            InvestingInbound.isSupportedCommSecAccount(account) -> view.showInvestingAccountDetails(account)
            (account.isEverydayInvestingAccount && accountDetailsSwitches.isEverydayInvestingInvestWithdrawEnabled()) -> {
                view.showInvestingAccountDetails(account)
            }
            // Only reached by accounts that are not intercepted, not supported CommSec accounts,
            // and not everyday investing accounts with the switch on.
            shouldShowNewAccountDetailsExperience(accountSummary) -> {
                view.showNewAccountDetails(account)
            }
            account.canViewTransactions() -> view.showOldAccountDetails(account)
            // Duck Creek insurance needs both the account flag and the switch; with the switch
            // off, the account falls to the generic insurance branch below.
            account.isDuckCreekInsuranceAccount && generalInsuranceSwitch.isInsuranceDuckCreekPolicyDetailsEnabled -> {
                view.showDuckCreekInsuranceDetails(
                    account.accountNumberHash,
                    account.productCode,
                    account.accountNumber
                )
            }
            account.isInsuranceAccount -> {
                // With the hub uplift off, insurance accounts reuse the old account details
                // screen.
                if (generalInsuranceSwitch.isInsuranceHubUpliftEnabled) {
                    view.showNewInsuranceAccountDetails(account.accountNumber)
                } else {
                    view.showOldAccountDetails(account)
                }
            }
            else -> view.showAccountSettings(account)
        }
    }

    private fun viewCreated(account: Account?) {
        if (account != null) {
            dealWithAccount(account)
        } else {
            view.showError()
        }
    }

    /**
     * The success and error callbacks passed to subscribe are empty, so all follow-up work is in
     * doFinally. getAccount is called only after the load ends, so the lookup reads the reloaded
     * accounts. A null result goes to showError through viewCreated.
     */
    private fun viewCreatedWithAccountAttribute(getAccount: () -> Account?) {
        view.forceShowProgressDialog()
        val getAccounts = accountsModel.loadAccounts()
        subscribe(
            getAccounts.doFinally {
                view.hideProgressDialog()
                viewCreated(getAccount())
            },
            {

            },
            {

            }
        )
    }

    private fun viewCreatedWithAccountNumber(accountNumber: String) {
        viewCreatedWithAccountAttribute { accountsModel.getAccountByNumber(accountNumber) }
    }

    private fun viewCreatedWithAccountNumberHash(accountNumberHash: String) {
        viewCreatedWithAccountAttribute {
            accountsModel.getAccountByHash(
                accountNumberHash,
                true
            )
        }
    }

    /**
     * The search-filter path uses only the passed Account; any number or hash given with it is
     * ignored.
     */
    private fun viewCreatedWithTransactionSearchFlag(account: Account?, isFallBack: Boolean) {
        if (account != null) {
            view.showSearchFilterPage(account, isFallBack)
        } else {
            view.showError()
        }
    }

    /**
     * The priority is search flag, then hash, then number, then the passed account. If both a hash
     * and a number are given, the hash is used. If all of them are null and the flag is false,
     * showError is called.
     */
    fun onViewCreated(
        accountNumber: String?,
        accountNumberHash: String?,
        account: Account?,
        shouldStartAtSearchFilter: Boolean,
        isFallbackExperience: Boolean
    ) {
        if (shouldStartAtSearchFilter) {
            viewCreatedWithTransactionSearchFlag(account, isFallbackExperience)
        } else if (accountNumberHash != null) {
            viewCreatedWithAccountNumberHash(accountNumberHash)
        } else if (accountNumber != null) {
            viewCreatedWithAccountNumber(accountNumber)
        } else {
            viewCreated(account)
        }
    }
}

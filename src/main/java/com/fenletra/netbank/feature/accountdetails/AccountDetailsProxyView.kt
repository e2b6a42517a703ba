/*
 * Callbacks the proxy presenter calls to open one of the account screens or to report that no
 * account could be resolved.
 */
package com.fenletra.netbank.feature.accountdetails

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account

interface AccountDetailsProxyView : BaseMvpView {

    fun showError()

    fun showOldAccountDetails(account: Account)

    /**
     * The presenter passes the account number here as the policy number.
     */
    fun showNewInsuranceAccountDetails(insurancePolicyNumber: String)

    fun showDuckCreekInsuranceDetails(
        accountNumberHash: String,
        productCode: String,
        policyNumber: String
    )

    fun showInvestingAccountDetails(account: Account)

    fun showNewAccountDetails(account: Account)

    fun showAccountSettings(account: Account)

    fun showSearchFilterPage(account: Account, isFallbackExperience : Boolean)

    fun finishPage()

    fun navigateToAccountDetails(account: Account)
}

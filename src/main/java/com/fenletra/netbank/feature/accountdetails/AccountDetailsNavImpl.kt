/*
 * Implements AccountDetailsNav by building intents from the application context. Every method
 * except createInterestRateInformationIntent calls one of the AccountDetailsProxyActivity factory
 * methods, so the extra keys and routing flags are defined in that activity's companion. The two
 * createAccountDetailsProxyIntent overloads differ only in whether the proxy gets a full Account
 * or just its account number hash.
 */
package com.fenletra.netbank.feature.accountdetails

import android.content.Context
import android.content.Intent
import com.fenletra.accounts.details.ui.interestrateinformation.InterestRateInformationActivity
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.navigation.AccountDetailsNav

class AccountDetailsNavImpl(
    private val appContext: Context,
) : AccountDetailsNav {

    override fun createAccountDetailsProxyIntent(account: Account): Intent {
        return AccountDetailsProxyActivity.createIntent(appContext, account)
    }

    override fun createAccountDetailsProxyIntent(accountNumberHash: String): Intent {
        return AccountDetailsProxyActivity.createIntent(appContext, accountNumberHash)
    }

    override fun createAccountDetailsProxyIntentForGoalAccount(
        account: Account,
        showGoalsViewOnly: Boolean,
    ): Intent {
        return AccountDetailsProxyActivity.createIntentForGoalAccount(
            context = appContext,
            account = account,
            showGoalsViewOnly = showGoalsViewOnly,
        )
    }

    /**
     * This method opens InterestRateInformationActivity directly instead of the proxy, but it
     * still stores the account under the proxy's SELECTED_ACCOUNT_INFO key.
     */
    override fun createInterestRateInformationIntent(account: Account): Intent {
        return Intent(appContext, InterestRateInformationActivity::class.java).apply {
            putExtra(AccountDetailsProxyActivity.SELECTED_ACCOUNT_INFO, account)
        }
    }

    override fun createTransactionSearchProxyIntent(
        account: Account,
        isFallbackExperience: Boolean,
    ): Intent {
        return AccountDetailsProxyActivity.createTransactionSearchIntent(
            context = appContext,
            account = account,
            isFallBackExperience = isFallbackExperience,
        )
    }
}

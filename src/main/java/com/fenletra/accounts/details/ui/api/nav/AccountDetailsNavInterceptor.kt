package com.fenletra.accounts.details.ui.api.nav

import android.content.Context
import android.content.Intent

import com.fenletra.accounts.interfaces.business.product.ProductType
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary

/**
 * An interface used to intercept navigation to an account's details.
 */
interface AccountDetailsNavInterceptor {

    /**
     * Determines whether the Account's Details Navigation should be intercepted.
     *
     * @return true if the interceptor should hook in, otherwise false.
     */
    fun shouldIntercept(productType: ProductType): Boolean

    /**
     * Provides an Intent that redirects the user to the Page of the Specified Account.
     *
     * @param context present for application context, if required.
     * @param accountHash to be passed for Intent data.
     * @return an Intent that navigates to the Account Details Page.
     */
    fun redirect(context: Context, accountHash: String): Intent?

    /**
     * Called when the user is selecting an account.
     *
     * @param account The selected account
     */
    fun onNavigate(account: AccountSummary) {}
}

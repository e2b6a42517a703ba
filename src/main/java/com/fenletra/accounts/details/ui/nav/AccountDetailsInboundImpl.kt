/*
 * Routes a request to open account details. Registered interceptors are asked first, and the first
 * one that claims the account decides where to go. Without an interceptor, the account type and
 * whether the context can navigate itself choose between the new experience and the legacy proxy
 * intent.
 */
package com.fenletra.accounts.details.ui.nav

import android.content.Context
import android.content.Intent

import com.fenletra.accounts.details.ui.api.nav.AccountDetailsNavInterceptor
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.navigation.AccountDetailsNav
import com.fenletra.netbank.navigation.AccountNavigationHandler

import javax.inject.Inject

internal class AccountDetailsInboundImpl @Inject constructor(
    private val interceptors: Set<@JvmSuppressWildcards AccountDetailsNavInterceptor>,
    private val legacyNav: AccountDetailsNav
) : AccountDetailsInbound {
    override fun isIntercepted(account: AccountSummary): Boolean {
        return interceptors.any { it.shouldIntercept(account) }
    }

    override fun showAccountDetails(context: Context, account: Account) {
        val accountSummary = AccountSummary.newInstance(account)
        // The Account is turned into an AccountSummary once, since both the interceptors and the
        // type check work on summaries.
        val interceptor = interceptors.firstOrNull { it.shouldIntercept(accountSummary) }

        if (interceptor != null) {
            // A null intent means the interceptor gives no redirect. The fallback still honours
            // the handler check, and onNavigate runs whichever of the three branches was taken.
            val intent: Intent? = interceptor.redirect(context, accountSummary.id)
            if (intent != null) {
                context.startActivity(intent)
            } else if (context is AccountNavigationHandler) {
                context.toNewAccountDetails(account)
            } else {
                context.startActivity(legacyNav.createAccountDetailsProxyIntent(account))
            }
            interceptor.onNavigate(accountSummary)
            return
        }

        // When not intercepted, check whether to go to new or old account details
        if (shouldShowNewAccountDetailsExperience(accountSummary) && context is AccountNavigationHandler) {
            context.toNewAccountDetails(account)
        } else {
            context.startActivity(legacyNav.createAccountDetailsProxyIntent(account))
        }
    }
}

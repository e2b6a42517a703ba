/*
 * Maps each account-management request to either the AdvancePayInbound or the BuyNowPayLaterNav
 * dependency and returns the Intent it creates. Overdraft and AdvancePay limit reductions go
 * through the first and need the caller's Context, while buy-now-pay-later screens go through the
 * second and need only an account string. No state is held, so call order does not matter.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.accounts.management.ui.navigation.AccountManageOutbound
import com.fenletra.buynowpaylater.ui.api.navigation.BuyNowPayLaterNav
import com.fenletra.buynowpaylater.ui.api.navigation.EntryPoint
import com.fenletra.linesofcredit.ui.nav.AdvancePayInbound
import javax.inject.Inject

/**
 * Outbound navigation for account management.
 */
class AccountManageOutboundImpl @Inject constructor(
    private val advancePayInbound: AdvancePayInbound,
    private val buyNowPayLaterNav: BuyNowPayLaterNav
) : AccountManageOutbound {

    /**
     * Named arguments keep context and hash matched to the inbound parameters, and the two
     * limit-reduce methods below follow the same pattern.
     */
    override fun createPersonalOverdraftLimitReduceIntent(
        context: Context,
        accountNumberHash: String
    ): Intent = advancePayInbound.createPersonalOverdraftLimitReduceIntent(
        context = context,
        accountNumberHash = accountNumberHash
    )

    override fun createAdvancePayLimitReduceIntent(
        context: Context,
        accountNumberHash: String
    ): Intent = advancePayInbound.createAdvancePayLimitReduceIntent(
        context = context,
        accountNumberHash = accountNumberHash
    )

    override fun createTemporaryOverdraftLimitReduceIntent(
        context: Context,
        accountNumberHash: String
    ): Intent = advancePayInbound.createTemporaryOverdraftLimitReduceIntent(
        context = context,
        accountNumberHash = accountNumberHash
    )

    override fun createBuyNowPayLaterSpendCapIntent(accountNumberHash: String): Intent =
        buyNowPayLaterNav.createSpendCapFromManageAccountIntent(accountNumberHash)

    override fun createBuyNowPayLaterSpendLimitIntent(accountNumberHash: String): Intent =
        buyNowPayLaterNav.createSpendLimitFromManageAccountIntent(accountNumberHash)

    /**
     * Takes the buy-now-pay-later account number itself, while the other buy-now-pay-later methods
     * here take a hash.
     */
    override fun createBuyNowPayLaterOnboardingManageAccountIntent(buyNowPayLaterAccountNumber: String): Intent =
        buyNowPayLaterNav.createOnboardingManageAccountIntent(buyNowPayLaterAccountNumber)

    /**
     * Fixes the entry point, so the close-account flow receives MANAGE_ACCOUNT whatever the
     * caller.
     */
    override fun createCloseAccountIntent(accountNumberHash: String): Intent =
        buyNowPayLaterNav.createCloseAccountIntent(
            accountNumberHash = accountNumberHash,
            entryPoint = EntryPoint.MANAGE_ACCOUNT
        )
}

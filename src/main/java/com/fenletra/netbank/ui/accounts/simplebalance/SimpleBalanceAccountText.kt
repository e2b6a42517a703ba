package com.fenletra.netbank.ui.accounts.simplebalance

import com.fenletra.accounts.dashboard.ui.viewmodel.AccountHelper
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary

/**
 * The amount an account's simple balance tile shows first: its available funds, or its balance
 * when it has no available funds (as the accounts list shows them), or nothing.
 */
fun AccountSummary.textForPrimaryField(): String =
    (availableFunds.firstOrNull() ?: balances.firstOrNull())
        ?.let { AccountHelper.getCurrencyString(it, productCode) }
        .orEmpty()

/*
 * Mapped current account, visible eligible accounts, and whether any account was hidden.
 */
package com.fenletra.yello.business.models

class CashbackAccountsContent(
    val currentCashbackAccount: CashbackAccount?,
    val eligibleCashbackAccounts: List<CashbackAccount>?,
    val hasHiddenAccounts: Boolean
)

/*
 * Converts the data-layer accounts response into business models. The current account is mapped
 * directly. Hidden accounts are dropped from the eligible list unless their number matches the
 * current account's number. A missing required field on an Account or AccountBalance throws
 * IllegalStateException via error.
 */
package com.fenletra.yello.business.models

import com.fenletra.yello.data.Account
import com.fenletra.yello.data.AccountBalance
import com.fenletra.yello.data.CashbackAccountsResponse

fun CashbackAccountsResponse.mapToModel(): CashbackAccountsContent {
    return CashbackAccountsContent(
        currentCashbackAccount = currentCashbackAccount?.mapToModel(),
        eligibleCashbackAccounts = eligibleCashbackAccounts
            ?.filter { !it.isHidden || isCurrentAccount(it, currentCashbackAccount) }
            ?.map { it.mapToModel() },
        hasHiddenAccounts = eligibleCashbackAccounts.orEmpty().any { it.isHidden }
    )
}

fun Account.mapToModel(): CashbackAccount {
    return CashbackAccount(
        isNumberMasked = isNumberMasked,
        accountName = mapAccountName(this),
        number = number ?: error("Required value was null."),
        bsb = bsb ?: error("Required value was null."),
        formattedAccountNumber = formattedAccountNumber ?: error("Required value was null."),
        numberWithoutBsb = numberWithoutBsb ?: error("Required value was null."),
        productCode = productCode ?: error("Required value was null."),
        productName = productName ?: error("Required value was null."),
        productSubCode = productSubCode ?: error("Required value was null."),
        balances = balances?.map(AccountBalance::mapToModel)
    )
}

private fun AccountBalance.mapToModel(): CashbackAccountBalance {
    return CashbackAccountBalance(
        amount = amount ?: error("Required value was null."),
        currency = currency ?: error("Required value was null.")
    )
}

private fun isCurrentAccount(account: Account, currentAccount: Account?): Boolean {
    // Accounts are matched by number alone.
    return account.number == currentAccount?.number
}

private fun mapAccountName(account: Account): String {
    // A null nickname falls back to the product name, and then to an empty string, so the name
    // never throws, unlike the other fields.
    return account.nickName ?: account.productName.orEmpty()
}

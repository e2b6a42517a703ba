/*
 * Holds the account header strings: nickname, type, available funds and balance.
 */
package com.fenletra.accounts.details.ui.interestrateinformation.viewobject

data class AccountHeaderViewObject(
    val accountNickName: String,
    val accountType: String,
    val availableFunds: String,
    val balance: String,
)

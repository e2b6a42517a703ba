/*
 * Holds a business's funds in two parts. One is a current balance with balances per account. The
 * other is available credit with the used, limit and remaining amounts per card.
 */
package com.fenletra.businessinsights.business.domain

data class MyBusinessAvailableFunds(
    val currentBalance: CurrentBalance,
    val availableCredit: AvailableCredit
) {
    data class CurrentBalance(
        val currentBalance: Double,
        val accounts: List<Account>
    )

    data class AvailableCredit(
        val availableCredit: Double,
        val creditCards: List<CreditCard>
    )

    data class Account(
        val name: String,
        val balance: Double
    )

    data class CreditCard(
        val name: String,
        val used: Double,
        val limit: Double,
        val left: Double
    )
}

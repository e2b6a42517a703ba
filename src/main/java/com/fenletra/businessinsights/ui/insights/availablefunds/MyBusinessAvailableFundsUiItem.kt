/*
 * Holds the UI-facing shapes: two section items that implement the sealed interface, plus
 * AccountUiItem and CreditCardUiItem rows, which appear only inside those sections and are never
 * list items themselves.
 */
package com.fenletra.businessinsights.ui.insights.availablefunds

sealed interface MyBusinessAvailableFundsUiItem {

    data class CurrentBalanceUiItem(
        val currentBalance: Double,
        val accounts: List<AccountUiItem>
    ) : MyBusinessAvailableFundsUiItem

    data class AvailableCreditUiItem(
        val availableCredit: Double,
        val creditCards: List<CreditCardUiItem>
    ) : MyBusinessAvailableFundsUiItem

    data class AccountUiItem(
        val name: String,
        val balance: Double
    )

    data class CreditCardUiItem(
        val name: String,
        val used: Double,
        val limit: Double
    )
}

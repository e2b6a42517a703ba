/*
 * Maps the domain available-funds model into the flat list of UI items that the Success state
 * carries. The public builder calls two private mappers in a fixed order, so the list always holds
 * exactly two entries: the current-balance item first and the available-credit item second. Each
 * mapper copies its section total and converts the nested account or card entries one at a time,
 * keeping their order.
 */
package com.fenletra.businessinsights.ui.insights.availablefunds

import com.fenletra.businessinsights.business.domain.MyBusinessAvailableFunds

object MyBusinessAvailableFundsHelper {

    /**
     * The total is copied as given, not summed from the account balances; an empty account list
     * still yields an item, with an empty accounts list.
     */
    private fun getCurrentBalanceUiItem(
        currentBalanceItem: MyBusinessAvailableFunds.CurrentBalance
    ): MyBusinessAvailableFundsUiItem.CurrentBalanceUiItem {
        val currentBalance = currentBalanceItem.currentBalance
        val accounts = mutableListOf<MyBusinessAvailableFundsUiItem.AccountUiItem>()
        currentBalanceItem.accounts.forEach {
            val account = MyBusinessAvailableFundsUiItem.AccountUiItem(
                name = it.name,
                balance = it.balance
            )
            accounts.add(account)
        }
        val currentBalanceUiItem = MyBusinessAvailableFundsUiItem.CurrentBalanceUiItem(
            currentBalance = currentBalance,
            accounts = accounts
        )

        return currentBalanceUiItem
    }

    /**
     * Each card's left value from the domain model is dropped here, and the UI item keeps only
     * used and limit.
     */
    private fun getAvailableCreditUiItem(
        availableCreditItem: MyBusinessAvailableFunds.AvailableCredit
    ): MyBusinessAvailableFundsUiItem.AvailableCreditUiItem {
        val availableCredit = availableCreditItem.availableCredit
        val creditCards = mutableListOf<MyBusinessAvailableFundsUiItem.CreditCardUiItem>()
        availableCreditItem.creditCards.forEach {
            val creditCard = MyBusinessAvailableFundsUiItem.CreditCardUiItem(
                name = it.name,
                used = it.used,
                limit = it.limit
            )
            creditCards.add(creditCard)
        }
        val availableCreditUiItem = MyBusinessAvailableFundsUiItem.AvailableCreditUiItem(
            availableCredit = availableCredit,
            creditCards = creditCards
        )

        return availableCreditUiItem
    }

    /**
     * Converts Business AvailableFunds items into UI item list.
     *
     * @param availableFunds The Available Funds domain model to convert
     * @return The list of UI available funds items
     */
    fun buildAvailableFundsUiItems(
        availableFunds: MyBusinessAvailableFunds
    ): List<MyBusinessAvailableFundsUiItem> {

        // The order of the two add calls sets the order in which the UI receives the sections.
        return buildList {
            val currentBalance = getCurrentBalanceUiItem(
                currentBalanceItem = availableFunds.currentBalance
            )
            add(currentBalance)

            val availableCredit = getAvailableCreditUiItem(
                availableCreditItem = availableFunds.availableCredit
            )
            add(availableCredit)
        }
    }
}

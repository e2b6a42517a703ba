package com.fenletra.qrcardless.ui.view.deposit

import com.fenletra.qrcardless.business.data.Account
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The address book draws a divider after every account except the last one of a letter group,
 * unless that group is the last one (the next group's sticky header separates them).
 */
class DepositToSomeOneScreenKtTest {

    private fun account(name: String) = Account(accountName = name, bsb = "062000", accountNumber = "1234$name")

    /** The divider flags per account, computed as the address book list does for each group. */
    private fun dividers(map: Map<Char, List<Account>>): Map<String, Boolean> {
        val lastEntry = map.entries.lastOrNull()
        return map.entries.flatMap { entry ->
            entry.value.map { account ->
                account.accountName to showDivider(lastEntry, entry, entry.value.indexOf(account), entry.value.size)
            }
        }.toMap()
    }

    @Test
    fun lastAccountOfAnInnerGroupHasNoDivider() {
        val book = linkedMapOf(
            'A' to listOf(account("Alice"), account("Amir")),
            'B' to listOf(account("Bob")),
        )

        assertEquals(
            mapOf("Alice" to true, "Amir" to false, "Bob" to true),
            dividers(book),
        )
    }

    @Test
    fun everyAccountOfASingleGroupHasADivider() {
        val book = linkedMapOf('C' to listOf(account("Cai"), account("Cleo"), account("Cora")))

        assertEquals(
            mapOf("Cai" to true, "Cleo" to true, "Cora" to true),
            dividers(book),
        )
    }
}

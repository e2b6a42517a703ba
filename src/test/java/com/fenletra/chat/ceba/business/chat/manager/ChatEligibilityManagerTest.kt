/*
 * Checks which account switch decides whether the chat entry point is offered for an account. Each
 * fake switch returns true only for the named getter methods. The account fixture varies only by
 * product code. Each test pairs a code with the matching switch, and with other switches turned
 * on, to show that only the matching one counts.
 */
package com.fenletra.chat.ceba.business.chat.manager

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class ChatEligibilityManagerTest {

    /** Only the named switch getters are on; every other Boolean switch is off. */
    private fun switches(vararg on: String): ChatSwitch =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChatSwitch::class.java)) { _, m, _ ->
            m.name in on
        } as ChatSwitch

    /**
     * Account with fixed fields where only the product code varies, since that code picks the
     * switch.
     */
    private fun account(productCode: String) = AccountSummary(
        id = "1", accountId = "a1", name = "Acc", accountNumber = "123", accountGroup = "g",
        productName = "p", productCode = productCode, productSubCode = "01",
        balances = emptyList(), availableFunds = emptyList(), excludeBalanceFromProfileTotals = emptyList(),
        userActions = emptyList(), accountTypes = emptyList(), isHidden = false,
        formattedAccountNumbers = emptyList(), isOneToSign = false, extraProperties = emptyMap(),
    )

    @Test
    fun creditCardAccountFollowsTheCreditSwitchOnly() {
        assertTrue(ChatEligibilityManager.isCebaEntryPointAvailable(switches("isCreditAccountEnabled"), account("VCD")))
        // VCD stays unavailable with the DDA and other-accounts switches on, so it is never
        // treated as an other account.
        assertFalse(
            ChatEligibilityManager.isCebaEntryPointAvailable(
                switches("isDdaAccountEnabled", "isOtherAccountsEnabled"), account("VCD")
            )
        )
    }

    @Test
    fun transactionAccountFollowsTheDdaSwitch() {
        assertTrue(ChatEligibilityManager.isCebaEntryPointAvailable(switches("isDdaAccountEnabled"), account("DDA")))
        // DDA ignores the credit switch.
        assertFalse(ChatEligibilityManager.isCebaEntryPointAvailable(switches("isCreditAccountEnabled"), account("DDA")))
    }

    @Test
    fun anyOtherAccountFollowsTheOtherAccountsSwitch() {
        assertTrue(ChatEligibilityManager.isCebaEntryPointAvailable(switches("isOtherAccountsEnabled"), account("LAH")))
        // LAH counts as an other account, and the DDA switch does not enable it.
        assertFalse(ChatEligibilityManager.isCebaEntryPointAvailable(switches("isDdaAccountEnabled"), account("LAH")))
    }

    @Test
    fun noAccountIsNeverEligibleEvenWithEverySwitchOn() {
        val all = switches("isCreditAccountEnabled", "isDdaAccountEnabled", "isOtherAccountsEnabled")
        // A null account is unavailable even with all three switches on.
        assertFalse(ChatEligibilityManager.isCebaEntryPointAvailable(all, null))
    }
}

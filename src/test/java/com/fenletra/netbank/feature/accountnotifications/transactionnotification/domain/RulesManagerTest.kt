/*
 * Tests RulesManager's per-account rules, which are found by account hash whatever its case and
 * kept in separate outgoing and incoming lists. summary turns each rule into its domestic flag,
 * category and amount for comparison.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RulesManagerTest {

    private val manager = RulesManager()

    private fun List<Rule>.summary() = map { "${it.isDomestic}/${it.category}/${it.amount}" }

    @Test
    fun aRuleIsAddedOnceAndThenOnlyItsAmountChanges() {
        manager.createOrUpdateRule("HASH1", "outgoing", false, "Bpay", "50", true)
        // Same account as HASH1 and same rule, so only the amount goes from 50 to 75.
        manager.createOrUpdateRule("hash1", "outgoing", false, "Bpay", "75", true)
        manager.createOrUpdateRule("hash1", "outgoing", false, "DirectDebit", "20", true)
        manager.createOrUpdateRule("hash1", "incoming", true, null, "100", false)

        val account = manager.getAccountRule("Hash1")
        assertEquals(1, manager.accountRules.size)
        // Takes the false from the latest call.
        assertEquals(false, account.hasEligibleCards)
        assertEquals(listOf("false/Bpay/75", "false/DirectDebit/20"), account.outgoingRules.summary())
        assertEquals(listOf("true/null/100"), account.incomingRules.summary())
        assertNull(manager.getAccountRule("other"))
    }

    @Test
    fun withoutCategoriesRulesAreMatchedByTheDomesticFlag() {
        manager.createOrUpdateRule("h", "outgoing", true, "CardDomestic", "10", false)
        manager.createOrUpdateRule("h", "outgoing", false, "International", "30", false)
        // With the last argument false the category is ignored. This call matches the CardDomestic
        // rule by its domestic flag, which keeps its category while the amount goes from 10 to 15.
        manager.createOrUpdateRule("h", "outgoing", true, "Other", "15", false)

        assertEquals(listOf("true/CardDomestic/15", "false/International/30"), manager.getAccountRule("h").outgoingRules.summary())
    }

    @Test
    fun deletingRemovesTheFirstMatchingRuleOfThatDirectionOnly() {
        manager.createOrUpdateRule("h", "outgoing", false, "Bpay", "50", true)
        manager.createOrUpdateRule("h", "outgoing", false, "DirectDebit", "20", true)
        manager.createOrUpdateRule("h", "incoming", false, "Bpay", "5", true)

        manager.deleteRule("H", "outgoing", false, "Bpay", true)
        // An unknown hash neither throws nor changes anything.
        manager.deleteRule("unknown", "outgoing", false, "DirectDebit", true)

        val account = manager.getAccountRule("h")
        assertEquals(listOf("false/DirectDebit/20"), account.outgoingRules.summary())
        assertEquals(listOf("false/Bpay/5"), account.incomingRules.summary())

        // The incoming rule is not domestic yet still goes, so with the last argument true
        // deletion matches by category. account is the same object read earlier, changed in place.
        manager.deleteRule("h", "incoming", true, "Bpay", true)
        assertTrue(account.incomingRules.isEmpty())
    }
}

/*
 * Checks CreditLimitRule's pure helpers over a list of allowed limit slabs: listing limits as
 * strings, finding the current limit's slab index, choosing the limit to show, the monthly fee,
 * and whether the range is shown.
 */
package com.fenletra.netbank.feature.cli.rules

import com.fenletra.helix.services.creditcardchangelimit.AllowedLimitSlab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CreditLimitRuleTest {

    private val rule = CreditLimitRule()
    /**
     * Each slab pairs a limit with a monthly fee; the 2000 slab charges none.
     */
    private val slabs = listOf(AllowedLimitSlab(2000, 0), AllowedLimitSlab(4000, 5), AllowedLimitSlab(6000, 10))

    @Test
    fun theSelectedLimitIsThePickedSlabOrTheCurrentLimitWhenNoSlabMatches() {
        val items = rule.getCreditLimitItems(slabs)
        assertEquals(listOf("2000", "4000", "6000"), items)
        assertEquals(1, rule.getCurrentLimitIndex(slabs, 4000))
        // 5000 falls between two slabs and matches none, so the index is -1.
        assertEquals(-1, rule.getCurrentLimitIndex(slabs, 5000))
        assertEquals("6000", rule.getSelectedLimit(2, 5000, items))
        // With index -1, the current limit 5000 is shown as is instead of a slab.
        assertEquals("5000", rule.getSelectedLimit(-1, 5000, items))
    }

    @Test
    fun theMonthlyFeeShowsOnlyWhenTheMatchedSlabChargesOne() {
        assertEquals("5", rule.getSelectedMonthlyFee("4000", slabs))
        assertNull(rule.getSelectedMonthlyFee("2000", slabs))
        // The fee lookup matches only the plain digit string, so a formatted amount finds no slab
        // and gives null.
        assertNull(rule.getSelectedMonthlyFee("$4,000", slabs))
    }

    @Test
    fun theRangeIsHiddenWhenItIsEmptyOrTheOnlySlabIsAlreadyReached() {
        assertTrue(rule.shouldNotShowCreditLimit(5000, 5000, 1000, slabs))
        // A single 6000 slab hides the range once 6000 is reached, while the same figures with
        // three slabs keep it shown.
        assertTrue(rule.shouldNotShowCreditLimit(1000, 6000, 6000, listOf(AllowedLimitSlab(6000, 0))))
        assertFalse(rule.shouldNotShowCreditLimit(1000, 6000, 6000, slabs))
        assertFalse(rule.isCreditLimitSlabsAvailable(emptyList()))
        // Null and empty both count as no slabs.
        assertFalse(rule.isCreditLimitSlabsAvailable(null))
    }
}

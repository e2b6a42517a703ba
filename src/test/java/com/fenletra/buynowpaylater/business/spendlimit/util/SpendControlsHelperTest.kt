/*
 * Checks the spend-limit helpers on SpendLimitsDomainContainer: how the spend-cap maximum is
 * chosen, how a low increase offer is raised, and the inclusive range checks used to validate cap
 * and limit values. Each test builds its input through the container helper and varies only the
 * figures under test.
 */
package com.fenletra.buynowpaylater.business.spendlimit.util

import com.fenletra.buynowpaylater.business.spendlimit.model.CreditLimitDetails
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitDetails
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitsDomainContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SpendControlsHelperTest {

    /**
     * Builds a container whose spend cap minimum and current spend limit both equal capMin. The
     * credit limit has a fixed minimum of 0 and fixed maximum and product maximum of 2000, with an
     * increase offer flagged as present, so only current, offered and the cap and product bounds
     * change between cases.
     */
    private fun container(current: Int, offered: Int, capMin: Int = 100, capMax: Int = 1000, productMin: Int = 50) =
        SpendLimitsDomainContainer(
            spendLimitDetails = SpendLimitDetails(minimumLimit = capMin, spendLimit = capMin, maximumLimit = capMax),
            creditLimitDetails = CreditLimitDetails(
                currentLimit = current, minimumLimit = 0, maximumLimit = 2000, productMinimumLimit = productMin,
                productMaximumLimit = 2000, spendLimitIncreaseOfferedLimit = offered, hasSpendLimitIncreasedOffer = true,
            ),
            repaymentBalance = 0.0, availableBalance = 0.0,
        )

    @Test
    fun `spend cap maximum is the cap minimum for a single-value range, else the cap maximum above the cap minimum, else the current limit`() {
        // With a cap range of 100 to 1000 and a current limit of 500, the new maximum is the cap
        // maximum, 1000.
        assertEquals(1000, container(current = 500, offered = 600).calculateNewSpendCapValues()!!.spendLimitDetails.maximumLimit)
        // Only the current limit changes here, to 80, which is below the cap minimum of 100, and
        // the expected maximum becomes that current limit, 80.
        assertEquals(80, container(current = 80, offered = 600).calculateNewSpendCapValues()!!.spendLimitDetails.maximumLimit)
        // The cap maximum is set equal to the cap minimum, 100, so the range holds a single value
        // and 100 is expected even though the current limit is 80.
        assertEquals(100, container(current = 80, offered = 600, capMax = 100).calculateNewSpendCapValues()!!.spendLimitDetails.maximumLimit)
    }

    @Test
    fun `an offer below the current limit is raised to it, an offer at or above it is kept`() {
        // The offer of 300 is below the current limit of 500, so both the offered limit and the
        // product maximum (2000 in the helper) are expected to come back as 500.
        val raised = container(current = 500, offered = 300).calculateNewSpendLimitMaximum()!!.creditLimitDetails
        assertEquals(500, raised.spendLimitIncreaseOfferedLimit)
        assertEquals(500, raised.productMaximumLimit)

        val kept = container(current = 500, offered = 500)
        // assertSame expects the very same container instance back when the offer already equals
        // the current limit, not an equal copy.
        assertSame(kept, kept.calculateNewSpendLimitMaximum())
    }

    @Test
    fun `spend cap values are valid inclusively within the cap range`() {
        val data = container(current = 500, offered = 600)
        // Both ends of the 100 to 1000 cap range count as valid, and the values one step outside
        // each end do not.
        assertTrue(isSpendCapValuesValid(data, 100))
        assertTrue(isSpendCapValuesValid(data, 1000))
        assertFalse(isSpendCapValuesValid(data, 99))
        assertFalse(isSpendCapValuesValid(data, 1001))
    }

    @Test
    fun `spend limit values need product minimum below current limit below the offer`() {
        // A current limit equal to the offer passes, so the upper comparison allows equality.
        assertTrue(isSpendLimitValuesValid(container(current = 500, offered = 500)))
        // A current limit of 700 above the offer of 600 fails.
        assertFalse(isSpendLimitValuesValid(container(current = 700, offered = 600)))
        // A current limit of 40 below the product minimum of 50 fails.
        assertFalse(isSpendLimitValuesValid(container(current = 40, offered = 600)))
    }
}

/*
 * Checks that mapToModel gives Eligible with the CIF for status "ELIGIBLE" with a CIF, and
 * NotEligible when the CIF is missing or the status is "ineligible".
 */
package com.fenletra.offershub.shoppinghub.service.model

import org.junit.Assert.assertEquals
import org.junit.Test

class YelloForBusinessEligibilityMapperTest {

    @Test
    fun eligibleNeedsTheEligibleStatusInAnyCaseAndABusinessCif() {
        assertEquals(
            YelloForBusinessEligibility.Eligible("12345"),
            YelloForBusinessEligibilityMapper.mapToModel(YelloForBusinessEligibilityResponse("ELIGIBLE", "12345"))
        )
        // A matching status with a null CIF is still NotEligible.
        assertEquals(
            YelloForBusinessEligibility.NotEligible,
            YelloForBusinessEligibilityMapper.mapToModel(YelloForBusinessEligibilityResponse("eligible", null))
        )
        // A CIF alone is not enough when the status is "ineligible".
        assertEquals(
            YelloForBusinessEligibility.NotEligible,
            YelloForBusinessEligibilityMapper.mapToModel(YelloForBusinessEligibilityResponse("ineligible", "12345"))
        )
    }
}

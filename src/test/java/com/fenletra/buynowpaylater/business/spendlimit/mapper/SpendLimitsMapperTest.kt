/*
 * Tests SpendLimitsMapper on SpendLimitsData parsed by Gson from JSON. limits() lets each test set
 * the repayment balance, add an offered limit or drop currentLimit. The tests cover the available
 * balance calculation, the increase-offer fields, and failure when required values are missing.
 */
package com.fenletra.buynowpaylater.business.spendlimit.mapper

import com.fenletra.buynowpaylater.data.service.model.inlife.api.SpendLimitsData
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class SpendLimitsMapperTest {

    private val mapper = SpendLimitsMapper()

    /**
     * The default creditLimit text ends with a comma, so passing an empty string removes
     * currentLimit and the JSON stays valid. "SLIOfferedLimit" is added only when offeredLimit is
     * given.
     */
    private fun limits(repaymentBalance: String, offeredLimit: String? = null, creditLimit: String = """"currentLimit": 1000,""") =
        Gson().fromJson(
            """{"spendLimitDetails": {"minimumLimit": 200, "spendLimit": 800, "maximumLimit": 1000, "isSupportedProduct": true},
                "creditLimitDetails": {$creditLimit "minimumLimit": 200, "maximumLimit": 1500,
                    "productMinimumLimit": 100, "productMaximumLimit": 2000 ${offeredLimit?.let { """, "SLIOfferedLimit": $it""" } ?: ""}},
                "repaymentBalance": $repaymentBalance}""",
            SpendLimitsData::class.java,
        )

    @Test
    fun availableBalanceIsTheCreditLimitLessWhatIsOwed() {
        val result = mapper.mapToSpendLimitsDomainObject(limits("250.5"))

        // The available balance is 1000 − 250.5 = 749.5.
        assertEquals(749.5, result.availableBalance, 0.0)
        assertEquals(250.5, result.repaymentBalance, 0.0)
        assertEquals(800, result.spendLimitDetails.spendLimit)
        assertEquals(1000, result.creditLimitDetails.currentLimit)
        assertEquals(1500, result.creditLimitDetails.maximumLimit)
        assertEquals(2000, result.creditLimitDetails.productMaximumLimit)
        // With no offered limit in the JSON, there is no offer and the offered limit reads 0.
        assertFalse(result.creditLimitDetails.hasSpendLimitIncreasedOffer)
        assertEquals(0, result.creditLimitDetails.spendLimitIncreaseOfferedLimit)
    }

    @Test
    fun owingMoreThanTheLimitGivesANegativeBalanceAndAnyOfferedLimitCountsAsAnOffer() {
        // 1000 − 1200 = −200; the result is not clamped at zero. An offered limit of "0" still
        // counts as an offer, so the field's presence decides, not its value.
        val result = mapper.mapToSpendLimitsDomainObject(limits("1200", offeredLimit = "0"))

        assertEquals(-200.0, result.availableBalance, 0.0)
        assertTrue(result.creditLimitDetails.hasSpendLimitIncreasedOffer)
        assertEquals(1500, mapper.mapToSpendLimitsDomainObject(limits("0", "1500")).creditLimitDetails.spendLimitIncreaseOfferedLimit)
    }

    @Test
    fun missingBalanceOrCreditLimitFailsTheWholeMapping() {
        // Three inputs each throw IllegalStateException: a JSON null balance, a missing
        // currentLimit and null data.
        for (data in listOf(limits("null"), limits("10", creditLimit = ""), null)) {
            try {
                mapper.mapToSpendLimitsDomainObject(data)
                fail("Incomplete spend limits must fail")
            } catch (expected: IllegalStateException) {
            }
        }
    }
}

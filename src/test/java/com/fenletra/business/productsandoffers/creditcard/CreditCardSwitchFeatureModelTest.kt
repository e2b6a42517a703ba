/*
 * These tests check the two parts of CreditCardSwitchFeatureModel.
 * getCreditCardSwitchExperimentData returns an analytics map whose "experimentvariant" depends on
 * eligibility and on whether the switch is enabled, and whose "experimentname" is
 * "CCCardSwitchPilot". listContainsCreditCardEligibleForCreditCardSwitch decides eligibility from
 * the product codes of the accounts.
 */
package com.fenletra.business.productsandoffers.creditcard

import com.fenletra.netbank.domain.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CreditCardSwitchFeatureModelTest {

    private val model = CreditCardSwitchFeatureModel()

    /**
     * Every constructor value is fixed except productCode, the seventh argument.
     */
    private fun account(productCode: String) = Account(
        1, "Acc", "062000", "12345678", "12345678", null, productCode, "01", null, "06 2000 12345678", "hash", null, null
    )

    /**
     * Reads only the variant entry of the returned map.
     */
    private fun variant(eligible: Boolean, enabled: Boolean) =
        model.getCreditCardSwitchExperimentData(eligible, enabled)["experimentvariant"]

    @Test
    fun enabledSwitchSplitsByEligibility() {
        // Enabled gives EXP_Variant, with a _Non_Eligible suffix when not eligible.
        assertEquals("EXP_Variant", variant(eligible = true, enabled = true))
        assertEquals("EXP_Variant_Non_Eligible", variant(eligible = false, enabled = true))
    }

    @Test
    fun disabledSwitchIsTheControlGroup() {
        // Disabled gives EXP_Control, with the same suffix rule.
        assertEquals("EXP_Control", variant(eligible = true, enabled = false))
        assertEquals("EXP_Control_Non_Eligible", variant(eligible = false, enabled = false))
        assertEquals("CCCardSwitchPilot", model.getCreditCardSwitchExperimentData(true, false)["experimentname"])
    }

    @Test
    fun onlyMastercardOrVisaCreditAccountsAreEligible() {
        // One matching account anywhere in the list is enough: "VCD" and "MCD" count, while "MCB"
        // and "DDA" do not.
        assertTrue(model.listContainsCreditCardEligibleForCreditCardSwitch(listOf(account("DDA"), account("VCD"))))
        assertTrue(model.listContainsCreditCardEligibleForCreditCardSwitch(listOf(account("MCD"))))
        assertFalse(model.listContainsCreditCardEligibleForCreditCardSwitch(listOf(account("MCB"), account("DDA"))))
    }
}

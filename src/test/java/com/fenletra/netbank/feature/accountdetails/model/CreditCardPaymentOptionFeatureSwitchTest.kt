/*
 * The SwitchbladeManager and Analytics fakes are dynamic proxies that log each method name called
 * into asked. isFeatureEnabled answers featureOn and any other switch call answers the variant.
 * JUnit makes a new instance per test, so asked starts empty each time.
 */
package com.fenletra.netbank.feature.accountdetails.model

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.featureflag.CreditCardRepaymentExperimentSwitch
import com.fenletra.netbank.featureflag.CreditCardRepaymentExperimentSwitch.ADD_FIVE_PERCENT_PAYMENT_OPTION
import com.fenletra.netbank.featureflag.CreditCardRepaymentExperimentSwitch.REMOVE_MINIMUM_PAYMENT_OPTION
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** The credit card repayment experiment: which payment options a card's statement offers, by switch and variant. */
class CreditCardPaymentOptionFeatureSwitchTest {

    private val asked = mutableListOf<String>()

    private fun switch(featureOn: Boolean, variant: CreditCardRepaymentExperimentSwitch) = CreditCardPaymentOptionFeatureSwitch(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SwitchbladeManager::class.java)) { _, m, _ ->
            asked += m.name
            if (m.name == "isFeatureEnabled") featureOn else variant
        } as SwitchbladeManager,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Analytics::class.java)) { _, m, _ -> asked += m.name; null } as Analytics
    )

    private val defaults = ExperimentalPaymentOptions(showFivePercentBlade = false, showMinimumPaymentOption = true, fivePercentAmount = 0.0)

    @Test
    fun `the five percent variant offers five percent of the balance, rounded to cents, above the minimum`() {
        // Five percent of 1234.56 is 61.728, shown as 61.73. The minimum of 20 is about 1.6
        // percent of the balance, under the two percent limit.
        val options = switch(true, ADD_FIVE_PERCENT_PAYMENT_OPTION).getExperimentalPaymentOptions(1234.56, 20.0, "cards", "MCB")
        assertEquals(ExperimentalPaymentOptions(true, true, 61.73), options)
        // Analytics' trackPage is the last call made, after the switch reads.
        assertEquals("trackPage", asked.last())
    }

    @Test
    fun `the remove-minimum variant hides the minimum payment`() {
        // A minimum of 20 on 1000 is exactly two percent, not above it, so the variant still
        // applies while the five percent fields keep their defaults.
        val options = switch(true, REMOVE_MINIMUM_PAYMENT_OPTION).getExperimentalPaymentOptions(1000.0, 20.0, "cards", "MCB")
        assertEquals(defaults.copy(showMinimumPaymentOption = false), options)
    }

    @Test
    fun `a minimum above two percent of the balance reads as an instalment plan and keeps the defaults`() {
        // A minimum of 30 on 1000 is three percent.
        val options = switch(true, ADD_FIVE_PERCENT_PAYMENT_OPTION).getExperimentalPaymentOptions(1000.0, 30.0, "cards", "MCB")
        assertEquals(defaults, options)
        // The flag is still read, but neither the variant nor analytics is called.
        assertEquals(listOf("isFeatureEnabled"), asked)
    }

    @Test
    fun `the experiment switched off keeps the defaults without reading the variant`() {
        val options = switch(false, REMOVE_MINIMUM_PAYMENT_OPTION).getExperimentalPaymentOptions(1000.0, 20.0, "cards", "MCB")
        assertEquals(defaults, options)
        assertEquals(listOf("isFeatureEnabled"), asked)
    }
}

package com.fenletra.yello.ui.view.hub.sections.tiles

import com.fenletra.yello.ui.api.flag.YelloEligibilityTrackerFlag
import dagger.internal.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The hub shows the eligibility tracker section by the switch's value when the section is built:
 * a later change of the switch leaves a built section as it is, and the next section built by the
 * factory follows the new value.
 */
class EligibilitySectionTest {

    private class SwitchableFlag(var value: Boolean) : YelloEligibilityTrackerFlag {
        var reads = 0
        override fun variation(): Boolean {
            reads++
            return value
        }

        override suspend fun variationFlow(): Flow<Boolean> = flowOf(value)
    }

    @Test
    fun sectionIsEnabledByTheFlagReadOnceWhenBuilt() {
        val flag = SwitchableFlag(value = true)
        val factory = EligibilitySection_Factory.create(Provider { flag })

        val first = factory.get()
        assertTrue(first.enabled)
        assertEquals(1, flag.reads)

        flag.value = false
        assertTrue(first.enabled)
        assertEquals(1, flag.reads)

        val second = factory.get()
        assertFalse(second.enabled)
        assertEquals(2, flag.reads)
    }
}

/*
 * Checks how PurchaseStepRuleManager picks the step index the progress tracker focuses on: the
 * first step whose status a rule matches, or the last step when none matches.
 */
package com.fenletra.buynowpaylater.purchasetab.business.rules

import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.PurchaseStep
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDateTime

class PurchaseStepRuleManagerTest {

    private val manager = PurchaseStepRuleManager()

    /**
     * Only the status matters to the rules here; the header just repeats the status value and the
     * timestamp is a fixed placeholder.
     */
    private fun step(status: Status) =
        PurchaseStep(header = status.value, timeStamp = LocalDateTime.of(2024, 1, 1, 0, 0), status = status)

    @Test
    fun `indicator goes to the first step any rule matches, skipping paid and cancelled ones`() {
        val steps = listOf(step(Status.PAID), step(Status.CANCELED), step(Status.OVERDUE), step(Status.DUE))

        // PAID at 0 and CANCELED at 1 are passed over, and OVERDUE at 2 is chosen ahead of the DUE
        // step at 3 because it comes first.
        assertEquals(2, manager.findMatchingStepIndex(steps))
    }

    @Test
    fun `a to-do step is matched too`() {
        val steps = listOf(step(Status.PAID), step(Status.LATE_FEE), step(Status.TODO), step(Status.PENDING))

        assertEquals(2, manager.findMatchingStepIndex(steps))
    }

    @Test
    fun `with no matching step the indicator goes to the last step`() {
        val steps = listOf(step(Status.PAID), step(Status.PENDING), step(Status.CANCELED))

        // None of PAID, PENDING or CANCELED matches, so the result is the last index, size 3 minus
        // 1, which is 2.
        assertEquals(2, manager.findMatchingStepIndex(steps))
    }
}

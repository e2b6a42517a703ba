/*
 * Checks that the eligibility mapper copies every limit and text field into the business model
 * under its new name. It also checks that an incomplete response is rejected with
 * IllegalArgumentException instead of giving a partial result.
 */
package com.fenletra.linesofcredit.business.mapper

import com.fenletra.linesofcredit.data.api.model.eligibility.EligibilityContent
import com.fenletra.linesofcredit.data.api.model.eligibility.EligibilityDetail
import com.fenletra.linesofcredit.data.api.model.eligibility.OverdraftEligibilityResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class OverdraftLimitReduceMapperTest {

    private val mapper = OverdraftLimitReduceMapper()

    /**
     * Each limit has a distinct value, so a field copied into the wrong target fails its
     * assertion.
     */
    private fun detail(totalLimit: Double? = 5000.0) = EligibilityDetail(
        eligibleToChange = true,
        eligibleToClose = false,
        inEligibleReason = "ARREARS",
        totalLimit = totalLimit,
        availableLimit = 3000.0,
        usedLimit = 2000.0,
        sliderMaxLimit = 4500.0,
        sliderMinLimit = 500.0,
        sliderIntervals = 100.0,
        limitVariance = 10.0
    )

    /**
     * Only title is parameterised; the action, slider label and disclaimer fields are null in
     * every instance, which shows that they are optional.
     */
    private fun content(title: String? = "Title") = EligibilityContent(
        title = title,
        heading = "Heading",
        descriptionStatus = "Status",
        descriptionAction = null,
        ineligibleStatus = "Can't close",
        ineligibleAction = null,
        limitReductionSliderLabel = null,
        disclaimerSubheading = null,
        disclaimerDescription = null,
        changeLimitButtonText = "Change",
        closeLimitButtonText = "Close"
    )

    @Test
    fun mapsLimitsEligibilityAndContentToTheirOwnFields() {
        val result = mapper.mapToOverdraftLimitReduce(OverdraftEligibilityResponse(detail(), content()))

        with(result.eligibilityDetail) {
            assertTrue(isEligibleToChange)
            assertFalse(isEligibleToClose)
            assertEquals("ARREARS", restrictionReason)
            // A delta of 0.0 demands an exact double match, so each limit must pass through
            // unchanged.
            assertEquals(5000.0, totalLimit, 0.0)
            assertEquals(3000.0, availableLimit, 0.0)
            assertEquals(2000.0, usedLimit, 0.0)
            assertEquals(4500.0, maxLimit, 0.0)
            assertEquals(500.0, minLimit, 0.0)
            // sliderIntervals becomes the step size, and limitVariance becomes the disclaimer
            // percentage.
            assertEquals(100.0, sliderStepSize, 0.0)
            assertEquals(10.0, disclaimerPercent, 0.0)
        }
        with(result.eligibilityContent) {
            assertEquals("Title", headerTitle)
            assertEquals("Heading", contentTitle)
            assertEquals("Status", changeDescription)
            // ineligibleStatus maps to closeDescription, and descriptionStatus maps to
            // changeDescription.
            assertEquals("Can't close", closeDescription)
            // A null descriptionAction stays null instead of failing, unlike a null title.
            assertNull(changeAction)
            assertEquals("Change", changeLimitTitle)
            assertEquals("Close", closeLimitTitle)
        }
    }

    @Test
    fun missingRequiredPartThrowsInsteadOfPartialResult() {
        // The cases, in order: no response, no detail, no content, no total limit and no title;
        // each one alone must make mapping fail.
        val missing = listOf(
            null,
            OverdraftEligibilityResponse(null, content()),
            OverdraftEligibilityResponse(detail(), null),
            OverdraftEligibilityResponse(detail(totalLimit = null), content()),
            OverdraftEligibilityResponse(detail(), content(title = null))
        )
        missing.forEach { response ->
            try {
                mapper.mapToOverdraftLimitReduce(response)
                // This AssertionError is not an IllegalArgumentException, so it escapes the catch
                // below and fails the test when mapping succeeds; any other exception type escapes
                // the same way.
                throw AssertionError("expected failure for $response")
            } catch (expected: IllegalArgumentException) {
            }
        }
    }
}

/*
 * Checks that EligibilityErrorPagesContentMapper maps each ErrorContent of an
 * EligibilityErrorPagesResponse to one content entry. Proxy links, the template (body points, page
 * style and pictogram, buttons, second button) and the analytics context data are all copied
 * across. Missing nested parts come back as objects with null or empty fields rather than as null,
 * except that a pictogram with no name gives a null asset. An empty content list maps to nothing,
 * but a null list throws.
 */
package com.fenletra.netbank.business.investmenttradingorigination.mapper

import com.fenletra.dto.investmenttradingorigination.Analytics
import com.fenletra.dto.investmenttradingorigination.Body
import com.fenletra.dto.investmenttradingorigination.Button
import com.fenletra.dto.investmenttradingorigination.ContextData
import com.fenletra.dto.investmenttradingorigination.EligibilityErrorPagesResponse
import com.fenletra.dto.investmenttradingorigination.ErrorContent
import com.fenletra.dto.investmenttradingorigination.Page
import com.fenletra.dto.investmenttradingorigination.Pictogram
import com.fenletra.dto.investmenttradingorigination.ProxyLink
import com.fenletra.dto.investmenttradingorigination.Template
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class EligibilityErrorPagesContentMapperTest {

    private val mapper = EligibilityErrorPagesContentMapper()

    @Test
    fun mapsEachEligibilityErrorWithItsLinksTemplateAndAnalytics() {
        // Every nested part is filled in so each field can be traced to its output.
        val error = ErrorContent(
            priority = 1,
            longCode = "NOT_ELIGIBLE_AGE",
            statusCodes = listOf("403"),
            proxy = ProxyLink("pocket://x", "domestic://y", "invest://z"),
            template = Template(
                heading = "You're not eligible",
                body = Body("Must be 18", listOf("a", "b"), "error"),
                subheading = "sub",
                page = Page("fullscreen", Pictogram("ic_warning")),
                button = Button("Close", "primary", "close://", true, false),
                secondButton = "Back",
                alignment = "center",
            ),
            analytics = Analytics(listOf(ContextData("reason", "age")), "eligibility_fail"),
        )

        // single() also checks that exactly one content entry comes out for one input.
        val content = mapper.mapToEligibilityErrorsContent(EligibilityErrorPagesResponse(listOf(error))).errorsContent.single()

        assertEquals("NOT_ELIGIBLE_AGE", content.longCode)
        assertEquals(listOf("403"), content.statusCodes)
        assertEquals("pocket://x", content.proxy!!.pocket)
        assertEquals("domestic://y", content.proxy!!.domestic)
        assertEquals("invest://z", content.proxy!!.everydayInvesting)
        assertEquals("You're not eligible", content.template!!.heading)
        assertEquals(listOf("a", "b"), content.template!!.body!!.points)
        assertEquals("fullscreen", content.template!!.page!!.style)
        assertEquals("ic_warning", content.template!!.page!!.asset!!.resourceName)
        assertEquals("close://", content.template!!.button!!.actionUrl)
        assertEquals(true, content.template!!.button!!.forwardsToClose)
        assertEquals(false, content.template!!.button!!.dismissesBeforeOpeningDestination)
        assertEquals("Back", content.template!!.secondButton)
        assertEquals("reason", content.analytics.contextDataList.single().key)
        assertEquals("age", content.analytics.contextDataList.single().value)
        assertEquals("eligibility_fail", content.analytics.milestone)
    }

    @Test
    fun missingPartsGiveEmptyPartsAndNoIconWhileMissingContentListThrows() {
        // This error has null status codes, proxy and analytics. Its template has only a page,
        // whose pictogram has a null name.
        val bare = ErrorContent(2, "X", null, null, Template(null, null, null, Page("s", Pictogram(null)), null, null, null), null)
        val content = mapper.mapToEligibilityErrorsContent(EligibilityErrorPagesResponse(listOf(bare))).errorsContent.single()

        // A null proxy still yields a proxy object with null links, so the !! does not throw.
        assertNull(content.proxy!!.pocket)
        // A pictogram with a null resource name gives a null asset rather than an asset with a
        // null name.
        assertNull(content.template!!.page!!.asset)
        // A missing button becomes a button whose title is null.
        assertNull(content.template!!.button!!.title)
        // Missing analytics become an empty context list with a null milestone.
        assertTrue(content.analytics.contextDataList.isEmpty())
        assertNull(content.analytics.milestone)
        assertTrue(mapper.mapToEligibilityErrorsContent(EligibilityErrorPagesResponse(emptyList())).errorsContent.isEmpty())
        // Only IllegalArgumentException passes this check. Normal completion raises
        // AssertionError, and any other exception escapes and fails the test.
        try {
            mapper.mapToEligibilityErrorsContent(EligibilityErrorPagesResponse(null))
            throw AssertionError("expected IllegalArgumentException")
        } catch (expected: IllegalArgumentException) {
        }
    }
}

/*
 * Checks how DigitalIdentityErrorMapper turns a DigitalIdentityErrorPagesResponse into page
 * content. The title is copied, and each Content entry becomes one error entry in the same order.
 * A null page or custom content becomes an object whose fields are null. A null title or null
 * content list is rejected with IllegalArgumentException, while an empty list maps to no entries.
 */
package com.fenletra.netbank.business.digitalidentity.mapper

import com.fenletra.digtalidentity.data.service.digiid.model.BodyContent
import com.fenletra.digtalidentity.data.service.digiid.model.Content
import com.fenletra.digtalidentity.data.service.digiid.model.DigitalIdentityErrorPagesResponse
import com.fenletra.digtalidentity.data.service.digiid.model.PrimaryButtons
import com.fenletra.digtalidentity.data.service.digiid.model.SecondaryButtons
import com.fenletra.digtalidentity.data.service.digiid.model.Templates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DigitalIdentityErrorMapperTest {

    private val mapper = DigitalIdentityErrorMapper()

    @Test
    fun mapsErrorPagesKeepingReasonCodesAndButtonsInOrder() {
        val template = Templates(
            heading = "We couldn't verify you",
            body = BodyContent("Try again later", "body"),
            subheading = null,
            page = null,
            primaryButton = PrimaryButtons("Retry", "primary", "retry://"),
            secondaryButton = SecondaryButtons("Call us", "secondary", "tel://"),
            customContent = null,
        )
        val model = mapper.mapToDigitalIdentityErrorPagesContent(
            DigitalIdentityErrorPagesResponse(
                "Digital ID",
                listOf(Content(listOf("E1", "E2"), template), Content(null, null))
            )
        )

        assertEquals("Digital ID", model.pageTitle)
        assertEquals(listOf(listOf("E1", "E2"), emptyList<String>()), model.errorContent.map { it.reasonCodes })
        val mapped = model.errorContent[0].template!!
        assertEquals("We couldn't verify you", mapped.heading)
        assertEquals("Try again later", mapped.body!!.text)
        assertEquals("retry://", mapped.primaryButton!!.actionUrl)
        assertEquals("Call us", mapped.secondaryButton!!.title)
        assertEquals("tel://", mapped.secondaryButton!!.actionUrl)
        // page and customContent were null in the input, yet the mapped template holds objects for
        // them with null fields, so these !! calls are expected to succeed.
        assertNull(mapped.page!!.style)
        assertNull(mapped.customContent!!.text)
        assertNull(model.errorContent[1].template)
    }

    @Test
    fun missingTitleOrContentFailsWhileEmptyContentPasses() {
        // An empty content list is valid and maps to no error entries.
        assertTrue(mapper.mapToDigitalIdentityErrorPagesContent(DigitalIdentityErrorPagesResponse("t", emptyList())).errorContent.isEmpty())
        listOf(DigitalIdentityErrorPagesResponse(null, emptyList()), DigitalIdentityErrorPagesResponse("t", null)).forEach {
            try {
                mapper.mapToDigitalIdentityErrorPagesContent(it)
                // This line is reached only if the mapper returned. The AssertionError is not an
                // IllegalArgumentException, so it escapes the catch and fails the test.
                throw AssertionError("expected IllegalArgumentException for $it")
            } catch (expected: IllegalArgumentException) {
            }
        }
    }
}

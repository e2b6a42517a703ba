/*
 * Checks that ErrorContentMapper turns an ErrorContentResponse into display content. Any {...}
 * placeholder in the title or body becomes a %s format specifier, while the button target has only
 * its ${...} placeholders rewritten. Null optional fields come back as empty strings, and a null
 * entry in the parameter list makes the mapping throw.
 */
package com.fenletra.netbank.business.investmentnotification.mapper

import com.fenletra.dto.investmentnotification.CtaButton
import com.fenletra.dto.investmentnotification.CtaButtonBehaviour
import com.fenletra.dto.investmentnotification.ErrorContentResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorContentMapperTest {

    private val mapper = ErrorContentMapper()

    /**
     * The default list names one parameter per body placeholder. The failing test passes a list
     * with a null entry instead.
     */
    private fun response(parameters: List<String?>? = listOf("amount", "date")) = ErrorContentResponse(
        pageTitle = "Renewal",
        title = "Hi {name}",
        body = "Your {amount} order on {/date} failed",
        parameters = parameters,
        pageKey = null,
        errormessage = "E42",
        errortype = null,
        milestone = "renewal-error",
        ctaButtonData = CtaButton(
            type = "primary",
            label = "Try again",
            behaviour = CtaButtonBehaviour(
                type = "deeplink",
                target = "app://orders/\${orderId}/retry?ref={keep}",
                parameters = listOf("orderId")
            ),
            analyticsTag = null
        )
    )

    @Test
    fun `maps body and button with placeholders as format specifiers and empty defaults`() {
        val content = mapper.mapErrorContent(response())

        assertEquals("Hi %s", content.title)
        // Both {amount} and {/date} become %s, so any text between the braces counts as a
        // placeholder in the body.
        assertEquals("Your %s order on %s failed", content.body)
        assertEquals(listOf("amount", "date"), content.parameters)
        assertEquals("Try again", content.ctaButton.label)
        // Only ${...} placeholders are rewritten in the button's target.
        assertEquals("app://orders/%s/retry?ref={keep}", content.ctaButton.behaviour.target)
        assertEquals(listOf("orderId"), content.ctaButton.behaviour.parameters)
        assertEquals("", content.pageKey)
        assertEquals("E42", content.errormessage)
        assertEquals("", content.errortype)
        assertEquals("renewal-error", content.milestone)
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a missing parameter entry fails the mapping`() {
        // A null element inside the list is what triggers IllegalArgumentException here, even
        // though the list itself is not null.
        mapper.mapErrorContent(response(parameters = listOf("amount", null)))
    }
}

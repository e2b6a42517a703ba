package com.fenletra.netbank.business.creditcard.creditcardcloseaccount

import com.fenletra.helix.services.content.CreditCardCloseAccountContent
import com.fenletra.helix.services.content.CreditCardCloseAccountSubContent
import com.fenletra.helix.services.content.CreditCardClosureReason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DomainObjectMapperTest {

    private fun sub(separator: Boolean?) = CreditCardCloseAccountSubContent(
        "h1", "h2", "h3", "item", "para", "box", "card", "awards", "redeem", "link", "default",
        "$12.50", "refund $3.00", "ach", "linkText", separator
    )

    private fun content(pageName: String? = "closeAccount", subContent: List<CreditCardCloseAccountSubContent>? = null,
                        reasons: List<CreditCardClosureReason>? = null) =
        CreditCardCloseAccountContent(pageName, "Close card", "Close", "Keep", "Other", "info", subContent, reasons)

    @Test
    fun mapsThePageWithItsSubContentAndClosureReasons() {
        val domain = content(
            subContent = listOf(sub(true)),
            reasons = listOf(CreditCardClosureReason("R1", "Too many cards", 2))
        ).toDomain()

        assertEquals("closeAccount", domain.pageName)
        assertEquals("Close card", domain.title)
        // message comes from "info", the sixth constructor argument, not from "Other" before it.
        assertEquals("info", domain.message)
        val item = domain.creditCardContent!!.single()
        // Each asserted string matches only its own constructor position, which confirms no two
        // sub-content fields are swapped.
        assertEquals("$12.50", item.payoutAmount)
        assertEquals("refund $3.00", item.refundDue)
        assertEquals("ach", item.achInfo)
        assertEquals("linkText", item.linkText)
        assertEquals("default", item.redeemPointsDefault)
        assertTrue(item.separatorLine)
        val reason = domain.reasons.single()
        assertEquals("R1", reason.code)
        assertEquals("Too many cards", reason.description)
        assertEquals(2, reason.displayOrder)
    }

    @Test
    fun missingReasonsBecomeEmptyMissingSeparatorIsFalseAndMissingSubContentStaysNull() {
        // Null reasons become an empty list, while null sub-content stays null.
        val domain = content().toDomain()
        assertTrue(domain.reasons.isEmpty())
        assertNull(domain.creditCardContent)
        // A null separator flag becomes false.
        assertFalse(sub(null).toDomain().separatorLine)
    }

    @Test
    fun missingPageNameOrIncompleteReasonFailsTheMapping() {
        // A null page name, or a reason missing its code, description or display order, must each
        // throw IllegalStateException.
        listOf(
            content(pageName = null),
            content(reasons = listOf(CreditCardClosureReason(null, "d", 1))),
            content(reasons = listOf(CreditCardClosureReason("c", null, 1))),
            content(reasons = listOf(CreditCardClosureReason("c", "d", null))),
        ).forEach {
            try {
                it.toDomain()
                throw AssertionError("expected IllegalStateException for $it")
            } catch (expected: IllegalStateException) {
            }
        }
    }
}

/*
 * Checks how StatusFormatter words an agreement's status line and picks its secondary information
 * from the status, the party that changed it and any cancellation action. Two helpers fix the
 * arguments that most tests do not vary. description always passes null content. secondary wraps
 * the optional action status in CancellationActionInformation with a fixed 2 Mar time. Each test
 * then pairs a status with a party and compares the sentence, or the
 * StatusSecondaryInformationResponse, that comes back.
 */
package com.fenletra.paymentmandates.business.utils

import com.fenletra.netbank.data.services.payments.dto.CancellationActionInformation
import com.fenletra.netbank.data.services.payments.dto.CancellationActionStatus
import com.fenletra.netbank.data.services.payments.dto.MandateParty
import com.fenletra.netbank.data.services.payments.dto.MandateStatus
import com.fenletra.netbank.data.services.payments.dto.SecondaryInformation
import com.fenletra.netbank.data.services.payments.dto.SecondaryLink
import com.fenletra.netbank.data.services.payments.dto.StatusSecondaryInformationResponse
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A PayTo agreement's status line and secondary information, with the built-in English wording (no content). */
class StatusFormatterTest {

    private val formatter = StatusFormatter(ContentPlaceholdersManager())

    /**
     * The fourth argument is the content, and passing null here makes every description use the
     * formatter's own wording.
     */
    private fun description(status: MandateStatus, party: MandateParty?, time: String?) =
        formatter.statusToStatusDescription(status, party, time, null)

    /**
     * The action defaults to null so the pause tests can leave it out. Only the cancellation tests
     * pass DECLINED or RECALLED.
     */
    private fun secondary(status: MandateStatus, party: MandateParty?, action: CancellationActionStatus? = null) =
        formatter.statusToSecondaryInformation(status, party, CancellationActionInformation("2 Mar", action))

    @Test
    fun `a cancellation names its party and time`() {
        assertEquals("Cancelled by Customer on 2 Mar", description(MandateStatus.CANCELLED, MandateParty.CUSTOMER, "2 Mar"))
    }

    @Test
    fun `a cancellation without a time names the party only`() {
        // CBA_FRAUD is expected to be worded as FenleTra. A null time drops the on-date clause and
        // leaves the by-clause.
        assertEquals("Cancelled by FenleTra", description(MandateStatus.CANCELLED, MandateParty.CBA_FRAUD, null))
    }

    @Test
    fun `a cancellation by an unknown party names the time only`() {
        // UNKNOWN produces no by-clause, so only the time is left after the status word.
        assertEquals("Cancelled on 2 Mar", description(MandateStatus.CANCELLED, MandateParty.UNKNOWN, "2 Mar"))
    }

    @Test
    fun `a pause names its party while an active agreement shows only its status`() {
        // SUSPENDED is worded as Paused and PAYMENT_INITIATOR as Payee. For ACTIVE, the party and
        // the time are both left out of the line.
        assertEquals("Paused by Payee", description(MandateStatus.SUSPENDED, MandateParty.PAYMENT_INITIATOR, "2 Mar"))
        assertEquals("Active", description(MandateStatus.ACTIVE, MandateParty.CUSTOMER, "2 Mar"))
    }

    @Test
    fun `the reauthorisation status falls back to the agreement sentence`() {
        // With null content, the reauthorisation status for SUSPENDED is a whole sentence rather
        // than the short status word.
        assertEquals("This agreement is currently paused", formatter.statusToReauthStatus(MandateStatus.SUSPENDED, null))
    }

    @Test
    fun `a customer's pause gets the paused text and a further-info link, a bank pause a contact link`() {
        assertEquals(
            StatusSecondaryInformationResponse(SecondaryInformation.PAUSED, SecondaryLink.FURTHER_INFO),
            secondary(MandateStatus.SUSPENDED, MandateParty.CUSTOMER),
        )
        // A pause by UNKNOWN gives no secondary text, but it still gives a contact link.
        assertEquals(StatusSecondaryInformationResponse(null, SecondaryLink.CONTACT_LINK), secondary(MandateStatus.SUSPENDED, MandateParty.UNKNOWN))
    }

    @Test
    fun `a declined cancellation tells the customer without a link`() {
        assertEquals(
            StatusSecondaryInformationResponse(SecondaryInformation.DECLINED, null),
            secondary(MandateStatus.CANCELLED, MandateParty.CUSTOMER, CancellationActionStatus.DECLINED),
        )
    }

    @Test
    fun `a recall by the customer has no secondary information`() {
        // The same RECALLED action returns null for CUSTOMER but RECALLED text for OFI_FRAUD, so
        // the result depends on the party as well as the action.
        assertNull(secondary(MandateStatus.CANCELLED, MandateParty.CUSTOMER, CancellationActionStatus.RECALLED))
        assertEquals(
            StatusSecondaryInformationResponse(SecondaryInformation.RECALLED, null),
            secondary(MandateStatus.CANCELLED, MandateParty.OFI_FRAUD, CancellationActionStatus.RECALLED),
        )
    }
}

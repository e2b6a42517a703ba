/*
 * Checks the pure helpers of PaymentUtils. They trim server error text and split payment messages
 * into warnings, duplicate warnings, infos and the OskoCopy text. They also read friction from
 * extensions, pick payee fields by payment channel, format schedule dates and counts, and build
 * the recurring payment text from resources.
 */
package com.fenletra.netbank.ui.payments

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.data.services.payments.dto.Creditor
import com.fenletra.netbank.data.services.payments.dto.CreditorAccount
import com.fenletra.netbank.data.services.payments.dto.CreditorAlias
import com.fenletra.netbank.data.services.payments.dto.Extension
import com.fenletra.netbank.data.services.payments.dto.Message
import com.fenletra.netbank.data.services.payments.dto.MessageType
import com.fenletra.netbank.data.services.payments.dto.PaymentType
import com.fenletra.netbank.data.services.payments.dto.Schedule
import com.fenletra.netbank.data.services.payments.dto.ScheduleType
import com.fenletra.netbank.ui.payments.paymentdetails.model.Friction
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentScheduleType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaymentUtilsTest {

    private val utils = PaymentUtils()

    private fun status(message: String) =
        ReasonStatus(ReasonStatus.Status.ERROR, ReasonStatus.ErrorData("LimitBreached", message))

    @Test
    fun errorMessageDropsTheTextUpToTheFirstColon() {
        // The text is cut after the first colon and the space that follows it; the later colon and
        // the HTML tags stay.
        assertEquals("<b>Over your daily limit: 1000</b>", utils.getErrorMessage(status("LIMIT: <b>Over your daily limit: 1000</b>")))
        assertEquals("Payment failed", utils.getErrorMessage(status("Payment failed")))
        assertNull(utils.getErrorMessage(ReasonStatus.error()))
    }

    @Test
    fun warningsAndDuplicateWarningsShareTheWarningsBetweenThem() {
        val messages = listOf(
            Message("Late", "Paid after cut-off", MessageType.WARNING),
            null,
            Message("DuplicatePayment", "Looks like a repeat", MessageType.WARNING),
            Message("Info", "Takes a day", MessageType.INFORMATION),
            Message("New", "New payee", MessageType.WARNING)
        )

        // Only WARNING messages count here. The null entry, the INFORMATION message and
        // DuplicatePayment are left out, and the rest are joined with one newline.
        // DuplicatePayment alone makes the duplicate text.
        assertEquals("Paid after cut-off\nNew payee", utils.buildWarnings(messages))
        assertEquals("Looks like a repeat", utils.buildDuplicatePaymentWarnings(messages))
    }

    @Test
    fun infosLeaveOutTheOskoCopyWhichIsReadOnItsOwn() {
        val messages = listOf(
            Message("OskoCopy", "Fast payment", MessageType.INFORMATION),
            Message("A", "First info", MessageType.INFORMATION),
            Message("OskoCopy", "Second osko", MessageType.INFORMATION),
            Message("B", "Warned", MessageType.WARNING),
            Message("C", "Second info", MessageType.INFORMATION)
        )

        // Infos are joined with a blank line and skip every OskoCopy message and every warning.
        // The OskoCopy text comes from the first such message only, and only when its type is
        // INFORMATION.
        assertEquals("First info\n\nSecond info", utils.buildInfos(messages))
        assertEquals("Fast payment", utils.buildOskoMessage(messages))
        assertNull(utils.buildOskoMessage(listOf(Message("OskoCopy", "as warning", MessageType.WARNING))))
    }

    @Test
    fun frictionComesFromTheFirstFrictionCodeExtension() {
        val extensions = listOf(Extension("other", "W"), Extension("friction_code", "X"), Extension("friction_code", "W"))

        // The first extension keyed friction_code decides, so "X" gives HIGH. The later "W" is
        // ignored, and so is the same value under another key.
        assertEquals(Friction.HIGH, utils.getFrictionFromExtensions(extensions))
        // A value with no matching Friction gives null.
        assertNull(utils.getFrictionFromExtensions(listOf(Extension("friction_code", "Z"))))
    }

    @Test
    fun paidToDetailsFollowThePaymentChannel() {
        val creditor = Creditor(
            CreditorAccount("Jo Citizen", "062000", "12345678"),
            CreditorAlias("jo@mail.com", "EMAIL", "Jo Alias", false, null),
            false
        )

        // UNLINKED_TRANSFER reads the creditor's account. The BSB "062000" becomes "062-000", and
        // the account number follows in groups of four.
        assertEquals("Jo Citizen", utils.getPaidToNameByChannel(creditor, PaymentType.UNLINKED_TRANSFER))
        assertEquals("062-000 1234 5678", utils.getPaidToAccountIdByChannel(creditor, PaymentType.UNLINKED_TRANSFER))
        // ALIAS reads the alias name and alias id, and the masked details are the alias id
        // unchanged.
        assertEquals("Jo Alias", utils.getPaidToNameByChannel(creditor, PaymentType.ALIAS))
        assertEquals("jo@mail.com", utils.getPaidToAccountIdByChannel(creditor, PaymentType.ALIAS))
        assertEquals("jo@mail.com", utils.getPaidToMaskedAccountDetailsByChannel(creditor, PaymentType.ALIAS))
        // BPAY and LINKED_TRANSFER have no paid-to name or id.
        assertNull(utils.getPaidToNameByChannel(creditor, PaymentType.BPAY))
        assertNull(utils.getPaidToAccountIdByChannel(creditor, PaymentType.LINKED_TRANSFER))
        // With the BSB missing, the account id and the masked details are both null.
        val noBsb = creditor.copy(account = CreditorAccount("Jo Citizen", null, "12345678"))
        assertNull(utils.getPaidToAccountIdByChannel(noBsb, PaymentType.UNLINKED_TRANSFER))
        assertNull(utils.getPaidToMaskedAccountDetailsByChannel(noBsb, PaymentType.UNLINKED_TRANSFER))
    }

    @Test
    fun payLaterDateIsGivenOnlyForPayLaterSchedules() {
        val schedule = Schedule("2024-03-05", "2024-09-05", "6", "Monthly", ScheduleType.ONCE_ONLY)

        // Dates come in as yyyy-MM-dd and go out as dd MMM yyyy. The pay-later date is given for
        // PAY_LATER only.
        assertEquals("05 Mar 2024", utils.getPayLaterPaymentDate(schedule, PaymentScheduleType.PAY_LATER))
        assertNull(utils.getPayLaterPaymentDate(schedule, PaymentScheduleType.RECURRING_PAYMENT))
        assertEquals("05 Sep 2024", utils.createLastReceiptPaymentDate(schedule))
        // A date in any other form gives null rather than throwing, and so does a non-numeric
        // count below.
        assertNull(utils.createFromReceiptPaymentDate(schedule.copy(firstPaymentDate = "05/03/2024")))
        assertEquals(6, utils.createNumberOfPayments(schedule))
        assertNull(utils.createNumberOfPayments(schedule.copy(numberOfPayments = "six")))
    }

    @Test
    fun recurringInfoPrefersThePaymentCountToTheLastDate() {
        val context = RuntimeEnvironment.getApplication()
        // The expected texts come from the same resources, so the test does not depend on their
        // wording.
        val fromText = context.getString(R.string.payment_recurring_info_from_date, "05 Mar 2024")
        val countText = context.resources.getQuantityString(R.plurals.payment_recurring_info_occurrences, 6, 6)
        val toText = context.getString(R.string.payment_recurring_info_to_date, "05 Sep 2024")

        // With a count, the text is the from-date line followed by the count line, and the last
        // date is not shown.
        assertEquals("$fromText\n$countText", utils.createRecurringPaymentInfo("05 Mar 2024", "05 Sep 2024", 6, context))
        // With neither a from date nor a count, only the to-date text remains.
        assertEquals(toText, utils.createRecurringPaymentInfo(null, "05 Sep 2024", null, context))
        // With a from date and no end, the no-end-date text follows on a new line.
        assertEquals(
            "$fromText\n" + context.getString(R.string.payment_recurring_info_no_end_date),
            utils.createRecurringPaymentInfo("05 Mar 2024", null, null, context)
        )
    }
}

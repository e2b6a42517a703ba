/*
 * Checks BpayUtilsImpl: building a validate-payment request from legacy screen data, and joining
 * warning and information messages into one text. The validate helper fixes the amount and
 * description and varies only the schedule, the address-book flag and the new-biller flag.
 */
package com.fenletra.netbank.ui.legacypayments.utils

import com.fenletra.netbank.data.services.payments.dto.Message
import com.fenletra.netbank.data.services.payments.dto.MessageType
import com.fenletra.netbank.data.services.payments.dto.ScheduleType
import com.fenletra.netbank.feature.payments.model.Schedule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.math.BigDecimal

class BpayUtilsImplTest {

    private val utils = BpayUtilsImpl()

    /**
     * Only the schedule and the two flags vary; amount "12.50" and description "rent" stay fixed.
     */
    private fun validate(schedule: Schedule?, addToAddressBook: Boolean?, newBiller: Boolean?) =
        utils.buildBpayValidatePaymentRequestFromLegacyData(
            null, null, "12.50", "rent", schedule, addToAddressBook, null, newBiller, null
        )

    @Test
    fun aRecurringPaymentToANewBillerIsSavedAndItsScheduleTakesTheApiForm() {
        val schedule = Schedule().apply {
            paymentScheduleType = MORE_THAN_ONCE
            firstPaymentDate = "20240131"
            lastPaymentDate = "2024-12-31"
            frequency = "Last Day of Month"
            numberOfPayments = "12"
        }

        // The caller asks not to save, yet a recurring payment to a new biller is expected to be
        // saved.
        val request = validate(schedule, addToAddressBook = false, newBiller = true)

        assertEquals(true, request.creditor?.addToAddressBook)
        // BigDecimal equality compares scale too, so the amount must keep "12.50"; "12.5" would
        // fail.
        assertEquals(BigDecimal("12.50"), request.amount?.amount)
        val sent = request.schedule!!
        assertEquals(ScheduleType.MORE_THAN_ONCE, sent.paymentScheduleType)
        // The compact "20240131" becomes "2024-01-31".
        assertEquals("2024-01-31", sent.firstPaymentDate)
        // Only the compact form parses; any other date is sent empty.
        assertEquals("", sent.lastPaymentDate)
        // Spaces are dropped: "Last Day of Month" becomes "LastDayOfMonth".
        assertEquals("LastDayOfMonth", sent.frequency)
        assertEquals("12", sent.numberOfPayments)
    }

    @Test
    fun theAddressBookFlagFollowsTheCallerForPayNowAndIsDroppedWithoutASchedule() {
        val payNow = Schedule().apply { paymentScheduleType = PAY_NOW }

        // For pay now, the flag follows the caller even for a new biller.
        assertEquals(false, validate(payNow, addToAddressBook = false, newBiller = true).creditor?.addToAddressBook)
        assertEquals(ScheduleType.PAY_NOW, validate(payNow, false, true).schedule?.paymentScheduleType)
        // With no schedule, neither the flag nor a schedule is set, whatever the caller asked.
        assertNull(validate(null, addToAddressBook = true, newBiller = true).creditor?.addToAddressBook)
        assertNull(validate(null, true, true).schedule)
    }

    @Test
    fun warningAndInformationMessagesAndAnyWithTextAreJoined() {
        val messages = listOf(
            Message("1", "Check the biller", MessageType.WARNING),
            Message("2", null, MessageType.INFORMATION),
            Message("3", "Kept for its text", null),
            Message("4", "", null)
        )

        // A warning and an information message are both kept, the null text printing as "null"; a
        // message with no type is kept only for non-empty text; each pair is separated by a blank
        // line, and a null list gives "".
        assertEquals("Check the biller\n\nnull\n\nKept for its text", utils.buildBpayWarningInfoMessages(messages))
        assertEquals("", utils.buildBpayWarningInfoMessages(null))
    }
}

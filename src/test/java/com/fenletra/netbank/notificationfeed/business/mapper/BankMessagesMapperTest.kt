/*
 * Checks how BankMessagesMapper turns inbox items and detail responses into display models under a
 * fixed US default locale, because month names and AM/PM text depend on the locale. The locale is
 * saved when the test instance is created, set before each test and restored after it, so other
 * tests in the same JVM do not see the change.
 */
package com.fenletra.netbank.notificationfeed.business.mapper

import com.fenletra.netbank.mynotifications.model.BankMessageDetails
import com.fenletra.netbank.mynotifications.model.BankMessageTemplate
import com.fenletra.netbank.notificationfeed.data.dto.BankMessageDetailResponse
import com.fenletra.netbank.notificationfeed.data.dto.BankMessageItem
import com.google.gson.Gson
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test

class BankMessagesMapperTest {
    private val mapper = BankMessagesMapper()
    /**
     * Captured at construction, before setUp changes the default.
     */
    private val savedLocale = Locale.getDefault()

    @Before fun setUp() = Locale.setDefault(Locale.US)
    @After fun tearDown() = Locale.setDefault(savedLocale)

    /**
     * The received time is 23:59 with a +10:00 offset, and the expected "05 Mar" is the day and
     * month as they appear in that string.
     */
    private fun item(status: String) = BankMessageItem(
        id = "m1", status = status, subject = "Subject", category = "Alerts",
        dateReceived = "2024-03-05T23:59:00+10:00", isHighPriority = true, dateRead = "", dateReplied = "",
    )

    @Test
    fun `an inbox item shows day and month as written and a padded any-case READ status as read`() {
        // " READ " with padding and upper case maps to read, and "unread" below maps to not read,
        // so the status is trimmed and compared ignoring case instead of matched as a substring.
        assertEquals(
            BankMessageTemplate("m1", "Subject", "Alerts", "05 Mar", isHighPriority = true, isRead = true),
            mapper.mapBankMessageItemToBankMessageTemplate(item(" READ ")),
        )
        assertFalse(mapper.mapBankMessageItemToBankMessageTemplate(item("unread")).isRead)
    }

    @Test
    fun `a message detail shows its received time on a twelve hour clock with the day first`() {
        // The time 14:30:00 should show as "05/03/2024 02:30 PM": day, month, year, then a twelve
        // hour time with the US PM marker.
        val response = BankMessageDetailResponse(
            id = "m1", category = "Alerts", subject = "Subject", dateReceived = "2024-03-05T14:30:00",
            messageBody = "Body", dateReplied = "", replyMessage = "", replyNeeded = false, netBankRedirectLink = "link",
        )
        assertEquals(
            BankMessageDetails("m1", "Alerts", "05/03/2024 02:30 PM", "Subject", "Body", "link"),
            mapper.mapResponseToBankMessageDetail(response),
        )
    }

    @Test(expected = IllegalStateException::class)
    fun `an inbox item the server sent without a subject fails the mapping`() {
        // Gson fills fields by reflection, so the absent subject stays null, and the mapper
        // reports this as an IllegalStateException.
        val parsed = Gson().fromJson(
            """{"id":"m1","status":"read","category":"Alerts","dateReceived":"2024-03-05T10:00:00","isHighPriority":false}""",
            BankMessageItem::class.java,
        )
        mapper.mapBankMessageItemToBankMessageTemplate(parsed)
    }
}

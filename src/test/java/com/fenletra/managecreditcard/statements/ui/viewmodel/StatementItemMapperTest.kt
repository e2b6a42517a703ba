/*
 * Tests StatementItemMapper with a DateProvider whose current date is a fixed day in the system
 * zone, so day counts and labels stay stable. getDueDate gives the due date title, the critical
 * flag and any extra info. getMinPayment builds the minimum payment title and overdue details, and
 * getOwingStateTag picks the StatementState for analytics. getCBAAwardInfo formats the award
 * points. All texts are compared as TextContent values, not as rendered strings.
 */
package com.fenletra.managecreditcard.statements.ui.viewmodel

import com.fenletra.creditcardawards.awardshub.business.api.model.LoyaltyValue
import com.fenletra.managecreditcard.statements.ui.R
import com.fenletra.managecreditcard.statements.ui.analytics.StatementState
import com.fenletra.managecreditcard.statements.ui.model.ExtraInfo
import com.fenletra.managecreditcard.statements.ui.view.TextContent
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.core.device.datetime.DateProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

class StatementItemMapperTest {

    /**
     * Every date in these tests is measured from this fixed day.
     */
    private val today = LocalDate.of(2024, 4, 10)

    /**
     * All three members describe the same fixed day, so the mapper sees one consistent date
     * whichever member it reads.
     */
    private val mapper = StatementItemMapper(object : DateProvider {
        override val currentDateTime: ZonedDateTime get() = today.atStartOfDay(ZoneId.systemDefault())
        override fun getCurrentTimezone(): ZoneId = ZoneId.systemDefault()
        override fun getCurrentDate(): LocalDate = today
    })

    /**
     * Builds a Date at the start of the given day plus the given hours, in the system zone that
     * the provider also reports.
     */
    private fun date(day: LocalDate, hour: Int = 0): Date =
        Date.from(day.atStartOfDay(ZoneId.systemDefault()).plusHours(hour.toLong()).toInstant())

    @Test
    fun dueDateCountsWholeDaysLeftAndIsNotCriticalUpToTheDueDay() {
        // Due in three days at 23:00 still counts 3, so the count is whole calendar days and the
        // hour is ignored. The title passes the formatted day and the count as its arguments.
        val inThreeDays = mapper.getDueDate(date(today.plusDays(3), hour = 23), 50.0, false)
        assertFalse(inThreeDays.isCritical)
        assertEquals(
            TextContent.Plurals(
                R.plurals.credit_card_statements_days_remaining, 3,
                TextContent.Raw("13 Apr"), TextContent.Raw("3")
            ),
            inThreeDays.title
        )
        assertNull(inThreeDays.extraInfo)

        // Due today counts 0, uses the remaining wording and is not critical.
        val dueToday = mapper.getDueDate(date(today), 50.0, false)
        assertFalse(dueToday.isCritical)
        assertEquals(0, (dueToday.title as TextContent.Plurals).count)
        assertEquals(R.plurals.credit_card_statements_days_remaining, (dueToday.title as TextContent.Plurals).resId)
    }

    @Test
    fun pastDueDateIsCriticalOnlyWhileTheMinimumIsUnpaid() {
        // Three days past the due date with 25 of the minimum still unpaid: the item is critical,
        // uses the days-ago wording and has no extra info.
        val unpaid = mapper.getDueDate(date(today.minusDays(3)), 25.0, false)
        assertTrue(unpaid.isCritical)
        assertEquals(
            TextContent.Plurals(
                R.plurals.credit_card_statements_days_ago, 3,
                TextContent.Raw("7 Apr"), TextContent.Raw("3")
            ),
            unpaid.title
        )
        assertNull(unpaid.extraInfo)

        // Once the minimum is paid, a past due date is no longer critical, and the extra info
        // prompts paying the amount owing. Passing true as the third argument swaps the
        // description resource.
        val minimumMet = mapper.getDueDate(date(today.minusDays(3)), 0.0, false)
        assertFalse(minimumMet.isCritical)
        assertEquals(
            ExtraInfo(false, null, TextContent.Resource(R.string.credit_card_statements_pay_owing)),
            minimumMet.extraInfo
        )
        assertEquals(
            TextContent.Resource(R.string.credit_card_statements_pay_owing_neo),
            mapper.getDueDate(date(today.minusDays(3)), 0.0, true).extraInfo?.description
        )
    }

    @Test
    fun minPaymentPutsPreviousOverdueFirstThenMinimumThenPaid() {
        // With 40 overdue, the title names the minimum first and the overdue amount second. The
        // extra info has its first field set to true and shows the overdue amount.
        val overdue = mapper.getMinPayment(pastDueReducingAmount = 40.0, minimumDueReducingAmount = 25.0)
        assertEquals(
            TextContent.Resource(
                R.string.credit_card_statements_minimum_and_overdue,
                TextContent.Raw(Format.formatCurrency(25.0)),
                TextContent.Raw(Format.formatCurrency(40.0))
            ),
            overdue.title
        )
        assertEquals(
            ExtraInfo(
                true,
                TextContent.Resource(R.string.credit_card_statements_overdue),
                TextContent.Raw(Format.formatCurrency(40.0))
            ),
            overdue.extraInfo
        )

        // With no overdue amount, the title is just the minimum and there is no extra info.
        val minimum = mapper.getMinPayment(0.0, 25.0)
        assertEquals(TextContent.Raw(Format.formatCurrency(25.0)), minimum.title)
        assertNull(minimum.extraInfo)

        // When both amounts are zero, the title reads as paid.
        assertEquals(
            TextContent.Resource(R.string.credit_card_statements_paid),
            mapper.getMinPayment(0.0, 0.0).title
        )
    }

    @Test
    fun owingStateTagTreatsTheDueDayItselfAsOverdue() {
        // A non-zero third amount gives OVERDUE_PREVIOUS_STATEMENT even before the due date.
        // Otherwise an unpaid minimum is MIN_NOT_PAID before the due day and OVERDUE on it, and a
        // paid minimum is MIN_PAID before the due day and MIN_PAID_OVERDUE on it.
        val tomorrow = date(today.plusDays(1))
        val dueToday = date(today)
        assertEquals(StatementState.OVERDUE_PREVIOUS_STATEMENT, mapper.getOwingStateTag(tomorrow, 25.0, 10.0))
        assertEquals(StatementState.MIN_NOT_PAID, mapper.getOwingStateTag(tomorrow, 25.0, 0.0))
        assertEquals(StatementState.OVERDUE, mapper.getOwingStateTag(dueToday, 25.0, 0.0))
        assertEquals(StatementState.MIN_PAID, mapper.getOwingStateTag(tomorrow, 0.0, 0.0))
        assertEquals(StatementState.MIN_PAID_OVERDUE, mapper.getOwingStateTag(dueToday, 0.0, 0.0))
    }

    @Test
    fun awardPointsAreGroupedByThousands() {
        // 1234567 points are shown with their thousands grouped, as "1,234,567".
        assertEquals(
            TextContent.Resource(R.string.credit_card_statements_awards_points, TextContent.Raw("1,234,567")),
            mapper.getCBAAwardInfo(LoyaltyValue(emptyList(), 1_234_567L)).awardPoints
        )
    }
}

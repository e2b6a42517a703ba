/*
 * Turns credit-card statement values (dates, balances, loyalty points) into display models made of
 * string resources, plurals and raw text, and into an analytics state tag. Every date goes through
 * the same zone conversion and "d MMM" rendering. Day counts and due-date checks use the injected
 * DateProvider's current date, not the system clock. The methods share no state and can be called
 * in any order.
 */
package com.fenletra.managecreditcard.statements.ui.viewmodel

import com.fenletra.creditcardawards.awardshub.business.api.model.LoyaltyValue
import com.fenletra.managecreditcard.statements.business.api.model.RemainingToPay
import com.fenletra.managecreditcard.statements.ui.R
import com.fenletra.managecreditcard.statements.ui.analytics.StatementState
import com.fenletra.managecreditcard.statements.ui.model.AwardInfo
import com.fenletra.managecreditcard.statements.ui.model.DueDate
import com.fenletra.managecreditcard.statements.ui.model.EmptyState
import com.fenletra.managecreditcard.statements.ui.model.ExtraInfo
import com.fenletra.managecreditcard.statements.ui.model.MinPayment
import com.fenletra.managecreditcard.statements.ui.view.TextContent
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.core.device.datetime.DateProvider
import java.text.DecimalFormat
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs

/**
 * The day is not zero-padded, so the 5th renders as "5", not "05".
 */
private const val DD_MMM = "d MMM"

internal class StatementItemMapper @Inject constructor(
    private val dateProvider: DateProvider
) {

    /**
     * Formats a date as day and month. Example: 5 Apr
     */
    private fun Date.toDayMonthString(): String {
        // Locale.US keeps the month abbreviations in English whatever the device language is.
        val formatter = DateTimeFormatter.ofPattern(DD_MMM, Locale.US)
        return formatter.format(this.toLocalDate())
    }

    /**
     * The conversion uses the device's default time zone, so the calendar day shown for a Date can
     * change with the device zone near midnight.
     */
    private fun Date.toLocalDate(): LocalDate =
        LocalDate.ofInstant(toInstant(), ZoneId.systemDefault())

    /**
     * The "#,###" pattern groups thousands and shows no decimals, so 12345 becomes "12,345". The
     * grouping symbol comes from the default locale.
     */
    fun getCBAAwardInfo(loyaltyValue: LoyaltyValue): AwardInfo =
        AwardInfo(
            TextContent.Resource(
                R.string.credit_card_statements_awards_points,
                TextContent.Raw(DecimalFormat("#,###").format(loyaltyValue.pointsBalance))
            )
        )

    /**
     * Picks a header and a severity from the signed day gap to the due date. A past due date is
     * critical only while part of the minimum is still unpaid.
     */
    fun getDueDate(paymentDueDate: Date, minimumDueReducingAmount: Double, isNeoAccount: Boolean): DueDate {
        // Both ends are taken at midnight, so the result counts calendar days. If today is 3 Apr,
        // a due date of 5 Apr gives 2 and a due date of 1 Apr gives -2.
        val daysRemaining = Duration
            .between(
                dateProvider.getCurrentDate().atStartOfDay(),
                paymentDueDate.toLocalDate().atStartOfDay()
            )
            .toDays()
        // Zero counts as remaining, so on the due day the plural gets quantity 0 and the item is
        // not critical.
        return if (daysRemaining >= 0) {
            DueDate(
                isCritical = false,
                title = TextContent.Plurals(
                    R.plurals.credit_card_statements_days_remaining,
                    daysRemaining.toInt(),
                    TextContent.Raw(paymentDueDate.toDayMonthString()),
                    TextContent.Raw(daysRemaining.toString())
                )
            )
        } else {
            // The negative gap is made positive for both the plural quantity and the shown number,
            // so -2 shows as "2".
            val headerText = TextContent.Plurals(
                R.plurals.credit_card_statements_days_ago,
                abs(daysRemaining).toInt(),
                TextContent.Raw(paymentDueDate.toDayMonthString()),
                TextContent.Raw(abs(daysRemaining).toString())
            )
            // Any positive unpaid minimum after the due date marks the item critical with no extra
            // info. Zero or less falls to the hint branch.
            if (minimumDueReducingAmount > 0.0) {
                DueDate(
                    isCritical = true,
                    title = headerText
                )
            } else {
                // The minimum is cleared but the due date has passed, so a non-critical hint about
                // the owing balance is added. Its wording depends on isNeoAccount.
                DueDate(
                    isCritical = false,
                    title = headerText,
                    extraInfo = ExtraInfo(
                        isCritical = false,
                        title = null,
                        description = if (isNeoAccount) {
                            TextContent.Resource(R.string.credit_card_statements_pay_owing_neo)
                        } else {
                            TextContent.Resource(R.string.credit_card_statements_pay_owing)
                        }
                    )
                )
            }
        }
    }

    fun getEndingDateText(date: Date): TextContent = TextContent.Resource(
        R.string.credit_card_statements_ending_date,
        TextContent.Raw(date.toDayMonthString())
    )

    fun getErrorState(): EmptyState = EmptyState(
        lottieRes = com.fenletra.lumen.R.raw.lottie_error,
        title = TextContent.Resource(R.string.credit_card_statements_error_title),
        subTitle = TextContent.Resource(R.string.credit_card_statements_try_again)
    )

    /**
     * The past-due check comes first. When both amounts are positive, the title shows both and a
     * critical note repeats the overdue amount. Zero or negative amounts count as nothing due, so
     * 0 and 0 give "paid".
     */
    fun getMinPayment(pastDueReducingAmount: Double, minimumDueReducingAmount: Double): MinPayment =
        when {
            pastDueReducingAmount > 0.0 -> MinPayment(
                title = TextContent.Resource(
                    R.string.credit_card_statements_minimum_and_overdue,
                    TextContent.Raw(Format.formatCurrency(minimumDueReducingAmount)),
                    TextContent.Raw(Format.formatCurrency(pastDueReducingAmount))
                ),
                extraInfo = ExtraInfo(
                    isCritical = true,
                    title = TextContent.Resource(R.string.credit_card_statements_overdue),
                    description = TextContent.Raw(Format.formatCurrency(pastDueReducingAmount))
                )
            )
            // A positive minimum alone shows just the formatted amount, with no extra info.
            minimumDueReducingAmount > 0.0 -> MinPayment(title = TextContent.Raw(Format.formatCurrency(minimumDueReducingAmount)))
            else -> MinPayment(title = TextContent.Resource(R.string.credit_card_statements_paid))
        }

    /**
     * This state and the other empty states differ only in animation and title. Each subtitle
     * names the date the current statement ends.
     */
    fun getNoAmountOwingState(lastStatementDate: Date, nextStatementDate: Date) = EmptyState(
        lottieRes = com.fenletra.lumen.R.raw.lottie_accounts_empty,
        title = TextContent.Resource(
            R.string.credit_card_statements_nothing_owing,
            TextContent.Raw(lastStatementDate.toDayMonthString())
        ),
        subTitle = TextContent.Resource(
            R.string.credit_card_statements_current_statement_ends,
            TextContent.Raw(nextStatementDate.toDayMonthString())
        )
    )

    fun getNoStatementState(date: Date) = EmptyState(
        lottieRes = com.fenletra.lumen.R.raw.lottie_search,
        title = TextContent.Resource(R.string.credit_card_statements_no_statement),
        subTitle = TextContent.Resource(
            R.string.credit_card_statements_current_statement_ends,
            TextContent.Raw(date.toDayMonthString())
        )
    )

    fun getOwingStateTag(
        paymentDueDate: Date,
        minimumDueReducingAmount: Double,
        pastDueReducingAmount: Double
    ): StatementState {
        // This is false on the due date itself, so the due day is tagged as on or after the due
        // date.
        val isBeforeDueDate = dateProvider.getCurrentDate().isBefore(paymentDueDate.toLocalDate())
        return when {
            // A past-due balance wins whatever the date. The minimum-due check and the date check
            // only apply when nothing is past due.
            pastDueReducingAmount > 0.0 -> StatementState.OVERDUE_PREVIOUS_STATEMENT
            minimumDueReducingAmount > 0.0 -> if (isBeforeDueDate) StatementState.MIN_NOT_PAID else StatementState.OVERDUE
            else -> if (isBeforeDueDate) StatementState.MIN_PAID else StatementState.MIN_PAID_OVERDUE
        }
    }

    fun getPaidInFullState(lastStatementDate: Date, nextStatementDate: Date) = EmptyState(
        lottieRes = com.fenletra.lumen.R.raw.lottie_paid_full,
        title = TextContent.Resource(
            R.string.credit_card_statements_statement_paid_full,
            TextContent.Raw(lastStatementDate.toDayMonthString())
        ),
        subTitle = TextContent.Resource(
            R.string.credit_card_statements_current_statement_ends,
            TextContent.Raw(nextStatementDate.toDayMonthString())
        )
    )

    /**
     * Only spendSinceLastStatement is read from RemainingToPay.
     */
    fun getSpendTrack(remainingToPay: RemainingToPay): String =
        Format.formatCurrency(remainingToPay.spendSinceLastStatement)

    fun getTotalOwingText(amount: Double): String = Format.formatCurrency(amount)
}

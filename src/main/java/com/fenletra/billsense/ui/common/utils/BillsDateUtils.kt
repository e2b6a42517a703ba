/*
 * Turns a bill's due date, a yyyy-MM-dd string, and its signed day offset into localized labels
 * for the bill hub, the bill summary and screen readers, and also converts date strings between
 * formats. The bill-based getBillDueInformation sends manual, overdue and upcoming bills to
 * separate builders, and most of those builders fill a days-due template with the relative phrase
 * from getBillDueDateString. The summary functions combine a formatted date from formatDueDate or
 * formatOverdueDueDate with a relative phrase from getDueInDaysString or getStringDueInDays.
 * Parsing and formatting go through DateFormatter, and the String converters return an empty
 * string or null when a ParseException is thrown.
 */
package com.fenletra.billsense.ui.common.utils

import android.content.Context
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.common.extensions.getDueDate
import com.fenletra.billsense.ui.common.extensions.getDueInDays
import com.fenletra.billsense.ui.common.extensions.getMaxAmount
import com.fenletra.billsense.ui.common.extensions.isDirectDebit
import com.fenletra.billsense.ui.common.extensions.isLoan
import com.fenletra.billsense.ui.common.extensions.isOverdueBill
import com.fenletra.billsense.ui.common.extensions.isPaymentArranged
import com.fenletra.billsense.ui.common.extensions.isPredicted
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.honeycomb.common.format.DateFormat
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Day-count cut-offs: seven limits the weekday date format and the summary relative phrases, and
 * fifteen limits the non-summary phrases in getDueInDaysString.
 */
private const val SEVEN_DAYS = 7
private const val FIFTEEN_DAYS = 15

private const val EMPTY_STRING = ""

/**
 * Offsets are compared with dueInDays, where negative values are past days, so -1 is yesterday.
 */
private const val TODAY = 0
private const val TOMORROW = 1
private const val YESTERDAY = -1
private const val SEVEN_DAYS_AGO = -7
private const val AFTER_TOMORROW = 2

/**
 * Work out all the DUE DATE Information to be shown in various contexts
 */
fun getBillDueInformation(
    context: Context,
    bill: Bill
): String =
    if (bill.type == Type.MANUAL_BILL) {
        // Manual bills get no overdue or type wording, only the relative phrase or the date.
        getBillDueDateString(
            bill.getDueInDays(),
            bill.getDueDate(),
            context
        )
    } else if (bill.isOverdueBill() && bill.type != Type.SCHEDULED_BPAY_PAYMENT) {
        // The checks run in order, so a predicted bill that is also a loan gets the
        // possible-overdue wording. Overdue scheduled BPAY payments skip this block and fall to
        // the upcoming branch.
        when {
            bill.isPredicted() ->
                getOverduePredictedBillDueInformation(
                    context,
                    bill.getDueInDays()
                )
            // Loans and credit cards show no day count, only overdue or payment arrangement.
            bill.isLoan() || bill.type == Type.CREDIT_CARD ->
                getOverdueLoanBillDueInformation(
                    context,
                    bill.isPaymentArranged()
                )
            else ->
                getOverdueBillDueInformation(
                    context,
                    bill.getDueInDays()
                )
        }
    } else {
        // Also handles overdue scheduled BPAY payments, which are labelled there as scheduled
        // BPAY.
        getUpcomingBillDueInformation(
            context,
            bill
        )
    }

/**
 * Trimming removes whitespace the template may leave around an empty part, for example when
 * dueInDays is 20 in summary mode and the phrase is empty.
 */
fun getBillDueInformation(dueDate: String?, dueInDays: Int?, context: Context, isBillSummary: Boolean = false): String {
    val billDueString = context.getString(
        R.string.bill_summary_predicted_due_date,
        formatDueDate(dueInDays, dueDate),
        getDueInDaysString(dueInDays, context, isBillSummary)
    )

    return billDueString.trim()
}

/**
 * For 1 to 7 days overdue the date shows its weekday; for -3 the phrase is the days-ago text with
 * 3.
 */
fun getOverdueBillDueInformationPredictedBillSummary(dueDate: String?, dueInDays: Int?, context: Context): String =
    context.getString(
        R.string.bill_summary_predicted_due_date,
        formatOverdueDueDate(dueInDays, dueDate),
        getStringDueInDays(dueInDays, context)
    )

/**
 * Unlike getBillDueInformation, the phrase here is empty from 7 days on in both modes.
 */
fun getBillDueInformationForPredictedBillSummary(dueDate: String?, dueInDays: Int?, context: Context): String =
    context.getString(
        R.string.bill_summary_predicted_due_date,
        formatDueDate(dueInDays, dueDate),
        getStringDueInDays(dueInDays, context)
    )

/**
 * Formats the due date for the bill summary.
 * Within the coming week it shows e.g. Wed 02 Mar,
 * otherwise 02 Mar
 */
fun formatDueDate(dueInDays: Int?, dueDate: String?) =
    dueInDays?.let {
        // Returns null when either argument is null; inside run, dueDate is the same string as
        // this.
        dueDate?.run {
            // From 0 to 7 days inclusive the result is like "Wed 02 Mar"; past dates and dates 8
            // or more days away give "02 Mar".
            when (it) {
                in TODAY..SEVEN_DAYS -> {
                    dueDate.convertToBillSummaryDateFormat()
                }
                else -> {
                    dueDate.convertToPredictedBillDateFormat()
                }
            }
        }
    }

fun formatOverdueDueDate(dueInDays: Int?, dueDate: String?) =
    dueInDays?.let {
        dueDate?.run {
            // From -7 to -1 inclusive the weekday is shown; today and future dates use "02 Mar".
            when (it) {
                in -SEVEN_DAYS..YESTERDAY -> {
                    dueDate.convertToOverdueBillSummaryDateFormat()
                }
                else -> {
                    dueDate.convertToPredictedBillDateFormat()
                }
            }
        }
    }

/**
 * Builds spoken text from the full weekday name, the day number and the full month name in the
 * default locale, plus the summary-mode phrase. A null dueDate throws through the !! in
 * getDateStringAsDate.
 */
fun getAccessibleDateString(dueDate: String?, dueInDays: Int?, context: Context): String {
    val dueDateCalendar = getDateStringAsCalendar(dueDate)
    return context.getString(
        R.string.bill_summary_accessible_due_date,
        SimpleDateFormat("EEEE", Locale.getDefault()).format(dueDateCalendar.time),
        dueDateCalendar.get(Calendar.DAY_OF_MONTH).toString(),
        dueDateCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()),
        getDueInDaysString(dueInDays, context, isBillSummaryFormat = true)
    )
}

/**
 * The cut-off is strictly below 7 whatever the mode, so 7 gives an empty string, while every
 * negative value gets a phrase.
 */
private fun getStringDueInDays(dueInDays: Int?, context: Context): String =
    dueInDays?.let {
        when {
            it < SEVEN_DAYS -> {
                context.getString(
                    R.string.bill_summary_predicted_due_days,
                    when {
                        // For example, -4 gives the days-ago text with "4".
                        it < YESTERDAY -> {
                            context.getString(
                                R.string.bill_hub_overdue_days_ago,
                                abs(dueInDays).toString()
                            )
                        }
                        it == YESTERDAY -> {
                            context.getString(R.string.bill_hub_due_yesterday)
                        }
                        it == TODAY -> {
                            context.getString(R.string.bill_hub_due_today)
                        }
                        it == TOMORROW -> {
                            context.getString(R.string.bill_hub_due_tomorrow)
                        }
                        else -> {
                            // The outer check leaves only 2 to 6 here.
                            context.getString(
                                R.string.bill_hub_in_amount_days,
                                abs(dueInDays).toString()
                            )
                        }
                    }
                )
            }
            else -> EMPTY_STRING
        }
    } ?: EMPTY_STRING

/**
 * Same composition as the summary getBillDueInformation, but it uses the credit card template.
 */
fun getCreditCardDueInformation(dueDate: String?, dueInDays: Int?, context: Context, isBillSummary: Boolean = false) =
    context.getString(
        R.string.credit_card_due_information,
        formatDueDate(dueInDays, dueDate),
        getDueInDaysString(dueInDays, context, isBillSummary)
    ).trim()

/**
 * No day count is shown; only the arrangement state picks the text.
 */
fun getOverdueLoanBillDueInformation(context: Context, isPaymentArranged: Boolean) =
    if (isPaymentArranged) {
        context.getString(R.string.payment_arrangement)
    } else {
        context.getString(R.string.overdue)
    }

/**
 * The days-due template gets the relative date phrase and the scheduled payment label.
 */
fun getScheduledPaymentDueInformation(context: Context, bill: Bill): String {
    return context.getString(
        R.string.bill_hub_days_due,
        getBillDueDateString(
            bill.getDueInDays(),
            bill.getDueDate(),
            context
        ),
        context.getString(R.string.scheduled_payment)
    )
}

/**
 * The internal transfer label includes the bill's maximum amount, formatted by getAmount.
 */
fun getInternalTransferDueInformation(context: Context, bill: Bill): String {
    return context.getString(
        R.string.bill_hub_days_due,
        getBillDueDateString(
            bill.getDueInDays(),
            bill.getDueDate(),
            context
        ),
        context.getString(
            R.string.internal_transfer,
            getAmount(bill.getMaxAmount(), context)
        )
    )
}

/**
 * Builds the due information for a bill that is not overdue, based on its type
 */
private fun getUpcomingBillDueInformation(context: Context, bill: Bill): String {
    // Loans and BPAY view bills also check for direct debit; types not listed get an empty label,
    // so only the date phrase fills the template.
    val dueDateType = when (bill.type) {
        Type.SCHEDULED_ACCOUNT_PAYMENT -> context.getString(R.string.scheduled)
        Type.HOME_LOAN -> getLoanDueInformation(context, bill)
        Type.PERSONAL_LOAN -> getLoanDueInformation(context, bill)
        Type.BPAY_VIEW_BILL -> getBPayViewBillDueInformation(context, bill)
        Type.CARD_ON_FILE -> context.getString(R.string.card_debit)
        Type.DIRECT_DEBIT -> context.getString(R.string.direct_debit)
        Type.SCHEDULED_BPAY_PAYMENT -> context.getString(R.string.scheduled_bpay)
        Type.CREDIT_CARD -> context.getString(R.string.credit_card_due)
        Type.PREDICTED_BPAY_BILL -> getPredictedBPayBillDueInformation(context, bill)
        else -> EMPTY_STRING
    }

    return context.getString(
        R.string.bill_hub_days_due,
        getBillDueDateString(
            bill.getDueInDays(),
            bill.getDueDate(),
            context
        ),
        dueDateType
    )
}

private fun getPredictedBPayBillDueInformation(context: Context, bill: Bill): String {
    // Comparing with true treats a missing predictedBPayInfo, or a null flag, as not the first
    // instance.
    return if (bill.predictedBPayInfo?.isFirstInstance == true) {
        context.getString(R.string.predicted_bpay_timeline_description_first_instance)
    } else {
        context.getString(R.string.bpay)
    }
}

private fun getBPayViewBillDueInformation(context: Context, bill: Bill): String {
    return if (bill.isDirectDebit()) {
        context.getString(R.string.direct_debit)
    } else {
        context.getString(R.string.bpay_due)
    }
}

/**
 * Outputs in the format today, yesterday, tomorrow, 5 days ago (for overdue),
 * or the date itself when it is more than a week away
 */
fun getBillDueDateString(
    dueInDays: Int?,
    dueDate: String?,
    context: Context
): String {
    // Both values are needed; if either is missing the result is empty, not a partial phrase.
    return if (dueDate == null || dueInDays == null) {
        EMPTY_STRING
    } else {
        when {
            // For example, -5 gives the days-ago text with "5".
            dueInDays < YESTERDAY ->
                context.getString(
                    R.string.bill_hub_overdue_days_ago,
                    abs(dueInDays).toString()
                )
            dueInDays == YESTERDAY ->
                context.getString(R.string.bill_hub_due_yesterday)
            dueInDays == TODAY ->
                context.getString(R.string.bill_hub_due_today)
            dueInDays == TOMORROW ->
                context.getString(R.string.bill_hub_due_tomorrow)
            // For 2 to 7 days the result is "in N days". Only 8 or more days reach the else
            // branch, which parses dueDate and shows the full date, since every negative value is
            // handled above.
            dueInDays in AFTER_TOMORROW..SEVEN_DAYS ->
                context.getString(
                    R.string.bill_hub_in_amount_days,
                    abs(dueInDays).toString()
                )
            else ->
                DateFormatter.toDisplayWithDateString(getDateStringAsDate(dueDate))
        }
    }
}

/**
 * Returns due days string.
 *
 * @param isBillSummaryFormat is used to specify if the due days is being computed only for Bill summary page or not.
 */
fun getDueInDaysString(dueInDays: Int?, context: Context, isBillSummaryFormat: Boolean) = dueInDays?.let {
        // Summary mode allows up to 7 days inclusive and other callers below 15, and negatives
        // always pass. For example, 10 days gives an empty string in summary mode but "in 10 days"
        // otherwise.
        if ((isBillSummaryFormat && it <= SEVEN_DAYS) || (it < FIFTEEN_DAYS && !isBillSummaryFormat)) {
        context.getString(
            R.string.bill_summary_predicted_due_days,

            when {
                it < YESTERDAY -> context.getString(R.string.bill_hub_overdue_days_ago, abs(dueInDays).toString())
                it == YESTERDAY -> context.getString(R.string.bill_hub_due_yesterday)
                it == TODAY -> context.getString(R.string.bill_hub_due_today)
                it == TOMORROW -> context.getString(R.string.bill_hub_due_tomorrow)
                else -> context.getString(R.string.bill_hub_in_amount_days, abs(dueInDays).toString())
            }
        )
    } else {
        EMPTY_STRING
    }
} ?: EMPTY_STRING

/**
 * The date in the format yyyy-MM-dd
 */
fun getDateCalendarAsString(calendar: Calendar?): String {
    // The caller must pass a non-null calendar, because null throws through the !! operator.
    return calendar.run {

        DateFormatter.convertToFormat(calendar!!.time, "yyyy-MM-dd")
    }
}

/**
 * The date in the format yyyy-MM-dd, or an empty string when there is no date
 */
fun getNextPaymentDateCalendarAsString(calendar: Calendar?): String {
    return calendar.run {

        calendar?.let {
            // Inside run, this is calendar, so the !! can't fail in this branch; a null calendar
            // gives "".
            DateFormatter.convertToFormat(this!!.time, "yyyy-MM-dd")
        } ?: ""
    }
}

fun getDateStringAsCalendar(dueDate: String?): Calendar {
    // Starts from the current calendar and replaces its time with the parsed date, in the default
    // time zone.
    return Calendar.getInstance().apply { time = getDateStringAsDate(dueDate) }
}

/**
 * A null date throws through !! before any parsing.
 */
fun getDateStringAsDate(date: String?): Date =
    DateFormatter.convertToDate(date!!, "yyyy-MM-dd")

fun getNumberOfDaysUntil(
    dueDate: String?
): Int {

    // The difference in milliseconds between the parsed due date and this moment.
    val timeRemaining = getDateStringAsCalendar(dueDate).timeInMillis - Calendar.getInstance().timeInMillis

    // A positive difference is cut down to whole days and then 1 is added, so 30 hours ahead gives
    // 2. A difference of zero or less is cut toward zero, so -30 hours gives -1 and -10 hours
    // gives 0.
    return if (timeRemaining > 0) {
        TimeUnit.DAYS.convert(
            timeRemaining,
            TimeUnit.MILLISECONDS
        ).toInt() + 1
    } else {
        TimeUnit.DAYS.convert(
            timeRemaining,
            TimeUnit.MILLISECONDS
        ).toInt()
    }
}

private fun getLoanDueInformation(context: Context, bill: Bill): String {
    // Loans paid by direct debit say so; all others get the BPAY-unless-deferred text.
    val resourceId = if (bill.isDirectDebit()) R.string.direct_debit else R.string.bpay_due_unless_deferred

    return context.getString(resourceId)
}

fun getOverdueBillDueInformation(
    context: Context,
    dueInDays: Int?
): String = dueInDays?.let {
    // -1 gets the yesterday wording; any other value is shown by its size, so -3 gives 3 days ago.
    when (dueInDays) {

        YESTERDAY ->
            context.getString(R.string.bill_hub_due_yesterday_overdue)
        else ->
            context.getString(R.string.bill_hub_due_days_ago_overdue, abs(it).toString())
    }
} ?: EMPTY_STRING

fun getOverduePredictedBillDueInformation(
    context: Context,
    dueInDays: Int?
): String = dueInDays?.let {
    // Same split as getOverdueBillDueInformation, but with possible-overdue wording for predicted
    // bills.
    when (it) {

        YESTERDAY ->
            context.getString(R.string.bill_hub_yesterday_possible_overdue)
        else ->
            context.getString(R.string.bill_hub_due_days_ago_possible_overdue, abs(it).toString())
    }
} ?: EMPTY_STRING

/**
 * Strictly after: equal times return false.
 */
fun validateEndDate(dueDate: Calendar, endDate: Calendar): Boolean {
    return dueDate.time > endDate.time
}

/**
 * A null calendar gives null rather than an empty string; Locale.US keeps the digits fixed
 * whatever the device locale.
 */
fun getPaymentEndDateCalendarAsString(calendar: Calendar?) =
    calendar?.run {

        SimpleDateFormat(DateFormat.yyyy_MM_dd.pattern, Locale.US).format(calendar.time)
    }


/**
 * On a ParseException it logs at debug level and returns an empty string; any other exception is
 * passed on.
 */
fun String.convertToBillSummaryDateFormat(): String {
    return try {
        DateFormatter.convertToFormat( this,
            "yyyy-MM-dd",
            "EEE dd MMM")
    } catch (e: ParseException) {
        Timber.d(e)
        EMPTY_STRING
    }
}

/**
 * Uses the same output pattern as the summary format, but is kept as a separate function for
 * overdue dates.
 */
fun String.convertToOverdueBillSummaryDateFormat(): String {
    return try {
        DateFormatter.convertToFormat(this,
            "yyyy-MM-dd",
            "EEE dd MMM")
    } catch (e: ParseException) {
        Timber.d(e)
        EMPTY_STRING
    }
}

/**
 * Formats the date as e.g. 02 Mar
 */
fun String.convertToPredictedBillDateFormat(): String {
    // The year is left out, so dates in different years can look the same.
    return try {
        DateFormatter.convertToFormat(this,
            "yyyy-MM-dd",
            "dd MMM")
    } catch (e: ParseException) {
        Timber.d(e)
        EMPTY_STRING
    }
}

/**
 * Formats the date as e.g. 02 Mar 2018
 */
fun String.convertToPredictedBillDateWithYearFormat(): String {
    // Keeps the year, for dates where "02 Mar" alone would be unclear.
    return try {
        DateFormatter.convertToFormat(this,
            "yyyy-MM-dd",
            "dd MMM yyyy")
    } catch (e: ParseException) {
        Timber.d(e)
        EMPTY_STRING
    }
}

/**
 * Converts an ISO date to the Australian date format,
 * or an empty string when it can't be converted
 */
fun String.convertToScheduledTransactionDateFormat(): String =
    DateFormatter.toAusDateFromIsoDate(this) ?: EMPTY_STRING


/**
 * Converts an ISO date string, which contains no time zone information,
 * into one that ends with the current time zone.
 *
 * @return the date string ends with current time zone, or null if it can't be parsed
 */
fun String.convertIsoDateToIsoTimezoneDate(): String? {
    // Unlike the other converters, a parse failure gives null here, so callers must handle null.
    return try {
        DateFormatter.convertToFormat(
            this,
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ssZ"
        )
    } catch (e: ParseException) {
        Timber.d(e)
        null
    }
}

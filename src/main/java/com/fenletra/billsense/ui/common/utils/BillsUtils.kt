package com.fenletra.billsense.ui.common.utils

import android.content.Context
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.Frequency
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.common.extensions.getDisplayString
import com.fenletra.billsense.ui.common.extensions.getDisplayName
import com.fenletra.billsense.ui.common.extensions.getDueInDays
import com.fenletra.billsense.ui.common.extensions.getMaxAmount
import com.fenletra.billsense.ui.common.extensions.getMinAmount
import com.fenletra.billsense.ui.common.extensions.getOverdueAmount
import com.fenletra.billsense.ui.common.extensions.hasOverdueAmount
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.netbank.business.Format
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Returns amount from CurrencyAmount object
 *
 * @return The Amount as Double
 */
fun CurrencyAmount.getAmount(): Double {
    // A null CurrencyAmount.amount or a non-numeric string yields 0.0 rather than an exception.
    return (this.amount)?.toDoubleOrNull() ?: 0.0
}

/**
 * Returns amount from CurrencyAmount object with no decimals
 *
 * @param currencyAmount where Amount is to be extracted from
 * @return The Amount as String
 */
fun getAmountNoDecimals(currencyAmount: CurrencyAmount?, context: Context): String {
    val amount = (currencyAmount?.amount)?.toDoubleOrNull() ?: 0.0

    // A negative balance is a credit, so the sign is dropped and the localized credit word is
    // appended; for example "-12" becomes the formatted 12 followed by the credit label.
    return if (amount < 0) {
        "${Format.formatCurrencyNoDecimals(abs(amount))} ${context.getString(R.string.credit)}"
    } else {
        Format.formatCurrencyNoDecimals(amount)
    }
}

/**
 * Returns amount with a credit suffix in the case of amount is a credit balance
 *
 * @param currencyAmount where Amount is to be extracted from
 * @param context       Context used for resource retrieval
 * @return The Amount as String
 */
fun getAmount(currencyAmount: CurrencyAmount?, context: Context): String {
    // Same credit handling as getAmountNoDecimals, but keeps decimals and joins the parts with
    // SPACE.
    return buildString {
        val amount = (currencyAmount?.amount)?.toDoubleOrNull() ?: 0.0
        if (amount < 0) {
            append(Format.formatCurrency(abs(amount)))
            append(SPACE)
            append(context.getString(R.string.credit))
        } else {
            append(Format.formatCurrency(amount))
        }
    }
}

/**
 * Returns formatted amount with a frequency string
 *
 * @param amount     The Bill amount as String
 * @param frequency The Bill Frequency
 * @return Formatted Amount with Frequency
 */
fun getPredictedAmountWithFrequency(
    amount: String?,
    frequency: Frequency?,
    context: Context,
): String {
    val amtDoubleValue = amount?.toDoubleOrNull() ?: 0.0
    val amountValue = Format.formatCurrency(amtDoubleValue)
    // The frequency text is lowercased with the device default locale so it reads naturally after
    // the amount.
    val frequencyValue = frequency?.getDisplayString(context)?.lowercase(Locale.getDefault())

    return "$amountValue $frequencyValue"
}

fun getPredictedAmountWithFrequency(
    minAmount: CurrencyAmount?,
    maxAmount: CurrencyAmount?,
    frequency: Frequency?,
    context: Context,
): String {
    val formattedMinAmount = minAmount?.amount?.toDoubleOrNull() ?: 0.0
    val formattedMaxAmount = maxAmount?.amount?.toDoubleOrNull() ?: 0.0
    // Only a real range is shown as "min–max" without decimals; otherwise the max amount alone is
    // shown with decimals.
    val isAmountInRange = isAmountInRange(minAmount, maxAmount)
    val frequencyString = frequency?.getDisplayString(context)?.lowercase(Locale.getDefault())

    return if (isAmountInRange) {
        val minAmountFormatted = Format.formatCurrencyNoDecimals(formattedMinAmount)
        val maxAmountFormatted = Format.formatCurrencyNoDecimals(formattedMaxAmount)

        context.getString(
            R.string.amount_range_with_frequency,
            minAmountFormatted,
            maxAmountFormatted,
            frequencyString,
        )
    } else {
        val amountNoFormatting = Format.formatCurrency(formattedMaxAmount)
        context.getString(
            R.string.amount_with_frequency,
            amountNoFormatting,
            frequencyString,
        )
    }
}

fun getVariableAmount(
    minAmount: CurrencyAmount?,
    maxAmount: CurrencyAmount?,
    context: Context,
): String {
    val minAmountValue = minAmount?.amount?.toDoubleOrNull() ?: 0.0
    val maxAmountValue = maxAmount?.amount?.toDoubleOrNull() ?: 0.0
    val isAmountInRange = isAmountInRange(minAmount, maxAmount)

    return if (isAmountInRange) {
        val minAmountFormatted = Format.formatCurrencyNoDecimals(minAmountValue)
        val maxAmountFormatted = Format.formatCurrencyNoDecimals(maxAmountValue)

        context.getString(R.string.amount_range, minAmountFormatted, maxAmountFormatted)
    } else {
        Format.formatCurrency(maxAmountValue)
    }
}

/**
 * For a credit card with an overdue amount the overdue figure is shown, otherwise the bill's max
 * amount; getAmount then adds the credit suffix if that value is negative.
 */
fun getTimelineAmount(bill: Bill, context: Context): String {
    val amount =
        if (bill.hasOverdueAmount() && bill.type == Type.CREDIT_CARD) {
            bill.getOverdueAmount()
        } else {
            bill.getMaxAmount()
        }
    return getAmount(amount, context)
}

/**
 * String variant: true only when both strings are non-blank and their rounded whole values differ,
 * so "9.6" and "10.4" (both round to 10) count as one amount.
 */
fun isAmountInRange(minAmount: String, maxAmount: String): Boolean {
    val formattedMinAmount = minAmount.toDoubleOrNull()?.roundToInt()
    val formattedMaxAmount = maxAmount.toDoubleOrNull()?.roundToInt()
    return formattedMinAmount != formattedMaxAmount && !minAmount.isBlank() && !maxAmount.isBlank()
}

/**
 * Both the truncated and the rounded whole values must differ, so 9.6 and 10.4 (truncated 9 vs 10,
 * rounded 10 vs 10) and 10.2 and 10.9 (truncated 10 vs 10) are both treated as a single amount. A
 * null side counts as 0.0, so a null min with a max of 5 is a range.
 */
fun isAmountInRange(minAmount: CurrencyAmount?, maxAmount: CurrencyAmount?): Boolean {
    val minAmountValue = minAmount?.amount?.toDoubleOrNull() ?: 0.0
    val maxAmountValue = maxAmount?.amount?.toDoubleOrNull() ?: 0.0
    val isAmountInRange =
        minAmountValue.toInt() != maxAmountValue.toInt() && minAmountValue.roundToInt() != maxAmountValue.roundToInt()

    return isAmountInRange
}

/**
 * Used by getNoBillsCardSubtitle; a range is wrapped in the estimated template, while a single
 * amount shows the max with decimals.
 */
private fun getCurrencyAmountStringWithQualifier(
    minAmount: CurrencyAmount?,
    maxAmount: CurrencyAmount?,
    context: Context,
): String {
    val minAmountValue = minAmount?.amount?.toDoubleOrNull() ?: 0.0
    val maxAmountValue = maxAmount?.amount?.toDoubleOrNull() ?: 0.0
    val isAmountInRange = isAmountInRange(minAmount, maxAmount)

    return if (isAmountInRange) {
        context.getString(
            R.string.estimated,
            Format.formatCurrencyNoDecimals(minAmountValue),
            Format.formatCurrencyNoDecimals(maxAmountValue),
        )
    } else {
        Format.formatCurrency(maxAmountValue)
    }
}

fun getEstimatedAmount(maxTotalAmount: CurrencyAmount?): String {
    val amount = maxTotalAmount?.amount?.toDoubleOrNull() ?: 0.0
    return Format.formatCurrencyNoDecimals(amount)
}

/**
 * A whole max such as "120" is formatted without decimals and "120.5" with decimals. The up-to
 * wording is added only when the min is non-empty and differs as text from the max, so "100" and
 * "100.0" are treated as different.
 */
fun getTotalEstimate(context: Context, minTotalAmount: String, maxTotalAmount: String): String {
    val formattedMaxAmount = maxTotalAmount.toDoubleOrNull() ?: 0.0
    val maxAmountFormatted = if (formattedMaxAmount % 1 == 0.0) {
        Format.formatCurrencyNoDecimals(formattedMaxAmount)
    } else {
        Format.formatCurrency(formattedMaxAmount)
    }
    // An empty min means there is no lower bound, so the plain max is shown.
    val amount = if (minTotalAmount.isEmpty() || minTotalAmount == maxTotalAmount) {
        maxAmountFormatted
    } else {
        context.resources.getString(R.string.bills_calendar_up_to_amount, maxAmountFormatted)
    }
    return amount
}

/**
 * When no range applies, the min value is the one formatted. For example, "10" and "10.3" both
 * round to 10, so only 10 is shown without decimals.
 */
fun getRoundedVariableAndFixedAmount(minAmount: String, maxAmount: String): String {
    val minAmountValue = minAmount.toDoubleOrNull() ?: 0.0
    val maxAmountValue = maxAmount.toDoubleOrNull() ?: 0.0
    val isAmountInRange = isAmountInRange(minAmount, maxAmount)

    return if (isAmountInRange) {
        val minAmountFormatted = Format.formatCurrencyNoDecimals(minAmountValue)
        val maxAmountFormatted = Format.formatCurrencyNoDecimals(maxAmountValue)

        "$minAmountFormatted - $maxAmountFormatted"
    } else {
        Format.formatCurrencyNoDecimals(minAmountValue)
    }
}

/**
 * Null amounts become empty strings, which parse to 0.0 and fail the blank check in
 * isAmountInRange, so a missing side never produces a range.
 */
fun getRoundedVariableAndFixedAmount(minAmount: CurrencyAmount?, maxAmount: CurrencyAmount?): String {
    return getRoundedVariableAndFixedAmount(minAmount?.amount ?: "", maxAmount?.amount ?: "")
}

fun getVariableAmountContentDescriptionNoDecimals(
    context: Context,
    minAmount: String,
    maxAmount: String,
): String {
    val minAmountValue = minAmount.toDoubleOrNull() ?: 0.0
    val maxAmountValue = maxAmount.toDoubleOrNull() ?: 0.0

    // A zero min or equal values means there is no spoken range, so only the max is read out; for
    // example, a min of 0 and a max of 50 reads as just 50.
    return if (minAmountValue == 0.0 || minAmountValue == maxAmountValue) {
        Format.formatCurrencyForContentDescriptionNoDecimals(maxAmountValue)
    } else {
        val minValueFormatted =
            Format.formatCurrencyForContentDescriptionNoDecimals(minAmountValue)
        val maxValueFormatted =
            Format.formatCurrencyForContentDescriptionNoDecimals(maxAmountValue)
        context.getString(
            R.string.variable_amount_content_description,
            minValueFormatted,
            maxValueFormatted,
        )
    }
}

/**
 * Nulls become empty strings, which parse to 0.0 and take the max-only branch above.
 */
fun getVariableAmountContentDescriptionNoDecimals(
    context: Context,
    minAmount: CurrencyAmount?,
    maxAmount: CurrencyAmount?,
): String {
    return getVariableAmountContentDescriptionNoDecimals(
        context,
        minAmount?.amount ?: "",
        maxAmount?.amount ?: "",
    )
}

/**
 * The spoken amount or range fills the first slot of the content_description_overdue template, and
 * the frequency is passed through unchanged.
 */
fun getVariableAmountContentDescriptionWithFrequency(
    context: Context,
    minAmount: CurrencyAmount?,
    maxAmount: CurrencyAmount?,
    frequency: String?,
): String {
    return context.getString(
        R.string.content_description_overdue, // Reusing this string
        getVariableAmountContentDescriptionNoDecimals(context, minAmount, maxAmount),
        frequency,
    )
}

/**
 * A manual bill has one known amount, shown with decimals and the lowercased frequency.
 */
fun getManualBillAmountWithFrequency(
    currencyAmount: CurrencyAmount?,
    frequency: Frequency?,
    context: Context,
): String {
    val amount = (currencyAmount?.amount)?.toDoubleOrNull() ?: 0.0
    val formattedAmount = Format.formatCurrency(amount)
    val frequencyStr = frequency?.getDisplayString(context)?.lowercase(Locale.getDefault())

    return context.getString(
        R.string.amount_with_frequency,
        formattedAmount,
        frequencyStr,
    )
}

/**
 * The average amount fills the uncertain template, which marks the figure as not exact.
 */
fun getUncertainBillAmountWithFrequency(
    averageAmount: CurrencyAmount?,
    frequency: Frequency?,
    context: Context,
): String {
    val amount = (averageAmount?.amount)?.toDoubleOrNull() ?: 0.0
    val formattedAmount = Format.formatCurrency(amount)
    val frequencyStr = frequency?.getDisplayString(context)?.lowercase(Locale.getDefault())

    return context.getString(
        R.string.uncertain_amount_with_frequency,
        formattedAmount,
        frequencyStr,
    )
}

/**
 * The two resource arrays are read as parallel lists: a case-insensitive match in
 * scheduled_payment_frequencies picks the description at the same index. Any unmatched input,
 * including null, is returned as is. The description array must be at least as long as the
 * frequency array.
 */
fun formatFrequency(context: Context, frequency: String?): String? {
    val freqDesc = context.resources.getStringArray(R.array.scheduled_payment_frequencies_desc)
    val freque = context.resources.getStringArray(R.array.scheduled_payment_frequencies)
    val freqIndex = freque.indexOfFirst { it.equals(frequency, ignoreCase = true) }

    return if (freqIndex >= 0) {
        freqDesc[freqIndex]
    } else {
        frequency
    }
}

/**
 * The due-in-days value becomes an empty string when it is unknown. The amount text comes from
 * getCurrencyAmountStringWithQualifier, so a real min/max range reads as an estimate.
 */
fun getNoBillsCardSubtitle(context: Context, bill: Bill): String {
    val billDueInDays = bill.getDueInDays()?.toString() ?: ""
    val billName = bill.getDisplayName()
    val amount = getCurrencyAmountStringWithQualifier(bill.getMinAmount(), bill.getMaxAmount(), context)

    return context.resources.getString(
        R.string.bill_hub_no_bills_subtitle,
        billDueInDays,
        billName,
        amount,
    )
}

private const val DASH = " - "
private const val SPACE = " "

/*
 * Turns timestamp strings into epoch milliseconds or short display text, and builds money and
 * percentage labels, icon lookups and action items for the holdings views. All parsing uses
 * java.time with shared fixed-locale formatters from the companion object. The "domestic" variants
 * first read a string as Sydney local time and then fall back to an ISO string that carries an
 * offset. Parse failures are logged through Timber and become 0L or an empty string. The class
 * holds no instance state, so its methods can be called in any order.
 */
package com.fenletra.netbank.ui.commsec.util

import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.business.commsec.dto.Action
import com.fenletra.netbank.business.commsec.dto.AmountChange
import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.commsec.model.HoldingPictogram
import com.fenletra.netbank.ui.commsec.model.HoldingsListItem
import com.fenletra.netbank.ui.commsec.model.InvestmentTrend
import java.net.URI
import java.net.URISyntaxException
import java.time.DateTimeException
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class CommSecUtil @Inject constructor() {

    companion object {
        val TAG: String = CommSecUtil::class.java.simpleName

        // Formats for converting ZonedDateTime to string
        val chartDateOutFormat: DateTimeFormatter = DateTimeFormatter.ofPattern(DateFormat.d_MMM.pattern, Locale.UK)
        /**
         * Locales are pinned so month abbreviations stay English whatever the device locale, and
         * immutable DateTimeFormatter instances can be shared between calls.
         */
        val lastUpdatedDateTimeOutFormat: DateTimeFormatter =
            DateTimeFormatter.ofPattern(DateFormat.hh_mma_d_MMM_yyyy.pattern, Locale.UK)
        val lastUpdatedDateOutFormat: DateTimeFormatter =
            DateTimeFormatter.ofPattern(DateFormat.dd_MMM_yyyy.pattern, Locale.UK)
        val monthDateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern(DateFormat.dd_MMM.pattern, Locale.ENGLISH)
        val yearFormat: DateTimeFormatter = DateTimeFormatter.ofPattern(DateFormat.yyyy.pattern, Locale.ENGLISH)
        val zoneId: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneId.of("Australia/Sydney"))
        const val NO_ELIGIBLE_SETTLEMENT_ACCOUNT_CODE = "EI201"
        const val IN_APP_DEEPLINK_SCHEME = "cba.fenletra.phone"
    }

    fun getTimestampInMillis(timeString: String): Long {
        return try {
            ZonedDateTime.parse(timeString).toInstant().toEpochMilli()
        } catch (e: DateTimeException) {
            Timber.tag(TAG).e(e)
            // 0L is also a real epoch value, so callers cannot tell a failed parse from the epoch
            // itself.
            0L
        }
    }

    fun getDomesticTimestampInMillis(timeString: String): Long {
        return try {
            // A string with an offset fails the local pattern and drops to the plain ISO parse,
            // which gives 0L if it fails as well.
            ZonedDateTime.parse(timeString, zoneId).toInstant().toEpochMilli()
        } catch (e: DateTimeException) {
            getTimestampInMillis(timeString)
        }
    }

    fun formatLastUpdatedDate(
        inDate: String,
        addTimeZoneSuffix: Boolean = true
    ): String {
        return try {
            val formatted = ZonedDateTime.parse(inDate)
                .format(lastUpdatedDateTimeOutFormat)
            if (addTimeZoneSuffix) {
                "$formatted (Syd/Melb time)"
            } else {
                formatted
            }
        } catch (e: DateTimeException) {
            Timber.tag(TAG).e(e)
            ""
        }
    }

    fun formatLastUpdatedDatePart(inDate: String): String {
        return try {
            ZonedDateTime.parse(inDate)
                .format(lastUpdatedDateOutFormat)
        } catch (e: DateTimeException) {
            Timber.tag(TAG).e(e)
            ""
        }
    }

    fun formatChartTimeStamp(timeString: String): String {
        return try {
            ZonedDateTime.parse(timeString)
                .format(chartDateOutFormat)
        } catch (e: DateTimeException) {
            Timber.tag(TAG).e(e)
            ""
        }
    }

    fun formatDomesticChartTimeStamp(
        timeString: String,
        chartResolution: ChartResolution
    ): String {
        // Tries Sydney-local parsing first and then an offset-bearing ISO string; if both fail,
        // the method returns an empty string at once.
        val time = try {
            ZonedDateTime.parse(timeString, zoneId)
        } catch (e: DateTimeParseException) {
            try {
                ZonedDateTime.parse(timeString)
            } catch (e: DateTimeParseException) {
                return ""
            }
        }

        return try {
            // One-week, one-month and one-year ranges show day and month, and five-year and
            // all-time ranges show only the year; since this when has no else, a new
            // ChartResolution value will not compile until it gets a branch here.
            when (chartResolution) {
                ChartResolution.ONE_WEEK, ChartResolution.ONE_MONTH, ChartResolution.ONE_YEAR -> time.format(monthDateFormat)
                ChartResolution.FIVE_YEAR, ChartResolution.ALL -> time.format(yearFormat)
            }
        } catch (e: DateTimeParseException) {
            ""
        }
    }

    fun formatAmountChangeString(amountChange: AmountChange?): String {
        return if (amountChange != null) {
            // A null percentage leaves just the currency amount. Only positive values get a plus
            // sign, so 1.234 gives "+1.23%", -0.5 gives "-0.50%" and 0 gives "0.00%", and the
            // result is wrapped as "amount (change)".
            amountChange.percentage?.toFloat()?.let { percentage ->
                val amount = Format.formatCurrency(amountChange.amount.amount)
                val change = String.format(
                    Locale.ENGLISH,
                    if (percentage > 0) "+%.2f%%" else "%.2f%%",
                    percentage
                )
                String.format(Locale.ENGLISH, "%s (%s)", amount, change)
            } ?: Format.formatCurrency(amountChange.amount.amount)
        } else ""
    }

    fun formatPercentageString(percent: Double): String {
        return String.format(
            Locale.ENGLISH,
            if (percent > 0.0) "+%.2f%%" else "%.2f%%",
            percent
        )
    }

    fun formatHoldingName(description: String, code: String): String {
        return String.format(Locale.ENGLISH, "%s (%s)", description, code)
    }

    fun getHoldingDrawable(code: String): Int? {
        return HoldingPictogram.entries.find { it.code == code }?.drawable
    }

    fun getActionItemById(actionListContent: List<Action>?, actionId: String): HoldingsListItem.ActionItem? {
        var actionItem: HoldingsListItem.ActionItem? = null
        // Only the first action with this id is checked: if it is inactive the result is null even
        // when a later duplicate is active, just as for a null list or no match.
        actionListContent?.firstOrNull { actionId == it.actionId }?.let { item ->
            when {
                item.isActive -> {
                    actionItem = HoldingsListItem.ActionItem(
                        id = item.actionId,
                        label = item.actionLabel,
                        accessibility = item.actionAccessibility,
                        link = item.actionAndroidLink
                    )
                }
            }
        }
        return actionItem
    }

    fun getInvestmentTrendDrawable(direction: String?): Int? {
        return InvestmentTrend.entries.find { it.direction == direction }?.drawable
    }

    fun getPriceChangePercentage(priceChange: Double, initialPrice: Double): Double {
        // A change of 2.5 on an initial price of 50.0 gives 5.0, while an initial price of zero
        // gives 0.0 instead of infinity or NaN.
        return if (initialPrice != 0.0) (priceChange / initialPrice) * 100 else 0.0
    }

    fun getPriceChangeDirection(priceChange: Double): String {
        // Zero and NaN both fall through to FLAT, because every comparison with NaN is false.
        return when {
            priceChange > 0.0 -> InvestmentTrend.UP.direction
            priceChange < 0.0 -> InvestmentTrend.DOWN.direction
            else -> InvestmentTrend.FLAT.direction
        }
    }

    /**
     * Returns true if the link is an in-app deep link
     *
     * @param link    the actionAndroidLink to filter.
     *
     * @return Boolean true if its an in-app deep link
     */
    fun isInAppDeepLink(link: String): Boolean {
        // A relative link has a null scheme and so compares false, and a malformed link is logged
        // and also gives false.
        return try {
            val uri = URI(link)
            return IN_APP_DEEPLINK_SCHEME.equals(uri.scheme, ignoreCase = true)
        } catch (e: URISyntaxException) {
            Timber.tag(TAG).e(e)
            false
        }
    }
}

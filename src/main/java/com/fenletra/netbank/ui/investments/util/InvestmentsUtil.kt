/*
 * Formats investment price data for display. Timestamps are shown in Sydney/Melbourne time, using
 * one lazily built formatter that is shared between calls. Prices and price-change texts pick a
 * SECONDARY or PRIMARY format from a price type string. Trend direction strings are matched to
 * AssetValueTrend entries to get a drawable, a content description and a currency tag. Some
 * timestamps also get a trailing inline info icon.
 */
package com.fenletra.netbank.ui.investments.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned

import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.view.CenteredImageSpan
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.ui.investments.R
import com.fenletra.netbank.ui.investments.model.AssetValueTrend
import com.fenletra.netbank.ui.investments.model.PriceChangeFormat
import com.fenletra.netbank.ui.investments.model.PriceTimestampFormat
import com.fenletra.netbank.ui.investments.view.chart.PriceIndicatorView

import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import timber.log.Timber

/**
 * ZoneId.SHORT_IDS maps this short ID to Australia/Sydney.
 */
private const val TIME_ZONE = "AET"
private const val ELLIPSIS = "..."
private val englishAustralia = Locale.forLanguageTag("en-AU")
/**
 * Replaces the default "AM"/"PM" markers with lowercase ones.
 */
private val amPm = arrayOf("am", "pm")
/**
 * Built once on first use and reused by both formatLastUpdatedDate and formatDateWithoutTimezone,
 * so its zone and am/pm symbols apply to both.
 */
private val lastUpdatedDateFormatter: SimpleDateFormat by lazy {
    SimpleDateFormat(DateFormat.hh_mma_d_MMM_yyyy.pattern, englishAustralia).apply {
        dateFormatSymbols = DateFormatSymbols(Locale.ENGLISH).apply {
            amPmStrings = amPm
        }
        timeZone = TimeZone.getTimeZone(ZoneId.SHORT_IDS[TIME_ZONE])
    }
}
/**
 * The log tag is borrowed from PriceIndicatorView's class name.
 */
private val TAG = PriceIndicatorView::class.java.simpleName

fun formatPriceTimestamp(
    context: Context,
    timestamp: Long,
    delayedText: String? = null,
): CharSequence {
    val timeStampText: String = context.getString(
        PriceTimestampFormat.DEFAULT.resource,
        formatLastUpdatedDate(timestamp),
    )

    // attempt to format view of delayed text timestamp to include delayed icon image,
    // returning original text timestamp otherwise.
    if (delayedText != null) {
        // The helper never returns null, so whenever delayedText is given the caller gets the
        // spannable version rather than the plain text.
        formatDelayedPriceTimestamp(
            context = context,
            timeStampText = timeStampText,
            delayedText = delayedText,
        )?.let {
            return it
        }
    }

    return timeStampText
}

/**
 * Formats in the timestamp's own zone without converting it, and uses UK locale month names.
 */
fun formatPriceTimestamp(timestamp: ZonedDateTime): String {
    return timestamp.format(
        DateTimeFormatter.ofPattern(
            "'As at' ${DateFormat.h_mma_d_MMM_yyyy.pattern} '(Syd/Melb time)'",
            Locale.UK,
        ),
    )
}

fun defaultPrimeTimestamp(context: Context): String {
    // Shows an ellipsis in place of the time while none is known.
    return context.getString(PriceTimestampFormat.DEFAULT.resource, ELLIPSIS)
}

fun formatDateWithoutTimezone(timestamp: Long): String {
    // Any exception is logged and an empty string is returned.
    return runCatching {
        String.format(
            Locale.ENGLISH,
            "%s",
            lastUpdatedDateFormatter.format(Date(timestamp)),
        )
    }.onFailure {
        Timber.tag(TAG).e(it)
    }.getOrDefault("")
}

fun formatDelayedPriceTimestamp(
    context: Context,
    timeStampText: String,
    delayedText: String,
): SpannableStringBuilder {
    return SpannableStringBuilder().apply {
        append(timeStampText)
        append(" ")
        append(delayedText)
        // A non-breaking space keeps the icon on the same line as the delayed text.
        append("\u00a0")

        // The single "D" character is only a placeholder, and the image span draws over it. The
        // exclusive flags stop later appended text from joining the span.
        append("D", CenteredImageSpan(context, R.drawable.icon_control_info14), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun formatLastUpdatedDate(timestamp: Long): String {
    // Uses the same shared formatter as formatDateWithoutTimezone and adds a zone label after it.
    // Only ParseException is caught here.
    return try {
        String.format(
            Locale.ENGLISH,
            "%s %s",
            lastUpdatedDateFormatter.format(Date(timestamp)),
            "(Syd/Melb time)",
        )
    } catch (e: ParseException) {
        Timber.tag(TAG).e(e)
        ""
    }
}

/**
 * Only the SECONDARY type gets three decimals; a null or any other type uses the standard currency
 * format.
 */
fun formatPrice(type: String?, price: Double): String =
    when (type) {
        PriceChangeFormat.SECONDARY.priceType ->
            Format.formatCurrencyThreeDecimals(price)

        else -> {
            Format.formatCurrency(price)
        }
    }

fun formatPriceChange(
    type: String?,
    context: Context,
    changeValue: String,
    changePercentage: String,
): String {
    return when (type) {
        PriceChangeFormat.SECONDARY.priceType ->
            context.getString(
                PriceChangeFormat.SECONDARY.resource,
                changeValue,
                changePercentage,
            )

        else ->
            context.getString(
                PriceChangeFormat.PRIMARY.resource,
                changeValue,
                changePercentage,
            )
    }
}

fun formatTimestampMinusDay(timestamp: ZonedDateTime, day: Int): String {
    // Converts to Sydney time before subtracting days, so the printed date is the Sydney calendar
    // date. For example, an instant at 23:00 UTC already falls on the next day in Sydney.
    return timestamp.withZoneSameInstant(ZoneId.of("Australia/Sydney")).minusDays(day.toLong()).format(
        DateTimeFormatter.ofPattern(DateFormat.d_MMM_yyyy.pattern, Locale.UK),
    )
}

fun getAssetTrendCurrency(
    amount: String,
    direction: String,
): String {
    // FLAT is written as "none". The result looks like "up,$1.00" or "none,$1.00".
    return if (direction == AssetValueTrend.FLAT.direction) {
        "none,$amount"
    } else {
        "$direction,$amount"
    }
}

fun getAssetValueTrend(priceChangeIndicator: String): AssetValueTrend {
    // Any unknown indicator falls back to FLAT, unlike the lookups below, which return null.
    return AssetValueTrend.entries.firstOrNull { it.direction == priceChangeIndicator } ?: AssetValueTrend.FLAT
}

fun getAssetValueTrendDrawable(direction: String?): Int? {
    return AssetValueTrend.values().find { it.direction == direction }?.drawable
}

fun getAssetValueTrendContentDescription(direction: String): String? {
    return AssetValueTrend.values().find { it.direction == direction }?.contentDescription
}

fun getPriceChangeContentDescription(
    type: String?,
    context: Context,
    changeValue: String,
    changePercentage: String,
    direction: String,
): String {
    // The SECONDARY text includes the trend description and passes the percentage through
    // formatCurrencyForContentDescription. The PRIMARY text ignores direction entirely.
    return when (type) {
        PriceChangeFormat.SECONDARY.priceType ->
            context.getString(
                PriceChangeFormat.SECONDARY.contentDescription,
                getAssetValueTrendContentDescription(direction = direction),
                changeValue,
                Format.formatCurrencyForContentDescription(changePercentage),
            )

        else ->
            context.getString(
                PriceChangeFormat.PRIMARY.contentDescription,
                changeValue,
                changePercentage,
            )
    }
}

/*
 * Shared helpers that turn offer data into display descriptions for the mappers that extend this
 * open class. getDealDescriptions builds an ordered list with an optional end-date badge first,
 * then an optional redemption-channel item, then optional extra copy. Private helpers choose each
 * part. The date helpers parse plain ISO local dates into a day-month string and presale
 * timestamps into a ZonedDateTime. On a parse failure they return an empty string or null instead
 * of throwing, so a bad date never stops a mapping.
 */
package com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper

import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.offershub.rewardsandoffers.business.model.RedemptionChannelType
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsDescription

import java.time.DateTimeException
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import timber.log.Timber

public open class BaseMapper {

    companion object {
        /**
         * Format for presale end timestamps: a compact year-month-day date, a literal T, a time
         * with milliseconds, a space and a zone text that is parsed with the default locale.
         */
        private const val PRESALE_DATE_TIME_PATTERN = "yyyyMMdd'T'HHmmss.SSS z"
    }

    /**
     * Chooses the end-date badge: 0 gives EndsToday, 1 gives EndsTommorrow and 2 to 7 gives
     * EndsIn(n). Any other value, including null, negative or above 7, falls through to an EndsOn
     * badge built from the end date. For example, 10 days with a non-blank date gives EndsOn with
     * the date formatted by getDateInDayMonth.
     */
    private fun daysRemainingDescription(daysRemaining: Int?, endDate: String): DealsDescription? {
        return when {
            daysRemaining == 0 -> DealsDescription.EndsToday
            daysRemaining == 1 -> DealsDescription.EndsTommorrow
            (daysRemaining in 2..7) -> DealsDescription.EndsIn(daysRemaining ?: 0)
            // A blank end date together with an out-of-range or null day count produces no badge
            // at all.
            endDate.isNotBlank() -> {
                // If the date cannot be parsed this is an empty string, so the badge still appears
                // but carries empty text.
                val dateInDayMonth = getDateInDayMonth(endDate)
                DealsDescription.EndsOn(dateInDayMonth)
            }
            else -> null
        }
    }

    /**
     * Only a single-channel offer gets a channel item: IN_STORE maps to false and ONLINE to true.
     * BOTH and null add nothing to the description list.
     */
    private fun getDealDescriptionFromRedemptionChannel(redemptionChannel: RedemptionChannelType?): DealsDescription.RedemptionChannel? {
        return when (redemptionChannel) {
            RedemptionChannelType.IN_STORE -> DealsDescription.RedemptionChannel(false)
            RedemptionChannelType.ONLINE -> DealsDescription.RedemptionChannel(true)
            else -> null
        }
    }

    /**
     * Parses an ISO yyyy-MM-dd date with LocalDate.parse and re-formats it with the
     * DateFormat.d_MMM pattern. A null input gives an empty string through orEmpty, and a
     * malformed input is caught because parse errors are DateTimeExceptions.
     */
    public fun getDateInDayMonth(date: String?): String {
        return try {
            date?.let {
                LocalDate.parse(it)
                    .format(DateTimeFormatter.ofPattern(DateFormat.d_MMM.pattern))
            }
        } catch (e: DateTimeException) {
            // The failure is only logged, and the empty string returned here becomes the result.
            Timber.e(e)
            ""
        }.orEmpty()
    }

    /**
     * Builds the deal descriptions from the end date, days remaining,
     * redemption channel and extra copy.
     *
     * @param endDate is the expiry date.
     * @param daysRemaining is the number of days remaining from now until the expiry/end date.
     * @param redemptionChannel is the type of copy that should be displayed,
     *   [RedemptionChannelType.ONLINE] or [RedemptionChannelType.IN_STORE].
     */
    internal fun getDealDescriptions(
        endDate: String,
        daysRemaining: Int?,
        redemptionChannel: RedemptionChannelType?,
        tileSubCopy: String? = null,
        shouldDropEndDate: Boolean = false
    ): List<DealsDescription> {
        // The list is built in a fixed order (badge, then channel, then extra copy), and each step
        // adds at most one entry, so the result holds between zero and three items.
        val dealDescriptions = mutableListOf<DealsDescription>()
        // Callers set shouldDropEndDate when the end date is shown elsewhere; OfferDetailsMapper
        // does this for uplifted presale offers, which carry endDateGMT instead.
        if (!shouldDropEndDate) {
            daysRemainingDescription(daysRemaining, endDate)?.let {
                dealDescriptions.add(it)
            }
        }
        getDealDescriptionFromRedemptionChannel(redemptionChannel)?.let {
            dealDescriptions.add(it)
        }
        // A non-null tileSubCopy is added even when it is empty or blank.
        tileSubCopy?.let {
            dealDescriptions.add(DealsDescription.ExtraCopy(it))
        }
        // toList returns a read-only copy, so later changes to the working list cannot reach the
        // caller.
        return dealDescriptions.toList()
    }

    /**
     * Parses a presale end timestamp with the pattern above and the device's default locale. Any
     * exception, including an unknown zone text, is swallowed by runCatching and gives null.
     */
    protected fun mapEndDateGMT(endDate: String): ZonedDateTime? {
        return runCatching {
            ZonedDateTime.parse(
                endDate,
                DateTimeFormatter.ofPattern(PRESALE_DATE_TIME_PATTERN, Locale.getDefault())
            )
        }.getOrNull()
    }
}

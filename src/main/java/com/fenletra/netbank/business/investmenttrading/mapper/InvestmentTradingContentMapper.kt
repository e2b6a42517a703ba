/*
 * Turns order pad content responses into lookup maps, content keys, pictogram URLs and the
 * schedule shape sent for order review. Pictogram URLs are built by filling the two placeholder
 * tokens in a template. A monthly schedule's start date is worked out from the current time given
 * by HoneycombFormat.currentNetbankTime, so its result depends on when it is called. Missing
 * content fields fail through checkNotNull with IllegalStateException.
 */
package com.fenletra.netbank.business.investmenttrading.mapper

import com.fenletra.core.dateutils.DateUtils
import com.fenletra.dto.investmenttrading.dto.ContentPictogramsResponse
import com.fenletra.dto.investmenttrading.dto.InvestmentFrequency
import com.fenletra.dto.investmenttrading.dto.content.OrderPadProxyContentResponse
import com.fenletra.honeycomb.common.format.HoneycombFormat
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentSchedule
import com.fenletra.netbank.business.investmenttrading.dto.MarketDisclosureStatus
import com.fenletra.netbank.business.investmenttrading.dto.RegularInvestmentSchedule
import com.fenletra.netbank.business.investmenttrading.dto.content.AssetPictogramUrl
import com.fenletra.repository.investmenttrading.model.content.ScreenContentKey

import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Placeholder token in pictogram URL templates, replaced with the market place.
 */
private const val MARKET_PLACE = "{market_place}"

/**
 * Placeholder token replaced with the exchange code and ticker symbol joined by an underscore.
 */
private const val FILE_NAME = "{file_name}"

class InvestmentTradingContentMapper @Inject constructor() {

    /**
     * Returns the next date falling on dayOfMonth that is strictly after today. With today the
     * 20th and dayOfMonth 15, the month is advanced and the result is the 15th of next month; with
     * today the 10th, it is the 15th of this month.
     */
    private fun getDateStringInISOFromDayOfMonth(dayOfMonth: Int): Date {
        val calendar = HoneycombFormat.currentNetbankTime()
        // Using >= makes a day equal to today roll to next month, so the start date is never
        // today.
        if (calendar.get(Calendar.DAY_OF_MONTH) >= dayOfMonth) {
            calendar.add(Calendar.MONTH, 1)
        }
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        return calendar.time
    }

    private fun mapUrl(
        pictogramUrl: String?,
        marketPlace: String,
        exchangeCode: String,
        tickerSymbol: String
    ): String {
        // A null template throws IllegalStateException. For example, exchange code X and ticker Y
        // fill the file name token with X_Y.
        return checkNotNull(pictogramUrl)
            .replace(MARKET_PLACE, marketPlace)
            .replace(FILE_NAME, "${exchangeCode}_${tickerSymbol}")
    }

    fun mapContentToMarketPlaceToProductIdMap(
        content: OrderPadProxyContentResponse
    ): Map<String, String> {
        // With duplicate market places, associate keeps the last mapping's product id.
        return checkNotNull(content.mappings).associate { checkNotNull(it.marketPlace) to checkNotNull(it.productId) }
    }

    fun mapContentToOrderPadActionLinkMap(
        content: OrderPadProxyContentResponse
    ): Map<String, String> {
        // With duplicate action ids, the last action's Android link wins.
        return checkNotNull(content.actions).associate { checkNotNull(it.actionId) to checkNotNull(it.actionAndroidLink) }
    }

    fun mapMarketDisclosureStatusToScreenContentKey(
        marketDisclosureStatus: MarketDisclosureStatus
    ) = when (marketDisclosureStatus) {
        MarketDisclosureStatus.MARKET_CLOSED -> ScreenContentKey.MARKET_CLOSED
        MarketDisclosureStatus.REGULAR_BUY -> ScreenContentKey.REGULAR_INVESTMENT_DISCLOSURE_INFO
    }


    /**
     * Produces the frequency and ISO start date for review; a null, one-off or last-day-of-month
     * schedule sends no start date.
     */
    fun mapRegularInvestmentScheduleForReviewOrder(
        investmentSchedule: InvestmentSchedule?
    ): RegularInvestmentSchedule {
        return when (investmentSchedule) {
            is InvestmentSchedule.LastDayOfMonth -> RegularInvestmentSchedule(
                scheduleFrequency = InvestmentFrequency.LastDayOfMonth,
                scheduleStartDate = null
            )

            is InvestmentSchedule.Fortnightly -> {
                // Parsing and reformatting the start date gives it in yyyy-MM-dd form; its string
                // form must be an ISO local date, or parse throws.
                RegularInvestmentSchedule(
                    scheduleFrequency = InvestmentFrequency.Fortnightly,
                    scheduleStartDate = LocalDate.parse(investmentSchedule.startDate.toString()).toString()
                )
            }

            is InvestmentSchedule.Monthly -> {
                // The day of month becomes a concrete date in the next month where that day lies
                // after today, then formatted as an ISO calendar date.
                RegularInvestmentSchedule(
                    scheduleFrequency = InvestmentFrequency.Monthly,
                    scheduleStartDate = DateUtils.toIsoCalendarDate(
                        getDateStringInISOFromDayOfMonth(investmentSchedule.dayOfMonth)
                    )
                )
            }

            // A null schedule is handled the same as a one-off order, with neither frequency nor
            // start date.
            null, InvestmentSchedule.OneOff -> RegularInvestmentSchedule(
                scheduleFrequency = null,
                scheduleStartDate = null
            )
        }
    }

    fun mapToAssetPictogramUrl(
        response: ContentPictogramsResponse?,
        marketPlace: String,
        exchangeCode: String,
        tickerSymbol: String
    ): AssetPictogramUrl {
        // Throws IllegalStateException if the response, its content document or its pictograms are
        // null; both light and dark URLs come from the same market place, exchange and ticker.
        return checkNotNull(response?.contentDocument?.pictograms).let {
            AssetPictogramUrl(
                lightModeUrl = mapUrl(
                    it.lightModePictogramUrl,
                    marketPlace,
                    exchangeCode,
                    tickerSymbol
                ),
                darkModeUrl = mapUrl(
                    it.darkModePictogramUrl,
                    marketPlace,
                    exchangeCode,
                    tickerSymbol
                )
            )
        }
    }
}

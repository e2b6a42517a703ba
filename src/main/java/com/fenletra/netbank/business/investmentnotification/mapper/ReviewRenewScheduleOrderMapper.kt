/*
 * Converts schedule-order review responses and pictogram content responses into non-null domain
 * models. mapReviewRenewOrderDetails requires every response field to be present, and its private
 * helpers turn amounts into Amount values and timestamps into LocalDateTime.
 * mapToAssetReviewPictogramUrl takes the light and dark URL templates and fills their placeholders
 * from the caller's market place, exchange code and ticker symbol. The class keeps no state, so
 * the public methods can be called in any order.
 */
package com.fenletra.netbank.business.investmentnotification.mapper

import com.fenletra.dto.investmentnotification.InvestmentAmount
import com.fenletra.dto.investmentnotification.ReviewScheduleOrderResponse
import com.fenletra.dto.investmenttrading.dto.ContentPictogramsResponse
import com.fenletra.netbank.business.investmentnotification.model.Amount
import com.fenletra.netbank.business.investmentnotification.model.AssetPictogramUrl
import com.fenletra.netbank.business.investmentnotification.model.ReviewRenewScheduleOrderDetails
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class ReviewRenewScheduleOrderMapper @Inject constructor() {

    /**
     * A null amount or currency throws IllegalStateException; otherwise the amount is converted to
     * Double.
     */
    private fun mapInvestmentAmount(investmentAmount: InvestmentAmount): Amount {
        return Amount(
            value = checkNotNull(investmentAmount.amount).toDouble(),
            currency = checkNotNull(investmentAmount.currency)
        )
    }

    // Fills the market place and "<exchange>_<ticker>" file name placeholders of the URL template
    private fun mapReviewPictogramUrl(pictogramUrl: String?,
                                      marketPlace: String, exchangeCode: String, tickerSymbol: String): String {
        // replace swaps every occurrence: a template ending "/{market_place}/{file_name}.svg",
        // given "se", "STO" and "ABC", becomes "/se/STO_ABC.svg"; a null template throws
        // IllegalStateException.
        return checkNotNull(pictogramUrl).replace(oldValue = MARKET_PLACE, newValue = marketPlace).replace(
            oldValue = FILE_NAME,
            newValue = "${exchangeCode}_${tickerSymbol}"
        )
    }

    private fun mapToLocalDateTime(timestamp: String): LocalDateTime {
        // The input must carry an offset, or DateTimeParseException is thrown; the offset is then
        // dropped, keeping the wall-clock fields as written.
        return LocalDateTime.parse(timestamp, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    /**
     * The checks run top to bottom, so the first missing field throws IllegalStateException and no
     * partial model is returned.
     */
    fun mapReviewRenewOrderDetails(reviewRenewScheduleOrder: ReviewScheduleOrderResponse): ReviewRenewScheduleOrderDetails {
        val handling = checkNotNull(reviewRenewScheduleOrder.handling)
        val stockName = checkNotNull(reviewRenewScheduleOrder.stockName)
        val exchangeCode = checkNotNull(reviewRenewScheduleOrder.exchangeCode)
        val stockCode = checkNotNull(reviewRenewScheduleOrder.stockCode)
        val stockLongName = checkNotNull(reviewRenewScheduleOrder.stockLongName)
        // Both amounts go through mapInvestmentAmount, which also requires their inner amount and
        // currency.
        val maxInvestment = mapInvestmentAmount(checkNotNull(reviewRenewScheduleOrder.maxInvestment))
        val frequency = checkNotNull(reviewRenewScheduleOrder.frequency)
        val reviewingOn = mapToLocalDateTime(checkNotNull(reviewRenewScheduleOrder.reviewingOn))
        val renewBy = mapToLocalDateTime(checkNotNull(reviewRenewScheduleOrder.renewBy))
        val fee = mapInvestmentAmount(checkNotNull(reviewRenewScheduleOrder.fee))

        return ReviewRenewScheduleOrderDetails(
            handling = handling,
            stockName = stockName,
            exchangeCode = exchangeCode,
            stockCode = stockCode,
            stockLongName = stockLongName,
            maxInvestment = maxInvestment,
            frequency = frequency,
            reviewingOn = reviewingOn,
            renewBy = renewBy,
            fee = fee
        )
    }

    /**
     * A null response, null contentDocument or null pictograms all throw IllegalStateException;
     * both URLs are filled from the same three values.
     */
    fun mapToAssetReviewPictogramUrl(response: ContentPictogramsResponse?, marketPlace: String, exchangeCode: String, tickerSymbol: String): AssetPictogramUrl {
        val pictogram = checkNotNull(response?.contentDocument?.pictograms)
        return AssetPictogramUrl(lightModeUrl = mapReviewPictogramUrl(pictogramUrl = pictogram.lightModePictogramUrl, marketPlace = marketPlace, exchangeCode = exchangeCode, tickerSymbol = tickerSymbol),
            darkModeUrl = mapReviewPictogramUrl(pictogramUrl = pictogram.darkModePictogramUrl, marketPlace = marketPlace, exchangeCode = exchangeCode, tickerSymbol = tickerSymbol))
    }

    companion object {
        /**
         * Placeholder tokens that mapReviewPictogramUrl looks for in the URL templates.
         */
        private const val FILE_NAME = "{file_name}"
        private const val MARKET_PLACE = "{market_place}"
    }
}

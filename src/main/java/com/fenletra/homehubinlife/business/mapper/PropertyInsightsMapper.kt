/*
 * Converts property insight responses into domain models: market values with a formatted update
 * month, per-property hazard risk assessments, and valuation requests and results.
 * mapPropertyValuations reuses mapPropertyMarketValue for each estimate, and that method relies on
 * the private date and amount helpers. Missing market data yields null fields rather than errors,
 * while missing risk data throws.
 */
package com.fenletra.homehubinlife.business.mapper

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.homehubinlife.business.model.HazardRiskAssessment
import com.fenletra.homehubinlife.business.model.HazardRiskRating
import com.fenletra.homehubinlife.business.model.HazardRiskType
import com.fenletra.homehubinlife.business.model.Property
import com.fenletra.homehubinlife.business.model.PropertyMarketValue
import com.fenletra.homehubinlife.business.model.PropertyValuation
import com.fenletra.homehubinlife.business.model.RiskRating
import com.fenletra.homehubinlife.data.dto.PropertyMarketValueResponse
import com.fenletra.homehubinlife.data.dto.PropertyRiskRatingsResponse
import com.fenletra.homehubinlife.data.dto.PropertyValuationRequest
import com.fenletra.homehubinlife.data.dto.PropertyValuationsResponse

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

import javax.inject.Inject
import timber.log.Timber

class PropertyInsightsMapper @Inject constructor() {

    /**
     * Parses an ISO date-time that must carry an offset and formats it as an abbreviated month and
     * a four-digit year in the default locale. A value without an offset, or any other malformed
     * value, is logged and becomes null, and a null input also gives null.
     */
    private fun formatLastUpdatedDate(date: String?): String? {
        return if (date != null) {
            try {
                return OffsetDateTime.parse(date, DateTimeFormatter.ISO_DATE_TIME)
                    .format(DateTimeFormatter.ofPattern("MMM yyyy"))
            } catch (e: DateTimeParseException) {
                Timber.e("Property Insights Mapper, DateTimeParseException $e")
                return null
            }
        } else {
            null
        }
    }

    private fun mapCurrencyAmount(currencyAmount: CurrencyAmount?): Double? {
        if (currencyAmount == null) return null
        return currencyAmount.amount
    }

    /**
     * A null response still yields a PropertyMarketValue with every field null, so callers always
     * get an object.
     */
    fun mapPropertyMarketValue(propertyMarketValueResponse: PropertyMarketValueResponse?): PropertyMarketValue {
        if (propertyMarketValueResponse != null) {
            return PropertyMarketValue(
                estimatedValue = mapCurrencyAmount(propertyMarketValueResponse.estimatedValue),
                lowerPriceRange = mapCurrencyAmount(propertyMarketValueResponse.lowerPriceRange),
                upperPriceRange = mapCurrencyAmount(propertyMarketValueResponse.upperPriceRange),
                lastUpdatedDate = formatLastUpdatedDate(propertyMarketValueResponse.lastUpdated)
            )
        }
        return PropertyMarketValue(
            estimatedValue = null,
            lowerPriceRange = null,
            upperPriceRange = null,
            lastUpdatedDate = null
        )
    }

    fun mapPropertyRiskRatings(
        properties: List<Property>,
        propertyRiskRatingsResponse: PropertyRiskRatingsResponse?
    ): List<HazardRiskAssessment> {
        // A null response, null riskAssessments or a null gnafId throws. If two assessments share
        // a gnafId, associateBy keeps the later one.
        val riskInfoMap = requireNotNull(propertyRiskRatingsResponse?.riskAssessments).associateBy {
            requireNotNull(it.gnafId)
        }
        // The output has one assessment per property, in input order. A property with no matching
        // assessment gets an empty rating list.
        return properties.map {
            val gnafId = it.gnafId
            val address = it.address
            val riskRatings: List<HazardRiskRating> =
                riskInfoMap[it.gnafId]?.riskRatings?.mapNotNull { riskRating ->
                    val riskType = HazardRiskType.fromValue(requireNotNull(riskRating.type))
                    // The type is resolved first, so a rating whose type HazardRiskType does not
                    // recognise is dropped without its rating value being checked. A null type
                    // string throws, and an unknown rating value also drops the entry.
                    riskType?.let { type ->
                        RiskRating.fromValue(requireNotNull(riskRating.rating))?.let { rating ->
                            HazardRiskRating(
                                type = type,
                                rating = rating
                            )
                        }
                    }
                } ?: emptyList()
            HazardRiskAssessment(
                gnafId = gnafId,
                propertyAddress = address,
                riskRatings = riskRatings
            )
        }
    }

    /**
     * Produces one request per id, in the same order, with duplicates kept.
     */
    fun mapPropertyValuationRequest(addressIds: List<String>) = addressIds.map {
        PropertyValuationRequest(it)
    }

    /**
     * A null response or a null list gives an empty list, and a null cbaEstimate gives an all-null
     * market value.
     */
    fun mapPropertyValuations(
        propertyValuationsResponse: PropertyValuationsResponse?
    ) = propertyValuationsResponse?.propertyValuations?.map {
        PropertyValuation(
            cbaEstimate = mapPropertyMarketValue(it.cbaEstimate)
        )
    } ?: emptyList()
}

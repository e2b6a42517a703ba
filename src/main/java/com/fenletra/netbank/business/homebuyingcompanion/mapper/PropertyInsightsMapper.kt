/*
 * Turns nullable property and address-match responses into display content. Missing counts become
 * 0, missing text becomes empty or stays null, words are re-cased, amounts go through
 * CurrencyFormatter and issue dates are reformatted. mapPropertyData builds two address lines from
 * the address parts through getAddressLineOne/Two, evaluateAddressLineOne/Two and
 * handleSuburbAndState, and maps valuation type strings onto ValuationsType. mapPropertyInsights
 * maps matched address search results. The class keeps no state, so the two public calls can come
 * in any order.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper

import com.fenletra.formatters.CurrencyFormatter
import com.fenletra.homebuyingcompanion.data.dto.content.PropertyAddress
import com.fenletra.homebuyingcompanion.data.dto.insights.MatchedAddressesResponse
import com.fenletra.homebuyingcompanion.data.dto.insights.PropertyDataResponse
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.MatchedAddressesContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyAddressContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyDataContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ResultContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ValuationsContent
import java.math.BigDecimal
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

/**
 * Gives an unpadded day, an abbreviated month name and a four-digit year; the month text comes
 * from the Locale.US formatter built in getMonthDayYear.
 */
private const val DATE_PATTERN = "d MMM yyyy"

class PropertyInsightsMapper @Inject constructor() {

    /**
     * Returns null only for a null response; otherwise every field gets a value: null counts
     * become 0, a null id becomes empty and null image entries are removed. The address and
     * valuations objects stay null when absent. Each valuation part is mapped on its own, so an
     * unknown type just becomes null while the amounts and date are still built.
     */
    fun mapPropertyData(
        propertyDataResponse: PropertyDataResponse?
    ): PropertyDataContent? {
        return propertyDataResponse?.let {
            PropertyDataContent(
                id = it.id.orEmpty(),
                imageUrls = it.imageUrls.orEmpty().filterNotNull(),
                bedrooms = it.bedrooms ?: 0,
                bathrooms = it.bathrooms ?: 0,
                carSpaces = it.carSpaces ?: 0,
                address = it.address?.let { address ->
                    PropertyAddressContent(
                        addressLineOne = getAddressLineOne(address),
                        addressLineTwo = getAddressLineTwo(address),
                        unitNumber = address.unitNumber,
                        streetNumber = address.streetNumber,
                        streetAddress = address.streetAddress,
                        suburb = address.suburb,
                        postcode = address.postcode,
                        state = address.state,
                    )
                },
                status = it.status,
                propertyType = it.propertyType?.capitalize(),
                valuations = it.valuations?.let { valuations ->
                    ValuationsContent(
                        estimatedValue = getAmountString(
                            valuations.estimatedValue
                        ),
                        upperPriceRange = getAmountString(
                            valuations.upperPriceRange
                        ),
                        lowerPriceRange = getAmountString(
                            valuations.lowerPriceRange
                        ),
                        type = mapValuationsType(
                            valuations.type
                        ),
                        issueDate = getMonthDayYear(
                            valuations.issueDate
                        ),
                    )
                },
            )
        }
    }

    /**
     * Each non-null result keeps its fields as given except suburb, whose words are re-cased by
     * capitalize.
     */
    fun mapPropertyInsights(
        matchedAddressesResponse: MatchedAddressesResponse?
    ): MatchedAddressesContent? {
        // A null result list stays null and null entries are dropped; only resultCount defaults to
        // 0 and is not checked against the list size.
        return matchedAddressesResponse?.let {
            MatchedAddressesContent(
                result = it.result?.filterNotNull()?.map { result ->
                    ResultContent(
                        addressLine = result.addressLine,
                        matchedAddressId = result.matchedAddressId,
                        postCode = result.postCode,
                        region = result.region,
                        suburb = result.suburb?.capitalize(),
                    )
                },
                resultCount = it.resultCount ?: 0
            )
        }
    }

    private fun getAddressLineOne(
        propertyAddress: PropertyAddress?
    ): String {
        return evaluateAddressLineOne(
            unitNumber = propertyAddress?.unitNumber.orEmpty(),
            streetNumber = propertyAddress?.streetNumber.orEmpty(),
            streetName = propertyAddress?.streetAddress?.capitalize().orEmpty(),
            suburbName = propertyAddress?.suburb?.capitalize().orEmpty(),
            state = propertyAddress?.state.orEmpty(),
            postcode = propertyAddress?.postcode.orEmpty(),
        )
    }

    private fun getAddressLineTwo(
        propertyAddress: PropertyAddress?
    ): String {
        return evaluateAddressLineTwo(
            suburb = propertyAddress?.suburb.orEmpty(),
            postcode = propertyAddress?.postcode.orEmpty(),
            state = propertyAddress?.state.orEmpty(),
        )
    }

    private fun getAmountString(
        amount: Double?
    ): String {
        // A null amount is formatted as 0 rather than left empty, so a missing valuation still
        // shows a formatted zero. BigDecimal(Double) keeps the exact binary value of the double,
        // and rounding to no fraction digits is left to CurrencyFormatter.
        return CurrencyFormatter.builder()
            .maxFractionDigits(0)
            .format(BigDecimal(amount ?: 0.0))
    }

    private fun getMonthDayYear(
        utc: String?
    ): String {
        // Null or empty input gives an empty string and never reaches Instant.parse.
        return if (utc.isNullOrEmpty()) {
            ""
        } else {
            // Locale.US keeps the month abbreviation in English whatever the device locale is.
            val formatter = DateTimeFormatter
                .ofPattern(DATE_PATTERN)
                .withLocale(Locale.US)

            // Instant.parse accepts only an ISO-8601 instant with a zone designator such as Z; any
            // other text throws DateTimeParseException, which propagates out of mapPropertyData.
            // Because the instant is converted to the device's default zone, an instant near
            // midnight UTC can print as a different day on different devices.
            Instant.parse(utc)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
                .format(formatter)
        }
    }

    private fun mapValuationsType(
        valuationsType: String?
    ): ValuationsType? {
        // Compares the raw string exactly and case-sensitively with each constant's toString. For
        // example "MedianPrice" gives MEDIAN_PRICE, while "medianprice" or null gives null.
        return when (valuationsType) {
            ValuationsType.AGENT_GUIDE_EXACT.toString() ->
                ValuationsType.AGENT_GUIDE_EXACT
            ValuationsType.MEDIAN_PRICE.toString() ->
                ValuationsType.MEDIAN_PRICE
            ValuationsType.ESTIMATE.toString() ->
                ValuationsType.ESTIMATE
            ValuationsType.AGENT_GUIDE_RANGE.toString() ->
                ValuationsType.AGENT_GUIDE_RANGE
            else ->
                null
        }
    }

    // Lowercases each space-separated word and upper-cases its first letter.
    private fun String.capitalize(): String {
        // Kotlin's lowercase() does not depend on the locale, while the first letter is
        // title-cased with the default locale. As a private member extension, this is the
        // capitalize that calls inside the class resolve to, ahead of the standard library one.
        // Example: "ABC def" becomes "Abc Def".
        return this.split(SPACE).joinToString(SPACE) { word -> word.lowercase().replaceFirstChar { it.titlecase(Locale.getDefault()) } }
    }

    /**
     * Builds the first address line from the parts that are present, and the first matching branch
     * wins. With unit U, number N and street S all present, the line is U SLASH N SPACE S. With no
     * number it is just S and the unit is dropped. With a number but no unit it is N SPACE S. Each
     * of these then gets its suffix from handleSuburbAndState.
     */
    private fun evaluateAddressLineOne(
        unitNumber: String,
        streetNumber: String,
        streetName: String,
        suburbName: String,
        state: String,
        postcode: String,
    ) = when {
        unitNumber.isNotEmpty() && streetNumber.isNotEmpty() && streetName.isNotEmpty() -> {
            handleSuburbAndState(
                addressLineOne = StringBuilder().append(unitNumber).append(SLASH)
                    .append(streetNumber).append(SPACE).append(streetName),
                suburbName = suburbName,
                state = state,
                postcode = postcode,
            )
        }
        streetName.isNotEmpty() && streetNumber.isEmpty() -> {
            handleSuburbAndState(
                addressLineOne = StringBuilder().append(streetName),
                suburbName = suburbName,
                state = state,
                postcode = postcode,
            )
        }
        streetName.isNotEmpty() && unitNumber.isEmpty() -> {
            handleSuburbAndState(
                addressLineOne = StringBuilder().append(streetNumber).append(SPACE)
                    .append(streetName),
                suburbName = suburbName,
                state = state,
                postcode = postcode,
            )
        }
        // Without a street name the line is only the capitalised suburb, with no state or
        // postcode, and it may itself be empty.
        streetName.isEmpty() -> {
            suburbName
        }
        else -> {
            ""
        }
    }

    /**
     * Line two carries only state and postcode: both present gives "state postcode", one present
     * gives just that one, and neither gives an empty string.
     */
    private fun evaluateAddressLineTwo(
        suburb: String,
        postcode: String,
        state: String
    ) = when {
        postcode.isNotEmpty() && state.isNotEmpty() ->
            "$state $postcode"
        postcode.isNotEmpty() ->
            postcode
        state.isNotEmpty() ->
            state
        postcode.isEmpty() && state.isEmpty() ->
            ""
        else ->
            suburb
    }

    /**
     * Appends to the given builder and returns its text. The full COMMA suburb COMMA state
     * postcode suffix is added only when suburb, state and postcode are all non-empty. A suburb
     * alone adds just COMMA SPACE suburb. With no suburb, the street part is returned unchanged
     * even if state and postcode exist.
     */
    private fun handleSuburbAndState(
        addressLineOne: StringBuilder,
        suburbName: String,
        state: String,
        postcode: String,
    ): String {
        return when {
            suburbName.isNotEmpty() && state.isNotEmpty() && postcode.isNotEmpty() -> {
                addressLineOne.append(COMMA).append(SPACE).append(suburbName).append(COMMA)
                    .append(SPACE).append(state).append(SPACE).append(postcode).toString()
            }
            suburbName.isNotEmpty() -> {
                addressLineOne.append(COMMA).append(SPACE).append(suburbName).toString()
            }
            else -> {
                addressLineOne.toString()
            }
        }
    }
}

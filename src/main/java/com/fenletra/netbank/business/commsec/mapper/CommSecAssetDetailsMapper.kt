/*
 * Converts a CommSec asset details response into the business `CommSecAssetDetails` and splits its
 * fields into three kinds: required values checked with `checkNotNull`, optional values copied as
 * they are, and nested lists. `mapToCommSecAssetDetails` checks the top-level flags and hands the
 * payload to `mapToPayload`, which calls the smaller helpers. The list helpers return null for
 * null input and are used with `mapNotNull`, so missing list entries are dropped quietly. A
 * missing required payload field or timestamp throws `IllegalStateException` instead. The mapper
 * holds no state between calls.
 */
package com.fenletra.netbank.business.commsec.mapper

import com.fenletra.dto.commsec.dto.CommSecAssetDetailsResponse
import com.fenletra.netbank.business.commsec.dto.CommSecAssetDetails
import javax.inject.Inject

internal class CommSecAssetDetailsMapper @Inject constructor() {
    /**
     * A null carousel returns null, so the `mapNotNull` caller leaves it out of the list. The
     * fields of a present carousel are copied without checks.
     */
    private fun mapToCarousels(carousel: com.fenletra.dto.commsec.dto.Carousel?): com.fenletra.netbank.business.commsec.dto.Carousel? {
        return carousel?.let {
            com.fenletra.netbank.business.commsec.dto.Carousel(
                assetImage = it.assetImage,
                blurb = it.blurb,
                name = it.name
            )
        }
    }

    /**
     * Follows the same null-dropping rule as `mapToCarousels`, so a composition list of [a, null,
     * b] maps to two entries.
     */
    private fun mapToComposition(composition: com.fenletra.dto.commsec.dto.Composition?): com.fenletra.netbank.business.commsec.dto.Composition? {
        return composition?.let {
            com.fenletra.netbank.business.commsec.dto.Composition(
                companyName = it.companyName,
                percentage = it.percentage
            )
        }
    }

    /**
     * Follows the same null-dropping rule as `mapToComposition`, so null industry entries are left
     * out of the list.
     */
    private fun mapToIndustry(industry: com.fenletra.dto.commsec.dto.Industry?): com.fenletra.netbank.business.commsec.dto.Industry? {
        return industry?.let {
            com.fenletra.netbank.business.commsec.dto.Industry(
                industryName = it.industryName,
                percentage = it.percentage
            )
        }
    }

    /**
     * The payload is required. `currencyHedging`, `isActive`, `isUnderReconstruction`,
     * `lastPrice`, `lastPriceTime`, `order`, `responseDateTime` and `timestamps` must be present.
     * `order` is converted with `toInt`. A null list stays null, while its null elements are
     * dropped.
     */
    private fun mapToPayload(payload: com.fenletra.dto.commsec.dto.Payload?): com.fenletra.netbank.business.commsec.dto.Payload {
        checkNotNull(payload)
        return com.fenletra.netbank.business.commsec.dto.Payload(
            assetImage = payload.assetImage,
            blurb = payload.blurb,
            blurbSummary = payload.blurbSummary,
            carousels = payload.carousels?.mapNotNull(::mapToCarousels),
            composition = payload.composition?.mapNotNull(::mapToComposition),
            currencyExposure = payload.currencyExposure,
            currencyHedging = checkNotNull(payload.currencyHedging),
            dividendYield = payload.dividendYield,
            index = payload.index,
            industries = payload.industries?.mapNotNull(::mapToIndustry),
            isActive = checkNotNull(payload.isActive),
            isUnderReconstruction = checkNotNull(payload.isUnderReconstruction),
            lastPrice = checkNotNull(payload.lastPrice),
            lastPriceTime = checkNotNull(payload.lastPriceTime),
            longName = payload.longName,
            moreInfoOnFund = payload.moreInfoOnFund,
            morningstarDisclaimer = payload.morningstarDisclaimer,
            order = checkNotNull(payload.order).toInt(),
            performance = mapToPerformance(payload.performance),
            responseDateTime = checkNotNull(payload.responseDateTime),
            stockCode = payload.stockCode,
            timestamps = mapToTimestamps(payload.timestamps),
            title = payload.title,
            whatYoureInvestingIn = payload.whatYoureInvestingIn,
            isDelayed = payload.isDelayed
        )
    }

    /**
     * Performance is optional as a whole, unlike timestamps. Each period value is copied without
     * checks, and the named arguments make field order irrelevant.
     */
    private fun mapToPerformance(performance: com.fenletra.dto.commsec.dto.Performance?): com.fenletra.netbank.business.commsec.dto.Performance? {
        return performance?.let {
            com.fenletra.netbank.business.commsec.dto.Performance(
                oneYear = it.oneYear,
                threeYears = it.threeYears,
                twoYears = it.twoYears,
                fiveYears = it.fiveYears,
                tenYears = it.tenYears,
                sixMonths = it.sixMonths,
                timestamp = it.timestamp
            )
        }
    }

    /**
     * Timestamps are required, and so is `compositionTimestamp`. `industryTimestamp` may be null.
     */
    private fun mapToTimestamps(timestamps: com.fenletra.dto.commsec.dto.Timestamps?): com.fenletra.netbank.business.commsec.dto.Timestamps {
        checkNotNull(timestamps)
        return com.fenletra.netbank.business.commsec.dto.Timestamps(
            compositionTimestamp = checkNotNull(timestamps.compositionTimestamp),
            industryTimestamp = timestamps.industryTimestamp
        )
    }

    /**
     * Kotlin evaluates the named arguments in the order written, so a null `hideAll` throws before
     * the payload is looked at.
     */
    fun mapToCommSecAssetDetails(commSecAssetDetailsResponse: CommSecAssetDetailsResponse?): CommSecAssetDetails {
        checkNotNull(commSecAssetDetailsResponse)
        return CommSecAssetDetails(
            hideAll = checkNotNull(commSecAssetDetailsResponse.hideAll),
            payload = mapToPayload(commSecAssetDetailsResponse.payload),
            responseDateTime = checkNotNull(commSecAssetDetailsResponse.responseDateTime)
        )
    }
}

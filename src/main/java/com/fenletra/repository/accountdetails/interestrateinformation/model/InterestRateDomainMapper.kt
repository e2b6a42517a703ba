/*
 * Converts a service-layer InterestRateResponse into an InterestRateDomainModel, or into null when
 * the response is missing or incomplete. mapToDomainModel drives the private helpers, each of
 * which turns one nested part into its domain class. All helpers except mapFooter call
 * checkNotNull on the fields the domain needs. Any such failure throws IllegalStateException,
 * which mapToDomainModel catches, logs with Timber and turns into null, so callers get either a
 * whole model or nothing.
 */
package com.fenletra.repository.accountdetails.interestrateinformation.model

import com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model.FlatRates
import com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model.InterestRateFooter
import com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model.InterestRateHeader
import com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model.InterestRateResponse
import com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model.PricingOption
import com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model.TieredRate

import timber.log.Timber

object InterestRateDomainMapper {

    /**
     * A null input returns null without logging. A response whose flatRates is null and whose
     * tieredRates is an empty list fails the check below and also yields null.
     */
    fun mapToDomainModel(interestRateResponse: InterestRateResponse?): InterestRateDomainModel? {
        return interestRateResponse?.let { interestRateResponse ->
            try {
                val flatRates = interestRateResponse.flatRates?.let { mapFlatRates(it) }
                // Each tier is mapped separately, so one tier missing tierText, fixedRateCaption
                // or fixedRate makes the whole result null instead of dropping only that tier.
                val tieredRates = interestRateResponse.tieredRates?.map { mapTieredRates(it) }
                // At least one kind of rate must be present
                check(flatRates != null || !tieredRates.isNullOrEmpty()) {
                    "Required flatRates or tieredRates not null."
                }
                // isBonusRate has no default, so a null flag also ends in the catch branch.
                InterestRateDomainModel(
                    pricingOption = mapPricingOption(interestRateResponse.pricingOption),
                    isBonusRate = checkNotNull(interestRateResponse.isBonusRate),
                    header = mapHeader(interestRateResponse.header),
                    flatRates = flatRates,
                    tieredRates = tieredRates,
                    footer = interestRateResponse.footer?.let { mapFooter(it) }
                )
            } catch (e: IllegalStateException) {
                Timber.e(e)
                null
            }
        }
    }

    /**
     * A null pricingOption fails on id, and isStaff falls back to false when it is absent.
     */
    private fun mapPricingOption(pricingOption: PricingOption?) = PricingOptionDomain(
        id = checkNotNull(pricingOption?.id),
        duration = pricingOption?.duration,
        expiryDate = pricingOption?.expiryDate,
        isStaff = pricingOption?.isStaff ?: false
    )

    private fun mapHeader(header: InterestRateHeader?) = InterestRateHeaderDomain(
        title = checkNotNull(header?.title),
        description = checkNotNull(header?.description)
    )

    private fun mapFlatRates(flatRates: FlatRates) = FlatRatesDomain(
        fixedRateCaption = flatRates.fixedRateCaption,
        bonusRateCaption = flatRates.bonusRateCaption,
        totalRateCaption = checkNotNull(flatRates.totalRateCaption),
        fixedRate = flatRates.fixedRate,
        bonusRate = flatRates.bonusRate,
        totalRate = checkNotNull(flatRates.totalRate)
    )

    private fun mapTieredRates(tieredRate: TieredRate) = TieredRateDomain(
        tierText = checkNotNull(tieredRate.tierText),
        fixedRateCaption = checkNotNull(tieredRate.fixedRateCaption),
        bonusRateCaption = tieredRate.bonusRateCaption,
        totalRateCaption = tieredRate.totalRateCaption,
        fixedRate = checkNotNull(tieredRate.fixedRate),
        bonusRate = tieredRate.bonusRate,
        totalRate = tieredRate.totalRate
    )

    /**
     * Returns null when all four footer parts are absent, so an empty footer reads the same as no
     * footer. Criteria counts as absent when it is null or an empty list.
     */
    private fun mapFooter(footer: InterestRateFooter): InterestRateFooterDomain? {
        return if (footer.title != null || footer.body1 != null || !footer.criteria.isNullOrEmpty() || footer.body2 != null) {
            InterestRateFooterDomain(
                title = footer.title,
                body1 = footer.body1,
                criteria = footer.criteria,
                body2 = footer.body2
            )
        } else {
            null
        }
    }
}

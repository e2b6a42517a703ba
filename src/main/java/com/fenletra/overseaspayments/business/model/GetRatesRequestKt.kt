/*
 * Converts a rates request into its DTO, renaming fields along the way; the JVM class name is
 * fixed for Java callers.
 */
@file:JvmName("GetRatesRequestKt")

package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.GetRatesRequestDto

/**
 * Extension function to convert GetRatesRequest to desired dto which
 * needs a sourcecountry code
 */
fun GetRatesRequest.toRatesRequestDto(): GetRatesRequestDto {
    // Values copy across unchanged, so GetRatesRequest defaults, such as the AU source country,
    // reach the DTO.
    return GetRatesRequestDto(
        channel = this.channel,
        sourceCountry = this.sourceCountryCode,
        targetCountry = this.targetCountryCode,
        sourceCcy = this.sourceCurrency,
        targetCcy = this.targetCurrency,
        deliveryMethodId = this.deliveryMethodId,
        sourceAmount = this.sourceAmount,
        targetAmount = this.targetAmount,
        payoutPartnerId = this.payoutPartnerId
    )
}

/*
 * Maps the eligible-cards service response into the app's model. Each push-card limit and each
 * card is converted one to one, and hasRegistered is copied unchanged. Either list stays null when
 * the response has none. A null element inside either list throws IllegalStateException, and so
 * does a missing required card field.
 */
package com.fenletra.netbank.business.merchanttokenisation.extensions

import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantEligibleCardsWithRegistrationStatusResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.PaymentCardModelResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.PushCardLimitResponse
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantEligibleCardsWithRegistrationStatus
import com.fenletra.netbank.business.merchanttokenisation.models.PaymentCardModel
import com.fenletra.netbank.business.merchanttokenisation.models.PushCardLimitModel

fun MerchantEligibleCardsWithRegistrationStatusResponse.toMerchantEligibleCardsWithRegistrationStatus(): MerchantEligibleCardsWithRegistrationStatus {
    return MerchantEligibleCardsWithRegistrationStatus(
        hasRegistered = hasRegistered,
        pushCardLimits = pushCardLimits?.map { it.toPushCardLimitModel() },
        cards = cards?.map { it.toPaymentCardModel() }
    )
}

/**
 * The receiver is nullable so list elements can be passed straight in. After the check, the five
 * required fields (cardName, cardNumber, availableFunds, accountBalance, productCode) must be
 * non-null. All other fields are copied as they are, nulls included.
 */
private fun PaymentCardModelResponse?.toPaymentCardModel(): PaymentCardModel {
    checkNotNull(this)
    return PaymentCardModel(
        imageName = imageName,
        cardName = checkNotNull(cardName),
        cardNumber = checkNotNull(cardNumber),
        availableFunds = checkNotNull(availableFunds),
        salesProductCode = salesProductCode,
        linkedAccountNumber = linkedAccountNumber,
        accountBalance = checkNotNull(accountBalance),
        productCode = checkNotNull(productCode),
        productSubProductCode = productSubProductCode,
        cardLikeServiceId = cardLikeServiceId,
        cdcvmServiceId = cdcvmServiceId,
        accountName = accountName,
        scheme = scheme
    )
}

private fun PushCardLimitResponse?.toPushCardLimitModel(): PushCardLimitModel {
    // This rejects a null list element before its fields are read; scheme and limit themselves are
    // copied without checks.
    checkNotNull(this)
    return PushCardLimitModel(
        scheme = scheme,
        limit = limit
    )
}

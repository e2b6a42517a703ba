/*
 * Turns service responses into repository models and result types. Success mappers take an already
 * parsed DTO, while the error mappers take the raw error body, parse it through
 * deserializeTaaSError and wrap the result in the matching error variant. Fields the models
 * require are guarded with checkNotNull, which throws IllegalStateException, so a malformed
 * response fails the whole mapping instead of yielding a partly filled model.
 */
package com.fenletra.repository.investmenttrading.model

import com.fenletra.dto.investmenttrading.dto.MarketOrderResponse
import com.fenletra.dto.investmenttrading.dto.MarketPlaceResponse
import com.fenletra.dto.investmenttrading.dto.QuoteEstimateResponse
import com.google.gson.Gson
import okhttp3.ResponseBody

fun deserializeTaaSError(response: ResponseBody): TaaSError {
    // Gson reads the body's character stream, and an OkHttp body can be consumed only once, so the
    // caller can't read this body again.
    val taasError = Gson().fromJson(response.charStream(), TaaSError::class.java)
    // Validates that every error detail carries a message
    checkNotNull(taasError.details).forEach {
        checkNotNull(it.message)
        it.code
    }
    return taasError
}

/**
 * Only status is required here; a null vettingMessages list becomes an empty list so callers need
 * no null check.
 */
fun mapToMarketOrderResult(marketOrderResponse: MarketOrderResponse): MarketOrderResult {
    return MarketOrderResult.MarketOrderSuccess(
        status = checkNotNull(marketOrderResponse.status),
        tradeDate = marketOrderResponse.tradeDate,
        instructionTypeResponse = marketOrderResponse.instructionTypeResponse,
        vettingMessage = marketOrderResponse.vettingMessages ?: listOf(),
        softVetting = marketOrderResponse.softVetting,
    )
}

/**
 * Used for failed order calls; the error body must match the TaaSError shape.
 */
fun mapToMarketOrderTaaSErrorResult(response: ResponseBody): MarketOrderResult {
    val taasError = deserializeTaaSError(response)
    return MarketOrderResult.MarketOrderError(taasError)
}

fun mapToMarketRules(marketPlace: MarketPlaceResponse): MarketRules {
    return MarketRules(
        marketName = checkNotNull(marketPlace.name),
        recurringInvestmentEnabled = checkNotNull(marketPlace.recurringInvestmentEnabled),
        currencyPrecision = checkNotNull(marketPlace.currencyPrecision?.toIntOrNull()),
        exchangeCode = checkNotNull(marketPlace.exchange),
        limitOrderEnabled = checkNotNull(marketPlace.limitOrderEnabled),
        assetRulesEnabled = checkNotNull(marketPlace.assetRulesEnabled),
        capabilities = marketPlace.ruleCapabilities?.map { capability ->
            MarketRuleCapability(
                name = checkNotNull(capability.key),
                isEnabled = checkNotNull(capability.value),
                endpoint = checkNotNull(capability.endpoint),
            )
        } ?: listOf(),
    )
}

/**
 * Account number, fee, market place name and order amount are required; the price, units and date
 * fields are copied over without checks.
 */
fun mapToQuoteEstimateResult(quoteEstimateResponse: QuoteEstimateResponse): QuoteEstimateResult {
    return QuoteEstimateResult.QuoteEstimateSuccess(
        accountNumber = checkNotNull(quoteEstimateResponse.accountNumber),
        fee = checkNotNull(quoteEstimateResponse.fee),
        marketPlaceName = checkNotNull(quoteEstimateResponse.marketPlaceName),
        orderAmount = checkNotNull(quoteEstimateResponse.orderAmount),
        nextTradeDate = quoteEstimateResponse.nextTradeDate,
        priceAtTime = quoteEstimateResponse.priceAtTime,
        totalPrice = quoteEstimateResponse.totalPrice,
        unitPrice = quoteEstimateResponse.unitPrice,
        units = quoteEstimateResponse.units,
        maxDefaultExpiryDate = quoteEstimateResponse.maxDefaultExpiryDate,
    )
}

/**
 * Same error path as orders, wrapped as a quote estimate error.
 */
fun mapToQuoteEstimateTaaSErrorResult(response: ResponseBody): QuoteEstimateResult {
    val taasError = deserializeTaaSError(response)
    return QuoteEstimateResult.QuoteEstimateError(taasError)
}

@file:JvmName("InvestmentTradingModelKt")

package com.fenletra.netbank.business.investmenttrading

import com.fenletra.netbank.business.investmenttrading.dto.AssetPrice
import com.fenletra.netbank.business.investmenttrading.dto.MarketPlaceRule
import com.fenletra.netbank.business.investmenttrading.dto.TickerSymbolPricingRule

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal val TAG = InvestmentTradingModel::class.java.simpleName

/**
 * Fetches the user's ticker price and market open rules as well as the user's asset rules (optional)
 * and recurring investment status (optional).
 * Fetch is done concurrently using [coroutineScope].
 *
 * @param marketPlaceRule The particular market rule we are checking.
 * @param assetCode The asset code of the ticker.
 * @param orderType The order type this pricing rule is for.
 * @param accountNumber The user's account for which to check the rules against.
 *
 * @return Pricing rule for the specific ticker.
 */
internal suspend fun getAssetPricingRule(
    model: InvestmentTradingModel,
    marketPlaceRule: MarketPlaceRule,
    assetCode: String,
    orderType: String,
    accountNumber: String
): TickerSymbolPricingRule {
    // coroutineScope does not return until all three async tasks finish; if any fetch throws, the
    // others are cancelled and the exception propagates to the caller.
    return coroutineScope {

        // Get pricing rules
        val priceRulesTask = async {
            model.investmentTradingRepository.getPricingRules(
                marketPlace = marketPlaceRule.marketName,
                tickerSymbolCode = assetCode
            )
        }

        // If asset rules are enabled, fetch them
        val assetRulesTask = async assetRulesTaskLabel@{
            // With asset rules disabled no request is made and assetRules is null in the result,
            // so consumers must handle a missing value.
            if (!marketPlaceRule.assetRulesEnabled) {
                return@assetRulesTaskLabel null
            }
            model.investmentTradingAssetRulesMapper.mapToAssetRules(
                model.investmentTradingRepository.fetchAssetRules(
                    productTypeName = marketPlaceRule.marketName,
                    exchangeCode = marketPlaceRule.exchangeCode,
                    stockCode = assetCode,
                    orderType = orderType,
                    accountNumber = accountNumber
                )
            )

        }

        // For a buy order on a market place with recurring investment enabled, check user's recurring setup status
        val shouldCheckRecurring = orderType.lowercase() == "buy" && marketPlaceRule.recurringInvestmentEnabled
        val hasRecurringInvestmentTask = async {
            // Skipping the call still yields false, so the await below never needs a null check.
            return@async if (shouldCheckRecurring) {
                model.investmentTradingRepository.checkRecurringInvestmentStatus(
                    marketPlace = marketPlaceRule.marketName,
                    tickerSymbolCode = assetCode,
                    accountNumber = accountNumber
                )
            } else {
                false
            }
        }

        // Awaiting happens only after all three tasks are started, so the requests run
        // concurrently rather than one after another.
        val priceRules = priceRulesTask.await()
        val assetRules = assetRulesTask.await()
        val userHasActiveRecurringInvestment = hasRecurringInvestmentTask.await()
        TickerSymbolPricingRule(
            unitPrice = AssetPrice(
                tickerSymbol = assetCode,
                currencyAmount = priceRules.price,
                timestamp = priceRules.timestamp
            ),
            marketOpenStatus = model.isMarketOpen(
                priceRules.marketStatus,
                priceRules.stockStatus
            ),
            assetRules = assetRules,
            recurringInvestmentState = model.getRecurringState(
                allowRecurringInvestment = shouldCheckRecurring,
                hasRecurringInvestment = userHasActiveRecurringInvestment
            )
        )
    }
}

internal const val ERROR_NOT_ELIGIBLE_BUY_SELL = "Not eligible to buy or sell"
internal const val ERROR_NO_SELECTED_ACCOUNT = "No account selected"
internal const val ERROR_AEM_MARKET_MAP = "Market place mapping error"
internal const val ERROR_EVERYDAY_ACCOUNTS_EMPTY = "Everyday accounts empty after origination"
internal const val ERROR_INVALID_ORIGINATION_URL = "Invalid origination url"

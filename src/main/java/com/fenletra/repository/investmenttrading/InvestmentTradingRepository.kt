/*
 * Wraps the investment trading, order, CommSec and content services behind suspend functions that
 * check each HTTP response and return domain models. Most calls follow one pattern: on success the
 * body is mapped, often with a null check that throws IllegalStateException, and on failure the
 * error body becomes a thrown TaaSErrorException. Quotes, orders and order validation instead
 * return their failure as a result value. Quote, order-value and order calls share
 * buildOrderRequest to turn a MarketTradingRequest into a QuoteRequest. Content is held in the
 * injected contentCache: whole responses for pictograms and the order pad, and per-screen maps for
 * the buy and sell flows that getInvestmentTradingContent turns into typed models and caches
 * again.
 */
package com.fenletra.repository.investmenttrading

import com.fenletra.business.dto.CurrencyAmount as BusinessCurrencyAmount
import com.fenletra.cache.investmenttrading.InvestmentTradingContentCache
import com.fenletra.dto.commsec.dto.Holding
import com.fenletra.dto.investmenttrading.dto.AccountBalanceRequest
import com.fenletra.dto.investmenttrading.dto.AssetRulesRequest
import com.fenletra.dto.investmenttrading.dto.AssetRulesResponse
import com.fenletra.dto.investmenttrading.dto.ContentPictogramsResponse
import com.fenletra.dto.investmenttrading.dto.InvestmentAccountDetailsListResponse
import com.fenletra.dto.investmenttrading.dto.InvestmentAccountLegalEntitiesResponse
import com.fenletra.dto.investmenttrading.dto.OrderValidationRequest
import com.fenletra.dto.investmenttrading.dto.PortfolioAccountSummaryRequest
import com.fenletra.dto.investmenttrading.dto.QuoteCheckRecurringRequest
import com.fenletra.dto.investmenttrading.dto.QuoteRequest
import com.fenletra.dto.investmenttrading.dto.content.OrderPadProxyContentResponse
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.repository.investmenttrading.model.ApproximateMeasure
import com.fenletra.repository.investmenttrading.model.InstrumentPricingRule
import com.fenletra.repository.investmenttrading.model.InvestmentAccountsSummary
import com.fenletra.repository.investmenttrading.model.InvestmentServiceException
import com.fenletra.repository.investmenttrading.model.MarketOrderResult
import com.fenletra.repository.investmenttrading.model.MarketRules
import com.fenletra.repository.investmenttrading.model.MarketTradingRequest
import com.fenletra.repository.investmenttrading.model.QuoteEstimateResult
import com.fenletra.repository.investmenttrading.model.TaaSErrorException
import com.fenletra.repository.investmenttrading.model.ValidateOrderResult
import com.fenletra.repository.investmenttrading.model.content.ContentGson
import com.fenletra.repository.investmenttrading.model.content.ScreenContentKey
import com.fenletra.repository.investmenttrading.model.toCurrencyAmount
import com.fenletra.repository.investmenttrading.model.mapToMarketRules
import com.fenletra.repository.investmenttrading.model.mapToQuoteEstimateResult
import com.fenletra.repository.investmenttrading.model.mapToQuoteEstimateTaaSErrorResult
import com.fenletra.repository.investmenttrading.model.mapToMarketOrderResult
import com.fenletra.repository.investmenttrading.model.mapToMarketOrderTaaSErrorResult
import com.fenletra.service.commsec.CommSecService
import com.fenletra.service.investmenttrading.InvestmentTradingContentService
import com.fenletra.service.investmenttrading.InvestmentTradingOrderService
import com.fenletra.service.investmenttrading.InvestmentTradingService
import com.fenletra.service.investmenttrading.OrderPadProxyContentService

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * contentCache is the only state this class holds, and it persists across calls, so content
 * fetched once is reused until the cache itself is cleared.
 */
class InvestmentTradingRepository @Inject constructor(
    private val investmentTradingService: InvestmentTradingService,
    private val investmentTradingOrderService: InvestmentTradingOrderService,
    private val commSecService: CommSecService,
    private val orderPadProxyContentService: OrderPadProxyContentService,
    private val investmentTradingContentService: InvestmentTradingContentService,
    private val contentCache: InvestmentTradingContentCache,
) {

    /**
     * The account type is always sent as "individual"; callers cannot ask for other types through
     * this method.
     */
    suspend fun getInvestmentAccounts(): InvestmentAccountDetailsListResponse =
        investmentTradingService.getInvestmentAccountDetails(accountType = "individual")

    /**
     * A null productId is passed straight through to the service.
     */
    suspend fun getInvestmentAccountsFromLegalEntities(productId: String? = null): InvestmentAccountLegalEntitiesResponse =
        investmentTradingService.getInvestmentLegalEntities(productId = productId)

    suspend fun getInvestmentClosedAccountsFromLegalEntities(productId: String? = null): InvestmentAccountLegalEntitiesResponse =
        investmentTradingService.getInvestmentClosedLegalEntities(productId = productId)

    /**
     * Returns the cached response when present; otherwise it fetches from the content service and
     * stores the result, so later calls skip the network.
     */
    suspend fun getAssetPictogramUrl(): ContentPictogramsResponse =
        contentCache.pictogramUrlsResponse
            ?: run {
                val key = "fenletra-app/homeOfInvesting/pictograms/v1-0/content.js"
                val request = CQ5CopyRequest(contentNodePath = key)
                investmentTradingContentService.getInvestmentTradingPictogram(request).also {
                    // The result is stored before it is returned, so the next call takes the cache
                    // branch.
                    contentCache.pictogramUrlsResponse = it
                }
            }

    /**
     * A non-success response throws InvestmentServiceException, and a success with an empty body
     * throws IllegalStateException.
     */
    suspend fun getInvestmentAccountsSummary(productId: String, accountNumber: String):
            InvestmentAccountsSummary {
        PortfolioAccountSummaryRequest(productId, accountNumber).run {
            val result = investmentTradingService.postPortfolioAccountSummary(this)
            return if (result.isSuccessful()) {
                // The success body is converted through InvestmentAccountsSummary.from.
                InvestmentAccountsSummary.from(result.body() ?: error("Required value was null."))
            } else {
                throw InvestmentServiceException()
            }
        }
    }

    /**
     * A failed response makes require throw IllegalArgumentException; a missing body or missing
     * holdings list makes requireNotNull throw the same type, so callers cannot tell these cases
     * apart by exception type.
     */
    suspend fun getOwnedUnits(accountNumberHash: String): List<Holding> =
        commSecService.getAccountDetails(accountNumberHash)
            .run {
                require(isSuccessful())
                requireNotNull(requireNotNull(body()).holdings)
            }

    suspend fun getPricingRules(marketPlace: String, tickerSymbolCode: String): InstrumentPricingRule =
        investmentTradingService.getInstrumentPrice(marketPlace = marketPlace, symbol = tickerSymbolCode)
            .run {
                // On failure the error body must be present, or requireNotNull throws before any
                // TaaSErrorException is built.
                if (this.isSuccessful()) {
                    this.body()?.let { InstrumentPricingRule.from(it) } ?: error("Required value was null.")
                } else {
                    throw TaaSErrorException.from(requireNotNull(errorBody()))
                }
            }

    /**
     * Needs a successful response with a body whose name is non-null before mapToMarketRules runs;
     * any of these checks failing throws rather than returning partial rules.
     */
    suspend fun getMarketPlace(productCode: String, subCode: String): MarketRules =
        investmentTradingService.getMarketPlace(productCode = productCode, subCode = subCode)
            .run {
                require(isSuccessful())
                mapToMarketRules(checkNotNull(body()).also {
                    if (it.name == null) error("Required value was null.")
                })
            }

    /**
     * Service errors do not throw here; mapToQuoteEstimateTaaSErrorResult turns the error body
     * into a QuoteEstimateResult, and only a missing body or error body throws.
     */
    suspend fun getTradingQuote(marketTradingRequest: MarketTradingRequest): QuoteEstimateResult {
        val quoteRequest = buildOrderRequest(marketTradingRequest)
        return investmentTradingService.postQuoteEstimate(quoteRequest).run {
            if (isSuccessful()) {
                mapToQuoteEstimateResult(requireNotNull(body()))
            } else {
                mapToQuoteEstimateTaaSErrorResult(requireNotNull(errorBody()))
            }
        }
    }

    suspend fun checkRecurringInvestmentStatus(marketPlace: String, tickerSymbolCode: String, accountNumber: String): Boolean {
        val quoteRequest = QuoteCheckRecurringRequest(marketPlace, tickerSymbolCode, accountNumber)
        return investmentTradingService.postCheckRecurring(quoteRequest).run {
            if (isSuccessful()) {
                // A null hasRecurringInvestment is treated as an error rather than as false.
                checkNotNull(body()).hasRecurringInvestment ?: error("Required value was null.")
            } else {
                throw TaaSErrorException.from(requireNotNull(errorBody()))
            }
        }
    }

    /**
     * The request built from marketTradingRequest is posted to the capabilityUrl path. The
     * response is passed whole to ApproximateMeasure.from without a success check here, so any
     * handling of a failed response happens inside from.
     */
    suspend fun calculateOrderValue(marketTradingRequest: MarketTradingRequest, capabilityUrl: String): ApproximateMeasure {
        val quoteRequest = buildOrderRequest(marketTradingRequest)
        val symbol = marketTradingRequest.symbol
        return investmentTradingService.postApproximateMeasure(
                request = quoteRequest, path = capabilityUrl,
            ).run {
                ApproximateMeasure.from(
                    assetSymbol = symbol, approximateMeasure = this,
                )
            }
    }

    suspend fun placeMarketOrder(marketTradingRequest: MarketTradingRequest): MarketOrderResult {
        val orderRequest = buildOrderRequest(marketTradingRequest)
        // Same success and error mapping as getTradingQuote, but the request goes through the
        // order service.
        return investmentTradingOrderService.postMarketOrder(request = orderRequest).run {
            if (isSuccessful()) {
                mapToMarketOrderResult(requireNotNull(body()))
            } else {
                mapToMarketOrderTaaSErrorResult(requireNotNull(errorBody()))
            }
        }
    }

    /**
     * Lookup runs in three stages: the typed screen model cache, then the raw content map cache,
     * then a network fetch that fills the raw cache for the whole product type.
     */
    suspend fun <T> getInvestmentTradingContent(
        screenKey: ScreenContentKey,
        isBuy: Boolean,
        productTypeName: String,
        contentType: Class<T>,
    ): T {
        val key = buildContentKey(productTypeName, screenKey, isBuy)

        // The cast to T is unchecked. A hit returns whatever an earlier call stored under this
        // key, which relies on every caller for a key using the same contentType.
        contentCache.getScreenModel(key)?.let {
            return it as T
        }

        // One fetch caches the buy and sell maps for every screen of the product type, so other
        // screens usually hit the cache afterwards.
        if (contentCache.getContentModel(key = key) == null) {
            fetchContentForBuySellFlow(productTypeName)
        }

        // The raw map is serialised to JSON and parsed back into contentType on the Default
        // dispatcher, then cached as a screen model. If the key is still missing after the fetch,
        // or parsing yields null, IllegalArgumentException is thrown.
        return withContext(Dispatchers.Default) {
            contentCache.getContentModel(key)?.let {
                ContentGson.gson.run {
                    fromJson(toJson(it), contentType)
                }?.also {
                    contentCache.setScreenModel(key = key, value = it)
                }
            } ?: throw IllegalArgumentException("Screen content not exists in AEM")
        }
    }

    /**
     * Same cache-then-fetch pattern as getAssetPictogramUrl, using the order pad proxy content
     * path.
     */
    suspend fun getOrderPadProxyContent(): OrderPadProxyContentResponse =
        contentCache.orderPadProxyContentResponse
            ?: run {
                val key = "content/api/app/investing/orderPadProxy/v1/contents.jsoncnt.json"
                val request = CQ5CopyRequest(contentNodePath = key)
                orderPadProxyContentService.getOrderPadProxyContent(payload = request).also {
                    contentCache.orderPadProxyContentResponse = it
                }
            }

    /**
     * The annotation declares TaaSErrorException for Java callers. A success with no body or no
     * availableBalance throws IllegalStateException instead.
     */
    @Throws(TaaSErrorException::class)
    suspend fun getAvailableBalance(accountNumber: String): BusinessCurrencyAmount {
        val availableBalance = AccountBalanceRequest(accountNumber)
            .let { investmentTradingService.postAccountBalance(it) }
            .run {
                if (isSuccessful()) {
                    checkNotNull(body()).availableBalance ?: error("Required value was null.")
                } else {
                    throw TaaSErrorException.from(requireNotNull(errorBody()))
                }
            }
        // Converts the service amount into the business-layer CurrencyAmount.
        return availableBalance.toCurrencyAmount()
    }

    /**
     * An empty rule list means the order is valid. Otherwise only the first rule's code is
     * reported, and a failed response yields an exception result that carries no code.
     */
    suspend fun validateOrder(stockCode: String, productId: String, orderType: String, accountNumber: String): ValidateOrderResult {
        val request = OrderValidationRequest(productId, stockCode, orderType, accountNumber)
        return investmentTradingService.postOrderValidation(request = request).run {
            if (isSuccessful()) {
                val validationRules = body()?.validationRules ?: error("Required value was null.")
                if (validationRules.isEmpty()) {
                    ValidateOrderResult.ValidateOrderSuccess
                } else {
                    ValidateOrderResult.ValidateOrderException(validationRules[0].code)
                }
            } else {
                ValidateOrderResult.ValidateOrderException()
            }
        }
    }

    /**
     * Unlike most methods here, a successful response with no body returns null instead of
     * throwing.
     */
    suspend fun fetchAssetRules(productTypeName: String, exchangeCode: String, stockCode: String, orderType: String, accountNumber: String): AssetRulesResponse? {
        val request = AssetRulesRequest(accountNumber = accountNumber, stockCode = stockCode, orderType = orderType)

        return investmentTradingService.fetchAssetRules(request, marketplaceName = productTypeName, exchangeCode = exchangeCode).run {
            if (isSuccessful()) {
                body()
            } else {
                throw TaaSErrorException.from(requireNotNull(errorBody()))
            }
        }
    }

    /**
     * Builds the shared request for quotes, order-value estimates and orders. The order type is
     * lowercased first, so "BUY" becomes "buy"; anything other than buy or sell throws
     * IllegalArgumentException.
     */
    private fun buildOrderRequest(marketTradingRequest: MarketTradingRequest): QuoteRequest {
        val orderType = marketTradingRequest.orderType.lowercase()
        require(orderType == "buy" || orderType == "sell")
        // input is destructured into the estimate value and its estimate type, which is passed on
        // unchanged.
        val (estimateValue, estimateType) = marketTradingRequest.input

        // A null currency means a unit-based request: the estimate goes to unitEstimate and
        // limitOrder goes to quantity. With a currency, both are wrapped as CurrencyAmount, so an
        // estimate of 100 becomes dollarEstimate CurrencyAmount(100, currency) and unitEstimate
        // and quantity stay null.
        val (
            unitEstimate, dollarEstimate,
            quantity, limitPrice,
        ) = when (val currency = marketTradingRequest.currency) {
            null -> {
                arrayOf(
                    estimateValue,
                    null,
                    marketTradingRequest.limitOrder,
                    null,
                )
            }

            else -> {
                arrayOf(
                    null,
                    estimateValue?.let { CurrencyAmount(it, currency) },
                    null,
                    marketTradingRequest.limitOrder?.let {
                        CurrencyAmount(
                            it, currency,
                        )
                    },
                )
            }
        }

        // The array holds Any?, so each element is cast back to its type. The argument order must
        // match QuoteRequest's constructor, because the arguments are positional.
        return QuoteRequest(
            marketTradingRequest.marketPlace,
            marketTradingRequest.symbol,
            orderType,
            marketTradingRequest.orderSubType,
            unitEstimate as String?,
            dollarEstimate as CurrencyAmount?,
            estimateType,
            quantity as String?,
            limitPrice as CurrencyAmount?,
            marketTradingRequest.accountNumber,
            marketTradingRequest.scheduleStartDate,
            marketTradingRequest.scheduleFrequency,
            marketTradingRequest.softVetting,
            marketTradingRequest.expiryDate,
        )
    }

    /**
     * The product type name is formatted into the content path. A response without contentDocument
     * throws IllegalStateException, and nothing is cached in that case.
     */
    private suspend fun fetchContentForBuySellFlow(productTypeName: String) {
        val assetPathKey = String.format("fenletra-app/investmentTrading/%s/v1-0/content.js", productTypeName)
        val request = CQ5CopyRequest(contentNodePath = assetPathKey)
        val contentDocument = investmentTradingContentService.getInvestmentTradingContent(request).contentDocument
            ?: error("Required value was null.")
        // Each screen entry is cached twice, once for the buy flow and once for the sell flow.
        contentDocument.forEach { (screenKey, value) ->
            cacheBuySellContent(this, productTypeName, "buy", screenKey, value)
            cacheBuySellContent(this, productTypeName, "sell", screenKey, value)
        }
    }

    /**
     * Builds one screen's map for one flow by taking the shared section and adding the flow's
     * section. Because plus lets later keys win, shared {title=A, x=1} with buy {title=B} gives
     * {title=B, x=1}.
     */
    private fun cacheBuySellContent(repository: InvestmentTradingRepository, productTypeName: String, buySell: String, screenKey: String, value: Map<String, Map<String, Any?>?>) {
        // A missing shared or flow section counts as empty, so a screen may have only one of them.
        val sharedModelContent = value["shared"] ?: mutableMapOf()
        val buySellContent = value[buySell] ?: mutableMapOf()
        val screenContentMap: Map<String, Any?> = sharedModelContent.plus(buySellContent as Map<String, Any?>)

        // Empty maps are not stored, so a later getInvestmentTradingContent for that key fetches
        // again and then throws if the content is still missing.
        if (screenContentMap.isNotEmpty()) {
            // The key uses the same format as the public buildContentKey overloads, so lookups by
            // ScreenContentKey and isBuy find these entries.
            repository.contentCache.setContentModel(
                buildContentKey(
                    productTypeName, screenKey, buySell,
                ),
                screenContentMap as Map<String, Any>,
            )
        }
    }
}

/**
 * The two string parts are joined at compile time into a single path.
 */
private const val ORDER_PAD_PROXY_CONTENT = "content/api/app/investing/orderPadProxy/v1/contents.json" + "cnt.json"

private const val AEM_PATH_PICTOGRAMS = "fenletra-app/homeOfInvesting/pictograms/v1-0/content.js"

private const val AEM_PATH_CONTENT = "fenletra-app/investmentTrading/%s/v1-0/content.js"

/**
 * The flow and section names below match the keys read from the content document and used in cache
 * keys.
 */
const val AEM_CONTENT_KEY_SELL = "sell"

const val AEM_CONTENT_KEY_BUY = "buy"

const val AEM_CONTENT_KEY_SHARED = "shared"

const val BUY_TYPE = "buy"

const val SELL_TYPE = "sell"

/**
 * Holds the same value that getInvestmentAccounts passes as its account type.
 */
private const val ACCOUNT_TYPE_INDIVIDUAL = "individual"

/**
 * Maps isBuy to the flow name. For example, product type "X", screen value "Y" and isBuy true give
 * the key "XYbuy".
 */
fun buildContentKey(productTypeName: String, screenKey: ScreenContentKey, isBuy: Boolean): String {
    return buildContentKey(
        productTypeName,
        screenKey.value,
        if (isBuy) AEM_CONTENT_KEY_BUY else AEM_CONTENT_KEY_SELL,
    )
}

/**
 * Keys are built by plain concatenation in the order product type, screen, flow, with no
 * separator.
 */
fun buildContentKey(productTypeName: String, screen: String, flow: String): String =
    "$productTypeName$screen$flow"

/*
 * Sits between the investment trading screens and InvestmentTradingRepository, turning an
 * InvestmentOrder into MarketTradingRequest objects for quotes, value estimates and order
 * placement. It maps the repository's results into domain types and turns failures into
 * ErrorException values tagged with an ErrorMessageType. Account lists are fetched, mapped by
 * InvestmentTradingAccountMapper, filtered by marketplace product id, then filtered by buy or sell
 * eligibility. Screen content is fetched per ScreenContentKey with an isBuy flag and a product
 * type name. Beyond its injected collaborators and a fixed list of validation exclusions, the
 * class holds no state.
 */
package com.fenletra.netbank.business.investmenttrading

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.business.dto.Currency
import com.fenletra.dto.investmenttrading.dto.MarketStatus
import com.fenletra.dto.investmenttrading.dto.OrderStatus
import com.fenletra.dto.investmenttrading.dto.SoftVetting
import com.fenletra.dto.investmenttrading.dto.VettingMessage
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.business.investmenttrading.dto.AccountIdentifier
import com.fenletra.netbank.business.investmenttrading.dto.ErrorException
import com.fenletra.netbank.business.investmenttrading.dto.ErrorMessageType
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentAccount
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentOrder
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentSchedule
import com.fenletra.netbank.business.investmenttrading.dto.MarketDisclosureStatus
import com.fenletra.netbank.business.investmenttrading.dto.MarketOpenStatus
import com.fenletra.netbank.business.investmenttrading.dto.MarketOrder
import com.fenletra.netbank.business.investmenttrading.dto.MarketOrderSoftVetting
import com.fenletra.netbank.business.investmenttrading.dto.MarketPlaceCapability
import com.fenletra.netbank.business.investmenttrading.dto.MarketPlaceRule
import com.fenletra.netbank.business.investmenttrading.dto.OrderMeasureResult
import com.fenletra.netbank.business.investmenttrading.dto.OrderValue
import com.fenletra.netbank.business.investmenttrading.dto.QuoteEstimate
import com.fenletra.netbank.business.investmenttrading.dto.RecurringInvestmentState
import com.fenletra.netbank.business.investmenttrading.dto.TickerSymbolPricingRule
import com.fenletra.netbank.business.investmenttrading.dto.TradingBalance
import com.fenletra.netbank.business.investmenttrading.dto.VettingMessageDescription
import com.fenletra.netbank.business.investmenttrading.dto.content.AssetPictogramUrl
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentAccountSelector
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentErrorMapping
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentMarketDisclosureInfo
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentOrderPad
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentOrderReceipt
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentOrderReview
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentOrderSelection
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentStaffWarning
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentWelcome
import com.fenletra.netbank.business.investmenttrading.dto.content.error.ScreenContentError
import com.fenletra.netbank.business.investmenttrading.mapper.InvestmentTradingAccountMapper
import com.fenletra.netbank.business.investmenttrading.mapper.InvestmentTradingAssetRulesMapper
import com.fenletra.netbank.business.investmenttrading.mapper.InvestmentTradingContentMapper
import com.fenletra.netbank.business.investmenttrading.mapper.InvestmentTradingQuoteEstimateMapper
import com.fenletra.repository.investmenttrading.InvestmentTradingRepository
import com.fenletra.repository.investmenttrading.model.MarketOrderResult
import com.fenletra.repository.investmenttrading.model.MarketTradingRequest
import com.fenletra.repository.investmenttrading.model.QuoteEstimateResult
import com.fenletra.repository.investmenttrading.model.TaaSErrorException
import com.fenletra.repository.investmenttrading.model.TaaSErrorMessage
import com.fenletra.repository.investmenttrading.model.ValidateOrderResult
import com.fenletra.repository.investmenttrading.model.content.ScreenContentKey

import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

import timber.log.Timber

/**
 * The repository and asset rules mapper are internal rather than private, so other code in the
 * module can reach them through this model, as the getAssetPricingRule overload does when it
 * receives this instance.
 */
class InvestmentTradingModel @Inject constructor(
    internal val investmentTradingRepository: InvestmentTradingRepository,
    private val investmentTradingAccountMapper: InvestmentTradingAccountMapper,
    private val investmentTradingContentMapper: InvestmentTradingContentMapper,
    private val investmentTradingQuoteEstimateMapper: InvestmentTradingQuoteEstimateMapper,
    internal val investmentTradingAssetRulesMapper: InvestmentTradingAssetRulesMapper,
    private val accountsModel: AccountsModel,
) {

    /**
     * Maps the TaaS error details to error pairs without a title.
     * If [details] is null, the error carries an empty list.
     */
    private fun createTaaSBusinessError(details: List<TaaSErrorMessage>? = null): ErrorException {
        // Called without details from the quote, pricing-rule and balance paths, so those errors
        // carry an empty message list.
        val errorList = if (details == null) {
            emptyList<Pair<String?, String>>()
        } else {
            // Each detail becomes a pair with no title, so details with messages "A" and "B" give
            // [(null, "A"), (null, "B")].
            details.map { Pair<String?, String>(null, it.message) }
        }
        return ErrorException(ErrorMessageType.TAAS_BUSINESS_ERROR, errorList)
    }

    private suspend fun filterAccountsByMarketPlace(
        accounts: List<InvestmentAccount>,
        productTypeName: String
    ): List<InvestmentAccount> {
        // The mapping is read from the order pad proxy content on each call; nothing is cached
        // here.
        val marketPlaceIdMapping = getMarketPlaceToProductIdMap()
        // An unknown product type name is treated as a generic error instead of yielding an empty
        // account list.
        val selectedProductId = marketPlaceIdMapping[productTypeName] ?: throw ErrorException(
            ErrorMessageType.GENERIC_ERROR,
            listOf(
                "Market place mapping error" to "GENERIC_ERROR"
            )
        )
        // Matching is by exact productId equality, and an empty result passes on to verifyAccount,
        // which returns it without error.
        return accounts.filter {
            it.productId == selectedProductId
        }
    }

    /**
     * Returns the same account when it may place the order and null otherwise, so mapNotNull can
     * drop ineligible accounts.
     */
    private fun filterEligibilityByOrderType(account: InvestmentAccount, orderType: String) =
        account.run {
            // Lowercasing lets "BUY" and "Buy" both pick canBuy; any other order type string makes
            // every account ineligible.
            val eligible = when (orderType.lowercase()) {
                "buy" -> canBuy
                "sell" -> canSell
                else -> false
            }
            if (!eligible) return@run null

            this
        }

    private suspend fun getMarketPlaceToProductIdMap(): Map<String, String> {
        // getOrderPadActionLinkMap reads this same content separately, so the two lookups make
        // their own repository calls.
        val overview = investmentTradingRepository.getOrderPadProxyContent()
        return investmentTradingContentMapper.mapContentToMarketPlaceToProductIdMap(overview)
    }

    suspend fun getAssetPictogramUrl(
        productTypeName: String,
        exchangeCode: String,
        tickerSymbol: String
    ): AssetPictogramUrl? {
        // Any exception while fetching or mapping is logged with Timber and swallowed, so a
        // missing pictogram returns null instead of failing the caller.
        return try {
            val pictograms = investmentTradingRepository.getAssetPictogramUrl()
            investmentTradingContentMapper.mapToAssetPictogramUrl(
                pictograms, productTypeName, exchangeCode, tickerSymbol
            )
        } catch (e: Exception) {
            Timber.tag(TAG).w(e)
            null
        }
    }

    suspend fun getTradingQuote(order: InvestmentOrder, investmentSchedule: InvestmentSchedule): QuoteEstimate {
        // The schedule is reduced to a start date and frequency, which go straight into the
        // request.
        val regularInvestmentSchedule =
            investmentTradingContentMapper.mapRegularInvestmentScheduleForReviewOrder(investmentSchedule = investmentSchedule)

        // Currency is sent as null here, while calculateApproximateValue sends the order's own
        // currency.
        val quoteEstimateRequest = MarketTradingRequest(
            symbol = order.context.symbol,
            orderType = order.context.orderType,
            orderSubType = order.context.orderSubType,
            input = mapOrderValue(order.input.orderValue),
            limitOrder = order.input.limitPriceValue,
            currency = null,
            accountNumber = order.context.accountNumber,
            scheduleStartDate = regularInvestmentSchedule.scheduleStartDate,
            scheduleFrequency = regularInvestmentSchedule.scheduleFrequency,
            marketPlace = order.context.productType.typeName
        )
        // Success is mapped with the order type; an error result is rethrown as a business error
        // without details, and any other result type is an illegal state.
        return when (val result = investmentTradingRepository.getTradingQuote(quoteEstimateRequest)) {
            is QuoteEstimateResult.QuoteEstimateSuccess -> {
                investmentTradingQuoteEstimateMapper.mapToQuoteEstimate(result, order.context.orderType)
            }
            is QuoteEstimateResult.QuoteEstimateError -> {
                throw createTaaSBusinessError()
            }
            else -> throw IllegalStateException()
        }
    }

    suspend fun getAssetPricingRule(
        marketPlaceRule: MarketPlaceRule,
        assetCode: String,
        orderType: String,
        accountNumber: String

    ): TickerSymbolPricingRule {
        return try {
            // coroutineScope gives the overload a scope tied to this call, so work it launches
            // finishes or is cancelled before this method returns.
            coroutineScope {
                getAssetPricingRule(this@InvestmentTradingModel, marketPlaceRule, assetCode, orderType, accountNumber)
            }
        } catch (e: TaaSErrorException) {
            throw createTaaSBusinessError()
        }
    }

    /**
     * @returns If [marketStatus] or [stockStatus] is open then [MarketOpenStatus.OPEN] else [MarketOpenStatus.CLOSED]
     */
    fun isMarketOpen(marketStatus: MarketStatus?, stockStatus: MarketStatus?): MarketOpenStatus {
        // Either status alone being OPEN is enough, so (CLOSED, OPEN) gives OPEN, while (null,
        // null) gives CLOSED.
        return if (marketStatus == MarketStatus.OPEN || stockStatus == MarketStatus.OPEN) {
            MarketOpenStatus.OPEN
        } else {
            MarketOpenStatus.CLOSED
        }
    }

    /**
     * @return [OrderMeasureResult.OrderCalculationPocket] for pocket ETF orders and
     * [OrderMeasureResult.OrderCalculationShares] for domestic orders.
     * Everyday investing orders are not supported.
     */
    suspend fun calculateApproximateValue(order: InvestmentOrder, url: String): OrderMeasureResult {
        // Unlike the quote and place-order requests, this one carries no marketplace, schedule or
        // soft-vetting fields.
        val marketOrderValuesRequest = MarketTradingRequest(
            symbol = order.context.symbol,
            orderType = order.context.orderType,
            orderSubType = order.context.orderSubType,
            input = mapOrderValue(order.input.orderValue),
            limitOrder = order.input.limitPriceValue,
            accountNumber = order.context.accountNumber,
            currency = order.input.currency,
        )
        // The caller supplies the endpoint url, and the repository result is computed before the
        // product type is checked, so an EverydayInvesting order still makes the call before it is
        // rejected.
        val measure = investmentTradingRepository.calculateOrderValue(marketOrderValuesRequest, url)
        // Used as an expression, this when must cover every InvestmentProductType, so adding a
        // type requires a new branch here.
        return when (order.context.productType) {
            InvestmentProductType.PocketEtf -> {
                // Pocket results also need the order type and the value the user asked for, not
                // just the repository measure.
                OrderMeasureResult.OrderCalculationPocket.from(
                    approximateMeasure = measure,
                    orderType = order.context.orderType,
                    requestedOrderValue = order.input.orderValue
                )
            }
            InvestmentProductType.Domestic -> {
                OrderMeasureResult.OrderCalculationShares.from(measure)
            }
            InvestmentProductType.EverydayInvesting -> {
                throw IllegalArgumentException("not supported in ${order.context.productType.typeName}")
            }
        }
    }

    /**
     * Builds the action link map from the order pad proxy content, the same source the
     * marketplace-to-product mapping is read from.
     */
    suspend fun getOrderPadActionLinkMap(): Map<String, String> {
        return investmentTradingContentMapper.mapContentToOrderPadActionLinkMap(investmentTradingRepository.getOrderPadProxyContent())
    }

    /**
     * Welcome content is always requested with isBuy set to true.
     */
    suspend fun getInvestmentTradingWelcomeContent(productTypeName: String): ScreenContentWelcome =
        investmentTradingRepository.getInvestmentTradingContent(
            ScreenContentKey.WELCOME, true, productTypeName, ScreenContentWelcome::class.java
        )

    suspend fun getInvestmentAccountDetailsFromLegalEntities(
        productType: InvestmentProductType,
        orderType: String
    ): List<InvestmentAccount> {
        // Fetches accounts across all legal entities with no product filter, so the marketplace
        // filter below does the narrowing.
        val accountDetails = investmentTradingRepository.getInvestmentAccountsFromLegalEntities()

        val combinedAccounts = investmentTradingAccountMapper.mapToInvestmentAccountsFromLegalEntities(
            accountDetails.accountsGroupedByLegalEntities
        )

        val marketPlaceFilteredAccounts =
            filterAccountsByMarketPlace(combinedAccounts, productType.typeName)

        // May throw the marketplace mapping error first, then the ineligibility error from
        // verifyAccount.
        return marketPlaceFilteredAccounts.verifyAccount(orderType)
    }

    suspend fun getInvestmentAccountDetailsByProduct(
        productType: InvestmentProductType,
        orderType: String
    ): List<InvestmentAccount> {
        // Here the repository is asked for one product id, so no marketplace filter is applied
        // before the eligibility check.
        val accountDetails = investmentTradingRepository.getInvestmentAccountsFromLegalEntities(
            productType.productId
        )

        val combinedAccounts = investmentTradingAccountMapper.mapToInvestmentAccountsFromLegalEntities(
            accountDetails.accountsGroupedByLegalEntities
        )

        return combinedAccounts.verifyAccount(orderType)
    }

    /**
     * Filters the receiver to accounts eligible for the order type and throws when none remain,
     * unless the receiver was empty to begin with.
     */
    private fun List<InvestmentAccount>.verifyAccount(orderType: String): List<InvestmentAccount> {
        // An empty input list returns an empty list and no error, so callers must handle the empty
        // case themselves.
        if (isEmpty()) return listOf()
        val filteredAccounts = mapNotNull { account ->
            filterEligibilityByOrderType(
                account,
                orderType
            )
        }
        // An account's own error code is only passed on when exactly one account was given and it
        // was ineligible; two ineligible accounts give a null code.
        val errorCode = if (size == 1 && filteredAccounts.isEmpty()) {
            firstOrNull()?.errorCode
        } else {
            null
        }
        // The ineligibility error carries no messages, only the optional code.
        if (filteredAccounts.isEmpty()) throw ErrorException(
            ErrorMessageType.INELIGIBLE_ERROR, listOf(), errorCode
        )
        return filteredAccounts
    }

    suspend fun isOrderValid(
        stockCode: String,
        productType: InvestmentProductType,
        orderType: String,
        accountNumber: String
    ) {
        // Returns normally for any result other than ValidateOrderException, and also when that
        // exception's code is in validationExclusions.
        val isValidated = investmentTradingRepository.validateOrder(
            stockCode, productType.productId, orderType, accountNumber
        )
        // With errorCode "EI025" the method returns as if the order were valid, because that code
        // is listed in validationExclusions.
        if (isValidated is ValidateOrderResult.ValidateOrderException && !isExcluded(
                isValidated.errorCode
            )
        ) {
            // listOfNotNull drops a null mapping, so an unmapped or null code gives an empty
            // message list while the raw code is still attached.
            throw ErrorException(
                ErrorMessageType.GENERIC_ERROR, listOfNotNull(
                    mapFromAem(
                        isValidated.errorCode, productType.typeName
                    )
                ), isValidated.errorCode
            )
        }
    }

    /**
     * Returns the current value of the holding matching [stockCode].
     * @param stockCode
     * @param productId
     * @param accountNumber
     * @throws ErrorException if no matching holding with a current value is found
     */
    suspend fun getInvestmentAccountBalance(
        stockCode: String,
        productId: String,
        accountNumber: String
    ): Double = investmentTradingRepository.getInvestmentAccountsSummary(productId, accountNumber)
        .investmentAccounts
        .firstOrNull { it.tickerSymbol.equals(stockCode, ignoreCase = true) }
        ?.currentValue?.amount
        ?: throw ErrorException(
            ErrorMessageType.INSUFFICIENT_BALANCE,
            listOf()
        )

    /**
     * Order type selection content depends on both the buy or sell flag and the product type.
     */
    suspend fun getInvestmentTradingOrderTypeSelectionContent(
        isBuy: Boolean,
        productTypeName: String
    ): ScreenContentOrderSelection = investmentTradingRepository.getInvestmentTradingContent(
        ScreenContentKey.ORDER_TYPE_SELECTION, isBuy, productTypeName, ScreenContentOrderSelection::class.java
    )

    suspend fun getInvestmentTradingDisclosureContent(
        marketDisclosureStatus: MarketDisclosureStatus,
        isBuy: Boolean,
        productTypeName: String
    ): ScreenContentMarketDisclosureInfo = investmentTradingRepository.getInvestmentTradingContent(
        investmentTradingContentMapper.mapMarketDisclosureStatusToScreenContentKey(marketDisclosureStatus),
        isBuy,
        productTypeName,
        ScreenContentMarketDisclosureInfo::class.java,
    )

    suspend fun getInvestmentTradingOrderReviewContent(isBuy: Boolean, productTypeName: String): ScreenContentOrderReview =
        investmentTradingRepository.getInvestmentTradingContent(
            ScreenContentKey.ORDER_REVIEW, isBuy, productTypeName, ScreenContentOrderReview::class.java
        )

    suspend fun getInvestmentTradingOrderPadContent(isBuy: Boolean, productTypeName: String): ScreenContentOrderPad {
        // Two content documents are fetched one after the other for this screen.
        val orderPadContent = investmentTradingRepository.getInvestmentTradingContent(
            ScreenContentKey.ORDER_PAD, isBuy, productTypeName, ScreenContentOrderPad::class.java
        )

        // Handling values live in the order review content, so the pad content is completed from
        // there.
        val orderPadHandling = getInvestmentTradingOrderReviewContent(isBuy, productTypeName)
        // This changes the returned content object in place before it is handed to the caller.
        orderPadContent.handlingValue = orderPadHandling.handlingValues

        return orderPadContent
    }

    suspend fun getInvestmentTradingAccountSelectorContent(isBuy: Boolean, productTypeName: String): ScreenContentAccountSelector =
        investmentTradingRepository.getInvestmentTradingContent(
            ScreenContentKey.ORDER_ACCOUNT_SELECTOR, isBuy, productTypeName, ScreenContentAccountSelector::class.java
        )

    /**
     * Staff warning content is always requested with isBuy set to true.
     */
    suspend fun getInvestmentTradingStaffWarningContent(productTypeName: String): ScreenContentStaffWarning =
        investmentTradingRepository.getInvestmentTradingContent(
            ScreenContentKey.STAFF_WARNING_BUYSELL, true, productTypeName, ScreenContentStaffWarning::class.java
        )

    /**
     * Error scenario content is always requested with isBuy set to true.
     */
    suspend fun getErrorContent(productTypeName: String): ScreenContentError =
        investmentTradingRepository.getInvestmentTradingContent(
            ScreenContentKey.ERROR_SCENARIOS, true, productTypeName, ScreenContentError::class.java
        )

    /**
     * Receipt content depends on both the buy or sell flag and the product type.
     */
    suspend fun getInvestmentTradingOrderReceiptContent(isBuy: Boolean, productTypeName: String): ScreenContentOrderReceipt =
        investmentTradingRepository.getInvestmentTradingContent(
            ScreenContentKey.ORDER_RECEIPT, isBuy, productTypeName, ScreenContentOrderReceipt::class.java
        )

    suspend fun getMarketPlaceRule(
        productCode: String,
        subCode: String
    ): MarketPlaceRule {
        val marketPlaceRules = investmentTradingRepository.getMarketPlace(
            productCode = productCode,
            subCode = subCode,
        )
        // Capabilities are keyed by name, so a later capability with a repeated name overwrites
        // the earlier one.
        val capabilities = HashMap<String, MarketPlaceCapability>()
        val marketPlaceCapabilities = marketPlaceRules.capabilities.fold(capabilities) { acc, rule ->
            acc[rule.name] = MarketPlaceCapability(
                rule.isEnabled,
                rule.endpoint
            )
            acc
        }

        // Copies the marketplace settings across unchanged and adds the capability map built
        // above.
        return MarketPlaceRule(
            marketName = marketPlaceRules.marketName,
            recurringInvestmentEnabled = marketPlaceRules.recurringInvestmentEnabled,
            currencyPrecision = marketPlaceRules.currencyPrecision,
            exchangeCode = marketPlaceRules.exchangeCode,
            limitOrderEnabled = marketPlaceRules.limitOrderEnabled,
            assetRulesEnabled = marketPlaceRules.assetRulesEnabled,
            capabilities = marketPlaceCapabilities
        )
    }

    /**
     * Returns the available balance for an account number, or the units owned of [assetCode] for an account number hash.
     */
    suspend fun getBalance(
        accountIdentifier: AccountIdentifier,
        assetCode: String
    ): TradingBalance {
        return try {
            // The account number branch returns the available amount; the hash branch returns
            // units of the matching asset.
            val balance = when (accountIdentifier) {
                is AccountIdentifier.AccountNumber -> investmentTradingRepository.getAvailableBalance(
                    accountIdentifier.value
                ).amount
                is AccountIdentifier.AccountNumberHash -> investmentTradingRepository.getOwnedUnits(accountIdentifier.value)
                    .first { checkNotNull(it.code) == assetCode }
                    .unitsOwned
                    .let { checkNotNull(it) }
                    .toInt()
                    .toDouble()
            }

            TradingBalance(balance)
        } catch (e: TaaSErrorException) {
            throw createTaaSBusinessError()
        }
    }

    suspend fun placeOrder(
        order: InvestmentOrder,
        investmentSchedule: InvestmentSchedule?,
        softVetting: MarketOrderSoftVetting?,
        expiryDate: String? = null
    ): MarketOrder {

        // The schedule may be null here, unlike in getTradingQuote, and the mapper accepts it
        // either way.
        val regularInvestmentSchedule =
            investmentTradingContentMapper.mapRegularInvestmentScheduleForReviewOrder(investmentSchedule = investmentSchedule)

        // On top of the quote fields, this request carries the soft-vetting acknowledgement and an
        // optional expiry date.
        val marketTradingRequest = MarketTradingRequest(
            marketPlace = order.context.productType.typeName,
            symbol = order.context.symbol,
            orderType = order.context.orderType,
            orderSubType = order.context.orderSubType,
            input = mapOrderValue(order.input.orderValue),
            limitOrder = order.input.limitPriceValue,
            currency = null,
            accountNumber = order.context.accountNumber,
            scheduleStartDate = regularInvestmentSchedule.scheduleStartDate,
            scheduleFrequency = regularInvestmentSchedule.scheduleFrequency,
            softVetting = mapSoftVettingAcknowledgement(softVetting),
            expiryDate = expiryDate
        )

        return when (val placeMarketOrder = investmentTradingRepository.placeMarketOrder(marketTradingRequest)) {
            is MarketOrderResult.MarketOrderSuccess -> when (placeMarketOrder.status) {
                OrderStatus.CONFIRMED -> placeMarketOrder.toPlacedMarketOrder()
                OrderStatus.WARNING -> placeMarketOrder.toMarketOrderSoftVetting()
                OrderStatus.REJECTED -> placeMarketOrder.toMarketOrderHardVetting()
                // NONE is treated as an impossible status for a successful placement.
                OrderStatus.NONE -> throw IllegalStateException()
            }

            is MarketOrderResult.MarketOrderError -> throw createTaaSBusinessError(details = placeMarketOrder.taaSError.details)
        }
    }

    /**
     * Looks up the error mapping content for [productTypeName] and maps [code]
     * to a pair of title and description.
     *
     * @param code The error code to map to the corresponding error message pair.
     *
     * @return A pair representing the mapped error message, or null if there is no code or no match
     */
    suspend fun mapFromAem(code: String?, productTypeName: String): Pair<String, String>? {

        // A null code returns before any content is fetched.
        code ?: return null
        val errorContent = investmentTradingRepository.getInvestmentTradingContent(
            ScreenContentKey.ERROR_MAPPING,
            true,
            productTypeName,
            ScreenContentErrorMapping::class.java
        )
        // The first entry whose code matches wins; no match gives null.
        val descriptiveError = errorContent.errors.firstOrNull { it.code == code } ?: return null
        return Pair(
            first = descriptiveError.title,
            second = descriptiveError.description
        )
    }

    /**
     * (true, false) gives REGULAR_INVESTMENT_ENABLED and (true, true) gives
     * HAS_EXISTING_INVESTMENT; when allowRecurringInvestment is false the result is DISABLED
     * whatever the second flag is.
     */
    fun getRecurringState(allowRecurringInvestment: Boolean, hasRecurringInvestment: Boolean): RecurringInvestmentState {
        return if (allowRecurringInvestment && hasRecurringInvestment.not()) {
            RecurringInvestmentState.REGULAR_INVESTMENT_ENABLED
        } else if (allowRecurringInvestment && hasRecurringInvestment) {
            RecurringInvestmentState.HAS_EXISTING_INVESTMENT
        } else {
            RecurringInvestmentState.DISABLED
        }
    }

    /**
     * A null code is never excluded.
     */
    private fun isExcluded(errorCode: String?) = errorCode?.let {
        validationExclusions.contains(errorCode)
    } ?: false

    /**
     * The amount takes the first slot and the quantity the second, so an amount of "100" gives
     * ("100", null) and a quantity of "5" gives (null, "5").
     */
    private fun mapOrderValue(orderValue: OrderValue): Pair<String?, String?> {
        return when (orderValue) {
            is OrderValue.AmountValue -> orderValue.value to null
            is OrderValue.QuantityValue -> null to orderValue.value
        }
    }

    private fun mapSoftVettingAcknowledgement(softVetting: MarketOrderSoftVetting?): SoftVetting? {
        // No vetting to acknowledge means no SoftVetting block in the request.
        if (softVetting == null) {
            return null
        }
        // Local extension that copies a vetting description's code and short and long texts into
        // the request's message type.
        fun VettingMessageDescription.toVettingMessage(isMandatory: Boolean): VettingMessage = VettingMessage(
            code, shortDescription, longDescription, isMandatory
        )
        // The vetting hash goes out as lastOrderHash, and both the previous and current messages
        // are sent with isMandatory set to true.
        return SoftVetting(
            lastOrderHash = softVetting.hash,
            previousVetting = softVetting.previous.map { it.toVettingMessage(isMandatory = true) },
            currentVetting = softVetting.current.map { it.toVettingMessage(isMandatory = true) },
        )
    }

    /**
     * Looks the settlement account up among all account summaries from AccountsModel instead of
     * the trading repository.
     */
    suspend fun getSettlementAccountBalance(bsb: String, accountNumber: String): Double? {
        val accountList = accountsModel.getAllAccountSummaryList()
        return accountList?.firstOrNull {
            // The match uses bsb and account number joined with no separator, so "123456" and
            // "98765432" must match "12345698765432".
            it.accountNumber == "$bsb$accountNumber"
        }?.balances?.firstOrNull {
            // Only an AUD balance is returned; a null list, no matching account, or no AUD balance
            // all give null.
            it.currency == Currency.AUD
        }?.amount
    }

    companion object {
        /**
         * Validation error codes that isOrderValid lets through without throwing.
         */
        val validationExclusions = listOf("EI025")
    }
}

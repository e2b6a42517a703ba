/*
 * Implements CommSecModel by calling the CommSec, investment trading, origination and investing
 * hub repositories and passing each raw response through a matching mapper to get business DTOs.
 * Error handling differs by method: many content and detail lookups catch any Exception, log it
 * with Timber and return null, and getInvestmentTrackerContent falls back to local content. The
 * other methods let repository, mapper and check failures reach the caller.
 * getCommSecMarketSearchResponse chains two calls, where the content response picks the
 * marketplace and exchange code for the details call. getInvestmentAccountDetailsFromLegalEntities
 * flattens accounts grouped by legal entity, then may check the owner relationship and look up the
 * settlement account. The class keeps no mutable state between calls; only the TAG constant is
 * shared.
 */
package com.fenletra.netbank.business.commsec

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.dto.investmenttrading.dto.InvestmentAccountDetailsResponse
import com.fenletra.dto.investmenttrading.dto.InvestmentLegalEntityResponse
import com.fenletra.dto.investmenttrading.dto.OrderStatus
import com.fenletra.investinghub.data.repository.InvestingHubRepository
import com.fenletra.netbank.business.commsec.dto.Acknowledgement
import com.fenletra.netbank.business.commsec.dto.BasicTransactionItem
import com.fenletra.netbank.business.commsec.dto.BroadcastContent
import com.fenletra.netbank.business.commsec.dto.CancelOrderResult
import com.fenletra.netbank.business.commsec.dto.CommSecAccount
import com.fenletra.netbank.business.commsec.dto.CommSecAssetDetails
import com.fenletra.netbank.business.commsec.dto.CommSecAssetDetailsContent
import com.fenletra.netbank.business.commsec.dto.CommSecAssetHistory
import com.fenletra.netbank.business.commsec.dto.CommSecContent
import com.fenletra.netbank.business.commsec.dto.CommSecDomesticAssetDetails
import com.fenletra.netbank.business.commsec.dto.CommSecDomesticAssetDetailsContent
import com.fenletra.netbank.business.commsec.dto.CommSecMarketSearchContents
import com.fenletra.netbank.business.commsec.dto.CommSecMarketSearchDetails
import com.fenletra.netbank.business.commsec.dto.CommSecMarketSearchResponse
import com.fenletra.netbank.business.commsec.dto.CommSecOrderManagementContent
import com.fenletra.netbank.business.commsec.dto.CommSecPocketEtfListContent
import com.fenletra.netbank.business.commsec.dto.CommSecProxyContent
import com.fenletra.netbank.business.commsec.dto.EligibleAccountsContent
import com.fenletra.netbank.business.commsec.dto.ErrorMessage
import com.fenletra.netbank.business.commsec.dto.InvestingAccountDetailsContent
import com.fenletra.netbank.business.commsec.dto.InvestingAssetDirectoryContent
import com.fenletra.netbank.business.commsec.dto.InvestingAssetOverviewContent
import com.fenletra.netbank.business.commsec.dto.InvestingManageAccountContent
import com.fenletra.netbank.business.commsec.dto.InvestmentAccountDetails
import com.fenletra.netbank.business.commsec.dto.PocketTransactionDetails
import com.fenletra.netbank.business.commsec.dto.SharesTransactionDetails
import com.fenletra.netbank.business.commsec.dto.TransactionHistoryItem
import com.fenletra.netbank.business.commsec.dto.TransactionStatus
import com.fenletra.netbank.business.commsec.mapper.CommSecAccountDetailsMapper
import com.fenletra.netbank.business.commsec.mapper.CommSecAssetDetailsMapper
import com.fenletra.netbank.business.commsec.mapper.CommSecAssetHistoryMapper
import com.fenletra.netbank.business.commsec.mapper.CommSecContentMapper
import com.fenletra.netbank.business.commsec.mapper.CommSecDomesticAssetDetailsMapper
import com.fenletra.netbank.business.commsec.mapper.CommSecDomesticContentMapper
import com.fenletra.netbank.business.commsec.mapper.CommSecInvestmentHistoryMapper
import com.fenletra.netbank.business.commsec.mapper.CommSecMarketSearchContentMapper
import com.fenletra.netbank.business.commsec.mapper.CommSecMarketSearchDetailsMapper
import com.fenletra.netbank.business.commsec.mapper.CommSecMarketSearchResponseMapper
import com.fenletra.netbank.business.commsec.mapper.CommSecProxyContentMapper
import com.fenletra.netbank.business.commsec.mapper.CommSecTransactionDetailsMapper
import com.fenletra.netbank.business.commsec.mapper.InvestmentHistoryMapper
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentEntityClientRelationship
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentLegalEntityType
import com.fenletra.netbank.business.investmenttradingorigination.mapper.SettlementAccountsMapper
import com.fenletra.netbank.business.investmenttradingorigination.model.Payload
import com.fenletra.repository.commsec.CommSecRepositoryImpl
import com.fenletra.repository.investmenttrading.InvestmentTradingRepository
import com.fenletra.repository.investmenttrading.model.InvestmentAccountsSummary
import com.fenletra.repository.investmenttrading.model.TaaSErrorException
import com.fenletra.repository.investmenttradingorigination.InvestmentTradingOriginationRepositoryImpl
import javax.inject.Inject
import timber.log.Timber

private const val DOMESTIC_SEARCH_SCREEN = "domesticsearch"

/**
 * All collaborators come in through the constructor, and no method writes to a field. Calls can
 * therefore run in any order, and each result depends only on its arguments and the repository
 * responses.
 */
class CommSecModelImpl @Inject internal constructor(
    private val commSecRepository: CommSecRepositoryImpl,
    private val investmentTradingRepository: InvestmentTradingRepository,
    private val investmentOriginationRepository: InvestmentTradingOriginationRepositoryImpl,
    private val investingHubRepository: InvestingHubRepository,
    private val commSecAccountDetailsMapper: CommSecAccountDetailsMapper,
    private val commSecLocalContentProvider: CommSecLocalContentProvider,
    private val commSecContentMapper: CommSecContentMapper,
    private val commSecAssetDetailsMapper: CommSecAssetDetailsMapper,
    private val commSecAssetHistoryMapper: CommSecAssetHistoryMapper,
    private val commSecDomesticAssetDetailsMapper: CommSecDomesticAssetDetailsMapper,
    private val commSecDomesticContentMapper: CommSecDomesticContentMapper,
    private val commSecMarketSearchDetailsMapper: CommSecMarketSearchDetailsMapper,
    private val commSecMarketSearchContentMapper: CommSecMarketSearchContentMapper,
    private val commSecMarketSearchResponseMapper: CommSecMarketSearchResponseMapper,
    private val commSecInvestmentHistoryMapper: CommSecInvestmentHistoryMapper,
    private val commSecTransactionDetailsMapper: CommSecTransactionDetailsMapper,
    private val commSecProxyContentMapper: CommSecProxyContentMapper,
    private val investmentHistoryMapper: InvestmentHistoryMapper,
    private val linkedAccountsMapper: SettlementAccountsMapper
) : CommSecModel {
    /**
     * Returns null in two cases: the repository response reports it was not successful, or the
     * call or mapping throws. Only data from a successful response reaches the mapper.
     */
    override suspend fun getEligibleAccountsContent(): EligibleAccountsContent? =
        try {
            commSecRepository.getEligibleAccountsContent()
                .takeIf { it.isSuccessful }
                ?.let { commSecContentMapper.mapToEligibleAccountsContent(it.data) }
        } catch (exception: Exception) {
            Timber.tag(TAG).e(exception)
            null
        }

    /**
     * Any failure from the repository or the mapper is logged, and the locally provided content is
     * returned instead. Callers therefore always get a non-null CommSecContent.
     */
    override suspend fun getInvestmentTrackerContent(): CommSecContent =
        try {
            commSecContentMapper.mapToCommSecContent(commSecRepository.getInvestmentTrackerContent())
        } catch (exception: Exception) {
            Timber.tag(TAG).e(exception)
            commSecLocalContentProvider.getLocalContent()
        }

    /**
     * Both an unsuccessful response and any thrown exception become Result.failure with
     * ReasonStatus.error(), so a caller can't tell them apart. Success pairs the mapped account
     * with ReasonStatus.empty().
     */
    override suspend fun getAccountDetails(accountNumberHash: String): Result<CommSecAccount, ReasonStatus> =
        try {
            val response = commSecRepository.getAccountDetails(accountNumberHash)
            if (response.isSuccessful) {
                Result.success(commSecAccountDetailsMapper.mapToCommSecAccount(response.data), ReasonStatus.empty())
            } else {
                Result.failure(ReasonStatus.error())
            }
        } catch (clientError: Exception) {
            Timber.tag(TAG).e(clientError)
            Result.failure(ReasonStatus.error())
        }

    /**
     * This method and the next three content getters have no try/catch, so repository or mapper
     * exceptions reach the caller unchanged.
     */
    override suspend fun getAccountDetailsContent(): InvestingAccountDetailsContent =
        commSecContentMapper.mapToAccountDetailsContent(commSecRepository.getInvestingAccountDetailsContent())

    override suspend fun getManageAccountContent(): InvestingManageAccountContent =
        commSecContentMapper.mapToManageAccountContent(commSecRepository.getInvestingManageAccountContent())

    override suspend fun getAssetDirectoryContent(): InvestingAssetDirectoryContent =
        commSecContentMapper.mapToAssetDirectoryContent(commSecRepository.getInvestingAssetDirectoryContent())

    override suspend fun getAssetOverviewContent(tickerSymbol: String): InvestingAssetOverviewContent =
        commSecContentMapper.mapToAssetOverviewContent(commSecRepository.getInvestingAssetOverviewContent(tickerSymbol))

    /**
     * Uses the same mapper as getAssetOverviewContent, but the content is fetched by the given
     * path instead of by ticker symbol.
     */
    override suspend fun getAssetOverviewContentFromPath(aemPath: String): InvestingAssetOverviewContent =
        commSecContentMapper.mapToAssetOverviewContent(
            commSecRepository.getInvestingAssetOverviewContentFromPath(aemPath)
        )

    /**
     * A failure is logged and turned into null, so callers must handle a missing ETF list.
     */
    override suspend fun getCommSecPocketETFListContent(): CommSecPocketEtfListContent? = try {
        commSecContentMapper.mapToCommSecPocketEtfListContent(commSecRepository.getCommSecPocketETFListContent())
    } catch (exception: Exception) {
        Timber.tag(TAG).e(exception)
        null
    }

    /**
     * If the response carries no hasGivenConsent value, checkNotNull throws IllegalStateException.
     * Nothing here catches it.
     */
    override suspend fun getEverydayInvestingTfnShareStatus(
        productId: String,
        investmentAccountNumber: String
    ): Boolean =
        checkNotNull(commSecRepository.retrieveEdiConsent(productId, investmentAccountNumber).hasGivenConsent)

    /**
     * A failure returns null and is logged at error level. The domestic variants below log at
     * warning level instead.
     */
    override suspend fun getCommSecAssetDetails(stockCode: String): CommSecAssetDetails? = try {
        commSecAssetDetailsMapper.mapToCommSecAssetDetails(commSecRepository.getCommSecAssetDetails(stockCode))
    } catch (exception: Exception) {
        Timber.tag(TAG).e(exception)
        null
    }

    override suspend fun getCommSecAssetOverviewContent(): CommSecAssetDetailsContent? = try {
        commSecContentMapper.mapToCommSecAssetOverviewContent(commSecRepository.getCommSecAssetOverviewContent())
    } catch (exception: Exception) {
        Timber.tag(TAG).e(exception)
        null
    }

    override suspend fun getCommSecAssetOverviewContentUplift(): CommSecAssetDetailsContent? = try {
        commSecContentMapper.mapToCommSecAssetOverviewContent(
            commSecRepository.getCommSecAssetOverviewContentUplift()
        )
    } catch (exception: Exception) {
        Timber.tag(TAG).e(exception)
        null
    }

    override suspend fun getCommSecAssetHistory(
        stockCode: String,
        resolution: String
    ): CommSecAssetHistory? = try {
        commSecAssetHistoryMapper.mapToCommSecAssetHistory(
            commSecRepository.getCommSecAssetHistory(stockCode, resolution)
        )
    } catch (exception: Exception) {
        Timber.tag(TAG).e(exception)
        null
    }

    /**
     * Any exception is logged as a warning and gives null, so no partial content is returned.
     */
    override suspend fun getCommSecDomesticAssetOverviewContent(): CommSecDomesticAssetDetailsContent? = try {
        commSecDomesticContentMapper.mapToCommSecDomesticAssetOverviewContent(
            commSecRepository.getCommSecDomesticAssetOverviewContent()
        )
    } catch (exception: Exception) {
        Timber.tag(TAG).w(exception)
        null
    }

    override suspend fun getCommSecDomesticAssetDetails(
        marketPlace: String,
        exchangeCode: String,
        stockCode: String
    ): CommSecDomesticAssetDetails? = try {
        commSecDomesticAssetDetailsMapper.mapToCommSecDomesticAssetDetails(
            commSecRepository.getCommSecDomesticAssetDetails(marketPlace, exchangeCode, stockCode)
        )
    } catch (exception: Exception) {
        Timber.tag(TAG).w(exception)
        null
    }

    /**
     * This method is public but is not part of CommSecModel. getCommSecMarketSearchResponse calls
     * it, and its failures propagate.
     */
    suspend fun getCommSecMarketSearchContent(): CommSecMarketSearchContents =
        commSecMarketSearchContentMapper.mapToCommSecMarketSearchContent(
            commSecRepository.getCommSecMarketSearchContent()
        )

    /**
     * Uses the same history mapper as getCommSecAssetHistory. Failures are logged at error level
     * and give null.
     */
    override suspend fun domesticChartHistory(
        marketPlace: String,
        exchange: String,
        symbol: String,
        resolution: String
    ): CommSecAssetHistory? = try {
        commSecAssetHistoryMapper.mapToCommSecAssetHistory(
            commSecRepository.domesticChartHistory(marketPlace, exchange, symbol, resolution)
        )
    } catch (exception: Exception) {
        Timber.tag(TAG).e(exception)
        null
    }

    /**
     * There is no error handling; an exception from the repository or mapper reaches the caller.
     */
    override suspend fun getCommSecMarketSearchDetails(
        marketPlace: String,
        exchangeCode: String
    ): List<CommSecMarketSearchDetails> =
        commSecMarketSearchDetailsMapper.mapToCommSecMarketSearchDetails(
            commSecRepository.getCommSecMarketSearchDetails(marketPlace, exchangeCode)
        )

    /**
     * The screen name chooses which search section supplies the details query. Only the exact
     * value "domesticsearch" uses the domestic marketPlace and exchangeCode. Any other value,
     * including an empty string, uses internationalSearch.marketPlace with the top-level
     * exchangeCode.exchangeCode. Both sections are passed to the mapper either way.
     */
    override suspend fun getCommSecMarketSearchResponse(screenName: String): CommSecMarketSearchResponse {
        val apiContent = getCommSecMarketSearchContent()
        val marketIdentificationCode =
            if (screenName != "domesticsearch") apiContent.internationalSearch.marketPlace
            else apiContent.domesticSearch.marketPlace
        val code = if (screenName != "domesticsearch") apiContent.exchangeCode.exchangeCode
        else apiContent.domesticSearch.exchangeCode
        // This details call needs the marketplace and code chosen above, so it must come after the
        // content call. A failure in either call propagates.
        val apiDetails = getCommSecMarketSearchDetails(marketIdentificationCode, code)
        return commSecMarketSearchResponseMapper.mapToCommSecMarketSearchResponse(
            apiContent.domesticSearch,
            apiContent.internationalSearch,
            apiDetails
        )
    }

    /**
     * A failure is logged as a warning and returns null instead of an empty map.
     */
    override suspend fun getCommSecInvestmentHistory(accountNumber: String): Map<
            TransactionStatus,
            List<TransactionHistoryItem>
            >? = try {
        commSecInvestmentHistoryMapper.mapCommSecInvestmentHistory(
            commSecRepository.getCommSecInvestmentHistory(accountNumber)
        )
    } catch (exception: Exception) {
        Timber.tag(TAG).w(exception)
        null
    }

    /**
     * There is no try/catch here, unlike getCommSecInvestmentHistory, so repository and mapper
     * failures propagate.
     */
    override suspend fun getInvestingHistory(
        productId: String,
        accountNumber: String
    ): List<
            Pair<
                    TransactionStatus,
                    List<BasicTransactionItem>
                    >
            > = investmentHistoryMapper.mapInvestmentHistory(
        commSecRepository.getInvestingHistory(productId, accountNumber)
    )

    /**
     * A failure is logged as a warning and returns null. The pocket variant below does the same.
     */
    override suspend fun getCommSecSharesTransactionDetails(
        accountNumber: String,
        xRef: String
    ): SharesTransactionDetails? = try {
        commSecTransactionDetailsMapper.mapSharesTransactionDetails(
            commSecRepository.getCommSecSharesInvestmentTransactionDetails(accountNumber, xRef)
        )
    } catch (exception: Exception) {
        Timber.tag(TAG).w(exception)
        null
    }

    /**
     * orderId may be null, and it is passed on to the repository as given.
     */
    override suspend fun getCommSecPocketTransactionDetails(
        accountNumber: String,
        instructionId: Int,
        orderId: Int?
    ): PocketTransactionDetails? = try {
        commSecTransactionDetailsMapper.mapPocketTransactionDetails(
            commSecRepository.getCommSecPocketInvestmentTransactionDetails(
                accountNumber,
                instructionId,
                orderId
            )
        )
    } catch (exception: Exception) {
        Timber.tag(TAG).w(exception)
        null
    }

    /**
     * This method and the two content getters after it have no error handling, so failures reach
     * the caller.
     */
    override suspend fun getCommSecProxyNavigationContent(): CommSecProxyContent =
        commSecProxyContentMapper.mapToCommSecProxyContent(commSecRepository.getCommSecProxyContent())

    override suspend fun getOrderManagementContent(marketplace: String): CommSecOrderManagementContent =
        commSecContentMapper.mapToOrderManagementContent(commSecRepository.getCommSecOrderManagementContent(marketplace))

    override suspend fun getOutageBroadcastContent(): BroadcastContent =
        commSecContentMapper.mapBroadcastContent(
            commSecRepository.getCommSecBroadcastContent()
        )

    /**
     * Throws IllegalStateException when the TFN status response has no tfnProvidedOrExempt value.
     */
    override suspend fun isCustomerTfnProvided(): Boolean =
        checkNotNull(investmentOriginationRepository.getCustomerTfnStatus().tfnProvidedOrExempt)

    /**
     * First maps the product id to its product group; an unknown id fails checkNotNull. It then
     * fetches that group's portfolio and scans the entities in order. The first entity holding the
     * account decides the result. That entity must be an individual owner and the account must
     * have a current value, or IllegalStateException is thrown. Example: an entry for account
     * "123" whose currentValue.amount is 2500 returns 2500.0.
     */
    override suspend fun getAccountCurrentValue(productId: String, accountNumber: String): Double {
        val productGroup = checkNotNull(InvestmentProductType.fromProductId(productId)).productGroup
        val portfolio = investingHubRepository.getInvestingHubPortfolio(productGroup)
        // forEach is inline, so the return below exits getAccountCurrentValue directly, and later
        // entities are never examined.
        portfolio.entityPortfolioDetails?.forEach { entityPortfolioDetails ->
            if (entityPortfolioDetails.portfolioDetails.orEmpty().any { portfolioDetails ->
                    portfolioDetails.accountId == accountNumber
                }) {
                check(
                    InvestmentEntityClientRelationship.fromName(entityPortfolioDetails.entityClientRelationship) ==
                            InvestmentEntityClientRelationship.INDIVIDUAL_OWNER) {
                    "Account $accountNumber is not an IndividualOwner"
                }
                // The first call here can't fail, because the any check above has just found a
                // matching account in this same list.
                return checkNotNull(
                    entityPortfolioDetails.portfolioDetails.orEmpty().first { entityPortfolioDetailItem ->
                        entityPortfolioDetailItem.accountId == accountNumber
                    }.currentValue?.amount?.toDouble()
                )
            }
        }
        // Reached when entityPortfolioDetails is null or no entity holds the account. The caller
        // then gets NoSuchElementException.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Always looks up settlement accounts for the INDIVIDUAL legal entity type and returns only
     * the mapped payload list.
     */
    override suspend fun getLinkedAccounts(offeringCode: String): List<Payload> = linkedAccountsMapper.mapToSettlementAccountDetails(
        investmentOriginationRepository.getSettlementAccounts(InvestmentLegalEntityType.INDIVIDUAL.typeName, offeringCode)
    ).payload

    /**
     * The consent type "Tfn" and relationship "IndividualOwner" are fixed, so only individual
     * owners' TFN consent is shared through this method.
     */
    override suspend fun shareTfnConsent(productId: String, accountNumber: String): Boolean =
        commSecRepository.shareConsent(productId, accountNumber, "Tfn", "IndividualOwner")

    override suspend fun postLinkAccount(
        investmentAccountId: String,
        productId: String,
        bsb: String,
        accountNumber: String
    ): Boolean =
        commSecRepository.postLinkAccount(investmentAccountId, productId, bsb, accountNumber)

    /**
     * Missing response fields get defaults: isOk becomes false, vettingStatus becomes CONFIRMED,
     * and both lists become empty. Each status branch then checks that the response agrees with
     * itself, and a mismatch throws IllegalStateException. Example: a response with every field
     * null is treated as CONFIRMED, fails the isOk check, and throws.
     */
    override suspend fun cancelOrder(
        accountNumber: String,
        orderIdentifier: String,
        acknowledgedVettingCodes: List<String>
    ): CancelOrderResult {
        val response = commSecRepository.cancelOrder(accountNumber, orderIdentifier, acknowledgedVettingCodes)
        val responseIsOK = response.isOk ?: false
        val vettingStatus = response.vettingStatus ?: OrderStatus.CONFIRMED
        val acknowledgements = response.acknowledgements ?: emptyList()
        val vettingMessages = response.vettingMessages ?: emptyList()

        return when (vettingStatus) {
            // A NONE status throws IllegalStateException through error().
            OrderStatus.NONE -> error("vettingStatus of NONE not supported")

            // Success needs three things: no hard vetting messages, every acknowledgement already
            // flagged as acknowledged, and isOk true.
            OrderStatus.CONFIRMED -> {
                check(vettingMessages.isEmpty()) { "Cancel response is Confirmed but has hard vetting messages" }
                acknowledgements.forEach {
                    check(it.acknowledgeSoftVettingWarning) { "Cancel response is Confirmed but has unacknowledged warnings" }
                }
                check(responseIsOK) { "Cancel response is Confirmed but not isOK" }
                CancelOrderResult.Success
            }

            // Each hard vetting message must have both descriptions, or checkNotNull throws.
            OrderStatus.REJECTED -> {
                CancelOrderResult.HardVetting(vettingMessages.map {
                    ErrorMessage(
                        shortDescription = checkNotNull(it.shortDescription),
                        longDescription = checkNotNull(it.longDescription)
                    )
                }.also {
                    // These checks run inside also, after mapping, so a missing description fails
                    // before them. A rejection needs isOk false and at least one message.
                    check(!responseIsOK) { "Cancel response is both Rejected and isOK" }
                    check(it.isNotEmpty()) { "Cancel response Rejected must contain at least one message" }
                })
            }

            // Each acknowledgement needs a vettingCode and both descriptions. Its
            // acknowledgeSoftVettingWarning flag becomes alreadyAcknowledged.
            OrderStatus.WARNING -> {
                CancelOrderResult.WithWarnings(acknowledgements.map {
                    Acknowledgement(
                        checkNotNull(it.vettingCode) { "Acknowledgement must contain vettingCode" },
                        checkNotNull(it.shortDescription) { "Acknowledgement must contain shortDescription" },
                        checkNotNull(it.longDescription) { "Acknowledgement must contain longDescription" },
                        it.acknowledgeSoftVettingWarning
                    )
                }.also {
                    // Warnings need isOk false and at least one acknowledgement. An empty list
                    // passes mapping but fails here.
                    check(!responseIsOK) { "Response is WithWarnings and isOK" }
                    check(it.isNotEmpty()) { "Cancel response is WithWarnings but without warnings" }
                })
            }
        }
    }

    /**
     * Flattens the accounts of every legal-entity group into one list, keeping group order.
     * Example: groups A:[1,2] and B:[3] give [1,2,3]. The first account with the requested number
     * is then used. Missing groups or no match log a warning and return null. Any Throwable,
     * including checkNotNull failures while building the details, also returns null.
     */
    override suspend fun getInvestmentAccountDetailsFromLegalEntities(
        accountNumber: String,
        productId: String?,
        completeSettlementAccountDetails: Boolean
    ): InvestmentAccountDetails? =
        try {
            investmentTradingRepository.getInvestmentAccountsFromLegalEntities(productId).accountsGroupedByLegalEntities
                ?.let { accountsGrouped ->
                    accountsGrouped.fold(listOf<InvestmentAccountDetailsResponse>()) { accumulator, element ->
                        accumulator + element.accounts.orEmpty()
                    }.firstOrNull {
                        it.accountNumber == accountNumber
                    }?.let { account ->
                        val accountNoSettlementInfo = createAccountNoSettlementInfo(accountNumber, account)
                        // Without the complete-details flag, or without a productId, the
                        // settlement number and BSB are copied from the response. The settlement
                        // account name stays null and ownership is not checked.
                        if (!completeSettlementAccountDetails || productId == null) {
                            accountNoSettlementInfo.copy(
                                settlementAccountNumber = account.settlementAccount?.accountNumber,
                                settlementAccountBsb = account.settlementAccount?.bsb
                            )
                        } else {
                            // This return leaves the whole function with the result of the owner
                            // check. It is still inside the try, so failures there also become
                            // null.
                            return checkIfNonIndividualOwner(accountsGrouped, account, accountNoSettlementInfo)
                        }
                    }
                }
                ?: run {
                    Timber.tag(TAG).w("Account $accountNumber not found in investment account legal entities response")
                    null
                }
        } catch (error: Throwable) {
            Timber.tag(TAG).w(error)
            null
        }

    /**
     * Throws IllegalStateException if the product id is unknown or if isStaffAccount, canBuy or
     * canSell is missing. A missing HIN number becomes an empty string, and all three settlement
     * fields start as null.
     */
    private fun createAccountNoSettlementInfo(
        accountNumber: String,
        account: InvestmentAccountDetailsResponse
    ): InvestmentAccountDetails {
        // canManage starts true and noEligibleAccountErrorCode null; only checkIfNonIndividualOwner and the
        // settlement lookup change them.
        return InvestmentAccountDetails(
            accountNumber = accountNumber,
            accountOpenDate = account.accountOpenDate,
            productType = checkNotNull(InvestmentProductType.fromProductId(account.productId)),
            settlementAccountNumber = null,
            settlementAccountBsb = null,
            settlementAccountName = null,
            isStaffAccount = checkNotNull(account.isStaffAccount),
            eligibleToBuy = checkNotNull(account.canBuy),
            eligibleToSell = checkNotNull(account.canSell),
            noEligibleAccountErrorCode = null,
            canManage = true,
            holderIdentificationNumber = account.hinNumber.orEmpty()
        )
    }

    /**
     * For a non-individual owner, only canManage changes, to false, and no settlement lookup is
     * made. Individual owners go on to the settlement account lookup.
     */
    private suspend fun checkIfNonIndividualOwner(
        accountsGrouped: List<InvestmentLegalEntityResponse>,
        matchedAccount: InvestmentAccountDetailsResponse,
        accountNoSettlementInfo: InvestmentAccountDetails
    ): InvestmentAccountDetails {
        // An empty relationship string, from a missing clientRelationship, is handled by
        // InvestmentEntityClientRelationship.fromName and compared like any other value.
        val clientRelationship = findClientRelationship(accountsGrouped, matchedAccount)
        return if (InvestmentEntityClientRelationship.fromName(clientRelationship) !=
            InvestmentEntityClientRelationship.INDIVIDUAL_OWNER) {
            accountNoSettlementInfo.copy(canManage = false)
        } else {
            eligibleAccountDetails(matchedAccount, accountNoSettlementInfo)
        }
    }

    private fun findClientRelationship(
        accountsGrouped: List<InvestmentLegalEntityResponse>,
        matchedAccount: InvestmentAccountDetailsResponse
    ): String {
        // The matched account came from these same groups, so a group containing it exists. A
        // missing clientRelationship becomes an empty string.
        return accountsGrouped
            .first { group ->
                group.accounts.orEmpty().any { account ->
                    account == matchedAccount
                }
            }.clientRelationship.orEmpty()
    }

    /**
     * useCache is true only when both settlement BSB and number are null. From
     * checkIfNonIndividualOwner they always are, because the details come straight from
     * createAccountNoSettlementInfo. A TaaSErrorException keeps the details but sets
     * noEligibleAccountErrorCode to the first detail's code, or to an empty string when there are
     * no details. Example: details (E1, msg), (E2, msg) give "E1".
     */
    private suspend fun eligibleAccountDetails(
        matchedAccount: InvestmentAccountDetailsResponse,
        accountNoSettlementInfo: InvestmentAccountDetails
    ): InvestmentAccountDetails = (accountNoSettlementInfo.settlementAccountBsb == null && accountNoSettlementInfo.settlementAccountNumber == null)
        .let { useCache ->
            return try {
                // A missing offering code throws IllegalStateException rather than
                // TaaSErrorException. It is not caught here, so the outer function returns null.
                val payload = investmentOriginationRepository.getSettlementAccounts(
                    InvestmentLegalEntityType.INDIVIDUAL.typeName,
                    checkNotNull(matchedAccount.offeringCode),
                    useCache
                ).payload.orEmpty()
                // Destructuring takes the BSB first and the account number second. A missing
                // settlement account throws IllegalStateException, which also reaches the outer
                // catch.
                val (settlementBsb, settlementAccountNumber) = checkNotNull(matchedAccount.settlementAccount)
                // Both BSB and account number must match. With no match, the details come back
                // with all settlement fields still null.
                payload.firstOrNull {
                    it.bsb == settlementBsb && it.accountNumber == settlementAccountNumber
                }?.let { settlementAccount ->
                    accountNoSettlementInfo.copy(
                        settlementAccountName = settlementAccount.accountName,
                        settlementAccountNumber = settlementAccount.accountNumber,
                        settlementAccountBsb = settlementAccount.bsb
                    )
                } ?: accountNoSettlementInfo
            } catch (error: TaaSErrorException) {
                // Surface the first error code reported by the service
                accountNoSettlementInfo.copy(
                    noEligibleAccountErrorCode = error.taaSError.details.map { detail ->
                        detail.code to detail.message
                    }.firstOrNull()?.first.orEmpty()
                )
            }
        }

    /**
     * This is a direct pass-through to the repository, with no mapping or error handling.
     */
    override suspend fun getPortfolioAccountSummary(
        productId: String,
        accountNumber: String
    ): InvestmentAccountsSummary =
        investmentTradingRepository.getInvestmentAccountsSummary(productId, accountNumber)

    companion object {
        // Every Timber log line in this class uses this simple class name as its tag.
        private val TAG = CommSecModelImpl::class.java.simpleName
    }
}

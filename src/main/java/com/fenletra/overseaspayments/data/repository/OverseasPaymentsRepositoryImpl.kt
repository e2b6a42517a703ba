/*
 * Serves overseas-payment data from OverseasPaymentsCache and falls back to the network when the
 * cache has no usable entry. Service getters compare their arguments with a stored key such as a
 * country code, a state code or a whole request. On a miss they call OverseasPaymentsService and
 * pass the response through DpRetrofitResultHandler.mapResponse. They store a success and null the
 * cache field on failure. Content getters fetch by path from OverseasPaymentsContentService and
 * cache whatever data comes back. The page getters and the common-errors getter only read cached
 * data, so they return values only after the matching fetch has run.
 */
package com.fenletra.overseaspayments.data.repository

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.overseaspayments.data.cache.OverseasPaymentsCache
import com.fenletra.overseaspayments.data.cache.model.BanksResponseCache
import com.fenletra.overseaspayments.data.cache.model.BranchesResponseCache
import com.fenletra.overseaspayments.data.cache.model.CitiesResponseCache
import com.fenletra.overseaspayments.data.cache.model.DandelionIdResponseCache
import com.fenletra.overseaspayments.data.cache.model.DryRunCheckResponseCache
import com.fenletra.overseaspayments.data.cache.model.PreValResponseCache
import com.fenletra.overseaspayments.data.cache.model.RatesResponseCache
import com.fenletra.overseaspayments.data.cache.model.RouteResultCache
import com.fenletra.overseaspayments.data.cache.model.StateResponseCache
import com.fenletra.overseaspayments.data.model.AccountSelectorContentResponse
import com.fenletra.overseaspayments.data.model.CommonErrorAemDto
import com.fenletra.overseaspayments.data.model.CountryListAemContentDto
import com.fenletra.overseaspayments.data.model.CurrencySelectorAemContentDto
import com.fenletra.overseaspayments.data.model.DryRunCheckRequestDto
import com.fenletra.overseaspayments.data.model.FxCalculatorContentDto
import com.fenletra.overseaspayments.data.model.GetBranchesRequestDto
import com.fenletra.overseaspayments.data.model.GetDandelionIdRequestDto
import com.fenletra.overseaspayments.data.model.GetRatesRequestDto
import com.fenletra.overseaspayments.data.model.PageItemDto
import com.fenletra.overseaspayments.data.model.PagesDataDto
import com.fenletra.overseaspayments.data.model.PreValRequestDto
import com.fenletra.overseaspayments.data.model.RecipientAdditionalTransferDetailsAemContentDto
import com.fenletra.overseaspayments.data.model.RecipientAddressAemContentDto
import com.fenletra.overseaspayments.data.model.RecipientDetailsAemContentDto
import com.fenletra.overseaspayments.data.model.SubmitPaymentRequestDto
import com.fenletra.overseaspayments.data.model.SupportedCountryDto
import com.fenletra.overseaspayments.data.model.TransferReviewDetailsAemContentDto
import com.fenletra.overseaspayments.data.model.WhatAllInfoNeedContentDto
import com.fenletra.overseaspayments.data.service.OverseasPaymentsContentService
import com.fenletra.overseaspayments.data.service.OverseasPaymentsService
import javax.inject.Inject

private const val AEM_PATH_COUNTRY_LIST =
    "content/api/app/overseaspayment/countrylist.jsoncnt.json"
private const val AEM_PATH_ACCOUNT_SELECTOR =
    "content/api/app/overseaspayment/accountselector.jsoncnt.json"
private const val AEM_PATH_CURRENCY_SELECTOR =
    "content/api/app/overseaspayment/currency-selector.jsoncnt.json"
private const val AEM_PATH_ALL_REQUIRED_INFO =
    "content/api/app/overseaspayment/what-you-will-need-info.jsoncnt.json"
private const val AEM_PATH_RECIPIENT_DETAILS =
    "content/api/app/overseaspayment/recipient-bank-personal-details.jsoncnt.json"

private const val AEM_PATH_RECIPIENT_ADDRESS =
    "content/api/app/overseaspayment/recipient-address-details.jsoncnt.json"

private const val AEM_PATH_RECIPIENT_ADDITIONAL_TRANSFER_DETAILS =
    "content/api/app/overseaspayment/recipient-additional-transfer-details.jsoncnt.json"

private const val AEM_PATH_TRANSFER_REVIEW_DETAILS =
    "content/api/app/overseaspayment/transfer-review-details.jsoncnt.json"

private const val AEM_PATH_FX_CALCULATOR =
    "content/api/app/overseaspayment/fx-calculator.jsoncnt.json"

/**
 * Each cache field holds at most one entry, so a successful call with new arguments replaces the
 * entry for the previous arguments. submitPayment is the only service call that neither reads nor
 * writes the cache.
 */
internal class OverseasPaymentsRepositoryImpl @Inject constructor(
    private val cache: OverseasPaymentsCache,
    private val overseasPaymentsContentService: OverseasPaymentsContentService,
    private val overseasPaymentsService: OverseasPaymentsService,
    private val dpRetrofitResultHandler: DpRetrofitResultHandler
) : OverseasPaymentsRepository {

    /**
     * Returns the cached result for an equal request when that result lists no errors; otherwise
     * it calls the service. A successful response is cached with its request even when it lists
     * errors, but the lookup skips such an entry, so repeating that request calls the service
     * again.
     */
    override suspend fun dryRunCheck(request: DryRunCheckRequestDto): DryRunCheckResult {
        return getDryRunCheckResponseFromCache(request) ?: dpRetrofitResultHandler
            .mapResponse(overseasPaymentsService.dryRunCheck(request))
            .run {
                // Both conditions are needed: a successful mapping that carries null data is
                // treated the same as a failed call.
                if (isSuccessful && data != null) {
                    DryRunCheckResult.Success(data!!).also {
                        cache.dryRunCheckResponseCache = DryRunCheckResponseCache(
                            dryRunCheckResult = it,
                            dryRunCheckRequestDto = request,
                        )
                    }
                } else {
                    // Nulling the field here also discards a previous success cached for a
                    // different request, so the next call of any kind reaches the service.
                    cache.dryRunCheckResponseCache = null
                    DryRunCheckResult.Error
                }
            }
    }

    /**
     * Returns the cached account selector content, or fetches it using the account selector path.
     * The fetched data is stored even when it is null. A failed or empty fetch therefore leaves
     * the cache empty, and the next call fetches again. The caller cannot tell a failure apart
     * from a missing body.
     */
    override suspend fun getAccountSelectorContent(): AccountSelectorContentResponse? {
        return cache.accountSelectorContentResponse ?:
        dpRetrofitResultHandler
            .mapResponse(
                overseasPaymentsContentService.getAccountSelectorContent(
                    CQ5CopyRequest("content/api/app/overseaspayment/accountselector.jsoncnt.json")
                )
            )
            .data
            .also { accountSelectorContentResponseDto ->
                cache.accountSelectorContentResponse = accountSelectorContentResponseDto
            }
    }

    /**
     * Matches the cached additional-payment-info entry by comparing the whole rates request with
     * ==, so a hit depends on the request type's equals. This entry is separate from the one
     * getRates uses, although both store a RatesResponseCache. getPagesData, getRequiredFields and
     * getAdditionalInfoPagesNavigationDetails read only this entry.
     */
    override suspend fun getAdditionalPaymentsInfo(request: GetRatesRequestDto): RatesResult {
        return getAdditionalPaymentsInfoFromCache(request) ?: dpRetrofitResultHandler
            .mapResponse(overseasPaymentsService.getAdditionalPaymentInfo(request))
            .run {
                if (isSuccessful && data != null) {
                    RatesResult.Success(data!!).also {
                        cache.additionalPaymentInfoResponseCache = RatesResponseCache(it, request)
                    }
                } else {
                    // Clearing this field also makes the three page getters return null until a
                    // later call succeeds.
                    cache.additionalPaymentInfoResponseCache = null
                    RatesResult.Error
                }
            }
    }

    /**
     * A cache hit requires the same country code. Example: after getBanks("AU") succeeds, a second
     * getBanks("AU") returns the stored Success without a request. getBanks("NZ") then calls the
     * service. On success it replaces the AU entry; on failure it empties the field, so a
     * following getBanks("AU") also calls the service.
     */
    override suspend fun getBanks(countryCode: String): BanksResult {
        return getBanksResponseFromCache(countryCode) ?:
        dpRetrofitResultHandler
            .mapResponse(overseasPaymentsService.getBanks(countryCode = countryCode))
            .run {
                if (isSuccessful && data != null) {
                    BanksResult.Success(data!!).also {
                        cache.banksResponseCache = BanksResponseCache(countryCode, it)
                    }
                } else {
                    cache.banksResponseCache = null
                    BanksResult.Error
                }
            }
    }

    /**
     * The cache is matched on the full branches request, compared with ==; failure or null data
     * clears the entry and returns Error.
     */
    override suspend fun getBranches(request: GetBranchesRequestDto): BranchesResult {
        return getBranchResponseFromCache(request) ?: dpRetrofitResultHandler
            .mapResponse(overseasPaymentsService.getBranches(request))
            .run {
                if (isSuccessful && data != null) {
                    BranchesResult.Success(data!!).also {
                        cache.branchesResponseCache = BranchesResponseCache(request, branchesResult = it)
                    }
                } else {
                    cache.branchesResponseCache = null
                    BranchesResult.Error
                }
            }
    }

    /**
     * A hit needs both the country code and the state code to equal the stored pair; changing
     * either one calls the service.
     */
    override suspend fun getCities(countryCode: String, stateCode: String): CitiesResult {
        return getCitiesResponseFromCache(countryCode, stateCode) ?:
        dpRetrofitResultHandler
            .mapResponse(overseasPaymentsService.getCities(countryCode, stateCode))
            .run {
                if (isSuccessful && data != null) {
                    CitiesResult.Success(citiesResponse = data!!).also {
                        cache.citiesResponseCache = CitiesResponseCache(countryCode, stateCode, citiesResult = it)
                    }
                } else {
                    cache.citiesResponseCache = null
                    CitiesResult.Error
                }
            }
    }

    /**
     * Reads only the common-error part of the cached country list content and never fetches. It
     * returns null until getCountryListAemContent has stored non-null content, and again after the
     * cache is cleared.
     */
    override suspend fun getCommonErrorsAemContent(): CommonErrorAemDto? {
        return cache.countryListAemContent?.commonError
    }

    /**
     * The cached country result has no key, so once a Success is stored, every later call returns
     * it without a request until the cache is cleared. Only a Success is ever stored here.
     */
    override suspend fun getCountries(): CountryResult {
        return cache.countryResult ?:
        dpRetrofitResultHandler
            .mapResponse(overseasPaymentsService.getCountries())
            .run {
                if (isSuccessful && data != null) {
                    CountryResult.Success(countriesResponse = data!!).also {
                        cache.countryResult = it
                    }
                } else {
                    cache.countryResult = null
                    // Unlike the other service getters, the failure passes on the handler's reason
                    // as a ReasonStatus instead of returning a bare error object.
                    CountryResult.Failure(reasonStatus = this.reason as ReasonStatus)
                }
            }
    }

    /**
     * Uses the same cache-then-fetch pattern as getAccountSelectorContent, with the country list
     * path; getCommonErrorsAemContent reads this field.
     */
    override suspend fun getCountryListAemContent(): CountryListAemContentDto? {
        return cache.countryListAemContent ?:
        dpRetrofitResultHandler
            .mapResponse(
                overseasPaymentsContentService.getCountryListContent(
                    CQ5CopyRequest("content/api/app/overseaspayment/countrylist.jsoncnt.json")
                )
            )
            .data
            .also { countryListAemContentDto ->
                cache.countryListAemContent = countryListAemContentDto
            }
    }

    /**
     * Uses the same cache-then-fetch pattern as getAccountSelectorContent, with the currency
     * selector path.
     */
    override suspend fun getCurrencySelectorAemContent(): CurrencySelectorAemContentDto? {
        return cache.currencySelectorAemContent ?:
            dpRetrofitResultHandler
                .mapResponse(
                    overseasPaymentsContentService.getCurrencySelectorContent(
                        CQ5CopyRequest("content/api/app/overseaspayment/currency-selector.jsoncnt.json")
                    )
                )
                .data
                .also { currencySelectorContentDto ->
                    cache.currencySelectorAemContent = currencySelectorContentDto
                }
    }

    /**
     * Has no key, like getCountries: a stored Success is returned on every call until cleared,
     * while failure or null data clears the field and returns Error.
     */
    override suspend fun getDailyLimits(): DailyLimitsResult {
        return cache.dailyLimitsResult ?:
            dpRetrofitResultHandler
                .mapResponse(overseasPaymentsService.getDailyLimits())
                .run {
                    if (isSuccessful && data != null) {
                        DailyLimitsResult.Success(data!!).also {
                            cache.dailyLimitsResult = it
                        }
                    } else {
                        cache.dailyLimitsResult = null
                        DailyLimitsResult.Error
                    }
                }
    }

    /**
     * Reuses the cached result only when the stored request equals this one; otherwise it calls
     * the service and replaces or clears the single stored entry.
     */
    override suspend fun getDandelionId(request: GetDandelionIdRequestDto): DandelionIdResult {
        return getDandelionIdInfoFromCache(request) ?: dpRetrofitResultHandler
            .mapResponse(overseasPaymentsService.getDandelionId(request))
            .run {
                if (isSuccessful && data != null) {
                    DandelionIdResult.Success(data!!).also {
                        cache.dandelionIdResponseCache = DandelionIdResponseCache(dandelionIdResult = it, dandelionIdRequest = request)
                    }
                } else {
                    cache.dandelionIdResponseCache = null
                    DandelionIdResult.Error
                }
            }
    }

    /**
     * Uses the same cache-then-fetch pattern as getAccountSelectorContent, with the FX calculator
     * path.
     */
    override suspend fun getFxCalculatorAemContent(): FxCalculatorContentDto? {
        return cache.fxCalculatorContentDto ?:
            dpRetrofitResultHandler
                .mapResponse(
                    overseasPaymentsContentService.getFxCalculatorContent(
                        CQ5CopyRequest("content/api/app/overseaspayment/fx-calculator.jsoncnt.json")
                    )
                )
                .data
                .also { fxCalculatorContentDto ->
                    cache.fxCalculatorContentDto = fxCalculatorContentDto
                }
    }

    /**
     * Reads only the cached additional-payment-info result and never calls the service. It yields
     * null if getAdditionalPaymentsInfo has not succeeded, if its last service call failed, or if
     * the response has no pages data.
     */
    override suspend fun getPagesData(): PagesDataDto? {
        return (cache.additionalPaymentInfoResponseCache?.ratesResult as? RatesResult.Success)
            ?.ratesAndFieldsResponse
            ?.pagesData
    }

    /**
     * Follows the same cache-only path as getPagesData, narrowed to the supported-countries list
     * inside the pages data.
     */
    override suspend fun getAdditionalInfoPagesNavigationDetails(): List<SupportedCountryDto>? {
        return (cache.additionalPaymentInfoResponseCache?.ratesResult as? RatesResult.Success)
            ?.ratesAndFieldsResponse
            ?.pagesData
            ?.supportedCountriesForPages
    }

    /**
     * Follows the same cache-only path as getPagesData, narrowed to the required-fields list.
     */
    override suspend fun getRequiredFields(): List<PageItemDto>? {
        return (cache.additionalPaymentInfoResponseCache?.ratesResult as? RatesResult.Success)
            ?.ratesAndFieldsResponse
            ?.pagesData
            ?.requiredFields
    }

    /**
     * Keyed on the full rates request and stored in its own field, so neither a success nor a
     * failure here changes what the page getters read.
     */
    override suspend fun getRates(request: GetRatesRequestDto): RatesResult {
        return getRatesResultFromCache(request) ?: dpRetrofitResultHandler
            .mapResponse(overseasPaymentsService.getRates(request))
            .run {
                if (isSuccessful && data != null) {
                    RatesResult.Success(data!!).also {
                        cache.ratesResponseCache = RatesResponseCache(it, request)
                    }
                } else {
                    cache.ratesResponseCache = null
                    RatesResult.Error
                }
            }
    }

    /**
     * Uses the same cache-then-fetch pattern as getAccountSelectorContent, with the additional
     * transfer details path.
     */
    override suspend fun getRecipientAdditionalTransferDetailsAemContent():
            RecipientAdditionalTransferDetailsAemContentDto? {
        return cache.recipientAdditionalTransferDetailsAemContent ?:
            dpRetrofitResultHandler
                .mapResponse(
                    overseasPaymentsContentService.getRecipientAdditionalTransferDetailsContent(
                        CQ5CopyRequest("content/api/app/overseaspayment/recipient-additional-transfer-details.jsoncnt.json")
                    )
                )
                .data
                .also { recipientAdditionalTransferDetailsAemContent ->
                    cache.recipientAdditionalTransferDetailsAemContent = recipientAdditionalTransferDetailsAemContent
                }
    }

    /**
     * Uses the same cache-then-fetch pattern as getAccountSelectorContent, with the recipient
     * address path.
     */
    override suspend fun getRecipientAddressAemContent(): RecipientAddressAemContentDto? {
        return cache.recipientAddressAemContent ?:
            dpRetrofitResultHandler
                .mapResponse(
                    overseasPaymentsContentService.getRecipientAddressContent(
                        CQ5CopyRequest("content/api/app/overseaspayment/recipient-address-details.jsoncnt.json")
                    )
                )
                .data
                .also { recipientAddressAemContent ->
                    cache.recipientAddressAemContent = recipientAddressAemContent
                }
    }

    /**
     * Uses the same cache-then-fetch pattern as getAccountSelectorContent, with the recipient bank
     * and personal details path.
     */
    override suspend fun getRecipientDetailsAemContent(): RecipientDetailsAemContentDto? {
        return cache.recipientDetailsAemContent ?:
            dpRetrofitResultHandler
                .mapResponse(
                    overseasPaymentsContentService.getRecipientDetailsContent(
                        CQ5CopyRequest("content/api/app/overseaspayment/recipient-bank-personal-details.jsoncnt.json")
                    )
                )
                .data
                .also { recipientDetailsAemContent ->
                    cache.recipientDetailsAemContent = recipientDetailsAemContent
                }
    }

    /**
     * A hit requires the same destination country code; a new code replaces the entry on success
     * or clears it on failure.
     */
    override suspend fun getRoutes(countryCodeTo: String): GetRoutesResult {
        return getRoutesDataFromCache(countryCodeTo) ?: dpRetrofitResultHandler
            .mapResponse(overseasPaymentsService.getRoutes(countryCode = countryCodeTo))
            .run {
                if (isSuccessful && data != null) {
                    GetRoutesResult.Success(data!!).also {
                        cache.routeResultCache = RouteResultCache(countryCodeTo, it)
                    }
                } else {
                    cache.routeResultCache = null
                    GetRoutesResult.Error
                }
            }
    }

    /**
     * Uses the same single-entry caching keyed by country code as getBanks, here for the states
     * lookup.
     */
    override suspend fun getStates(countryCode: String): StatesResult {
        return getStatesResponseFromCache(countryCode) ?:
            dpRetrofitResultHandler
                .mapResponse(overseasPaymentsService.getStates(countryCode))
                .run {
                    if (isSuccessful && data != null) {
                        StatesResult.Success(statesResponse = data!!).also {
                            cache.statesResponseCache = StateResponseCache(countryCode, statesResult = it)
                        }
                    } else {
                        cache.statesResponseCache = null
                        StatesResult.Error
                    }
                }
    }

    /**
     * Uses the same cache-then-fetch pattern as getAccountSelectorContent, with the transfer
     * review details path.
     */
    override suspend fun getTransferReviewDetailsAemContent(): TransferReviewDetailsAemContentDto? {
        return cache.transferReviewDetailsAemContent ?:
            dpRetrofitResultHandler
                .mapResponse(
                    overseasPaymentsContentService.getTransferReviewDetailsContent(
                        CQ5CopyRequest("content/api/app/overseaspayment/transfer-review-details.jsoncnt.json")
                    )
                )
                .data
                .also { transferReviewDetailsAemContent ->
                    cache.transferReviewDetailsAemContent = transferReviewDetailsAemContent
                }

    }

    /**
     * Uses the same cache-then-fetch pattern as getAccountSelectorContent, with the
     * what-you-will-need path.
     */
    override suspend fun getWhatAllInfoNeedContent(): WhatAllInfoNeedContentDto? {
        return cache.allRequiredInfoContent ?:
            dpRetrofitResultHandler
                .mapResponse(
                    overseasPaymentsContentService.getAllRequiredInfoContent(
                        CQ5CopyRequest("content/api/app/overseaspayment/what-you-will-need-info.jsoncnt.json")
                    )
                )
                .data
                .also { allRequiredInfoContent ->
                    cache.allRequiredInfoContent = allRequiredInfoContent
                }
    }

    /**
     * Never cached: every call reaches the service, and any unsuccessful mapping or null data
     * becomes Failure.
     */
    override suspend fun submitPayment(request: SubmitPaymentRequestDto): SubmitPaymentResult {
        return dpRetrofitResultHandler
            .mapResponse(overseasPaymentsService.submitPayment(request))
            .run {
                if (isSuccessful && data != null) {
                    SubmitPaymentResult.Success(data!!)
                } else {
                    SubmitPaymentResult.Failure
                }
            }
    }

    /**
     * Follows the same rule as dryRunCheck. A cached success is reused for an equal request only
     * when its errors list is null or empty. A success that lists errors is stored but bypassed,
     * so repeating the request validates again.
     */
    override suspend fun validateAccountDetails(request: PreValRequestDto): PreValResult {
        return getPreValResponseFromCache(request) ?: dpRetrofitResultHandler
            .mapResponse(overseasPaymentsService.validateAccountDetails(request))
            .run {
                if (isSuccessful && data != null) {
                    PreValResult.Success(data!!).also {
                        cache.preValResponseCache = PreValResponseCache(
                            preValResult = it,
                            preValRequestDto = request,
                        )
                    }
                } else {
                    cache.preValResponseCache = null
                    PreValResult.Error
                }
            }
    }

    /**
     * Hands the work entirely to OverseasPaymentsCache, which decides which fields are emptied.
     */
    override fun clearAllCache() {
        cache.clearAllCache()
    }

    /**
     * Returns null on a miss, which the caller's ?: turns into a service call; a hit returns the
     * stored result unchanged.
     */
    private fun getAdditionalPaymentsInfoFromCache(request: GetRatesRequestDto): RatesResult? {
        return cache.additionalPaymentInfoResponseCache?.let {
            if (it.ratesRequest == request) {
                it.ratesResult
            } else {
                null
            }
        }
    }

    /**
     * Same miss-means-null contract, keyed on the country code alone.
     */
    private fun getBanksResponseFromCache(countryCode: String): BanksResult? {
        return cache.banksResponseCache?.let {
            if (it.countryCode == countryCode) {
                it.banksResult
            } else {
                null
            }
        }
    }

    /**
     * Compares the whole branches request with ==, so a hit depends on that type's equals.
     */
    private fun getBranchResponseFromCache(request: GetBranchesRequestDto): BranchesResult? {
        return cache.branchesResponseCache?.let {
            if (it.branchesRequestDto == request) {
                it.branchesResult
            } else {
                null
            }
        }
    }

    private fun getCitiesResponseFromCache(
        countryCode: String,
        stateCode: String
    ): CitiesResult? {
        return cache.citiesResponseCache?.let {
            // Both codes must match; matching the country alone still misses.
            if (it.countryCode == countryCode && it.stateCode == stateCode) {
                it.citiesResult
            } else {
                null
            }
        }
    }

    /**
     * Compares the whole request with ==; a miss returns null so the caller goes to the service.
     */
    private fun getDandelionIdInfoFromCache(request: GetDandelionIdRequestDto): DandelionIdResult? {
        return cache.dandelionIdResponseCache?.let {
            if (it.dandelionIdRequest == request) {
                it.dandelionIdResult
            } else {
                null
            }
        }
    }

    // A cached result is reused only when it carries no errors.
    private fun getDryRunCheckResponseFromCache(request: DryRunCheckRequestDto): DryRunCheckResult? {
        return cache.dryRunCheckResponseCache?.let {
            // If the stored result were not a Success, the as? cast would yield null and
            // isNullOrEmpty would return true. So only a Success with a non-empty errors list is
            // rejected. Example: a stored Success whose errors has one item fails this check, and
            // an equal request goes to the service.
            if (it.dryRunCheckRequestDto == request && (it.dryRunCheckResult as? DryRunCheckResult.Success)?.dryRunCheckResponse?.errors.isNullOrEmpty()) {
                it.dryRunCheckResult
            } else {
                null
            }
        }
    }

    private fun getPreValResponseFromCache(request: PreValRequestDto): PreValResult? {
        return cache.preValResponseCache?.let {
            // Works the same way as the dry-run check: an equal request is served from the cache
            // only when the stored response has a null or empty errors list.
            if (it.preValRequestDto == request && (it.preValResult as? PreValResult.Success)?.preValResponse?.errors.isNullOrEmpty()) {
                it.preValResult
            } else {
                null
            }
        }
    }

    /**
     * Reads only ratesResponseCache, never the additional-payment-info entry, even though both
     * hold a RatesResponseCache.
     */
    private fun getRatesResultFromCache(ratesRequest: GetRatesRequestDto): RatesResult? {
        return cache.ratesResponseCache?.let {
            if (it.ratesRequest == ratesRequest) {
                it.ratesResult
            } else {
                null
            }
        }
    }

    /**
     * A hit needs the same destination country code as the stored entry.
     */
    private fun getRoutesDataFromCache(countryCodeTo: String): GetRoutesResult? {
        return cache.routeResultCache?.let {
            if (it.countryCodeTo == countryCodeTo) {
                it.routesResult
            } else {
                null
            }
        }
    }

    /**
     * A hit needs the same country code as the stored entry; otherwise null sends the caller to
     * the service.
     */
    private fun getStatesResponseFromCache(countryCode: String): StatesResult? {
        return cache.statesResponseCache?.let {
            if (it.countryCode == countryCode) {
                it.statesResult
            } else {
                null
            }
        }
    }


}

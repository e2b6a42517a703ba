/*
 * Declares the data operations behind the overseas payment flow as suspend functions. Service
 * calls such as countries, rates, states, cities, banks, branches, routes, limits, validation and
 * payment submission return sealed result types, while content lookups return nullable DTOs with
 * no error detail. OverseasPaymentsRepositoryImpl backs most of these with a single-entry cache
 * that clearAllCache empties. getPagesData, getRequiredFields and
 * getAdditionalInfoPagesNavigationDetails only read what an earlier getAdditionalPaymentsInfo call
 * left behind, so callers must run that call first.
 */
package com.fenletra.overseaspayments.data.repository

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

internal interface OverseasPaymentsRepository {
    /**
     * The implementation hands this straight to OverseasPaymentsCache.clearAllCache; it is not
     * suspend, so code outside a coroutine can call it.
     */
    fun clearAllCache()
    suspend fun getDandelionId(request: GetDandelionIdRequestDto): DandelionIdResult
    /**
     * In the implementation this never starts a request and returns null unless the last
     * getAdditionalPaymentsInfo call that reached the service succeeded.
     */
    suspend fun getPagesData(): PagesDataDto?
    suspend fun getCountries(): CountryResult
    suspend fun getRates(request: GetRatesRequestDto): RatesResult
    suspend fun getRequiredFields(): List<PageItemDto>?
    suspend fun getAdditionalPaymentsInfo(request: GetRatesRequestDto): RatesResult
    suspend fun getStates(countryCode: String): StatesResult
    suspend fun getCities(countryCode: String, stateCode: String): CitiesResult
    suspend fun getRoutes(countryCodeTo: String): GetRoutesResult
    suspend fun getBanks(countryCode: String): BanksResult
    suspend fun getBranches(request: GetBranchesRequestDto): BranchesResult
    suspend fun getDailyLimits(): DailyLimitsResult
    /**
     * Unlike the other service calls, the implementation never caches submission results, so a
     * repeated call submits again.
     */
    suspend fun submitPayment(request: SubmitPaymentRequestDto): SubmitPaymentResult
    suspend fun getAdditionalInfoPagesNavigationDetails(): List<SupportedCountryDto>?

    suspend fun validateAccountDetails(request: PreValRequestDto): PreValResult
    /**
     * The implementation reuses a cached result only for an equal request whose response lists no
     * errors.
     */
    suspend fun dryRunCheck(request: DryRunCheckRequestDto): DryRunCheckResult
    /**
     * Content getters like this one return null for any failure, with no reason attached;
     * getCommonErrorsAemContent stays null until getCountryListAemContent has loaded non-null
     * content.
     */
    suspend fun getAccountSelectorContent(): AccountSelectorContentResponse?
    suspend fun getCountryListAemContent(): CountryListAemContentDto?
    suspend fun getCurrencySelectorAemContent(): CurrencySelectorAemContentDto?
    suspend fun getFxCalculatorAemContent(): FxCalculatorContentDto?
    suspend fun getWhatAllInfoNeedContent(): WhatAllInfoNeedContentDto?
    suspend fun getRecipientDetailsAemContent(): RecipientDetailsAemContentDto?
    suspend fun getRecipientAddressAemContent(): RecipientAddressAemContentDto?
    suspend fun getRecipientAdditionalTransferDetailsAemContent(): RecipientAdditionalTransferDetailsAemContentDto?
    suspend fun getTransferReviewDetailsAemContent(): TransferReviewDetailsAemContentDto?
    suspend fun getCommonErrorsAemContent(): CommonErrorAemDto?
}

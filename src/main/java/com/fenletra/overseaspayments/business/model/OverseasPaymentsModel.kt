/*
 * Defines the business operations for the overseas payments flow: accounts, page navigation and
 * page layout, bank, branch and location lookups, routes, rates and limits, validation and dry-run
 * checks, payment submission, and the content for each screen. Every member but clearAllCache is a
 * suspend function, so callers must invoke them from a coroutine. Most lookups return nullable
 * results, so callers must handle a missing response.
 */
package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.business.util.PageType

interface OverseasPaymentsModel {

    suspend fun getAccountsDetail(): List<AccountDetail>

    /**
     * Resolves which page type comes next for the destination country code; that PageType is then
     * passed to getPageData.
     */
    suspend fun getPageNavigationDetails(countryCodeTo: String): PageType

    /**
     * Returns the components for a page, or null when the page data cannot be produced.
     */
    suspend fun getPageData(pageType: PageType): PageData?

    suspend fun getDefaultDepositAccount(accountsDetailList: List<AccountDetail>): AccountDetail

    suspend fun getBanks(countryCode: String): List<Bank>?

    suspend fun getCities(countryCode: String, stateCode: String): List<City>?

    suspend fun getStates(countryCode: String): List<State>?

    suspend fun getBranches(branchRequest: BranchRequest): List<Branch>?

    suspend fun getCountries(): CountriesData?

    suspend fun getRoutes(countryCodeTo: String): RoutesData?

    suspend fun getRates(request: GetRatesRequest): Rates?

    suspend fun getAdditionalPaymentInfo(request: GetRatesRequest): Rates?

    suspend fun getPreValResponse(request: PreValRequest): PreValResponse?

    suspend fun getRequiredFields(): List<PageItem>?

    suspend fun getDailyLimits(): GetDailyLimitsDetails?

    suspend fun getTransferReviewDetailsAemContent(): TransferReviewDetailsAemContent?

    suspend fun getDryRunCheckResponse(request: DryRunCheckRequest): DryRunCheckResponse?

    suspend fun submitPayment(request: SubmitPaymentRequest): SubmitPaymentResponse?

    suspend fun getCommonErrorsAemContent(): CommonErrorAemContent?

    suspend fun getRecipientAddressAemContent(): RecipientAddressAemContent?

    suspend fun getRecipientDetailsAemContent(): RecipientDetailsAemContent?

    suspend fun getAccountSelectorContent(): AccountSelectorContent?

    suspend fun getRecipientAdditionalTransferDetailsAemContent(): RecipientAdditionalTransferDetailsAemContent?

    suspend fun getFxAemContent(): FxAemContent?

    suspend fun getCurrencySelectorAemContent(countryName: String, defaultCurrency : String): CurrencySelectorAemContent?

    suspend fun getCountryListAemContent(): CountryListAemContent?

    suspend fun getWhatAllInfoNeedContent(): WhatAllInfoNeedContent

    /**
     * Returns null when no identifier response is available for the request.
     */
    suspend fun getDandelionId(request: DandelionIdRequest): DandelionIdResponse?

    fun clearAllCache()
}

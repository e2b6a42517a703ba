/*
 * Adapts the overseas payments repository and the accounts model into the domain objects used by
 * the overseas payment flow. Most methods turn a domain request into a DTO, call one repository
 * method and unwrap its result type: a Success case is mapped to a domain value and every other
 * case becomes null, so callers see null for any failure with no detail. Content lookups instead
 * get a nullable repository value and map it only when one is present. The class keeps no state of
 * its own, and no call order is required between methods.
 */
package com.fenletra.overseaspayments.business.model

import com.fenletra.accounts.interfaces.business.model.AccountCapabilityKey
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.netbank.domain.constants.ProductCode
import com.fenletra.overseaspayments.business.util.PageType
import com.fenletra.overseaspayments.data.repository.BanksResult
import com.fenletra.overseaspayments.data.repository.BranchesResult
import com.fenletra.overseaspayments.data.repository.CitiesResult
import com.fenletra.overseaspayments.data.repository.CountryResult
import com.fenletra.overseaspayments.data.repository.DailyLimitsResult
import com.fenletra.overseaspayments.data.repository.DandelionIdResult
import com.fenletra.overseaspayments.data.repository.DryRunCheckResult
import com.fenletra.overseaspayments.data.repository.GetRoutesResult
import com.fenletra.overseaspayments.data.repository.OverseasPaymentsRepository
import com.fenletra.overseaspayments.data.repository.PreValResult
import com.fenletra.overseaspayments.data.repository.RatesResult
import com.fenletra.overseaspayments.data.repository.StatesResult
import com.fenletra.overseaspayments.data.repository.SubmitPaymentResult
import javax.inject.Inject

public class OverseasPaymentsModelImpl @Inject internal constructor(
    private val accountsModel: AccountsModel,
    private val overseasPaymentsRepository: OverseasPaymentsRepository,
) : OverseasPaymentsModel {
    /**
     * Only delegates; this class holds nothing to clear beyond what the repository holds.
     */
    override fun clearAllCache() {
        overseasPaymentsRepository.clearAllCache()
    }

    /**
     * A null from the repository stays null; mapToContent runs only on a present value.
     */
    override suspend fun getAccountSelectorContent(): AccountSelectorContent? {
        return overseasPaymentsRepository.getAccountSelectorContent()
            ?.mapToContent()
    }

    /**
     * Keeps an account only when every check passes: DDA product code, at least one balance, not
     * hidden, capable of IMT transfer from, and one-to-sign. A null summary list becomes an empty
     * list, so the result is never null but can be empty. mapNotNull also drops any account whose
     * mapping yields null, so the result can be shorter than the filtered list.
     */
    override suspend fun getAccountsDetail(): List<AccountDetail> {
        return accountsModel.getAllAccountSummaryList().orEmpty()
            .filter { it: AccountSummary ->
                it.productCode == ProductCode.DDA.code
                        && it.balances.isNotEmpty()
                        && !it.isHidden
                        && it.isCapableOf(AccountCapabilityKey.CAN_IMT_TRANSFER_FROM)
                        && it.isOneToSign
            }
            .mapNotNull { it.mapToAccountDetail() }
    }

    /**
     * Shares RatesResult and mapToRates with getRates but calls a different repository method, so
     * both return the same Rates shape.
     */
    override suspend fun getAdditionalPaymentInfo(
        request: GetRatesRequest
    ): Rates? {
        return overseasPaymentsRepository.getAdditionalPaymentsInfo(
            request.toRatesRequestDto()
        ).let { result ->
            when (result) {
                is RatesResult.Success -> result.ratesAndFieldsResponse.mapToRates()
                else -> null
            }
        }
    }

    /**
     * Unlike branches, cities and states, banks are returned in mapper order without sorting.
     */
    override suspend fun getBanks(countryCode: String): List<Bank>? {
        return overseasPaymentsRepository.getBanks(countryCode)
            .let { result ->
                when (result) {
                    is BanksResult.Success -> result.banksResponse.mapToBanks()
                    else -> null
                }
            }
    }

    /**
     * Sorted by name after mapping; sortedBy is stable, so branches with equal names keep their
     * response order.
     */
    override suspend fun getBranches(branchRequest: BranchRequest): List<Branch>? {
        return overseasPaymentsRepository.getBranches(
            branchRequest.mapToBranchRequestDto()
        ).let { result ->
            when (result) {
                is BranchesResult.Success ->
                    result.branchesResponse.branches.mapToBranches().sortedBy { it.name }

                else -> null
            }
        }
    }

    override suspend fun getCities(countryCode: String, stateCode: String): List<City>? {
        return overseasPaymentsRepository.getCities(countryCode, stateCode)
            .let { result ->
                when (result) {
                    is CitiesResult.Success ->
                        result.citiesResponse.cities.mapToCities().sortedBy { it.name }

                    else -> null
                }
            }
    }

    override suspend fun getCommonErrorsAemContent(): CommonErrorAemContent? {
        return overseasPaymentsRepository.getCommonErrorsAemContent()?.mapToCommonErrorAemContent()
    }

    /**
     * The when has no else branch and is used as a value, so it compiles only while Success and
     * Failure cover every CountryResult case; a new case would need a branch here.
     */
    override suspend fun getCountries(): CountriesData? {
        return overseasPaymentsRepository.getCountries().let { result ->
            when (result) {
                is CountryResult.Success -> result.countriesResponse.mapToCountryData()
                is CountryResult.Failure -> null
            }
        }
    }

    override suspend fun getCountryListAemContent(): CountryListAemContent? {
        return overseasPaymentsRepository.getCountryListAemContent()?.mapToCountryListAemContent()
    }

    /**
     * Neither argument is sent to the repository; both are used only by the mapper on the fetched
     * content.
     */
    override suspend fun getCurrencySelectorAemContent(
        countryName: String,
        defaultCurrency: String
    ): CurrencySelectorAemContent? {
        return overseasPaymentsRepository.getCurrencySelectorAemContent()
            ?.mapToCurrencySelectorAemContent(countryName, defaultCurrency)
    }

    override suspend fun getDailyLimits(): GetDailyLimitsDetails? {
        val result = overseasPaymentsRepository.getDailyLimits()
        return when (result) {
            is DailyLimitsResult.Success -> result.dailyLimitsResponse.mapToGetDailyLimitsContent()
            else -> null
        }
    }

    override suspend fun getDandelionId(request: DandelionIdRequest): DandelionIdResponse? {
        return overseasPaymentsRepository.getDandelionId(
            request.toDandelionIdRequestDto()
        ).let { result ->
            when (result) {
                is DandelionIdResult.Success -> result.dandelionIdResponse.mapToDandelionId()
                else -> null
            }
        }
    }

    /**
     * Picks the first account flagged as default deposit, otherwise the first account. For [A(not
     * default), B(default)] it returns B; for [A, B] with neither flagged it returns A. first()
     * throws NoSuchElementException on an empty list, and getAccountsDetail can return one, so
     * callers must ensure the list is non-empty.
     */
    override suspend fun getDefaultDepositAccount(accountsDetailList: List<AccountDetail>): AccountDetail {
        return accountsDetailList.find { it.isDefaultDepositAccount } ?: accountsDetailList.first()
    }

    override suspend fun getDryRunCheckResponse(request: DryRunCheckRequest): DryRunCheckResponse? {
        return overseasPaymentsRepository.dryRunCheck(request.toDryRunCheckRequestDto())
            .let { result ->
                when (result) {
                    is DryRunCheckResult.Success -> result.dryRunCheckResponse.toDryRunCheckResponse()
                    else -> null
                }
            }
    }

    /**
     * The two fetches run one after the other; the common error content is passed to the FX mapper
     * even when it is null.
     */
    override suspend fun getFxAemContent(): FxAemContent? {
        val commonErrorAemContent = getCommonErrorsAemContent()
        return overseasPaymentsRepository.getFxCalculatorAemContent()
            ?.mapToFxAemContent(commonErrorAemContent)
    }

    /**
     * The page type is turned into an id with getPageId, and that id selects the entry from all
     * pages data.
     */
    override suspend fun getPageData(pageType: PageType): PageData? {
        return overseasPaymentsRepository.getPagesData()
            ?.mapToPageData(getPageId(pageType))
    }

    /**
     * Takes the first navigation entry whose countryList contains the destination code; an entry
     * with a null countryList never matches because the check must equal true. Its pageId is
     * converted with toInt() and then turned into a PageType. Whenever a step gives null, such as
     * no navigation details, no matching country or no pageId, the result falls back to
     * TransferReason.
     */
    override suspend fun getPageNavigationDetails(countryCodeTo: String): PageType {
        return (
                overseasPaymentsRepository.getAdditionalInfoPagesNavigationDetails()
                    ?.find { it.countryList?.contains(countryCodeTo) == true }?.pageId
                )?.toInt()?.let(::getPageType) ?: PageType.TransferReason
    }

    /**
     * The repository call is validateAccountDetails; any result other than Success gives null, as
     * in the other request methods.
     */
    override suspend fun getPreValResponse(request: PreValRequest): PreValResponse? {
        return overseasPaymentsRepository.validateAccountDetails(
            request.toPreValRequestDto()
        ).let { result ->
            when (result) {
                is PreValResult.Success -> result.preValResponse.toPreValResponse()
                else -> null
            }
        }
    }

    override suspend fun getRates(request: GetRatesRequest): Rates? {
        return overseasPaymentsRepository.getRates(
            request.toRatesRequestDto()
        ).let { result ->
            when (result) {
                is RatesResult.Success -> result.ratesAndFieldsResponse.mapToRates()
                else -> null
            }
        }
    }

    /**
     * The recipient content methods here and below all call mapToInlineErrorAemContent, which is
     * resolved against the type of the repository value, so each one returns its own content type.
     */
    override suspend fun getRecipientAdditionalTransferDetailsAemContent(): RecipientAdditionalTransferDetailsAemContent? {
        return overseasPaymentsRepository.getRecipientAdditionalTransferDetailsAemContent()
            ?.mapToInlineErrorAemContent()
    }

    override suspend fun getRecipientAddressAemContent(): RecipientAddressAemContent? {
        return overseasPaymentsRepository.getRecipientAddressAemContent()
            ?.mapToInlineErrorAemContent()
    }

    override suspend fun getRecipientDetailsAemContent(): RecipientDetailsAemContent? {
        return overseasPaymentsRepository.getRecipientDetailsAemContent()
            ?.mapToInlineErrorAemContent()
    }

    /**
     * A null from the repository stays null; otherwise the value is mapped into page items.
     */
    override suspend fun getRequiredFields(): List<PageItem>? {
        return overseasPaymentsRepository.getRequiredFields()?.mapToRequiredFields()
    }

    /**
     * Routes are looked up by destination country code; any result other than Success gives null.
     */
    override suspend fun getRoutes(countryCodeTo: String): RoutesData? {
        return overseasPaymentsRepository.getRoutes(countryCodeTo)
            .let { result ->
                when (result) {
                    is GetRoutesResult.Success -> result.routesResponse.mapToRoutesData()
                    else -> null
                }
            }
    }

    /**
     * States are sorted by name after mapping, the same as branches and cities.
     */
    override suspend fun getStates(countryCode: String): List<State>? {
        return overseasPaymentsRepository.getStates(countryCode)
            .let { result ->
                when (result) {
                    is StatesResult.Success -> result.statesResponse.states.mapToStates()
                        .sortedBy { it.name }

                    else -> null
                }
            }
    }

    override suspend fun getTransferReviewDetailsAemContent(): TransferReviewDetailsAemContent? {
        return overseasPaymentsRepository.getTransferReviewDetailsAemContent()
            ?.mapToTransferReviewDetailsAemContent()
    }

    /**
     * Unlike the other content methods, this one does not return null: requireNotNull throws
     * IllegalArgumentException when the repository has no content.
     */
    override suspend fun getWhatAllInfoNeedContent(): WhatAllInfoNeedContent {
        return requireNotNull(overseasPaymentsRepository.getWhatAllInfoNeedContent()).mapToWhatAllInfoNeedContent()
    }

    /**
     * Every result other than Success gives null, so from this return value a caller cannot tell
     * one kind of submit failure from another.
     */
    override suspend fun submitPayment(request: SubmitPaymentRequest): SubmitPaymentResponse? {
        return overseasPaymentsRepository.submitPayment(
            request.toSubmitPaymentRequestDto()
        )
            .let { result ->
                when (result) {
                    is SubmitPaymentResult.Success -> result.submitPaymentResponse.toSubmitPaymentResponse()
                    else -> null
                }
            }
    }
}

/*
 * Serves CRS data by delegating to two Retrofit services and keeping two responses in a shared
 * cache object. Content and tax-country reads check their cache field first and call the network
 * only when it is null, storing the fresh result. Status, TIN validation and obligation submission
 * go straight to the service on every call. Setting either cache field back to null makes the next
 * matching read fetch again.
 */
package com.fenletra.customercrs.data.repository

import com.fenletra.customercrs.data.cache.CustomerCRSCache
import com.fenletra.customercrs.data.service.CustomerCRSAemService
import com.fenletra.customercrs.data.service.CustomerCRSService
import com.fenletra.customercrs.data.service.model.CRSStatusResponse
import com.fenletra.customercrs.data.service.model.CustomerCRSContentResponse
import com.fenletra.customercrs.data.service.model.TaxCountriesResponse
import com.fenletra.customercrs.data.service.model.TaxObligationRequest
import com.fenletra.customercrs.data.service.model.TinValidationRequest
import com.fenletra.customercrs.data.service.model.TinValidationResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import javax.inject.Inject

/**
 * This content path travels in the request body to the content service, while the endpoint URL
 * itself is fixed on CustomerCRSAemService.
 */
private const val CRS_AEM_ROUTE_PATH =
    "content/api/app/common-reporting-standard/CRS.jsoncnt.json"

class CustomerCRSRepositoryImpl @Inject constructor(
    private val crsAemService: CustomerCRSAemService,
    private val crsService: CustomerCRSService,
    private val crsCache: CustomerCRSCache,
) : CustomerCRSRepository {

    private suspend fun getCustomerCRSAEMContent(): CustomerCRSContentResponse =
        crsAemService.getCustomerCRSContent(CQ5CopyRequest(CRS_AEM_ROUTE_PATH))

    private suspend fun getTaxCountriesContent() = crsService.getTaxCountriesResponse()

    override suspend fun clearTaxCountriesCache() {
        crsCache.taxCountriesResponse = null
    }

    override suspend fun getCRSStatusResponse(): CRSStatusResponse = crsService.getCRSStatusResponse()

    /**
     * If the fetch throws, the also block never runs, so the cache stays empty and the next call
     * tries the network again.
     */
    override suspend fun getCustomerCRSContent(): CustomerCRSContentResponse =
        crsCache.crsContentResponse ?: getCustomerCRSAEMContent().also {
            crsCache.crsContentResponse = it
        }

    override suspend fun getTaxCountriesResponse(): TaxCountriesResponse =
        crsCache.taxCountriesResponse ?: getTaxCountriesContent().also {
            crsCache.taxCountriesResponse = it
        }

    override suspend fun getTinValidationResponse(tinValidationRequest: TinValidationRequest) =
        crsService.validateTin(tinValidationRequest)

    /**
     * Only the content response is cleared here; tax countries are reset separately through
     * clearTaxCountriesCache.
     */
    override fun invalidateAemCache() {
        crsCache.crsContentResponse = null
    }

    override suspend fun submitTaxObligation(taxObligationRequest: TaxObligationRequest) {
        crsService.submitTaxObligation(taxObligationRequest)
    }
}

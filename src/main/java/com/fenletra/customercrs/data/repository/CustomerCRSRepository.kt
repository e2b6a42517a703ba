/*
 * Declares the CRS data operations as suspend functions, so each one must be called from a
 * coroutine; invalidateAemCache is the single exception.
 */
package com.fenletra.customercrs.data.repository

import com.fenletra.customercrs.data.service.model.CRSStatusResponse
import com.fenletra.customercrs.data.service.model.CustomerCRSContentResponse
import com.fenletra.customercrs.data.service.model.TaxCountriesResponse
import com.fenletra.customercrs.data.service.model.TaxObligationRequest
import com.fenletra.customercrs.data.service.model.TinValidationRequest
import com.fenletra.customercrs.data.service.model.TinValidationResponse

interface CustomerCRSRepository {
    suspend fun getCRSStatusResponse(): CRSStatusResponse

    suspend fun getCustomerCRSContent(): CustomerCRSContentResponse

    suspend fun getTaxCountriesResponse(): TaxCountriesResponse

    suspend fun getTinValidationResponse(tinValidationRequest: TinValidationRequest): TinValidationResponse

    suspend fun submitTaxObligation(taxObligationRequest: TaxObligationRequest)

    suspend fun clearTaxCountriesCache()

    /**
     * This is not a suspend function, unlike the others, so it can be called from ordinary
     * non-coroutine code.
     */
    fun invalidateAemCache()
}

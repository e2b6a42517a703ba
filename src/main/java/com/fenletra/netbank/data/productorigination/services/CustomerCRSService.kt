/*
 * One Retrofit GET fetching tax compliance status, its relative path built from
 * BASE_COMMON_REPORTING_STANDARD_API.
 */
package com.fenletra.netbank.data.productorigination.services

import retrofit2.http.GET

import com.fenletra.netbank.data.productorigination.dto.TaxComplianceStatusResponseDto

interface CustomerCRSService {

    @GET("$BASE_COMMON_REPORTING_STANDARD_API/tax")
    suspend fun getTaxComplianceStatus(): TaxComplianceStatusResponseDto
}

/*
 * Declares suspending Retrofit calls under BASE_ORIGINATION_API to initiate or create
 * applications, read them back by number, fetch party addresses and check a product's eligibility.
 * Each call decodes its body directly, so a non-2xx status is thrown as an exception rather than
 * returned.
 */
package com.fenletra.netbank.data.productorigination.services

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.fenletra.netbank.data.productorigination.dto.AccountsDto
import com.fenletra.netbank.data.productorigination.dto.AddressesDto
import com.fenletra.netbank.data.productorigination.dto.ProductApplicationsDto
import com.fenletra.netbank.data.productorigination.dto.ProductEligibilityDto
import com.fenletra.netbank.data.productorigination.dto.ProductsDto

interface OriginationService {

    @POST("$BASE_ORIGINATION_API/applications/initiate")
    suspend fun initiateApplications(@Body applications: ProductApplicationsDto): AccountsDto

    @POST("$BASE_ORIGINATION_API/applications")
    suspend fun createApplications(@Body products: ProductsDto): AccountsDto

    /**
     * Retrofit repeats the query once per list item, e.g.
     * applicationNumbers=A&applicationNumbers=B; an empty list adds no parameter.
     */
    @GET("$BASE_ORIGINATION_API/applications")
    suspend fun retrieveApplications(@Query("applicationNumbers") applicationNumbers: List<String>): AccountsDto

    @GET("$BASE_ORIGINATION_API/party/addresses")
    suspend fun getAddresses(): AddressesDto

    @GET("$BASE_ORIGINATION_API/products/{productCode}/eligibility")
    suspend fun getProductEligibility(
        @Path("productCode") productCode: String
    ): ProductEligibilityDto
}

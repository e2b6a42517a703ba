/*
 * One suspending Retrofit POST that sends a ProductApplicationsDto and decodes the reply as an
 * AccountsDto.
 */
package com.fenletra.netbank.data.productorigination.services

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.netbank.data.productorigination.dto.AccountsDto
import com.fenletra.netbank.data.productorigination.dto.ProductApplicationsDto

interface OriginationApplicationService {
    /**
     * A leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @POST("/Neon/Apps/ESD.Accounts.Origination/v1/App/RetrieveMultipleApplications")
    suspend fun retrieveMultipleApplications(@Body applications: ProductApplicationsDto): AccountsDto
}

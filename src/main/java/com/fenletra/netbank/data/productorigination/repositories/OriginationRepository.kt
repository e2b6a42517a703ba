/*
 * Declares the suspend operations for product origination: creating, initiating and retrieving
 * applications, and reading addresses, product eligibility and tax compliance status. Every method
 * must be called from a coroutine, and three of them return AccountsDto.
 */
package com.fenletra.netbank.data.productorigination.repositories

import com.fenletra.netbank.data.productorigination.dto.AccountsDto
import com.fenletra.netbank.data.productorigination.dto.AddressesDto
import com.fenletra.netbank.data.productorigination.dto.ProductApplicationsDto
import com.fenletra.netbank.data.productorigination.dto.ProductEligibilityDto
import com.fenletra.netbank.data.productorigination.dto.ProductsDto
import com.fenletra.netbank.data.productorigination.dto.TaxComplianceStatusResponseDto

interface OriginationRepository {

    suspend fun createApplications(products: ProductsDto): AccountsDto

    suspend fun getAddresses(): AddressesDto

    suspend fun getProductEligibility(
        productCode: String,
    ): ProductEligibilityDto

    suspend fun getTaxComplianceStatus(): TaxComplianceStatusResponseDto

    suspend fun initiateApplications(applications: ProductApplicationsDto): AccountsDto

    /**
     * Looks up applications by a plain list of numbers, while retrieveMultipleApplications takes a
     * whole ProductApplicationsDto instead.
     */
    suspend fun retrieveApplications(
        applicationNumbers: List<String>,
    ): AccountsDto

    suspend fun retrieveMultipleApplications(applications: ProductApplicationsDto): AccountsDto
}

/*
 * Implements OriginationRepository by delegating each call to one of three injected services. Each
 * method passes its argument through unchanged and returns the service result as is, with no
 * mapping, caching or retry. Any exception the service throws reaches the caller directly.
 */
package com.fenletra.netbank.data.productorigination.repositories

import com.fenletra.netbank.data.productorigination.dto.AccountsDto
import com.fenletra.netbank.data.productorigination.dto.AddressesDto
import com.fenletra.netbank.data.productorigination.dto.ProductApplicationsDto
import com.fenletra.netbank.data.productorigination.dto.ProductEligibilityDto
import com.fenletra.netbank.data.productorigination.dto.ProductsDto
import com.fenletra.netbank.data.productorigination.dto.TaxComplianceStatusResponseDto
import com.fenletra.netbank.data.productorigination.services.CustomerCRSService
import com.fenletra.netbank.data.productorigination.services.OriginationApplicationService
import com.fenletra.netbank.data.productorigination.services.OriginationService
import javax.inject.Inject

/**
 * All three services come in through constructor injection, and this class holds no state of its
 * own.
 */
class OriginationRepositoryImpl @Inject constructor(
    private val originationService: OriginationService,
    private val customerCRSService: CustomerCRSService,
    private val originationApplicationService: OriginationApplicationService,
) : OriginationRepository {

    override suspend fun createApplications(products: ProductsDto): AccountsDto {
        return originationService.createApplications(
            products
        )
    }

    override suspend fun getAddresses(): AddressesDto {
        return originationService.getAddresses()
    }

    override suspend fun getProductEligibility(
        productCode: String,
    ): ProductEligibilityDto {
        return originationService.getProductEligibility(
            productCode
        )
    }

    /**
     * This is the only call routed to customerCRSService, while the others go to the origination
     * services.
     */
    override suspend fun getTaxComplianceStatus(): TaxComplianceStatusResponseDto {
        return customerCRSService.getTaxComplianceStatus()
    }

    override suspend fun initiateApplications(applications: ProductApplicationsDto): AccountsDto {
        return originationService.initiateApplications(
            applications
        )
    }

    override suspend fun retrieveApplications(
        applicationNumbers: List<String>,
    ): AccountsDto {
        return originationService.retrieveApplications(
            applicationNumbers,
        )
    }

    /**
     * Routed to originationApplicationService, unlike retrieveApplications, which uses
     * originationService, so the two lookups can hit different services.
     */
    override suspend fun retrieveMultipleApplications(applications: ProductApplicationsDto): AccountsDto {
        return originationApplicationService.retrieveMultipleApplications(
            applications
        )
    }
}

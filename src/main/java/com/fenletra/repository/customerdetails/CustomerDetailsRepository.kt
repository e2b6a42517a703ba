/*
 * Declares access to customer details: a mutable cached value with an outdated flag, fetches
 * returning plain details or a Result, a cache-first fetch, and clearing.
 */
package com.fenletra.repository.customerdetails

import io.reactivex.Single

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.helix.services.customer.dto.CustomerDetails

interface CustomerDetailsRepository {

    var customerDetails: CustomerDetails?

    var isOutdated: Boolean

    fun retrieveCustomerDetails(): Single<CustomerDetails>

    fun retrieveCustomerDetailsWithResult(): Single<Result<CustomerDetails, out Reason>>

    fun cacheOrRetrieveCustomerDetails(): Single<CustomerDetails>

    fun clear()
}

/*
 * Retrofit interface that yields the same CustomerResponse as CustomerDp2Service, but through a
 * POST that sends no request body.
 */
package com.fenletra.helix.services.customer

import retrofit2.http.POST
import io.reactivex.Single

import com.fenletra.helix.services.customer.dto.CustomerResponse

interface CustomerService {

    @POST("/Neon/Apps/ESD.Customers.GetCustomers/v1/App/GetCustomers/GetContacts")
    fun getCustomerDetails(): Single<CustomerResponse>
}

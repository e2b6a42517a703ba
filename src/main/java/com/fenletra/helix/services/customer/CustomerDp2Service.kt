/*
 * Retrofit interface that fetches the customer's contact details with a GET request, emitting one
 * CustomerResponse through a Single.
 */
package com.fenletra.helix.services.customer

import retrofit2.http.GET
import io.reactivex.Single

import com.fenletra.helix.services.customer.dto.CustomerResponse

interface CustomerDp2Service {

    @GET("/retail/customerdetails.edge/api/Customer/getContacts")
    fun getCustomerDetails(): Single<CustomerResponse>
}

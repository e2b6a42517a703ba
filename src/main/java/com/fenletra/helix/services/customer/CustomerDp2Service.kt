package com.fenletra.helix.services.customer

import Jg.f_2
import ad.y_2

import com.fenletra.helix.services.customer.dto.CustomerResponse

/**
 * Retrofit-style interface; each call returns a deferred call that the caller still has to
 * execute.
 */
interface CustomerDp2Service {

    @f_2("/retail/customerdetails.edge/api/Customer/getContacts")
    fun getCustomerDetails(): y_2<CustomerResponse>
}

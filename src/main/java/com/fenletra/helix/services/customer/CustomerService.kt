package com.fenletra.helix.services.customer

import Jg.o
import ad.y_2

import com.fenletra.helix.services.customer.dto.CustomerResponse

/**
 * Second source for the same contacts data, parsed into the same response type.
 */
interface CustomerService {

    @o("/Neon/Apps/ESD.Customers.GetCustomers/v1/App/GetCustomers/GetContacts")
    fun getCustomerDetails(): y_2<CustomerResponse>
}

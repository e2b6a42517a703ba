package com.fenletra.customercrs.data.service

import Jg.a_2
import Jg.o

import com.fenletra.customercrs.data.service.model.CustomerCRSContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

interface CustomerCRSAemService {

    /**
     * One shared endpoint. Which content comes back depends on the route in the request.
     */
    @o("retail/contentservice.edge/v1/content")
    suspend fun getCustomerCRSContent(@a_2 request: CQ5CopyRequest): CustomerCRSContentResponse
}

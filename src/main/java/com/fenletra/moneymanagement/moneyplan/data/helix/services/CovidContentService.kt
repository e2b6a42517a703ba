package com.fenletra.moneymanagement.moneyplan.data.helix.services

import Jg.a_2
import Jg.o
import ad.y_2

import com.fenletra.moneymanagement.moneyplan.data.digitalplatform.services.covid.CovidContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

/**
 * Relative path, resolved against whatever base URL the service client is built with.
 */
private const val GET_CONTENT = "/Neon/Apps/ESD.Content.Services/v1/App/content/get-content"

interface CovidContentService {

    /**
     * The request object is sent as the call body and the reply is parsed as CovidContentResponse.
     */
    @o(GET_CONTENT)
    fun getCovidContent(@a_2 payload: CQ5CopyRequest): y_2<CovidContentResponse>
}

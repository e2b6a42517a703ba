/*
 * Retrofit API with one POST call that sends a CQ5CopyRequest body and emits the parsed
 * CovidContentResponse once through a Single.
 */
package com.fenletra.moneymanagement.moneyplan.data.helix.services

import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

import com.fenletra.moneymanagement.moneyplan.data.digitalplatform.services.covid.CovidContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

/**
 * Resolved against the base URL of the Retrofit instance that creates this service.
 */
private const val GET_CONTENT = "/Neon/Apps/ESD.Content.Services/v1/App/content/get-content"

interface CovidContentService {

    @POST(GET_CONTENT)
    fun getCovidContent(@Body payload: CQ5CopyRequest): Single<CovidContentResponse>
}

/*
 * Retrofit interface that posts the search request to the nearby-places path and emits the parsed
 * response through an RxJava Flowable.
 */
package com.fenletra.netbank.feature.findus.services

import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Flowable

internal interface NearbyOfiAtmService {

    @POST("/digital/cbalocateusedge/api/nearby/places")
    fun getNearbyAtms(@Body payload: NearbyOfiAtmRequest): Flowable<NearbyAtmsResponse>
}

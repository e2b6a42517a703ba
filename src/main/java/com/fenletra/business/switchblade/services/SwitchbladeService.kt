/*
 * Retrofit interface whose one call posts a SwitchesRequest as the body and emits the single
 * SwitchesResponse through an RxJava Single.
 */
package com.fenletra.business.switchblade.services

import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.Path

import io.reactivex.Single

import com.fenletra.business.switchblade.services.dto.SwitchesRequest
import com.fenletra.business.switchblade.services.dto.SwitchesResponse

interface SwitchbladeService {

    @POST("apps/{appName}/{appVersion}/actions/bootstrap")
    fun getSwitches(
        @Body request: SwitchesRequest,
        @Path("appName") switchbladeAppName: String,
        @Path("appVersion") switchbladeAppVersion: String
    ): Single<SwitchesResponse>
}

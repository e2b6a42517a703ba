/*
 * Declares the Dhp activation endpoint as a POST whose body is the request.
 */
package com.fenletra.digitalwallet.thirdpartywallets.data.service

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import io.reactivex.Single

import com.fenletra.digitalwallet.thirdpartywallets.dataapi.model.ActivateTokenRequest

import okhttp3.ResponseBody

import retrofit2.Response

interface DhpActivateTokenService {

    /**
     * Callers that omit instanceId, as the manager does, post under the thirdParty instance.
     */
    @POST("/xapi/manage-wallet/v1/instances/{instance_id}/wallets/tokens")
    fun activateToken(
        @Body request: ActivateTokenRequest,
        @Path("instance_id") instanceId: String = "thirdParty"
    ): Single<Response<ResponseBody>>
}

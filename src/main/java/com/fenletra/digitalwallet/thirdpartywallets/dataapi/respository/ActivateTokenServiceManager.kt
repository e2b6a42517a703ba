/*
 * Declares the call that sends an ActivateTokenRequest and returns the raw HTTP response body
 * inside an RxJava Single.
 */
package com.fenletra.digitalwallet.thirdpartywallets.dataapi.respository

import io.reactivex.Single

import com.fenletra.digitalwallet.thirdpartywallets.dataapi.model.ActivateTokenRequest

import okhttp3.ResponseBody

import retrofit2.Response

interface ActivateTokenServiceManager {

    fun activateToken(
        request: ActivateTokenRequest
    ): Single<Response<ResponseBody>>
}

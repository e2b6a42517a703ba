/*
 * Retrofit interface for the cardless cash endpoints. Each call is a POST that returns an RxJava
 * Single of the same status response type.
 */
package com.fenletra.helix.services.cardlesscash

import retrofit2.http.Body
import retrofit2.http.POST

import io.reactivex.Single

interface CardlessCashService{
    /**
     * This POST sends no request body.
     */
    @POST("/Neon/Apps/ESD.Payments.SendToATM/v1/App/SendToATM/GetStatus")
    fun getStatus(): Single<CardlessCashStatusResponse>

    @POST("/Neon/Apps/ESD.Payments.SendToATM/v1/App/SendToATM/Initiate")
    fun initiate(@Body request: CardlessCashInitiateRequest): Single<CardlessCashStatusResponse>

    @POST("/Neon/Apps/ESD.Payments.SendToATM/v1/App/SendToATM/Cancel")
    fun cancel(@Body request: CardlessCashCancelRequest): Single<CardlessCashStatusResponse>
}

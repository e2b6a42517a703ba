/*
 * Declares Retrofit endpoints for voice calls: three menu reads against one path, a queue-info
 * lookup and a phone-number request. getMenu and getQueueInfo return RxJava Single, and the
 * suspend variants return coroutine results.
 */
package com.fenletra.contactus.data.services

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.Flowable
import io.reactivex.Single

import com.fenletra.contactus.data.repository.models.ClickToCallMenu
import com.fenletra.contactus.data.repository.models.ClickToCallPhoneNumberRequest
import com.fenletra.contactus.data.repository.models.ClickToCallPhoneNumberResponse
import com.fenletra.contactus.data.repository.models.ClickToCallQueueInfo

import retrofit2.Response

interface ClickToCallService {
    @GET("digital/voicecall/v0/voicecall/menus")
    fun getMenu(@Query("path") path: String): Single<ClickToCallMenu>

    /**
     * Returns the raw Response, so an HTTP error status does not throw and the caller must check
     * it.
     */
    @GET("digital/voicecall/v0/voicecall/menus")
    suspend fun getV4Menu(@Query("path") path: String): Response<ClickToCallMenu>

    /**
     * Hits the same menus endpoint as getV4Menu but sends no path query parameter.
     */
    @GET("digital/voicecall/v0/voicecall/menus")
    suspend fun getPLIAMenu(): Response<ClickToCallMenu>

    /**
     * The queue is chosen only by the queueName query parameter.
     */
    @GET("digital/voicecall/v0/voicecall/queueinfo")
    fun getQueueInfo(
        @Query("queueName") queueName: String
    ): Single<ClickToCallQueueInfo>

    /**
     * Posted with a request body and returned as a Flowable, unlike the other calls, which
     * return Single.
     */
    @POST("digital/voicecall/v0/voicecall")
    fun getPhoneNumber(
        @Body
        phoneNumberRequest: ClickToCallPhoneNumberRequest
    ): Flowable<ClickToCallPhoneNumberResponse>
}

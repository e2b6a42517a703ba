/*
 * Retrofit endpoints for location data: two streamed downloads of ATMs and branches changed since
 * a given time, plus a parsed closed-status response for ATMs.
 */
package com.fenletra.digitalplatform.services.findus

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Path

import com.fenletra.digitalplatform.services.findus.dto.ClosedStatusResponseDto

import okhttp3.ResponseBody

import retrofit2.Response

interface FindUsService {

    /**
     * With Streaming, Retrofit does not buffer the body, so the caller must read the ResponseBody
     * and close it.
     */
    @Streaming
    @GET("digital/cbalocateusedge/api/atms/getUpdated/{yyyyMMddHHmm}")
    suspend fun getUpdatedAtms(@Path("yyyyMMddHHmm") modifiedSince: String): Response<ResponseBody>

    @Streaming
    @GET("digital/cbalocateusedge/api/branches/getUpdated/{yyyyMMddHHmm}")
    suspend fun getUpdatedBranches(@Path("yyyyMMddHHmm") modifiedSince: String): Response<ResponseBody>

    @GET("digital/cbalocateusedge/api/atms/closedStatus")
    suspend fun getClosedAtms(): ClosedStatusResponseDto
}

/*
 * Retrofit endpoints for the device health backend: fetch a nonce, then post the report; the body
 * of the reply to a post is not read.
 */
package com.fenletra.devicehealth

import com.fenletra.devicehealth.dto.DeviceHealthNonce
import com.fenletra.devicehealth.dto.DeviceHealthReport

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DeviceHealthService {
    @GET("/retail/devicehealth.edge.v1/nonce")
    fun nonce(): Call<DeviceHealthNonce>

    @POST("/retail/devicehealth.edge.v1/reports/devicehealth")
    fun report(@Body deviceHealthReport: DeviceHealthReport): Call<Void?>
}

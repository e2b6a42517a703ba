package com.fenletra.digitalplatform.services.registration

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import io.reactivex.Single

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helix.services.registration.dto.DeregisterDeviceRequest
import com.fenletra.helix.services.registration.dto.DeregisterDeviceResponse
import com.fenletra.helix.services.registration.dto.RegisteredDevices

/**
 * Both endpoints below are built on this path, so changing it moves device listing and
 * deregistration together.
 */
private const val BASE_PATH = "retail/deviceregistration.edge"

/**
 * The interface of a API service to interact with DP2 device registration - to get the list of
 * registered devices and to delete a registered device
 */
interface RegistrationDp2Service {
    @GET("$BASE_PATH/getRegisteredDevices")
    fun getRegisteredDevices(): Single<Result<RegisteredDevices, ReasonStatus>>

    /**
     * Deregistration is sent with the request as the body, and failures arrive as a ReasonStatus
     * inside Result rather than as a thrown error.
     */
    @POST("$BASE_PATH/unregisterDevice")
    fun deregisterDevice(
        @Body request: DeregisterDeviceRequest
    ): Single<Result<DeregisterDeviceResponse, ReasonStatus>>
}

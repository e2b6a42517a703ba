package com.fenletra.digitalplatform.services.registration

import Jg.a_2
import Jg.f_2
import Jg.o

import ad.y_2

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
    @f_2("$BASE_PATH/getRegisteredDevices")
    fun getRegisteredDevices(): y_2<Result<RegisteredDevices, ReasonStatus>>

    /**
     * Deregistration is sent with the request as the body, and failures arrive as a ReasonStatus
     * inside Result rather than as a thrown error.
     */
    @o("$BASE_PATH/unregisterDevice")
    fun deregisterDevice(
        @a_2 request: DeregisterDeviceRequest
    ): y_2<Result<DeregisterDeviceResponse, ReasonStatus>>
}

package com.fenletra.helix.services.registration

import Jg.a_2
import Jg.o
import Jg.t_2
import ad.y_2

import com.fenletra.helix.services.dto.BaseHelixDto
import com.fenletra.helix.services.registration.dto.DeregisterDeviceRequest
import com.fenletra.helix.services.registration.dto.DeregisterDeviceResponse
import com.fenletra.helix.services.registration.dto.DeviceRegistrationRequest
import com.fenletra.helix.services.registration.dto.InitialiseApplicationRequest
import com.fenletra.helix.services.registration.dto.InitialiseApplicationResponse
import com.fenletra.helix.services.registration.dto.RegisterDeviceResponse
import com.fenletra.helix.services.registration.dto.RegisteredDevices
import com.fenletra.helix.services.registration.dto.StpStatusResponse

/**
 * Every call here is a POST to the device registration service, and each returns a deferred call
 * of the response type that the caller must run.
 */
interface RegistrationService {

  companion object {
    /**
     * Platform name for this client; nothing in this interface sends it, so callers put it in the
     * request themselves.
     */
    const val PLATFORM = "Android"
  }

  /**
   * includeClientName goes in the query string and defaults to false, so clientFullName in the
   * response can be absent unless asked for.
   */
  @o("/Neon/Apps/ESD.Device.Registration/v1/App/initializeApplication")
  fun initialiseApplication(
    @a_2 request: InitialiseApplicationRequest,
    @t_2("includeClientName") includeClientName: Boolean = false
  ): y_2<InitialiseApplicationResponse>

  @o("/Neon/Apps/ESD.Device.Registration/v1/App/registerDevice")
  fun registerDevice(
    @a_2 request: DeviceRegistrationRequest
  ): y_2<RegisterDeviceResponse>

  /**
   * Takes no body and no parameters, so the device must be identified by the call's session or
   * headers.
   */
  @o("/Neon/Apps/ESD.Device.Registration/v1/App/getStpEnabledStatus")
  fun getStpEnabledStatus(): y_2<StpStatusResponse>

  @o("/Neon/Apps/ESD.Device.Registration/v1/App/enableStp")
  fun enableStp(): y_2<BaseHelixDto>

  @o("/Neon/Apps/ESD.Device.Registration/v1/App/getRegisteredDevices")
  fun getRegisteredDevices(): y_2<RegisteredDevices>

  /**
   * The path says unregister while the method says deregister; keep the path exactly as written.
   */
  @o("/Neon/Apps/ESD.Device.Registration/v1/App/unregisterDevice")
  fun deregisterDevice(
    @a_2 request: DeregisterDeviceRequest
  ): y_2<DeregisterDeviceResponse>
}

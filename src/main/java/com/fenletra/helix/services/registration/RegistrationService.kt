/*
 * Declares the Retrofit interface for the device registration endpoints; each call POSTs to its
 * path and returns an RxJava Single that emits one deserialized response or an error. The Single
 * is cold, so no request is sent until it is subscribed. Initialisation, registration, STP status
 * and enabling, and listing and removing devices each have one method.
 */
package com.fenletra.helix.services.registration

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

import com.fenletra.helix.services.dto.BaseHelixDto
import com.fenletra.helix.services.registration.dto.DeregisterDeviceRequest
import com.fenletra.helix.services.registration.dto.DeregisterDeviceResponse
import com.fenletra.helix.services.registration.dto.DeviceRegistrationRequest
import com.fenletra.helix.services.registration.dto.InitialiseApplicationRequest
import com.fenletra.helix.services.registration.dto.InitialiseApplicationResponse
import com.fenletra.helix.services.registration.dto.RegisterDeviceResponse
import com.fenletra.helix.services.registration.dto.RegisteredDevices
import com.fenletra.helix.services.registration.dto.StpStatusResponse

interface RegistrationService {

  companion object {
    const val PLATFORM = "Android"
  }

  /**
   * Leaving out the second argument adds includeClientName=false to the query string.
   */
  @POST("/Neon/Apps/ESD.Device.Registration/v1/App/initializeApplication")
  fun initialiseApplication(
    @Body request: InitialiseApplicationRequest,
    @Query("includeClientName") includeClientName: Boolean = false
  ): Single<InitialiseApplicationResponse>

  @POST("/Neon/Apps/ESD.Device.Registration/v1/App/registerDevice")
  fun registerDevice(
    @Body request: DeviceRegistrationRequest
  ): Single<RegisterDeviceResponse>

  /**
   * This call, enableStp and getRegisteredDevices POST with no request body, so they differ only
   * in path and response type.
   */
  @POST("/Neon/Apps/ESD.Device.Registration/v1/App/getStpEnabledStatus")
  fun getStpEnabledStatus(): Single<StpStatusResponse>

  @POST("/Neon/Apps/ESD.Device.Registration/v1/App/enableStp")
  fun enableStp(): Single<BaseHelixDto>

  @POST("/Neon/Apps/ESD.Device.Registration/v1/App/getRegisteredDevices")
  fun getRegisteredDevices(): Single<RegisteredDevices>

  /**
   * The method is named deregister, but the path is unregisterDevice; the body carries only the
   * device id.
   */
  @POST("/Neon/Apps/ESD.Device.Registration/v1/App/unregisterDevice")
  fun deregisterDevice(
    @Body request: DeregisterDeviceRequest
  ): Single<DeregisterDeviceResponse>
}

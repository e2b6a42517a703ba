/*
 * Wraps registration network calls and turns their replies into a Result holding either data or
 * reason messages. For device listing and deregistration, each call asks RegistrationSwitch which
 * backend to use. The RegistrationDp2Service backend returns replies that carry a success flag and
 * a reason. The RegistrationService backend returns replies that are read through
 * HelixMessagesAdapter. Straight-through payments, application initialisation and device
 * registration always go to RegistrationService, and the last two pass its reply back unchanged.
 */
package com.fenletra.repository.registration

import io.reactivex.Single
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.business.dto.reason.toReasonMessage
import com.fenletra.business.utils.HelixMessagesAdapter
import com.fenletra.digitalplatform.services.registration.RegistrationDp2Service
import com.fenletra.helix.services.authentication.dto.LocationInfo
import com.fenletra.helix.services.registration.RegistrationService
import com.fenletra.helix.services.registration.dto.DeregisterDeviceRequest
import com.fenletra.helix.services.registration.dto.DeregisterDeviceResponse
import com.fenletra.helix.services.registration.dto.Device
import com.fenletra.helix.services.registration.dto.DeviceRegistrationRequest
import com.fenletra.helix.services.registration.dto.InitialiseApplicationRequest
import com.fenletra.helix.services.registration.dto.InitialiseApplicationResponse
import com.fenletra.helix.services.registration.dto.RegisterDeviceResponse
import com.fenletra.helix.services.registration.dto.RegisteredDevices
import javax.inject.Inject

class RegistrationRepository @Inject constructor(
    private val registrationRemoteSource: RegistrationService,
    private val helixMessagesAdapter: HelixMessagesAdapter,
    private val registrationDp2Service: RegistrationDp2Service,
    private val registrationSwitch: RegistrationSwitch
) {

    /**
     * Succeeds only when the converted reply has neither errors nor a warning, so a warning alone
     * makes the call a failure; both branches pass the response details on.
     */
    fun enableStraightThroughPayments(): Single<Result<Unit, ReasonMessages>> {
        return registrationRemoteSource.enableStp().map { serviceResponse ->
            val responseDetails = helixMessagesAdapter.toResponseDetail(serviceResponse)
            if (!responseDetails.hasErrors() && !responseDetails.hasWarning()) {
                Result.success(responseDetails)
            } else {
                Result.failure(responseDetails)
            }
        }
    }

    fun getRegisteredDevices(): Single<Result<RegisteredDevices, ReasonMessages>> {
        // The switch is read on every call, so a change takes effect on the next call; both
        // branches map to the same Result type.
        return if (registrationSwitch.isDp2Registration()) {
            registrationDp2Service.getRegisteredDevices()
                .map {
                    val reason = it.reason.toReasonMessage()
                    // A successful reply without data is treated as a failure, so a success here
                    // always carries a non-null RegisteredDevices.
                    if (it.isSuccessful && it.data != null) {
                        Result.success(it.data, reason)
                    } else {
                        Result.failure(reason)
                    }
                }
        } else {
            registrationRemoteSource.getRegisteredDevices().map {
                val responseDetails = helixMessagesAdapter.toResponseDetail(it)
                // On this path warnings do not fail the call; only errors do, and a success wraps
                // the whole service reply together with its details.
                if (responseDetails.hasErrors()) {
                    Result.failure(responseDetails)
                } else {
                    Result.success(it, responseDetails)
                }
            }
        }
    }

    /**
     * The reply is handed back without any conversion, so callers must inspect its messages
     * themselves.
     */
    fun initialiseApplication(device: Device): Single<InitialiseApplicationResponse> =
        registrationRemoteSource.initialiseApplication(InitialiseApplicationRequest(device))

    fun registerDevice(
        device: Device,
        rollingKey: String,
        termsAndConditionsId: Int?,
        defaultDepositAccountNumber: String?,
        defaultDepositAccountProductCode: String?,
        setNetBankTcs: Boolean?,
        location: LocationInfo?
    ): Single<RegisterDeviceResponse> {
        // DeviceRegistrationRequest is built positionally, and its argument order differs from
        // this method's parameter order: product code comes before account number, and the rolling
        // key is sixth. Keep the two orders aligned when editing either.
        return registrationRemoteSource.registerDevice(
            DeviceRegistrationRequest(
                device,
                defaultDepositAccountProductCode,
                defaultDepositAccountNumber,
                termsAndConditionsId,
                setNetBankTcs,
                rollingKey,
                location
            )
        )
    }

    fun removeDeviceRegistration(deviceId: String): Single<Result<DeregisterDeviceResponse, ReasonMessages>> {
        return if (registrationSwitch.isDp2Registration()) {
            registrationDp2Service.deregisterDevice(DeregisterDeviceRequest(deviceId))
                .map {
                    val reason = it.reason.toReasonMessage()
                    // Unlike device listing, a successful reply with no data still succeeds, using
                    // a default-constructed DeregisterDeviceResponse in its place.
                    if (it.isSuccessful) {
                        Result.success(it.data ?: DeregisterDeviceResponse(), reason)
                    } else {
                        Result.failure(reason)
                    }
                }
        } else {
            registrationRemoteSource.deregisterDevice(DeregisterDeviceRequest(deviceId))
                .map { serviceResponse ->
                    val responseDetails = helixMessagesAdapter.toResponseDetail(serviceResponse)
                    // A detected unsafe action fails the call just as errors do, while warnings
                    // are let through.
                    if (!responseDetails.hasErrors() && !responseDetails.isUnsafeActionDetected()) {
                        Result.success(serviceResponse, responseDetails)
                    } else {
                        Result.failure(responseDetails)
                    }
                }
        }
    }
}

package com.fenletra.business.authentication

import ad.g_2
import ad.y_2

import com.fenletra.business.authentication.dto.AuthenticationLevel
import com.fenletra.business.authentication.dto.AuthenticationResult
import com.fenletra.business.authentication.dto.DeregisterDeviceResult
import com.fenletra.business.authentication.dto.RegisterDeviceResult
import com.fenletra.business.authentication.utils.DeviceRegistrationEvent
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.helix.services.registration.dto.RegisteredDevices

import kotlinx.coroutines.flow.e_2

/**
 * Contract for device registration and authentication calls. Each operation returns its outcome as
 * a Result carrying either the value or ReasonMessages.
 */
interface RegistrationModel {

    /**
     * Credentials are passed as plain strings, and failures arrive as ReasonMessages rather than
     * exceptions.
     */
    fun login(username: String, password: String): y_2<Result<AuthenticationResult, ReasonMessages>>

    fun registerMobile(): y_2<Result<String, ReasonMessages>>

    /**
     * Registers an new user on this device.
     */
    fun registerDevice(
        pin: String,
        termsAndConditionsId: Int,
        defaultDepositAccountProductCode: String? = null,
        defaultDepositAccountNumber: String? = null,
        setNetBankTcs: Boolean? = false,
    ): y_2<Result<RegisterDeviceResult, ReasonMessages>>

    /**
     * Lists the devices registered for the current user.
     */
    fun getRegisteredDevices(): y_2<Result<RegisteredDevices, ReasonMessages>>

    /**
     * Emits DeviceRegistrationEvent values as a kotlinx flow.
     */
    fun getDeviceRegistrationEvents(): e_2<DeviceRegistrationEvent>

    /**
     * deviceId selects which registered device to remove. Ids come from getRegisteredDevices.
     */
    fun deregisterDevice(deviceId: String): y_2<Result<DeregisterDeviceResult, ReasonMessages>>

    /**
     * Upon successful completion, fetches any new auth tokens.
     */
    fun refreshToken(): y_2<Result<AuthenticationLevel, ReasonMessages>>

    /**
     * Retrieves a stream whose values indicate whether or not the mobile is registered.
     */
    fun observeRegistrationStatus(): g_2<DeviceUnregistered>

    /**
     * Answers whether or not the current user is registered.
     */
    fun isUserRegistered(): Boolean

    /**
     * Requires the current password alongside the new one. Like login, the outcome is an
     * AuthenticationResult.
     */
    fun setPassword(
        currentPassword: String,
        newPassword: String,
    ): y_2<Result<AuthenticationResult, ReasonMessages>>
}

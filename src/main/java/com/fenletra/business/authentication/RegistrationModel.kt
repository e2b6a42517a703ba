/*
 * Declares the contract for logging in, registering and deregistering devices, refreshing tokens
 * and changing passwords. Most operations return an RxJava Single of Result, which carries either
 * a payload or ReasonMessages. Registration events come as a coroutine Flow, registration status
 * as an RxJava Flowable, and isUserRegistered answers synchronously.
 */
package com.fenletra.business.authentication

import io.reactivex.Flowable
import io.reactivex.Single

import com.fenletra.business.authentication.dto.AuthenticationLevel
import com.fenletra.business.authentication.dto.AuthenticationResult
import com.fenletra.business.authentication.dto.DeregisterDeviceResult
import com.fenletra.business.authentication.dto.RegisterDeviceResult
import com.fenletra.business.authentication.utils.DeviceRegistrationEvent
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.helix.services.registration.dto.RegisteredDevices

import kotlinx.coroutines.flow.Flow

interface RegistrationModel {

    /**
     * Uses the same success payload type as setPassword, so callers can handle both results alike.
     */
    fun login(username: String, password: String): Single<Result<AuthenticationResult, ReasonMessages>>

    /**
     * Takes no arguments, so anything it needs must come from the implementation's own state;
     * success carries a String.
     */
    fun registerMobile(): Single<Result<String, ReasonMessages>>

    /**
     * Registers an new user on this device.
     */
    fun registerDevice(
        pin: String?,
        termsAndConditionsId: Int,
        defaultDepositAccountProductCode: String? = null,
        defaultDepositAccountNumber: String? = null,
        setNetBankTcs: Boolean? = false,
    ): Single<Result<RegisterDeviceResult, ReasonMessages>>

    fun getRegisteredDevices(): Single<Result<RegisteredDevices, ReasonMessages>>

    /**
     * Being a kotlinx Flow rather than an RxJava type, it must be collected from a coroutine.
     */
    fun getDeviceRegistrationEvents(): Flow<DeviceRegistrationEvent>

    fun deregisterDevice(deviceId: String): Single<Result<DeregisterDeviceResult, ReasonMessages>>

    /**
     * Upon successful completion, fetches any new auth tokens.
     */
    fun refreshToken(): Single<Result<AuthenticationLevel, ReasonMessages>>

    /**
     * Retrieves a stream whose values indicate whether or not the mobile is registered.
     */
    fun observeRegistrationStatus(): Flowable<DeviceUnregistered>

    /**
     * Answers whether or not the current user is registered.
     */
    fun isUserRegistered(): Boolean

    /**
     * Both the current and the new password are passed in a single call.
     */
    fun setPassword(
        currentPassword: String,
        newPassword: String,
    ): Single<Result<AuthenticationResult, ReasonMessages>>
}

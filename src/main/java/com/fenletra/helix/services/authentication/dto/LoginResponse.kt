/*
 * Models the server's answer to a login: a numeric loginResult plus onboarding, PIN and password
 * flags and switches, on top of BaseHelixRollingKeyDto. Each check compares loginResult with one
 * companion constant. The one-argument constructor lets subclasses such as LoginBiometricResponse
 * set only the result.
 */
package com.fenletra.helix.services.authentication.dto

import com.google.gson.annotations.SerializedName

import com.fenletra.helix.services.dto.BaseHelixRollingKeyDto

/**
 * The auth vector is read from either authVector or AuthVector in JSON and is written as
 * authVector.
 */
open class LoginResponse(
    @field:SerializedName(value = "authVector", alternate = ["AuthVector"])
    val rollingKeyAuthVector: String?,
    @field:SerializedName("loginResult")
    val loginResult: Int?,
    @field:SerializedName("isOnBoarding")
    val isOnBoarding: Boolean,
    @field:SerializedName("registeredPin")
    val registeredPin: Boolean,
    @field:SerializedName("mustChangePassword")
    val mustChangePassword: Boolean,
    @field:SerializedName("switches")
    val switches: Switches?
) : BaseHelixRollingKeyDto() {

    /**
     * These are the result codes the checks test against; a code not listed here makes every check
     * return false.
     */
    companion object {
        const val LOGON_RESULT_NOT_AUTHENTICATED = 0
        const val LOGON_RESULT_SUCCESS = 1
        const val LOGON_RESULT_DEVICE_NOT_REGISTERED = 2
        const val LOGON_RESULT_DEVICE_LOCKED = 3
        const val LOGON_RESULT_DEVICE_NOT_REGISTERED_FOR_NETCODE = 4
        const val LOGON_RESULT_DEVICE_TOKEN_REJECTED = 5
        const val LOGON_RESULT_DEVICE_AUTH_METHOD_DISABLED = 6
        const val LOGON_RESULT_MUST_CHANGE_PASSWORD = 7
        const val LOGON_RESULT_TEMPORARY_PASSWORD = 8
    }


    @Retention(AnnotationRetention.SOURCE)
    private annotation class LoginResultCode


    fun isSuccess(): Boolean = loginResult == LOGON_RESULT_SUCCESS

    fun isDeviceNotRegistered(): Boolean = loginResult == LOGON_RESULT_DEVICE_NOT_REGISTERED

    fun isDeviceLocked(): Boolean = loginResult == LOGON_RESULT_DEVICE_LOCKED

    fun isDeviceNotRegisteredForNetcode(): Boolean = loginResult == LOGON_RESULT_DEVICE_NOT_REGISTERED_FOR_NETCODE

    fun isDeviceTokenRejected(): Boolean = loginResult == LOGON_RESULT_DEVICE_TOKEN_REJECTED

    fun isDeviceAuthMethodDisabled(): Boolean = loginResult == LOGON_RESULT_DEVICE_AUTH_METHOD_DISABLED

    /**
     * A null loginResult is not equal to 0, so a response with no result counts as neither success
     * nor not authenticated.
     */
    fun isNotAuthenticated(): Boolean = loginResult == LOGON_RESULT_NOT_AUTHENTICATED

    /**
     * Tests only the result code and does not use the mustChangePassword field read from JSON.
     */
    fun mustChangePassword(): Boolean = loginResult == LOGON_RESULT_MUST_CHANGE_PASSWORD

    fun temporaryPassword(): Boolean = loginResult == LOGON_RESULT_TEMPORARY_PASSWORD

    /**
     * Prints only isOnBoarding and switches, then appends the superclass's string.
     */
    override fun toString(): String {
        return "LoginResponse{" +
            ", isOnBoarding=" + isOnBoarding +
            ", switches=" + switches +
            "} " + super.toString()
    }

    /**
     * Example: LoginResponse(1) gives isSuccess() true, a null auth vector and switches, and all
     * three flags false.
     */
    constructor(loginResult: Int?) : this(null, loginResult, false, false, false, null)
}

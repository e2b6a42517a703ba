/*
 * Bridges suspending edge login calls into RxJava Singles through rxSingle, each running when the
 * Single is subscribed. If a call throws, LoginEdgeHelper tries to turn the exception into a
 * response of the expected type; when it returns null, the original exception is rethrown and the
 * Single fails. So some failures reach callers as normal responses that AuthenticationManagerImpl
 * then passes to response processing, while others arrive as stream errors.
 * AuthenticationManagerImpl calls login and loginDeviceOnly when DP rolling key authentication is
 * enabled.
 */
package com.fenletra.business.authentication

import io.reactivex.Single

import com.fenletra.helix.services.authentication.dto.AuthResponse
import com.fenletra.helix.services.authentication.dto.DeviceAndNetworkInfo
import com.fenletra.helix.services.authentication.dto.LocationInfo
import com.fenletra.helix.services.authentication.dto.LoginResponse
import com.fenletra.repository.authentication.AuthenticationRepository
import com.fenletra.repository.authentication.LoginMode

import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class DpRollingKeyAuthenticationHandler @Inject internal constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val loginEdgeHelper: LoginEdgeHelper
) {

    fun login(
        loginType: AuthenticationManager.LoginType,
        credential: String,
        mode: LoginMode,
        applicationName: String,
        magicId: String,
        rollingKey: String,
        locationInfo: LocationInfo?,
        deviceAndNetworkInfo: DeviceAndNetworkInfo?
    ): Single<LoginResponse> = rxSingle {
        // The full set of login inputs goes to the helper unchanged, so the chosen login type is
        // resolved there rather than here.
        try {
            loginEdgeHelper.loginEdge(
                loginType, credential, mode, applicationName, magicId, rollingKey, locationInfo, deviceAndNetworkInfo
            )
        } catch (e: Exception) {
            // The expected class is passed so the converted response matches this Single's type;
            // null from the helper means the error cannot be converted and is rethrown.
            loginEdgeHelper.transformExceptionToAuthenticationResponse(e, LoginResponse::class.java) ?: throw e
        }
    }

    fun loginDeviceOnly(
        magicId: String,
        rollingKey: String,
        applicationName: String
    ): Single<LoginResponse> = rxSingle {
        try {
            // Any exception from the repository's edge call goes through the same conversion as
            // credentialed login.
            authenticationRepository.loginDeviceEdge(magicId, rollingKey, applicationName)
        } catch (e: Exception) {
            loginEdgeHelper.transformExceptionToAuthenticationResponse(e, LoginResponse::class.java) ?: throw e
        }
    }

    fun loginUserAndPassword(
        username: String,
        password: String,
        deviceId: String,
        applicationName: String
    ): Single<AuthResponse> = rxSingle {
        try {
            authenticationRepository.loginUserAndPasswordEdge(username, password, deviceId, applicationName, true)
        } catch (e: Exception) {
            // Same conversion as the other methods, but the target is AuthResponse because this
            // login returns that type.
            loginEdgeHelper.transformExceptionToAuthenticationResponse(e, AuthResponse::class.java) ?: throw e
        }
    }
}

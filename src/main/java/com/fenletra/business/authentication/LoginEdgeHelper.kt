/*
 * Sends edge login requests through AuthenticationRepository and picks the PIN, password or
 * biometric call by login type. loginEdge attaches Helix's NST token only in biometric step-up
 * mode, and never to biometric token logins. transformExceptionToAuthenticationResponse turns an
 * HTTP error body back into a typed response using the JsonParser.
 */
package com.fenletra.business.authentication

import com.fenletra.helix.Helix
import com.fenletra.helix.services.authentication.dto.DeviceAndNetworkInfo
import com.fenletra.helix.services.authentication.dto.LocationInfo
import com.fenletra.helix.services.authentication.dto.LoginResponse
import com.fenletra.repository.authentication.AuthenticationRepository
import com.fenletra.repository.authentication.LoginMode
import com.fenletra.tools.json.JsonParser
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class LoginEdgeHelper @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val jsonParser: JsonParser,
    private val helix: Helix
) {

    companion object {
        private const val TAG = "LoginEdgeHelper"
    }

    /**
     * Returns null for non-HTTP exceptions, for a missing response or error body, or when parsing
     * throws, which is logged as an error. use closes the error body after it is read. The warning
     * is reported only after parsing succeeds.
     */
    fun <T : Any> transformExceptionToAuthenticationResponse(exception: Exception, clazz: Class<T>): T? {
        return if (exception is HttpException) {
            try {
                exception.response()?.errorBody()?.use {
                    jsonParser.fromJson(it.charStream(), clazz).apply {
                        reportError(exception)
                    }
                }
            } catch (ex: Exception) {
                Timber.tag(TAG).e(ex, "Exception in parsing login error to $clazz")
                null
            }
        } else {
            null
        }
    }

    private fun reportError(exception: Exception) {
        // Wrapping gives the logged stack trace this call site, with the original exception kept
        // as the cause.
        val errToReport = Exception(exception)
        Timber.tag(TAG).w(errToReport, "Error from Login DP Edge")
    }

    suspend fun loginEdge(
        loginType: AuthenticationManager.LoginType,
        credential: String,
        mode: LoginMode,
        applicationName: String,
        magicId: String,
        rollingKey: String,
        locationInfo: LocationInfo?, deviceAndNetworkInfo: DeviceAndNetworkInfo?
    ): LoginResponse {

        // The token is read from helix only for BIOMETRIC_STEP_UP; every other mode sends null.
        val nstToken = if (mode == LoginMode.BIOMETRIC_STEP_UP) helix.nstToken else null

        // The when expression has no else, so it must cover every LoginType value, and adding a
        // type forces a new branch.
        return when (loginType) {
            AuthenticationManager.LoginType.PIN -> authenticationRepository.loginPinEdge(
                pin = credential,
                applicationName = applicationName,
                magicId = magicId,
                rollingKey = rollingKey,
                loginMode = mode,
                locationInfo = locationInfo,
                deviceAndNetworkInfo = deviceAndNetworkInfo,
                helixToken = nstToken
            )
            AuthenticationManager.LoginType.PASSWORD -> authenticationRepository.loginPasswordEdge(
                password = credential,
                magicId = magicId,
                rollingKey = rollingKey,
                applicationName = applicationName,
                loginMode = mode,
                locationInfo = locationInfo,
                deviceAndNetworkInfo = deviceAndNetworkInfo,
                helixToken = nstToken
            )
            // Unlike the PIN and password branches, no helixToken is passed here, even in step-up
            // mode.
            AuthenticationManager.LoginType.BIOMETRIC_TOKEN -> authenticationRepository.loginBiometricEdge(
                biometricToken = credential,
                magicId = magicId,
                rollingKey = rollingKey,
                applicationName = applicationName,
                loginMode = mode,
                locationInfo = locationInfo,
                deviceAndNetworkInfo = deviceAndNetworkInfo
            )
        }
    }
}

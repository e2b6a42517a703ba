package com.fenletra.business.authentication

import io.reactivex.Single
import com.fenletra.helix.services.authentication.dto.DeviceAndNetworkInfo
import com.fenletra.helix.services.authentication.dto.LocationInfo
import com.fenletra.helix.services.authentication.dto.LoginResponse
import com.fenletra.netbank.services.HelixServiceExceptionHandler
import com.fenletra.netbank.services.dto.OutageFailure
import com.fenletra.repository.authentication.AuthenticationRepository
import com.fenletra.repository.authentication.LoginMode
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber

/**
 * Handle an outage failure by attempting to login via the edge instead. If that fails and the failure cannot be
 * transformed into a response, the original Throwable is thrown to the caller.
 */

private const val TAG = "LoginLimitedServiceModeHandler"

class LoginLimitedServiceModeHandler @Inject constructor(
  private val helixServiceExceptionHandler: HelixServiceExceptionHandler,
  private val authenticationRepository: AuthenticationRepository,
  private val loginEdgeHelper: LoginEdgeHelper,
) {

  /**
   * Only the second element of the handled exception's result is checked; anything other than an
   * OutageFailure skips the edge entirely and the original throwable is re-emitted unchanged.
   */
  private fun handleIfOutageError(
    throwable: Throwable,
    handler: suspend () -> LoginResponse,
  ): Single<LoginResponse> = if (helixServiceExceptionHandler.handleException(throwable).blockingGet() is OutageFailure) {
    // The edge call is deferred until subscription, so nothing is sent unless the returned Single
    // is subscribed.
    rxSingle {
      try {
        handler.invoke()
      } catch (e: Exception) {
        // The edge exception is logged here because it is replaced by the original throwable below
        // and would otherwise be lost.
        Timber.e(TAG, e)
        // A failed edge call that can be turned into a LoginResponse succeeds with that response;
        // otherwise the original outage throwable is rethrown, not the edge exception, so callers
        // always see the first failure.
        loginEdgeHelper.transformExceptionToAuthenticationResponse(e, LoginResponse::class.java) ?: throw throwable
      }
    }
  }
  else {
    Single.error(throwable)
  }

  /**
   * Handle the failure for the device only authentication user journey.
   *
   * @param throwable the original Throwable; if it is an outage failure the edge is called, otherwise it is returned as an error.
   * @param magicId the magic id.
   * @param rollingKey the rolling key.
   * @param applicationName the application name.
   */
  fun handleDeviceOnlyLoginLimitedServiceMode(
    throwable: Throwable,
    magicId: String,
    rollingKey: String,
    applicationName: String,
  ): Single<LoginResponse> = handleIfOutageError(throwable) {
    authenticationRepository.loginDeviceEdge(
      magicId,
      rollingKey,
      applicationName,
    )
  }

  /**
   * Handle the failure for the login user journey of the given login type.
   *
   * @param throwable the original Throwable; if it is an outage failure the edge is called, otherwise it is returned as an error.
   * @param loginType the type of login user journey being performed.
   * @param credential the logon or pin credential.
   * @param mode the login mode that indicates the user journey performed.
   * @param applicationName the application name.
   * @param magicId the magic id.
   * @param rollingKey the rolling key.
   * @param locationInfo optional location information.
   * @param deviceAndNetworkInfo optional device and network information.
   */
  fun handleLoginLimitedServiceMode(
    throwable: Throwable,
    loginType: AuthenticationManager.LoginType,
    credential: String,
    mode: LoginMode,
    applicationName: String,
    magicId: String,
    rollingKey: String,
    locationInfo: LocationInfo?,
    deviceAndNetworkInfo: DeviceAndNetworkInfo?,
  ): Single<LoginResponse> = handleIfOutageError(throwable) {
    loginEdgeHelper.loginEdge(
      loginType,
      credential = credential,
      mode = mode,
      applicationName = applicationName,
      magicId = magicId,
      rollingKey = rollingKey,
      locationInfo = locationInfo,
      deviceAndNetworkInfo = deviceAndNetworkInfo,
    )
  }
}

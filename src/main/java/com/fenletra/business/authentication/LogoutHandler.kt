package com.fenletra.business.authentication

import io.reactivex.Completable
import com.fenletra.business.authentication.featureflagging.RollingKeyAuthenticationSwitch
import com.fenletra.helix.Helix
import com.fenletra.repository.authentication.AuthenticationRepository
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxCompletable

/**
 * Handles the logout features of the business logic.
 */
class LogoutHandler @Inject constructor(
  private val authenticationRepository: AuthenticationRepository,
  private val rollingKeyAuthenticationSwitch: RollingKeyAuthenticationSwitch,
  private val helix: Helix,
) {

  /**
   * Clean up authentication session store.
   */
  private fun cleanupAuthentication() {
    // Runs only on successful completion; because errors are swallowed by onErrorComplete, a
    // failed logout leaves the session state in place.
    helix.resetAuthentication()
  }

  /**
   * Return the appropriate log out logic depending on whether limited service mode or rolling key authentication is enabled.
   * @return [Completable] indicating if logout was successful.
   */
  private fun getLogoutCompletable(): Completable = if (!helix.isLimitedServiceMode && !rollingKeyAuthenticationSwitch.isDpRollingKeyAuthenticationEnabled()) {
    // The Helix logout is used only when neither limited service mode nor rolling key
    // authentication is on.
    authenticationRepository.logout()
  }
  else {
    // Completes without a network call when there is no NST token.
    rxCompletable {
      // Without an NST token there is nothing to log out via the edge
      helix.nstToken?.let { nstToken ->
        authenticationRepository.logoutEdge(helixToken = nstToken)
      }
    }
  }

  /**
   * Logout the user.
   *
   * If the user is in limited service mode or rolling key authentication is enabled, they are logging out via the edge service.
   * Otherwise they are logging out via the Helix microservice.
   *
   * On completion it cleans up the local authentication session state. Errors are ignored.
   *
   * @return [Completable] indicating when logout has finished.
   */
  fun logout(): Completable = getLogoutCompletable()
    .doOnComplete { cleanupAuthentication() }
    .onErrorComplete()
}

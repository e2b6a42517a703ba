/*
 * Ties MeltaTec session handling to changes in the authentication level reported by
 * AuthenticationManager. initCustomerSessionListener starts two independent collectors in the
 * supplied scope. On logout, one clears the session id and publishes a new MeltaTecCustomerSession
 * on customerSession. On a full login, the other initialises behavioural validation with the
 * current id.
 */
package com.fenletra.netbank.business.meltatec

import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.dto.hasChanged
import com.fenletra.business.authentication.extensions.isUserAuthenticated
import com.fenletra.business.authentication.extensions.isUserAuthenticatedWithoutTemporaryPassword
import com.fenletra.repository.userbehaviouralvalidation.UserBehaviouralValidationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import timber.log.Timber

class MeltaTecSessionManagerImpl(
    private val authenticationManager: AuthenticationManager,
    private val meltaTecSessionIdProvider: MeltaTecSessionIdProvider,
    private val userBehaviouralValidationRepository: UserBehaviouralValidationRepository,
    private val coroutineScope: CoroutineScope
) : MeltaTecSessionManager {

    /**
     * With no replay or buffer, emit suspends until current subscribers take the value, and it is
     * dropped if none are collecting.
     */
    private val _meltaTecSession = MutableSharedFlow<MeltaTecCustomerSession>()
    override val customerSession = _meltaTecSession.asSharedFlow()

    /**
     * Reads through to the provider on every access rather than caching, so it reflects a clear
     * made just before.
     */
    override val sessionId: String get() = meltaTecSessionIdProvider.getSessionId()

    /**
     * Each call launches two more collectors, so a second call would clear and initialise twice
     * per transition.
     */
    override fun initCustomerSessionListener() {
        coroutineScope.launch {
            observeLogout().collect {
                meltaTecSessionIdProvider.clearSessionId()
                // Clearing first means the emitted session carries whatever the provider returns
                // after the clear.
                _meltaTecSession.emit(MeltaTecCustomerSession(sessionId = sessionId))
            }
        }
        coroutineScope.launch {
            observeUserLogin().collect {
                try {
                    userBehaviouralValidationRepository.initialise(meltaTecSessionIdProvider.getSessionId())
                } catch (e: Exception) {
                    // Catching here keeps this collector alive, so later logins still trigger
                    // initialisation after one fails.
                    Timber.tag(TAG).w(e.localizedMessage)
                }
            }
        }
    }

    private fun observeLogout() = authenticationManager.authenticationLevel().asFlow()
        .filter { it.hasChanged() && it.previous.isUserAuthenticated() && !it.current.isUserAuthenticated() }
        .map { !it.current.isUserAuthenticated() }

    /**
     * Matches only a step into full authentication, such as leaving a temporary-password state.
     */
    private fun observeUserLogin() = authenticationManager.authenticationLevel().asFlow()
        .filter {
            it.hasChanged() &&
                    !it.previous.isUserAuthenticatedWithoutTemporaryPassword() &&
                    it.current.isUserAuthenticatedWithoutTemporaryPassword()
        }.map { it.current.isUserAuthenticatedWithoutTemporaryPassword() }

    companion object {
        private const val TAG = "MeltaTec"
    }
}

/*
 * Passes FIDO authenticate and decline requests straight to their use cases, and runs two flows in
 * the application scope that start registration or reset work. One flow turns changes in
 * authentication level into a logged-in flag and registers once the user is logged in and already
 * registered. The other flow sends each device registration event to either registration or reset.
 * Both flows read the SDK flag again for each emission, and they log errors and completion instead
 * of rethrowing. Neither flow runs until onAppStartUp or an observe method is called.
 */
package com.fenletra.netbank.mfa.fido.daon

import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.RegistrationModel
import com.fenletra.business.authentication.utils.DeviceRegistrationEvent
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.mfa.fido.AuthenticationResult
import com.fenletra.netbank.mfa.fido.FIDOProvider
import com.fenletra.netbank.mfa.fido.daon.usecase.AuthenticationUseCase
import com.fenletra.netbank.mfa.fido.daon.usecase.DeclineUseCase
import com.fenletra.netbank.mfa.fido.daon.usecase.RegisterUseCase
import com.fenletra.netbank.mfa.fido.daon.usecase.ResetUseCase
import com.fenletra.netbank.mfa.fido.flag.MultiFactorAuthenticationDaonSDKFlag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.reactive.asFlow
import timber.log.Timber

class DaonFIDOProvider @Inject constructor(
    private val sdkEnabled: MultiFactorAuthenticationDaonSDKFlag,
    private val registerUseCase: RegisterUseCase,
    private val resetUseCase: ResetUseCase,
    private val authenticationUseCase: AuthenticationUseCase,
    private val declineUseCase: DeclineUseCase,
    private val registrationModel: RegistrationModel,
    private val authenticationManager: AuthenticationManager,
    @ApplicationCoroutineScope private val appScope: CoroutineScope
) : FIDOProvider {
    override suspend fun authenticate(
        authenticationRequestId: String,
        transactionId: String
    ): AuthenticationResult = authenticationUseCase.authenticate(authenticationRequestId, transactionId)

    override suspend fun decline(
        authenticationRequestId: String,
        transactionId: String
    ): AuthenticationResult = declineUseCase.decline(authenticationRequestId, transactionId)

    /**
     * Each call launches new collectors in appScope and nothing cancels the earlier ones, so
     * calling this twice makes every event run twice.
     */
    override fun onAppStartUp() {
        Timber.tag("DaonFidoProvider").d("onAppStartUp, registering event listeners")
        observeLoginEvents()
        observeDeviceRegistrationEvents()
    }

    /**
     * Switching the flag off drops later emissions but leaves the job running.
     * distinctUntilChanged runs before the registration filter, so a value dropped there is never
     * offered again. For example, if the user is authenticated but not yet registered, that true
     * is dropped, and another true after registration is suppressed until the logged-in state
     * flips.
     */
    fun observeLoginEvents(): Job = authenticationManager
        .authenticationLevel()
        .asFlow()
        .filter { sdkEnabled.variation() }
        .map {
            authenticationManager.isUserAuthenticated()
        }
        .distinctUntilChanged()
        .filter { registrationModel.isUserRegistered() }
        .onEach { isUserLoggedIn ->
            if (isUserLoggedIn) {
                registerUseCase.onUserAuthenticated()
            }
        }
        .catch { e ->
            Timber.tag("DaonFidoProvider").e(e, "observeLoginEvents failed with exception: ${e.message}")
        }
        .onCompletion {
            // This runs on normal end, on a caught error and on cancellation of appScope.
            Timber.tag("DaonFidoProvider").w("observeLoginEvents completed unexpectedly")
        }
        .launchIn(appScope)

    fun observeDeviceRegistrationEvents(): Job = registrationModel
        .getDeviceRegistrationEvents()
        .filter { sdkEnabled.variation() }
        .onEach { event ->
            when (event) {
                DeviceRegistrationEvent.DeviceRegistered -> {
                    registerUseCase.onDeviceRegistered()
                }

                DeviceRegistrationEvent.CurrentDeviceRegistrationRemoved -> {
                    resetUseCase.onCurrentDeviceUnregistered()
                }
            }
        }
        .catch { e ->
            Timber.tag("DaonFidoProvider").e(e, "observeDeviceRegistrationEvents failed with exception: ${e.message}")
        }
        .onCompletion {
            Timber.tag("DaonFidoProvider").w("observeDeviceRegistrationEvents completed unexpectedly")
        }.launchIn(appScope)
}

const val TAG = "DaonFidoProvider"

package com.fenletra.netbank.utils

import android.annotation.SuppressLint
import android.text.TextUtils
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.LoginStage
import com.fenletra.business.authentication.RegisteredCustomerType
import com.fenletra.business.authentication.dto.AuthLevel
import com.fenletra.business.authentication.dto.AuthenticationLevel
import com.fenletra.business.authentication.dto.AuthenticationLevelChanged
import com.fenletra.business.authentication.dto.hasChanged
import com.fenletra.business.authentication.extensions.isUserAuthenticated
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.devicehealth.DeviceHealthModel
import com.fenletra.netbank.business.firebasepush.FcmNotificationModel
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel
import com.fenletra.netbank.events.LogonCompleteEvent
import com.fenletra.netbank.events.SessionTimeoutEvent
import com.fenletra.netbank.events.SignOutEvent
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager
import com.fenletra.netbank.services.HelixServiceExceptionHandler
import com.fenletra.netbank.session.SessionHandler
import com.fenletra.storage.DataStorage
import de.greenrobot.event.EventBus
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import timber.log.Timber

/**
 * Class provides common functionality for dealing with user [AuthenticationLevel] i.e. user should
 * be logged in, partially logged or not logged in etc.
 */
class AuthTools(
    private val eventBus: EventBus,
    private val fcmNotificationModel: FcmNotificationModel,
    private val appPreferences: DataStorage,
    private val deviceRegistrationHandler: DeviceRegistrationHandler,
    private val authenticationManager: AuthenticationManager,
    private val helixServiceExceptionHandler: HelixServiceExceptionHandler,
    private val geoLocationManager: GeoLocationManager,
    private val deviceHealthModel: DeviceHealthModel,
    private val firebasePushTokenModel: FirebasePushTokenModel
) : UiAuthTools, SessionHandler {

    /**
     * Flag indicating whether to display log off message
     */
    override var isNeedLogoffMessage: Boolean = false

    /**
     * Flag indicating whether we're in the process of logging off
     */
    private var isProcessingLogoff: Boolean = false

    /**
     * Session timeout message containing the time
     */
    override var logoffMessage: String? = null

    /**
     * flag to represent if the device locked dialog needs to be displayed
     */
    private var showDeviceLockedDialog: Boolean = false

    override fun showDeviceLockedDialog(): Boolean = showDeviceLockedDialog

    override fun setShowDeviceLockedDialog(showDeviceLockedDialog: Boolean) {
        this.showDeviceLockedDialog = showDeviceLockedDialog
    }

    /**
     * Notification id stored when its status update is requested before the user is authenticated
     */
    private var updateNotificationID: String? = null

    /**
     * Field stores a device only [AuthenticationLevel]
     */
    val deviceOnlyLogin: Flowable<Result<AuthenticationLevel, Reason.None>> by lazy {
        initDeviceOnlyLogin()
    }

    /**
     * Register for events with a raised priority
     */
    init {
        // Registering with priority 10 lets these handlers run before lower priority subscribers
        // on the same events.
        eventBus.register(this, EVENT_BUS_PRIORITY)
    }

    /**
     * Method creates a shared device only flow and with ability to retrieve it later in
     * case it was executed/initiated by another thread/subscriber
     */
    private fun initDeviceOnlyLogin(): Flowable<Result<AuthenticationLevel, Reason.None>> {
        // The partial authentication check runs on each new upstream run, not once at
        // construction, so a later subscription sees the current state.
        return Flowable.fromCallable {
            authenticationManager.isUserPartlyAuthenticated
        }.flatMap { isLoggedIn ->
            if (!isLoggedIn) {
                // not logged in
                authenticationManager.loginDeviceOnly().map { result ->
                    if (result.isSuccessful && result.data?.authentication != null) {
                        // authentication is nullable for device only login
                        return@map Result.success(requireNotNull(result.data?.authentication))
                    }
                    // A successful response with no authentication is treated as a failure, so
                    // callers never receive a success without a level.
                    return@map Result.failure()
                }.onErrorResumeNext { error ->
                    helixServiceExceptionHandler.postExceptionEventIfRequired(error, failQuietly = true)
                    // Errors are reported silently and turned into a failure result, so
                    // subscribers get a false value instead of an error.
                    Single.just(Result.failure())
                }.toFlowable()
            } else {
                // already logged in
                val authenticationLevel = authenticationManager.currentAuthenticationLevel()
                // Already partly logged in but at NON_AUTHENTICATED counts as a failure; the level
                // is still attached with isSteppedUp forced to false.
                if (AuthLevel.NON_AUTHENTICATED != authenticationLevel.level) {
                    Flowable.just(
                        Result.success(
                            AuthenticationLevel(authenticationLevel.level, authenticationLevel.isSteppedUp)
                        )
                    )
                } else {
                    Flowable.just(
                        Result.failure(
                            AuthenticationLevel(
                                authenticationLevel.level,
                                isSteppedUp = false
                            ),
                            Reason.none()
                        )
                    )
                }
            }
        }.share()
    }

    override fun ensureDeviceOnlyLogin(): Single<Boolean> {
        return deviceOnlyLogin.map { result ->
            result.isSuccessful
        }.firstOrError()
    }

    /**
     * While a logoff is in flight this reports false even if the manager still holds an
     * authenticated level, so callers stop acting as a logged in user.
     */
    override fun userIsAuthenticated(): Boolean =
        if (isProcessingLogoff) false else authenticationManager.isUserAuthenticated()

    override fun userIsSteppedUp(): Boolean =
        authenticationManager.currentAuthenticationLevel().isSteppedUp

    /**
     * Both a stored magic id and the NETBANK customer type are required.
     */
    override fun userIsRegisteredAsNetBankCustomer(): Boolean =
        deviceRegistrationHandler.magicId != null &&
            deviceRegistrationHandler.registeredCustomerType == RegisteredCustomerType.NETBANK

    override fun isUserTypeOnBoarding(): Boolean {
        // Returns true if we have logged in with an ecv user
        return appPreferences.get("EnableEcv", false)
    }

    override fun isUserPartlyAuthenticated(): Boolean {
        return authenticationManager.isUserPartlyAuthenticated
    }

    /**
     * Password login is inferred from the absence of the other two methods, so any unknown level
     * also counts as password login.
     */
    override fun isPasswordLogin(): Boolean = !isFingerprintLogin() && !isPinLogin()

    override fun isFingerprintLogin(): Boolean =
        AuthLevel.BIOMETRIC == authenticationManager.currentAuthenticationLevel().level

    /**
     * Fingerprint takes precedence: a biometric level means not PIN even if a login PIN is
     * enabled.
     */
    override fun isPinLogin(): Boolean =
        !isFingerprintLogin() && authenticationManager.isLoginPinEnabled

    override fun isLimitedServiceMode(): Boolean =
        authenticationManager.isLimitedServiceMode

    override fun clearSettings() {
        deviceRegistrationHandler.clearPreferencesExceptDeviceId()
    }

    override fun observeLoginFlow(): Flow<LoginStage.LoginComplete> = observeLogin().asFlow()

    override fun observeLogin(): Observable<LoginStage.LoginComplete> =
        authenticationManager.observeLoginStage()
            .ofType(LoginStage.LoginComplete::class.java)
            .toObservable()

    override fun observeLogoutFlow(): Flow<Boolean> = observeLogout().asFlow()

    override fun observeLogout(): Observable<Boolean> =
        authenticationManager.authenticationLevel().filter { authenticationLevel ->
            val current = authenticationLevel.current
            val previous = authenticationLevel.previous
            // Emits only on a real transition from authenticated to not authenticated; repeated
            // unauthenticated levels and logins do not emit.
            authenticationLevel.hasChanged() && previous.isUserAuthenticated() && !current.isUserAuthenticated()
        }.observeOn(Schedulers.io()).flatMap<Boolean> {
            Flowable.just(true)
        }.toObservable()

    override fun logoff() {
        geoLocationManager.clearLocation()
        // Limited service mode takes the server logout path even when the user does not count as
        // authenticated.
        if (isLimitedServiceMode() || userIsAuthenticated()) {
            rollingKeyLogoff()
        } else {
            // With no session to end, only the sign out event is posted.
            eventBus.post(SignOutEvent())
        }
    }

    @SuppressLint("CheckResult")
    override fun updateNotificationStatus(notificationID: String) {
        // Once partly authenticated the message is marked read straight away; otherwise the id is
        // kept and a device only login is started.
        if (isUserPartlyAuthenticated()) {
            // we're logged in already - safe to update notification here
            updateNetcodeMessage(notificationID)
        } else {
            // not logged in for rolling key yet so storing notificationID
            this.updateNotificationID = notificationID
            // On a successful login the stored id is marked read and cleared.
            deviceOnlyLogin.subscribe({ result ->
                if (result.isSuccessful) {
                    updateNotificationID?.let { storedId ->
                        updateNotificationID = null
                        updateNetcodeMessage(storedId)
                    }
                }
            }, { error ->
                Timber.e(error, "Could not execute rolling key login")
            })
        }
    }

    /**
     * Emits when an [AuthenticationLevelChanged] shows a change to device only login.
     * Unless in limited service mode, the push registration is passed to the server first;
     * a failure there is logged and does not end the stream with an error.
     */
    fun observeDeviceOnlyLogin(): Observable<Boolean> =
        authenticationManager.authenticationLevel().filter { changed ->
            changed.hasChanged() && AuthLevel.DEVICE_ONLY == changed.current.level
        }.observeOn(Schedulers.io()).flatMap {
            // In limited service mode the push registration is skipped and true is emitted
            // straight away.
            if (it.current.isLimitedServiceMode) {
                Flowable.just(true)
            } else {
                // Emits true once the push registration completes or its error is logged.
                firebasePushTokenModel.passPushRegistrationToServer()
                    .onErrorComplete { error ->
                        Timber.w(error, "Could not update FCM token after device only login")
                        // Complete instead of failing if push registration fails
                        true
                    }
                    .andThen(Flowable.just(true))
            }
        }.observeOn(Schedulers.computation()).subscribeOn(Schedulers.computation()).toObservable()

    /**
     * Trigger logoff on request
     */
    @SuppressLint("CheckResult")
    private fun rollingKeyLogoff() {
        // Set before the logout call so that userIsAuthenticated turns false at once; it is
        // cleared on both success and error, and again by LogonCompleteEvent.
        isProcessingLogoff = true
        authenticationManager.logout().observeOn(AndroidSchedulers.mainThread()).subscribe({
            isProcessingLogoff = false
            // SignOutEvent is posted on both paths, so the UI signs out even when the server
            // logout fails. The default bus is used here, not the injected one.
            EventBus.getDefault().post(SignOutEvent())
        }, {

            isProcessingLogoff = false
            EventBus.getDefault().post(SignOutEvent())
        })
    }

    /**
     * Trigger login with rolling keys in order to update push token with server or
     * trigger it if hasn't  been done yet
     */
    @SuppressLint("CheckResult")
    private fun sendPushTokenToServerOrTriggerDeviceOnlyLogin() {
        when {
            // Token upload needs at least partial authentication and is skipped in limited service
            // mode, where the server is not contacted for push registration.
            isUserPartlyAuthenticated() && !isLimitedServiceMode() -> {
                firebasePushTokenModel.sendPushTokenToServerIfNeeded()
                    .observeOn(Schedulers.io())
                    .onErrorComplete { error ->
                        Timber.e(error, "Failed to send fcm token to server")
                        true
                    }
                    .subscribe()
            }
            // Only a registered NetBank customer triggers a device only login; if neither branch
            // matches, nothing happens.
            userIsRegisteredAsNetBankCustomer() -> deviceOnlyLogin.subscribe({ result ->
                // Result status not required
            }, { error ->
                Timber.e(error, "Could not execute rolling key login")
            })
        }
    }

    @SuppressLint("CheckResult")
    override fun sendPushTokenToServer() {
        sendPushTokenToServerOrTriggerDeviceOnlyLogin()
    }

    /**
     * Marks the given notification as read
     */
    @SuppressLint("CheckResult")
    private fun updateNetcodeMessage(notificationID: String) {
        // Errors from this call are not handled; failures go to the global RxJava error handler.
        fcmNotificationModel.updateNetCodeMessage(notificationID, "READ")
            .observeOn(Schedulers.computation())
            .subscribe()
    }

    /**
     * Resets the logoff flag and enqueues the device health work once logon is complete
     */
    fun onEventMainThread(event: LogonCompleteEvent) {
        // A completed logon clears any logoff flag left by an unfinished logout.
        isProcessingLogoff = false
        deviceHealthModel.enqueueWork()
    }

    fun onEventMainThread(event: SignOutEvent) {
        geoLocationManager.clearLocation()
    }

    /**
     * This method is called when a session has timed out and an event [SessionTimeoutEvent] is
     * generated. It gets the reason and message from the event and clears the Login Time.
     */
    fun onEventMainThread(event: SessionTimeoutEvent) {
        val reason = event.request
        // An empty reason, or one containing "backgrounded" in any case, clears the message so no
        // log off text is shown.
        if (!TextUtils.isEmpty(reason) && !reason.contains("backgrounded", ignoreCase = true)) {
            // Backgrounding reuses this event, however no log off message is shown for it.
            isNeedLogoffMessage = true
            logoffMessage = event.sessionTimeoutMessage
        } else {
            // Clear any silent log off messages
            isNeedLogoffMessage = false
            logoffMessage = null
        }
        // Reset the Login Time
        appPreferences.set("BaseMvpActivity_TimeoutKey", 0L)
        authenticationManager.resetAuthentication()
        // Authentication is reset before the sign out event so listeners see the user as logged
        // out.
        eventBus.post(SignOutEvent())
    }

    companion object {

        /**
         * Priority used when registering with the event bus
         */
        private const val EVENT_BUS_PRIORITY = 10
    }
}

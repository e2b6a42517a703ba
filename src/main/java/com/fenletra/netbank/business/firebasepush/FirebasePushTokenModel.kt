/*
 * Registers this device's primary push token with the notification server and keeps the result in
 * local storage: the registered token, the push-enabled flag and a push encryption key. The public
 * entry points check storage and then call the private suspend sender, which adds the device
 * magicId to the request, clears the stored token on failure or kill switch, and on success saves
 * the key, token and flag. Deleting a registration clears the key and token only when the deleted
 * id is this device's own. A secondary token is cached on its own and fetched again only when that
 * cache is empty.
 */
package com.fenletra.netbank.business.firebasepush

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.pushnotifications.data.FcmNotificationService
import com.fenletra.pushnotifications.data.dto.FcmDeleteRegistrationRequest
import com.fenletra.pushnotifications.data.dto.FcmRegistrationServerResponse
import com.fenletra.pushnotifications.data.dto.FcmStoreRegistrationRequest
import com.fenletra.storage.DataStorage
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.rx2.awaitFirstOrNull
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxFlowable
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber

class FirebasePushTokenModel(
    private val firebaseTokenManager: FirebaseTokenManager,
    private val dataStorage: DataStorage,
    private val fcmNotificationService: FcmNotificationService,
    private val deviceRegistrationHandler: DeviceRegistrationHandler
) {

    private suspend fun sendPushTokenToServer(
        token: String,
        pushEnabled: Boolean = isPushNotificationEnabled()
    ): FcmRegistrationServerResponse? {
        val fcmRegistrationServerResponse = try {
            fcmNotificationService.sendFcmRegistrationToServer(
                fcmStoreRegistrationRequest = FcmStoreRegistrationRequest(
                    registrationKey = token,
                    notificationStatus = pushEnabled,
                    magicId = deviceRegistrationHandler.magicId
                )
            ).awaitFirstOrNull()
        } catch (exception: Exception) {
            Timber.e(exception)
            // Clearing the stored token before rethrowing makes later checks treat the device as
            // unregistered, so the next attempt sends the token again.
            clearEPToken()
            throw exception
        }

        fcmRegistrationServerResponse?.run {
            when {
                // The kill switch takes precedence over success. A response that is neither a kill
                // switch nor successful leaves storage unchanged.
                this.isKillSwitchEnabled -> {
                    clearEPToken()
                }
                this.responseDto.wasSuccessful() -> {
                    // The key is saved only if it is non-blank, but the token and flag are saved
                    // either way, so a blank key leaves the stored token set without a key.
                    storePushEncryptionKey(this.responseDto.pushEncryptionKey)
                    storeEPToken(token)
                    setPushNotificationEnabled(pushEnabled)
                }
            }
        }
        return fcmRegistrationServerResponse
    }

    /**
     * Nothing is sent when there is no primary token or when that token is already the stored one.
     */
    fun sendPushTokenToServerIfNeeded(): Completable = rxCompletable {
        firebaseTokenManager.getPrimaryToken()?.let {
            if (shouldUpdateFcmTokenRemotely(it)) {
                sendPushTokenToServer(token = it)
            }
        }
    }

    fun clearEPToken() {
        dataStorage.remove(PROPERTY_EP_CBA_TOKEN)
    }

    private fun clearPushEncryptionKey() {
        dataStorage.remove(PUSH_ENCRYPTION_KEY)
        Timber.d("Clear Encryption key - %s", dataStorage.get<String>(key = PUSH_ENCRYPTION_KEY, ""))
    }

    private fun getEPToken() = dataStorage.get(PROPERTY_EP_CBA_TOKEN, "").orEmpty()

    fun passPushRegistrationToServer(): Completable {
        return when {
            // The network call is skipped only when both the token and the key are stored. A
            // missing key alone forces a new registration.
            getEPToken().isNotBlank() && getPushEncryptionKey().isNotBlank() -> Completable.complete()
            else -> rxCompletable {
                firebaseTokenManager.getPrimaryToken()?.let { sendPushTokenToServer(token = it) }
            }
        }
    }

    /**
     * Emits at most one response. Nothing is emitted when there is no token or the server gives no
     * response.
     */
    fun updatePushNotificationStatusToServer(enabled: Boolean): Flowable<FcmRegistrationServerResponse> = rxFlowable {
        firebaseTokenManager.getPrimaryToken()?.let {
            sendPushTokenToServer(
                pushEnabled = enabled,
                token = it
            )?.let { response ->
                send(response)
            }
        }
    }

    fun deleteFcmRegistrationFromServer(deviceId: String): Observable<FcmRegistrationServerResponse> {
        return fcmNotificationService.deleteFcmRegistrationFromServer(
            fcmStoreRegistrationRequest = FcmDeleteRegistrationRequest(deviceId, deviceRegistrationHandler.magicId)
        ).doOnNext { response ->
            if (response != null && response.responseDto.wasSuccessful() && !response.isKillSwitchEnabled) {
                // Local state is cleared only for this device's own id. Deleting another device's
                // registration leaves it untouched.
                if (deviceRegistrationHandler.deviceId == deviceId) {
                    clearPushEncryptionKey()
                    clearEPToken()
                }
            }
        }
    }

    private fun storeEPToken(token: String) {
        dataStorage.set(PROPERTY_EP_CBA_TOKEN, token)
    }

    private fun setPushNotificationEnabled(enabled: Boolean) = dataStorage.set(PROPERTY_TOKEN_STATUS, enabled)

    fun isPushNotificationEnabled(): Boolean = dataStorage.get<Boolean>(key = PROPERTY_TOKEN_STATUS, defaultValue = true)

    /**
     * Example: with "a" stored, token "a" gives false and token "b" gives true. With nothing
     * stored, any non-blank token gives true. A blank token always gives false.
     */
    private fun shouldUpdateFcmTokenRemotely(token: String): Boolean {
        val tokenHasNotChanged = token == getEPToken()
        val containsInvalidData = token.isBlank()
        return !containsInvalidData && (!tokenHasNotChanged || getEPToken().isBlank())
    }

    fun storePushEncryptionKey(pushEncryptionKey: String) {
        if (pushEncryptionKey.isNotBlank()) {
            dataStorage.set(key = PUSH_ENCRYPTION_KEY, value = pushEncryptionKey)
            Timber.d("Store Encryption key")
        }
    }

    fun getPushEncryptionKey(): String {
        val pushEncryptionKey = dataStorage.get(key = PUSH_ENCRYPTION_KEY, "").orEmpty()
        return pushEncryptionKey
    }

    private suspend fun getAndStoreTapAndPayToken(): String? {
        val tapAndPayToken = firebaseTokenManager.getSecondaryToken()
        // Whatever the secondary fetch returns is written, replacing any cached value.
        dataStorage.set(PROPERTY_TAP_AND_PAY_TOKEN, tapAndPayToken)
        return tapAndPayToken
    }

    fun getAndStoreTapAndPayPushToken(): Single<String> = rxSingle {
        // A null token becomes an empty string, so the Single emits "" rather than null.
        getAndStoreTapAndPayToken().orEmpty()
    }

    fun getCachedTapAndPayPushTokenOrGenerateNewAndStore(): Single<String> {
        val cachedTapAndPayToken = getTapAndPayToken()

        // Blank cached values count as missing and trigger a fresh fetch and store.
        return if (cachedTapAndPayToken.isNullOrBlank()) {
            getAndStoreTapAndPayPushToken()
        } else {
            Single.just(cachedTapAndPayToken)
        }
    }

    fun getTapAndPayToken() = dataStorage.get<String?>(key = PROPERTY_TAP_AND_PAY_TOKEN, defaultValue = null)
}

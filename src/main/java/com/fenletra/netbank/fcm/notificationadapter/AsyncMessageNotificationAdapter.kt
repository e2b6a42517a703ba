/*
 * Handles incoming push data for asynchronous chat messages. It acts only when the data has an
 * "hmt" entry and maps to the async-message category. It reads the stored push key and decrypts
 * the encrypted content through the mapper. It then sets an unread flag in app preferences,
 * records a received event that depends on whether the app is in the foreground, and notifies the
 * dashboard. If a message stream is being observed, the model is told directly; otherwise a system
 * notification is shown with the conversation id taken from the decrypted pairs. A missing key or
 * missing content ends handling silently, while decryption errors end it after a log.
 */
package com.fenletra.netbank.fcm.notificationadapter

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel
import com.fenletra.netbank.analytics.AsyncAnalytics
import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.dagger.annotations.storage.FcmPreferencesStorage
import com.fenletra.netbank.fcm.ShowNotificationHelper
import com.fenletra.pushnotifications.data.api.AndroidNotificationAdapter
import com.fenletra.pushnotifications.data.api.FcmPayload
import com.fenletra.pushnotifications.data.api.FcmPayloadType
import com.fenletra.storage.DataStorage
import javax.inject.Inject
import timber.log.Timber
import java.security.GeneralSecurityException

class AsyncMessageNotificationAdapter @Inject constructor(
    private val asyncMessageModel: AsyncMessageModel,
    @FcmPreferencesStorage private val fcmPreference: DataStorage,
    private val asyncAnalytics: AsyncAnalytics,
    private val showNotificationHelper: ShowNotificationHelper,
    @AppPreferencesStorage private val appPreferences: DataStorage,
    private val application: Application,
    private val mapper: FcmPayloadMapper,
) : AndroidNotificationAdapter {

    /**
     * Key searched for among the decrypted payload's key-value pairs by getConversationId.
     */
    private val conversationsId = "conversationid"

    /**
     * Safe cast, so this may be null, in which case clearPreviousNotifications does nothing.
     */
    private val notificationManager =
        application.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

    /**
     * True only when a running process with this app's package name reports foreground importance;
     * a missing ActivityManager or process list gives false.
     */
    private fun appInForeground(): Boolean {
        val am = application.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        am?.runningAppProcesses?.forEach {
            if (it.processName == application.packageName &&
                it.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Starts from "0", so a payload with no pairs or no matching key gives 0; a pair
     * conversationid="42" gives 42.
     */
    private fun getConversationId(notificationPayload: FcmPayload): Int {
        var conversationId = "0"
        if (notificationPayload.keyValuePairs != null) {
            // The first pair with the conversation id key wins
            for (pair in notificationPayload.keyValuePairs.orEmpty()) {
                if (pair.key == conversationsId) {
                    conversationId = pair.value
                    break
                }
            }
        }
        return conversationId.toInt()
    }

    /**
     * Picks the in-app event when the process is in the foreground, otherwise the background
     * event.
     */
    private fun trackPushNotification() {
        if (appInForeground()) {
            asyncAnalytics.trackAsyncPushReceivedInApp()
        } else {
            asyncAnalytics.trackAsyncPushReceived()
        }
    }

    /**
     * Cancels the notification with this id; nothing happens when the notification manager is
     * unavailable.
     */
    fun clearPreviousNotifications(notificationId: Int) {
        notificationManager?.cancel(notificationId)
    }

    override fun handleNotification(data: Map<String, String>) {
        // Data without an "hmt" entry is ignored before any mapping happens.
        if (data["hmt"] != null) {
            val payload = mapper.map(data)
            if (payload.type.category != FcmPayloadType.Category.ASYNC_MESSAGE) {
                return
            }

            // Get the push encryption key from storage
            val pek = fcmPreference.get<String?>("PUSH_ENCRYPTION_KEY", null)
            val enc = payload.encryptedContent

            if (pek != null && enc != null) {
                val decodedPayload = try {
                    mapper.decryptAndMerge(payload, pek)
                } catch (ex: GeneralSecurityException) {
                    Timber.e("Async push notification general security exception ${ex.message}")
                    return
                } catch (ex: IllegalArgumentException) {
                    Timber.e("Async push notification illegal argument exception ${ex.message}")
                    return
                }
                // Reached only after decryption succeeds, so an undecryptable push leaves the
                // unread flag and analytics untouched.
                appPreferences.set("AsyncHasUnreadMessage", true)
                trackPushNotification()
                asyncMessageModel.notifyDashboard()
                // With an active observer the message arrives in-app, and no system notification
                // is posted.
                if (asyncMessageModel.hasMessageStreamObservers()) {
                    asyncMessageModel.notifyMessageReceived()
                } else {
                    showNotificationHelper.showNotification(
                        decodedPayload,
                        getConversationId(decodedPayload)
                    )
                }
            }
        }
    }
}

/*
 * Routes an incoming push data map to its consumers. handlePushMessage runs two independent
 * checks, so one message can take both paths. Messages with an hmt key go to every notification
 * adapter and then raise a received signal on the application scope. Tokenisation messages are
 * copied into an Intent's extras and handed to the TokenisationManager.
 */
package com.fenletra.netbank.business.firebasepush

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.pushnotifications.data.api.AndroidNotificationAdapter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PushNotificationHandler @Inject constructor(
    private val context: Context,
    private val notificationAdapters: List<@JvmSuppressWildcards AndroidNotificationAdapter>,
    private val pushNotificationEvents: PushNotificationEventsImpl,
    @ApplicationCoroutineScope
    private val scope: CoroutineScope,
    private val tokenisationManager: TokenisationManager,
) {

    private fun handleCbaPushMessage(data: Map<String, String>) {
        notificationAdapters.forEach { it.handleNotification(data) }
        // The emission is launched as a coroutine because emit suspends and this method does not,
        // so the signal is sent after all adapters have returned.
        scope.launch {
            pushNotificationEvents.pushNotificationReceivedEventsInternal.emit(Unit)
        }
    }

    private fun handleTokenisationPushMessage(data: Map<String, String>) {
        val bundle = Bundle()
        // Each entry becomes a string extra under its own key, so the manager receives the same
        // pairs the push carried.
        data.forEach {
            bundle.putString(it.key, it.value)
        }
        val intent = Intent()
        intent.putExtras(bundle)
        tokenisationManager.processPushNotification(intent)
    }

    /**
     * Only the presence of the key counts; its value is not checked here.
     */
    private fun isCbaPush(data: Map<String, String>) = data["hmt"] != null

    fun handlePushMessage(data: Map<String, String>) {
        if (isCbaPush(data)) handleCbaPushMessage(data)
        if (isProximityPaymentPush(data)) handleTokenisationPushMessage(data)
    }

    // A push is meant for the tokenisation SDK if it carries the client library marker or comes from its sender id.
    fun isProximityPaymentPush(data: Map<String, String>,
                               gndSenderId: String = context.getString(R.string.tap_and_pay_push_sender_id)): Boolean =
        data[CP_NOTIFICATION_EXTRA_KEY] != null || gndSenderId.equals(data["from"], true)

    companion object {
        private const val CP_NOTIFICATION_EXTRA_KEY = "cpsClientLibraryPushNotification"
    }

}

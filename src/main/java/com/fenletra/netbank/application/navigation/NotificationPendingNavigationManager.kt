/*
 * Holds at most one pending push-notification payload taken from an incoming Bundle and later
 * turns it into navigation on a given activity. setBundle parses the JSON stored under
 * "PUSH_MESSAGE" with Gson and, if the result is valid, replaces whatever payload was held;
 * navigate(context) removes the payload, so each one is consumed once. Before navigating, a
 * coroutine on the activity's lifecycle scope asks the profiles helper to switch profile, logs any
 * non-cancellation failure and carries on. The payload's category then picks a handler from the
 * injected map, and its result is started as an intent or opened as a deep link.
 */
package com.fenletra.netbank.application.navigation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.fenletra.netbank.application.ProfilesPushNotificationsHelper
import com.fenletra.netbank.application.navigation.NotificationPendingNavigation.DeepLink
import com.fenletra.netbank.application.navigation.NotificationPendingNavigation.Intents
import com.fenletra.netbank.application.navigation.handlers.NotificationHandler
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.pushnotifications.data.api.FcmPayload
import com.fenletra.pushnotifications.data.api.FcmPayloadType
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class NotificationPendingNavigationManager @Inject constructor(
        private val profilesPushHelper: ProfilesPushNotificationsHelper,
        private val handlers: @JvmSuppressWildcards Map<FcmPayloadType.Category, NotificationHandler>,
) {

    /**
     * This list works as a stack (FILO). We just want one push to be handled at a time.
     * Hence we keep clear it before we add a new push
     */
    private val notificationPayloadStack = ArrayDeque<NotificationPayloadData>(1)

    /**
     * Returns without doing anything when no handler is registered for the category or the handler
     * yields null; a DeepLink is also dropped if the activity is not a BaseMvpActivity.
     */
    private fun navigate(context: AppCompatActivity, notificationPayloadData: NotificationPayloadData) {
        val category = notificationPayloadData.payload.type.category
        val handler = handlers[category] ?: return
        val navigation = handler.handle(notificationPayloadData) ?: return
        when (navigation) {
            is Intents -> context.startActivity(navigation.intent)
            is DeepLink -> (context as? BaseMvpActivity<*, *>)?.openLink(navigation.deepLink)
        }
    }

    fun navigate(context: AppCompatActivity) {
        notificationPayloadStack.removeFirstOrNull()?.let {
            checkProfileBeforeNavigate(context, it)
        }
    }

    private fun checkProfileBeforeNavigate(
            context: AppCompatActivity,
            notificationPayloadData: NotificationPayloadData,
    ) {
        context.lifecycleScope.launch {
            runCatching {
                profilesPushHelper.switchProfileForPush(notificationPayloadData.payload)
            }.onFailure {
                // Rethrowing cancellation ends the coroutine when the lifecycle scope is
                // cancelled, so the navigate call below is not reached for a finished activity.
                if (it is CancellationException) throw it
                Timber.tag("App Profiles Push").e(it)
            }
            navigate(context, notificationPayloadData)
        }
    }

    private fun isFromNotification(bundle: Bundle?): Boolean = bundle?.containsKey("PUSH_MESSAGE") == true

    private fun setPayload(payload: FcmPayload, bundle: Bundle) {
        if (!notificationPayloadStack.isEmpty()) {
            notificationPayloadStack.clear()
        }
        notificationPayloadStack.addFirst(NotificationPayloadData(payload, bundle))
    }

    fun setBundle(bundle: Bundle?) {
        if (bundle != null && isFromNotification(bundle)) {
            val dataString = bundle.getString("PUSH_MESSAGE")
            // Gson returns null for a null or empty string, and the null check below then leaves
            // any payload already held untouched, as does an invalid payload.
            val payload = Gson().fromJson(dataString, FcmPayload::class.java)
            if (payload != null && payload.isValid()) {
                setPayload(payload, bundle)
            }
        }
    }
}

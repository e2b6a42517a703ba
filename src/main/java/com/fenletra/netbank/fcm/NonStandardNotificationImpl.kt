/*
 * Shows an in-app OK dialog for each push notification from the helper's non-standard stream that
 * targets the given activity. The stream is filtered by top activity and moved to the main thread.
 * Each model then becomes a one-button dialog, unless a fragment tagged pushReceivedDialog is
 * already visible. Pressing OK records an analytics interaction. For CBA_OTP payloads that carry
 * an id, it also lowers the stored badge count and updates the notification status through the
 * auth tools. The caller owns the returned Disposable and the shared popup counter.
 */
package com.fenletra.netbank.fcm

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.netbank.utils.UiOmnitureAnalyticsUtils
import com.fenletra.pushnotifications.data.api.FcmPayloadType
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

/**
 * Setup non standard notifications displayed globaly within the net bank app;
 */
class NonStandardNotificationImpl(
    private val authTools: UiAuthTools,
    private val showNotificationHelper: ShowNotificationHelper,
    private val notificationHelper: NotificationHelper,
    private val uiOmnitureAnalyticsUtils: UiOmnitureAnalyticsUtils) : NonStandardNotification {

    /**
     * Returns the live subscription, and disposing it, for example when the activity is destroyed,
     * stops further dialogs. An upstream error ends the stream after being logged.
     */
    override fun setupNonStandardNotifications(activity: AppCompatActivity, popupRunningCount: AtomicInteger,
                                               onComplete: () -> Unit): Disposable {
        return showNotificationHelper.getNonStandardNotifications()
            // only handle notifications meant for this activity
            .filter {
                // componentName is never null, so models with a null topActivity are always
                // dropped.
                activity.componentName == it.topActivity
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showNotificationModel: ShowNotificationModel ->
                Timber.d("PushNotificationEvent badge count = %s", notificationHelper.badgeCount)
                val pushDialog = activity.supportFragmentManager.findFragmentByTag("pushReceivedDialog") as? DialogFragment
                if (pushDialog == null || !pushDialog.isVisible) {
                    // The counter is raised before the tag is built, so with a starting value of 0
                    // the first dialog is tagged pushReceivedDialog1 and the next
                    // pushReceivedDialog2.
                    popupRunningCount.incrementAndGet()
                    // A null payload shows no dialog.
                    showNotificationModel.payload?.let {
                        DialogUtils.showOneButtonDialog(
                            activity,
                            null,
                            it.notificationText,
                            BaseResources.string.btn_okay,
                            DialogInterface.OnClickListener { _, _ ->

                                if (it.type == FcmPayloadType.CBA_OTP) {
                                    // if a net code notification id is present decrement the badge and update the status
                                    it.notificationId?.let { notificationId ->
                                        notificationHelper.decrementBadgeCount()
                                        authTools.updateNotificationStatus(notificationId)
                                    }
                                    // track the OK interaction on the netcode message
                                    uiOmnitureAnalyticsUtils.queueTrackInteractionOnInstance("dashboard",
                                                                                             "uib-push-netcode-ok")

                                } else {
                                    uiOmnitureAnalyticsUtils.queueTrackInteractionOnInstance("dashboard",
                                                                                             "uib-push-sme-ok")
                                }
                            },
                            "pushReceivedDialog" + popupRunningCount.get())
                    }
                }
            }, { throwable ->
                Timber.d("PushNotificationEvent error = %s", throwable.localizedMessage)
            })

    }

}

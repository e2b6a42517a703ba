/*
 * Contract for subscribing an activity to in-app dialogs for non-standard push notifications,
 * returning a disposable subscription.
 */
package com.fenletra.netbank.fcm

import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicInteger

interface NonStandardNotification {

    fun setupNonStandardNotifications(activity: AppCompatActivity, popupRunningCount: AtomicInteger,
                                      onComplete: () -> Unit) : Disposable
}

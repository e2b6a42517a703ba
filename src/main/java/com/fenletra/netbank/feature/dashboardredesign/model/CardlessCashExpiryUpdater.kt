/*
 * Keeps a TextView showing how long the current cardless cash token has left, refreshing once a
 * minute until it expires. updateCardlessCashExpiry cancels any running timer, fills the {amount}
 * placeholder of the given template, renders the text at once and schedules a Runnable on a
 * Handler, aligned to the next minute boundary. Each tick re-renders the text and content
 * descriptions from CardlessCashUtils.getSecondsToExpiry() and reposts itself until expiry. The
 * template, title and content view stay in fields between calls, so the one-argument overload
 * reuses them. stopUpdatingCardlessCashExpiry drops the pending Runnable, which captures the view.
 */
package com.fenletra.netbank.feature.dashboardredesign.model

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.TextView
import com.fenletra.netbank.R
import com.fenletra.netbank.feature.cardlesscash.utils.CardlessCashUtils
import com.fenletra.netbank.feature.dashboardredesign.view.NotificationAccessibility
import com.fenletra.netbank.feature.dashboardredesign.view.NotificationsContainerAccessibility
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.fenletra.netbank.utils.LooperProvider
import com.fenletra.netbank.utils.UiCardlessCashExpiryUpdater

internal const val MS_IN_SEC = 1000L

internal const val SECS_IN_MIN = 60

/**
 * 60 × 1000 = 60000 ms between ticks after the first one.
 */
internal const val DELAY_MINUTE = SECS_IN_MIN * MS_IN_SEC

internal class CardlessCashExpiryUpdater : UiCardlessCashExpiryUpdater {

    /**
     * The looper is chosen once, at construction, and every tick runs on it.
     */
    private val handler: Handler = Handler(LooperProvider.getCurrentOrMainLooper())

    private var mUpdateTimeTask: Runnable? = null

    private var expiryString: String? = null

    private var notificationContentView: View? = null

    private var notificationTitle: String? = null

    override fun updateCardlessCashExpiry(
        view: TextView,
        expiryString: String,
        title: String?,
        contentView: View?,
    ) {
        stopUpdatingCardlessCashExpiry()
        // Placeholder substitution happens once here, so later ticks reuse the same amount.
        this.expiryString = expiryString?.updateContentStringAmountField()
        // An empty template leaves the view untouched, but the earlier timer has already been
        // stopped.
        if (this.expiryString?.isEmpty() == true) return
        // Null arguments keep the previously stored view and title instead of clearing them.
        contentView?.let { this.notificationContentView = it }
        title?.let { this.notificationTitle = it }
        setCardlessCashMinutesToExpiry(view)
        startTimer(view, CardlessCashUtils.getSecondsToExpiry())
    }

    /**
     * Reuses the template, title and content view stored by the four-argument call.
     */
    fun updateCardlessCashExpiry(view: TextView) {
        stopUpdatingCardlessCashExpiry()
        setCardlessCashMinutesToExpiry(view)
        startTimer(view, CardlessCashUtils.getSecondsToExpiry())
    }

    /**
     * When the time is not yet up, the text already set on the view wins over the formatted
     * accessibility string.
     */
    private fun getAccessibilityExpiryString(context: Context, view: TextView, secondsToExpiry: Int): String {
        if (secondsToExpiry <= 0) {
            return context.getString(R.string.cardless_cash_active_expires_expired)
        }

        return view.text?.toString() ?: context.getString(
            R.string.cardless_cash_active_expires_accessibility,
            getCardlessCashExpiryText(
                context,
                secondsToExpiry
            )
        )
    }

    private fun getCardlessCashExpiryText(context: Context, secondsToExpiry: Int): String {
        // Integer division: 150 s gives 2 ("2 minutes"), 90 s gives 1, and 45 s gives 0 but falls
        // to the positive-seconds branch, so it still reads as one minute.
        val minutes = secondsToExpiry / SECS_IN_MIN

        return when {
            minutes > 1 -> {
                context.resources.getQuantityString(R.plurals.cardless_cash_active_expires_minutes,
                    minutes, minutes)
            }
            minutes == 1 -> {
                context.resources.getQuantityString(R.plurals.cardless_cash_active_expires_minutes, 1)
            }
            secondsToExpiry > 0 -> {
                context.resources.getQuantityString(R.plurals.cardless_cash_active_expires_minutes, 1)
            }

            else -> {
                // Callers return before this at expiry; the ticking is stopped by the timer itself.
                stopUpdatingCardlessCashExpiry()
                context.getString(R.string.cardless_cash_active_expires_expired)
            }
        }
    }

    private fun getExpiryString(context: Context, secondsToExpiry: Int, replaceStr: String? = null): String {
        if (secondsToExpiry <= 0) {
            return context.getString(R.string.cardless_cash_active_expires_expired)
        }

        // A stored template has its {expiry} placeholder filled. Without one, the default
        // cardless_cash_active_expires format is used.
        return replaceStr?.replace("{expiry}", getCardlessCashExpiryText(context, secondsToExpiry))
            ?: context.getString(R.string.cardless_cash_active_expires,
                getCardlessCashExpiryText(context,
                    secondsToExpiry))
    }

    private fun setCardlessCashMinutesToExpiry(view: TextView) {
        // Uses the stored template when there is one, otherwise the default wording.
        val expiryString = expiryString?.let {
            getExpiryString(view.context, CardlessCashUtils.getSecondsToExpiry(), it)
                ?: getExpiryString(view.context, CardlessCashUtils.getSecondsToExpiry())
        } ?: getExpiryString(view.context, CardlessCashUtils.getSecondsToExpiry())

        // The text is set before the accessibility string is built, because that string reads
        // view.text.
        view.text = expiryString
        val accessibilityExpiryString =
            getAccessibilityExpiryString(view.context,
                view,
                CardlessCashUtils.getSecondsToExpiry())

        // Only when a notification content view was stored does its description include the title.
        // New accessibility helpers are built on every tick.
        notificationContentView?.let {
            val notificationsAccessibility = NotificationAccessibility(it.context)
            val notificationsContainerAccessibility =
                NotificationsContainerAccessibility(it.context, notificationsAccessibility)
            it.contentDescription =
                notificationsContainerAccessibility.getCardlessCashAccessibilityTitle(notificationTitle,
                    accessibilityExpiryString,
                    NotificationCategory.CARDLESS_CASH)
        }
        view.contentDescription = accessibilityExpiryString
    }

    private fun startTimer(view: TextView, secondsToExpiry: Int) {
        // A negative remaining time schedules nothing. At exactly 0 the first tick comes after 1 s
        // and shows the expired text.
        if (secondsToExpiry >= 0) {
            // First tick lands just after the next minute boundary, then repeats every minute
            val offsetToMinute = secondsToExpiry % SECS_IN_MIN + 1
            mUpdateTimeTask = Runnable {
                setCardlessCashMinutesToExpiry(view)
                // Stopping nulls mUpdateTimeTask before the repost check below, so an expired
                // timer does not reschedule.
                if (CardlessCashUtils.getSecondsToExpiry() <= 0) stopUpdatingCardlessCashExpiry()

                mUpdateTimeTask?.let {
                    handler.postDelayed(it, DELAY_MINUTE)
                }
            }
            handler.postDelayed(mUpdateTimeTask!!, offsetToMinute * MS_IN_SEC)
        }
    }

    private fun String.updateContentStringAmountField(): String {
        // Strings without the {amount} placeholder are returned unchanged.
        return this.takeIf { it.contains("{amount}") }?.replace("{amount}", CardlessCashUtils.getAmount()) ?: this
    }

    /**
     * Does nothing when no timer is pending.
     */
    override fun stopUpdatingCardlessCashExpiry() {
        mUpdateTimeTask?.let {
            handler.removeCallbacks(it)
            mUpdateTimeTask = null
        }
    }
}

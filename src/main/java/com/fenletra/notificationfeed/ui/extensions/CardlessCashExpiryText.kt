/*
 * Builds the description text for a notification. getDescription chooses the path by category. For
 * cardless-cash categories, the private helpers join the content lines, fill the {expiry}
 * placeholder with a plural minutes string and then fill {amount}. Once the countdown reaches zero
 * they use an expired string instead. All other categories return their content unchanged.
 */
package com.fenletra.notificationfeed.ui.extensions

import android.content.Context
import com.fenletra.netbank.notificationfeed.R
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory

const val SECS_IN_MIN = 60

// Joins the content lines into one line, fills in the expiry text and then the amount
private fun getExpiryString(
    context: Context,
    notificationExpiryInSeconds: Int,
    content: String,
    amount: String
): String {
    return getExpiryString(
        context,
        notificationExpiryInSeconds,
        content.lines().joinToString(" ")
    ).replace("{amount}", amount)
}

/**
 * At zero or negative seconds this returns the expired string and ignores replaceStr, so the
 * caller's {amount} replace then runs on that string, not on the content.
 */
private fun getExpiryString(context: Context, secondsToExpiry: Int, replaceStr: String? = null): String {
    return if (secondsToExpiry <= 0) {
        context.getString(R.string.expired)
    } else {
        // With no replaceStr it falls back to the generic active-expires resource, passing the
        // minutes text as its format argument.
        replaceStr?.replace("{expiry}", getCardlessCashExpiryText(context, secondsToExpiry))
            ?: context.getString(
                R.string.cardless_cash_active_expires,
                getCardlessCashExpiryText(context, secondsToExpiry)
            )
    }
}

private fun getCardlessCashExpiryText(context: Context, secondsToExpiry: Int): String = when {
    // Integer division truncates. For example, 125 seconds gives 2 and the plural for 2 minutes,
    // while 90 seconds gives 1 and goes to the next branch.
    secondsToExpiry / SECS_IN_MIN > 1 -> {
        val expiryMinutes = secondsToExpiry / SECS_IN_MIN
        context.resources.getQuantityString(
            R.plurals.cardless_cash_active_expires_minutes,
            expiryMinutes,
            expiryMinutes
        )
    }
    // Covers 60 to 119 seconds with quantity 1. No format arguments are passed, so the text comes
    // out exactly as the resource has it.
    secondsToExpiry / SECS_IN_MIN == 1 -> context.resources.getQuantityString(
        R.plurals.cardless_cash_active_expires_minutes,
        1
    )
    // Covers 1 to 59 seconds, which are shown the same as one minute.
    secondsToExpiry > 0 -> context.resources.getQuantityString(
        R.plurals.cardless_cash_active_expires_minutes,
        1
    )
    else -> context.getString(R.string.expired)
}


@Suppress("LongParameterList")
fun getDescription(
    context: Context,
    notificationExpiryInSeconds: Int,
    content: String,
    amount: String,
    category: NotificationCategory?
): String {
    // A null category or any other category returns content as it is, with no placeholder
    // replacement.
    return when (category) {
        NotificationCategory.CARDLESS_CASH,
        NotificationCategory.CARDLESS_CASH_PIN -> {
            getExpiryString(context, notificationExpiryInSeconds, content, amount)
        }
        else -> {
            content
        }
    }
}

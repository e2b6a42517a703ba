/*
 * Builds screen-reader text for notifications. One method rewrites digit runs in the text of
 * code-bearing categories so each digit is read out on its own. The other maps a severity to a
 * localised importance label read from the held Context. NotificationsContainerAccessibility
 * combines both into full content descriptions.
 */
package com.fenletra.netbank.feature.dashboardredesign.view

import android.content.Context
import com.fenletra.netbank.NetbankResourceIds
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemSeverity
import java.util.regex.Pattern

class NotificationAccessibility(private val context: Context) {

    /**
     * Matches one or more consecutive digits. It is compiled once per instance, on first use.
     */
    val pattern : Pattern by lazy { Pattern.compile("\\d+") }

    /**
     * Returns the text unchanged, including null, unless the category is NETCODE, CARDLESS_CASH or
     * CARDLESS_CASH_PIN.
     */
    fun getAccessibilityStringForCategory(text: String?, category: NotificationCategory?): String? {
        var contentDescription = text

        if (text != null) {
            if (NotificationCategory.NETCODE == category
                || NotificationCategory.CARDLESS_CASH == category
                || NotificationCategory.CARDLESS_CASH_PIN == category) {
                // Each run of digits is spelled out in place, with a space after every digit.
                // For example, "Code 123456 or 99"
                // becomes "Code 1 2 3 4 5 6  or 9 9 ".
                val matcher = pattern.matcher(text)
                // When the text holds no digits, contentDescription keeps the original text.
                if (matcher.find()){
                    contentDescription = pattern.toRegex().replace(text) { match ->
                        val s = match.value
                        var numberText = ""
                        // Every digit gets a trailing space, including the last one, so "42"
                        // becomes "4 2 ".
                        s.forEachIndexed { index, _ ->
                            numberText += "${s[index]} "
                        }
                        numberText
                    }
                }
            }
        }

        return contentDescription
    }

    /**
     * Null and any severity other than CRITICAL or WARNING return an empty string. A caller that
     * joins this with a space then starts its text with a lone space.
     */
    fun getAccessibilityImportanceString(notificationItemSeverity: NotificationItemSeverity?): String {

        val outputString = StringBuilder()


        val category = when (notificationItemSeverity) {
            NotificationItemSeverity.CRITICAL -> {
                context.getString(NetbankResourceIds.string.notification_centre_critical)
            }

            NotificationItemSeverity.WARNING -> {
                context.getString(NetbankResourceIds.string.notification_centre_warning)
            }

            else -> return ""
        }
        category.let {
            outputString.append(it)
        }
        return outputString.toString()
    }
}

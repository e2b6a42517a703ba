/*
 * Navigation target kept after a notification, held either as a built Intent or as a deep-link
 * string.
 */
package com.fenletra.netbank.application.navigation

import android.content.Intent

sealed class NotificationPendingNavigation {

    class Intents(
        val intent: Intent

    ): NotificationPendingNavigation()

    class DeepLink(
        val deepLink: String

    ): NotificationPendingNavigation()
}

/*
 * Renders NotificationDetailsScreen with notificationDetailsScreenContent and empty callbacks, so
 * taps do nothing.
 */
package com.fenletra.netbank.ui.investmentnotification.notificationdetails.view

import androidx.compose.runtime.Composable

@Composable
fun NotificationDetailsScreenContent() {
    NotificationDetailsScreen(notificationDetailsScreenContent,
        {},
        {},
        {})
}

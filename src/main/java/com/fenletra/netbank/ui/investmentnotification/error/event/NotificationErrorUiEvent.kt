/*
 * Events the notification error screen emits to go back or open a deep link, each carrying a page
 * key and interaction.
 */
package com.fenletra.netbank.ui.investmentnotification.error.event

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class NotificationErrorUiEvent : BaseUiEvent {
    data class GotoPreviousScreen(val pageKey: String, val interaction: String) : NotificationErrorUiEvent()
    data class OpenDeepLink(val pageKey: String, val interaction: String) : NotificationErrorUiEvent()
}

package com.fenletra.accounts.dashboard.ui.models

/**
 * Arrears actions take display text content; message actions take plain text and may have no link.
 */
sealed interface NotificationAction {

    /**
     * Ongoing Arrears notification action
     */
    data class Arrears(val actionText: TextContent) : NotificationAction

    /**
     * Message notification action with an optional URL
     */
    data class Message(val actionText: String, val actionUrl: String?) : NotificationAction
}

/*
 * Describes one reminder row with an action link, an icon and optional progress, plus flags for
 * dismissing it and showing the icon.
 */
package com.fenletra.accounts.dashboard.ui.models

private const val APPLICATION_REMINDER_CONTENT_TYPE = "ApplicationReminderType"

/**
 * List item for delivering reminder information.
 */
data class ApplicationReminderItem(
    val id: Int,
    val title: String,
    val actionText: String,
    val actionUrl: String,
    val progressValue: Double?,
    val iconUrl: String,
    val canDismiss: Boolean,
    val shouldShowIcon: Boolean
): AccountListBaseItem() {
    /**
     * The key is the id as text, so id 42 gives "42" and reminders with equal ids share a key.
     */
    override val key = id.toString()
    override val contentType = APPLICATION_REMINDER_CONTENT_TYPE
}

/*
 * Serializable description of one account notification.
 */
package com.fenletra.accounts.dashboard.business.model

import com.fenletra.digitalplatform.services.mbox.AccountNotificationAction

import java.io.Serializable

/**
 * Only type is required, and the rest default to empty or null. title and description are var, so
 * they can change after creation. Java serialization fails unless the action list's elements can
 * also be serialized.
 */
data class AccountNotification(
    val type: AccountNotificationType,
    val severity: AccountNotificationSeverity = AccountNotificationSeverity.UNKNOWN,
    val accountNumberHash: String? = null,
    var title: String = "",
    var description: String = "",
    val actionText: String = "",
    val actionUri: String = "",
    val imageUri: String = "",
    val isDismissable: Boolean = true,
    val isRemindEnabled: Boolean = true,
    val actions: List<AccountNotificationAction>? = null,
    val feedbackMetaData: AccountNotificationMetaData? = null,
    val analyticsMetaData: AccountNotificationMetaData? = null
) : Serializable

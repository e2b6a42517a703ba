/*
 * Serializable single alert setting. JvmOverloads lets Java callers omit the trailing account
 * number (null) and error flag (false).
 */
package com.fenletra.digitalplatform.services.notificationsettings

import java.io.Serializable

class NotificationSetting @JvmOverloads constructor(
    val alertType: String,
    val isEnabled: Boolean,
    val isReadOnly: Boolean,
    val accountNumber: String? = null,
    val isError: Boolean = false) : Serializable

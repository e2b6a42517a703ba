/*
 * Gson request body carrying a nullable list of account numbers.
 */
package com.fenletra.digitalplatform.services.notificationsettings

import com.google.gson.annotations.SerializedName

class NotificationSettingsListRequest(@SerializedName("accountNumber") val accountNumber: List<String>?)

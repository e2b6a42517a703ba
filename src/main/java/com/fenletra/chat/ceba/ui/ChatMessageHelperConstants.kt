@file:JvmName("ChatMessageHelperKt")

package com.fenletra.chat.ceba.ui

/*
 *
 * Constants used in ChatMessageHelper and it's associated classes
 */
const val NOTIFICATION_SETTINGS_LINK = "notification_settings"
const val ACTION_ENGAGEMENT_ID = "engagementId"

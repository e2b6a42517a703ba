/*
 * Constants for the uplifted chat manager: a 4500 ms minimum loading delay for creating an async
 * conversation, two private message keys, and text for the notification prompt.
 */
@file:JvmName("ChatManagerUpliftKt")

package com.fenletra.chat.ceba.business.chat.manager

private const val MINIMUM_CREATE_ASYNC_CONVERSATION_LOADING_DELAY_IN_MS = 4500L

private const val SPARKLES_MESSAGE_ASYNC_CHAT_HISTORY = "text"

private const val SPARKLES_MESSAGE_ASYNC_CONTENT = "message"

const val TURN_ON_NOTIFICATIONS_MESSAGE_TEXT = "Turn on notifications"

const val NOTIFICATION_SETTINGS_APP_LINK = "notification_settings"

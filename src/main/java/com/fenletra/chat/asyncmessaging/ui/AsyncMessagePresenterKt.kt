/*
 * Presenter constants: a private feedback form link with three short string keys, intent or state
 * keys for conversation and engagement ids, the values Open and AutoClosed, a log tag and a
 * minimum history display delay in milliseconds.
 */
@file:JvmName("AsyncMessagePresenterKt")

package com.fenletra.chat.asyncmessaging.ui

private const val FEEDBACK_LINK = "https://www.bank.example/personal/eform/messaging-feedback.html"

private const val FEEDBACK_CONVERSATION_ID = "conv"

private const val FEEDBACK_ENGAGEMENT_ID = "eng"

private const val FEEDBACK_CAMPAIGN_ID = "camp"

internal const val CONVERSATION_ID = "ConversationId"

internal const val ENGAGEMENT_ID = "EngagementID"

internal const val OPEN = "Open"

internal const val AUTOCLOSED = "AutoClosed"

internal const val ASYNC_MESSAGING_TAG = "Async_messaging"

internal const val IS_FROM_NBC = "IsFromNBC"

internal const val MINIMUM_DISPLAY_HISTORY_DELAY_MILLS = 500L

/*
 * Holds the test tag shared by the conversation message HTML views.
 */
@file:JvmName("HtmlResponseViewKt")

package com.fenletra.assistant.ui.view.messages.conversations

internal const val HTML_TEXT_RESPONSE_VIEW_TAG = "htmlResponseContent"

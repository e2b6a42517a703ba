/*
 * Test tag that identifies a rendered plain-text response.
 */
package com.fenletra.assistant.ui.view.messages.conversations

internal const val PLAIN_TEXT_RESPONSE_VIEW_TAG = "plainResponseContent"

@file:JvmName("PlainTextResponseUiItemKt")

package com.fenletra.businesscashflowcoach.ui.conversation.view.messages

/**
 * Test tag for testing purposes
 */
internal const val PLAIN_TEXT_RESPONSE_VIEW_TAG = "plainResponseContent"

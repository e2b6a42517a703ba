/*
 * Test-tag prefix; each question button appends its list index.
 */
package com.fenletra.assistant.ui.view.messages.conversations

internal const val NEXT_BEST_QUESTION_RESPONSE_VIEW_TAG = "nextBestQuestion"

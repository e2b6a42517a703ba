@file:JvmName("NextBestQuestionUiItemKt")

package com.fenletra.businesscashflowcoach.ui.conversation.view.messages

/**
 * Test tag for testing purposes
 */
internal const val NEXT_BEST_QUESTION_RESPONSE_VIEW_TAG = "nextBestQuestion"

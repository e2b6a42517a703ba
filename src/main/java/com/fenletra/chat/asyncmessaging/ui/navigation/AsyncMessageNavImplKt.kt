/*
 * Holds the extra keys that AsyncMessageNavImpl writes the conversation id and help-page flag
 * under.
 */
@file:JvmName("AsyncMessageNavImplKt")

package com.fenletra.chat.asyncmessaging.ui.navigation

const val CONVERSATION_ID = "conversationId"

const val ISHELPPAGE = "ishelppage"

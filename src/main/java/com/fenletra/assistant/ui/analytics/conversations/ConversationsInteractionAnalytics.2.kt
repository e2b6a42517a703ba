package com.fenletra.assistant.ui.analytics.conversations

/**
 * Interaction attributes for core conversation journeys
 */
const val INTERACTION_SEND_MESSAGE = "send"
const val INTERACTION_CONTINUE_CONVERSATION = "keep-chatting"
const val INTERACTION_CLOSE_CONVERSATION = "close"
const val INTERACTION_LEAVE_CONVERSATION = "save-and-leave"
const val INTERACTION_ERROR_TRY_AGAIN = "retry"
/**
 * Leading semicolon is kept as part of the value; every page defaults its productId to this
 * string.
 */
const val CONVERSATION_PRODUCT_ID = ";FE151"

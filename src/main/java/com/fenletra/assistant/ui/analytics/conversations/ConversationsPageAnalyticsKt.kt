/*
 * Shared section, page and milestone strings that the conversation analytics events put into their
 * tracking payloads.
 */
@file:JvmName("ConversationsPageAnalyticsKt")

package com.fenletra.assistant.ui.analytics.conversations

// Page names/sections used across analytics
const val SECTION_GEN_AI_CONVERSATION = "genai-conversation"
const val PAGE_GEN_AI_CONVERSATION = "chat-interface"
const val PAGE_CONVERSATION_ERROR = "error"
const val CONVERSATION_ERROR_MILESTONE = "error-occurred"

/*
 * String constants compiled into a Java-facing class named ConversationEventKt.
 */
@file:JvmName("ConversationEventKt")

package com.fenletra.assistant.service.models

const val PROMPT_SELECTOR = "prompt"
const val PROMPT_DATE_PICKER = "delivery-date"

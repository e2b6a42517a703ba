/*
 * Declares the conversation log tag as a compile-time constant in a JVM class named
 * ConversationContractKt.
 */
@file:JvmName("ConversationContractKt")

package com.fenletra.businesscashflowcoach.ui.conversation

const val TAG_CONVERSATION = "ConversationViewModel"

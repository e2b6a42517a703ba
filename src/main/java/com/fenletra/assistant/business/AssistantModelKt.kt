/*
 * Flattens a query response's widgets into one space-separated string, of copy text or fallback
 * text.
 */
@file:JvmName("AssistantModelKt")

package com.fenletra.assistant.business

fun ChatMessage.QueryResponse.getCopyContent(): String =
    this.response.joinToString(separator = " ", transform = { it.copyContent })

/**
 * A widget with a null fallback becomes an empty string, so its separator stays: a null between
 * "a" and "b" gives "a  b".
 */
fun ChatMessage.QueryResponse.getFallbackContent(): String =
    this.response.joinToString(separator = " ", transform = { it.fallbackContent ?: "" })

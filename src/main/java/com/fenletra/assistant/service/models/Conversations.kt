package com.fenletra.assistant.service.models

import json.JsonFieldName

/**
 * The list is nullable, so a response without "conversations" still parses.
 */
internal data class Conversations(@JsonFieldName("conversations") val conversations: List<Conversation>?)

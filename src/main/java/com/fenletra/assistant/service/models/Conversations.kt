/*
 * Gson-mapped wrapper for a list of conversations; the list is null when the JSON has no such key.
 */
package com.fenletra.assistant.service.models

import com.google.gson.annotations.SerializedName

data class Conversations(@SerializedName("conversations") val conversations: List<Conversation>?)

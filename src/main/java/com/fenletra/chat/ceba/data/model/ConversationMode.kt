/*
 * Conversation mode, whose value repeats the JSON name, Automated or Assisted.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName

enum class ConversationMode(val value: String) {
    @SerializedName("Automated")
    AUTOMATED("Automated"),

    @SerializedName("Assisted")
    ASSISTED("Assisted")
}

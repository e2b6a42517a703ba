/*
 * Sender roles mapped by Gson; SYSTEM uses the lowercase name "system" in JSON.
 */
package com.fenletra.chat.ceba.data.asyncmessage.model

import com.google.gson.annotations.SerializedName

enum class OriginatorRole {
    @SerializedName("Consumer")
    CONSUMER,

    @SerializedName("Agent")
    AGENT,

    @SerializedName("system")
    SYSTEM
}

/*
 * Describes a conversation endpoint as Gson reads it: its type, filled from the JSON key type,
 * plus an optional name, description and thumbnail URL.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName

class ConversationEndpoint(
    @SerializedName("type")
    var conversationEndpointType: ConversationEndpointType?,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("thumbnailUrl")
    var thumbnailUrl: String? = null
)

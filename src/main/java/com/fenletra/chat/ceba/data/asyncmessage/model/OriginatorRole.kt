package com.fenletra.chat.ceba.data.asyncmessage.model

import Na.JsonFieldName

enum class OriginatorRole {
    @JsonFieldName("Consumer")
    CONSUMER,

    @JsonFieldName("Agent")
    AGENT,

    /**
     * This JSON name is lowercase, unlike the other two roles.
     */
    @JsonFieldName("system")
    SYSTEM
}

package com.fenletra.chat.ceba.data.asyncmessage.model

import Na.JsonFieldName

/**
 * Each value matches the JSON name of its constant.
 */
enum class AsyncMessageStatus(val value: String) {
    @JsonFieldName("Read")
    READ("Read"),

    @JsonFieldName("Sent")
    SENT("Sent")
}

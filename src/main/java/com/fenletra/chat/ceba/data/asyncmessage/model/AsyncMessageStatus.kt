/*
 * Read and sent statuses; each serialized name equals its value string.
 */
package com.fenletra.chat.ceba.data.asyncmessage.model

import com.google.gson.annotations.SerializedName

enum class AsyncMessageStatus(val value: String) {
    @SerializedName("Read")
    READ("Read"),

    @SerializedName("Sent")
    SENT("Sent")
}

/*
 * Async chat message whose JSON fields are mapped through SerializedName. status uses its own
 * property name. sentFailed lives outside the constructor and starts false.
 */
package com.fenletra.chat.ceba.data.asyncmessage.model

import com.google.gson.annotations.SerializedName
import com.fenletra.chat.ceba.data.asyncmessage.AsyncItem

class AsyncMessage(
    @field:SerializedName("id")
    var id: Int? = null,
    @field:SerializedName("timestamp")
    val timestamp: Long? = 0,
    @field:SerializedName("originatorName")
    val name: String? = null,
    @field:SerializedName("originatorRole")
    val originatorRole: OriginatorRole?,
    @field:SerializedName("text")
    var text: String?,
    var status: String? = null
) : AsyncItem {
    var sentFailed: Boolean = false
}

package com.fenletra.chat.ceba.data.asyncmessage.model

import Na.JsonFieldName
import com.fenletra.chat.ceba.data.asyncmessage.AsyncItem

class AsyncMessage(
    @field:JsonFieldName("id")
    var id: Int? = null,
    @field:JsonFieldName("timestamp")
    val timestamp: Long? = 0,
    @field:JsonFieldName("originatorName")
    val name: String? = null,
    @field:JsonFieldName("originatorRole")
    val originatorRole: OriginatorRole?,
    @field:JsonFieldName("text")
    var text: String?,
    var status: String? = null
) : AsyncItem {
    /**
     * Declared outside the constructor and without a JSON field name, so every new instance starts
     * false.
     */
    var sentFailed: Boolean = false
}

package com.fenletra.addressbook.data.model

/**
 * Delete response payload for delete requests
 */
data class BsbDeleteResponse(
    val responseMessages: List<ResponseMessage>? = null
)

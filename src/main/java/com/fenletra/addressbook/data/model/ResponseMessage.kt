/*
 * Holds one status, code and message entry from a delete response; any field may be null.
 */
package com.fenletra.addressbook.data.model

/**
 * Instances arrive as items of the optional responseMessages list in BsbDeleteResponse.
 */
data class ResponseMessage(
    val status: String?,
    val code: String?,
    val message: String?
)

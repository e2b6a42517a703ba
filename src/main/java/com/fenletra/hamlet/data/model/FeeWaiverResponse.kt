/*
 * Body of a fee waiver reply, in which waiverId may be absent.
 */
package com.fenletra.hamlet.data.model

data class FeeWaiverResponse(
    val waiverId: String?,
)

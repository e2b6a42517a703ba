/*
 * Holds one server error's code and message, either of which may be null.
 */
package com.fenletra.profileswitching.data.repository.business.model

public data class ErrorDetails(
    public val code: String?,
    public val message: String?
)

/*
 * A delete outcome: success, a warning with a message, or an error with an optional message.
 */
package com.fenletra.addressbook.business.model

sealed interface DeleteResult {
    data object Success: DeleteResult

    data class Warning(
        val message: String,
    ): DeleteResult

    data class Error(
        val message: String? = null,
    ): DeleteResult
}

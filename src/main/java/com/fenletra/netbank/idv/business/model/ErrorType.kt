/*
 * Maps each error kind to a string; from() matches exactly and returns null otherwise.
 */
package com.fenletra.netbank.idv.business.model

enum class ErrorType(val type: String) {
    GENERIC_ERROR("generic-error"),
    VISA_CHECK_ERROR("visa-check-error");

    companion object {
        fun from(value: String) = entries.find { it.type == value }
    }
}

/*
 * Names the two email validation failures, each with its own description string.
 */
package com.fenletra.netbank.business.essentialsuper.model

enum class EmailValidationErrorType(val description: String) {
    EMPTY_FIELD("emptyField"),
    INVALID("invalidFormat")
}

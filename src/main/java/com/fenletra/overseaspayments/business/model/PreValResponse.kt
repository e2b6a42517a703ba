/*
 * Result of a PreVal call: a status plus an optional error list.
 */
package com.fenletra.overseaspayments.business.model

data class PreValResponse (
    val validationStatus: PreValidationStatus,
    val errors: List<CommonError>?
)

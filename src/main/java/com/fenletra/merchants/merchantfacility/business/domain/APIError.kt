/*
 * Holds an error code and message, either of which may be null.
 */
package com.fenletra.merchants.merchantfacility.business.domain

data class APIError(
    val errorCode: String?,
    val errorMessage: String?
)

/*
 * Serializable status code with an optional expiry date, null by default.
 */
package com.fenletra.business.authentication.dto

import java.io.Serializable

data class CcmStatusResult(
    val status: Int,
    val expiryDate: String? = null
) : Serializable

package com.fenletra.businessinsights.data.service.model

import Na.c_2

import java.io.Serializable

/**
 * Fields are non-null, and Serializable lets the account be passed in a Bundle or Intent.
 */
data class Account(
    @c_2(value = "accountNumber") val accountNumber: String,
    @c_2(value = "productSystemCode") val productSystemCode: String,
    @c_2(value = "productSubCode") val productSubCode: String,
    @c_2(value = "isHidden") val isHidden: Boolean
) : Serializable

/*
 * Immutable value holding account number, bsb and a masked-number flag.
 */
package com.fenletra.accounts.details.business.api.model

data class AccountBasicInfo(
    val accountNumber: String,
    val bsb: String,
    val isNumberMasked: Boolean
)

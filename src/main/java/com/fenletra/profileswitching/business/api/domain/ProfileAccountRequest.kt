package com.fenletra.profileswitching.business.api.domain

/**
 * The request class for Profile Accounts.
 *
 * @property accountNumber the included account number.
 * @property productCode the product code of the included account.
 **/
data class ProfileAccountRequest(
    val accountNumber: String,
    val productCode: String
)

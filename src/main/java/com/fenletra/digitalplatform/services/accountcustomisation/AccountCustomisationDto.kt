/*
 * Gson-mapped record pairing an account number with its nickname and hidden flag; absent JSON keys
 * become null.
 */
package com.fenletra.digitalplatform.services.accountcustomisation

import com.google.gson.annotations.SerializedName

data class AccountCustomisationDto(

    @SerializedName("accountNumber")
    val accountNumber: String?,

    @SerializedName("nickname")
    val nickname: String?,

    @SerializedName("isHidden")
    val isHidden: Boolean?
)

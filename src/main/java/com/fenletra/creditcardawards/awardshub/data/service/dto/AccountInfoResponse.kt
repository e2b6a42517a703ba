/*
 * Gson-read wrapper for the account list; accounts is null, not empty, when the key is absent.
 */
package com.fenletra.creditcardawards.awardshub.data.service.dto

import com.google.gson.annotations.SerializedName

data class AccountInfoResponse(
    @field:SerializedName("accounts") val accounts: List<AccountInfo>?,
)

/*
 * Response wrapper for the account list, which also inherits the fields of BaseHelixDto.
 */
package com.fenletra.netbank.data.productorigination.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.dto.BaseHelixDto

data class AccountsDto(
    @SerializedName("accounts")
    val accounts: List<AccountDto>
): BaseHelixDto()

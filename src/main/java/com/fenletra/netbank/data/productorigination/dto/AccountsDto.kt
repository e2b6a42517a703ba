package com.fenletra.netbank.data.productorigination.dto

import Na.c_2
import com.fenletra.helix.services.dto.BaseHelixDto

/**
 * Helix response wrapper; accounts is non-nullable, so callers never null-check the list itself.
 */
internal data class AccountsDto(
    @c_2("accounts")
    val accounts: List<AccountDto>
): BaseHelixDto()

package com.fenletra.digitalwallet.tapandpay.data.service.model

import Na.c_2

/**
 * The timeout is in minutes and may be absent; keys are read in either capitalisation.
 */
internal data class EligibleAccountsResponse(
    @c_2(value = "cards", alternate = ["Cards"]) val accounts: List<Account>?,
    @c_2(value = "provisionTimeoutInMinutes", alternate = ["ProvisionTimeoutInMinutes"])
    val timeout: Int?
)

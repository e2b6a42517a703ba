package com.fenletra.accounts.management.data.model

import Na.c_2
import androidx.annotation.Keep
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange

/**
 * Every field defaults to null, so a response missing any section still parses; Keep preserves the
 * class for reflective parsing.
 */
@Keep
data class AccountSettingsResponse(
    @c_2("linkedCards")
    val linkedCards: LinkedCards? = null,
    @c_2("taxProfileDetails")
    val taxProfileDetails: TaxProfileDetails? = null,
    @c_2("autoPayDetails")
    val autoPayDetails: AutoPayDetails? = null,
    @c_2("limitDetails")
    val creditLimitChange: CreditLimitChange? = null,
    @c_2("preferredRepaymentAccount")
    val preferredRepaymentAccount: PreferredRepaymentAccount? = null
)

/*
 * Parses external-party account subscriptions from the accounts key; the list stays null rather
 * than empty when that key is absent.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts

import com.google.gson.annotations.SerializedName
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.ExternalPartyAccountsSubscriptionDto

data class ExternalPartyAccountsSubscriptionsResponse(
    @field:SerializedName("accounts") val accounts: List<ExternalPartyAccountsSubscriptionDto>?,
)

/*
 * Wraps the enabled partner identifiers for account details, null when the key is absent.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts

import com.google.gson.annotations.SerializedName

data class EnabledPartnersForAccountDetailsResponse(
    @field:SerializedName("enabledPartners") val enabledPartners: List<String>?,
)

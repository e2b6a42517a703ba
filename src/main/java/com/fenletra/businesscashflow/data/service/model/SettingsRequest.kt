/*
 * Request body that carries account settings as a non-null list under the key accounts.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class SettingsRequest (
    @field:SerializedName("accounts") val accounts: List<SettingsAccountRequest>,
)

/*
 * Settings reply whose accounts list stays null when the JSON lacks that key.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class SettingsResponse (
    @field:SerializedName("accounts") val accounts: List<SettingsAccount>?,
)

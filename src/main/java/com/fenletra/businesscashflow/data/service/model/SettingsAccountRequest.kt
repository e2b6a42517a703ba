/*
 * Non-null form of SettingsAccount for sending, where accountNumber is still serialized under the
 * key number.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class SettingsAccountRequest (
    @field:SerializedName("number") val accountNumber: String,
    @field:SerializedName("include") val include: Boolean,
)

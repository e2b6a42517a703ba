/*
 * An account setting as read: the JSON key number fills accountNumber, and include fills include.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class SettingsAccount (
    @field:SerializedName("number") val accountNumber: String?,
    @field:SerializedName("include") val include: Boolean?,
)

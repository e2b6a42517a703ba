/*
 * Gson-mapped body that names one preference and its new value; prefValue may be null.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

data class SettingUpdateRequest(
    @SerializedName("prefName")
    val prefName: String,
    @SerializedName("prefValue")
    val prefValue: String?
)

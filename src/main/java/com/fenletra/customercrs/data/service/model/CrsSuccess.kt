/*
 * Gson reads three nullable strings from JSON; subTitle comes from the key "subtitle", and any
 * absent key stays null.
 */
package com.fenletra.customercrs.data.service.model

import com.google.gson.annotations.SerializedName

data class CrsSuccess(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subTitle: String?,
    @SerializedName("primaryButtonTitle")
    val primaryButtonTitle: String?
)

/*
 * Gson model of a separator; isHidden is null when the key is absent.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import com.google.gson.annotations.SerializedName

data class SeparatorDto(
    @SerializedName("isHidden")
    val isHidden: Boolean?
)

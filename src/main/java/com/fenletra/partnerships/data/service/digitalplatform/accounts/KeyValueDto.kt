/*
 * One key/value pair of strings, either of which may be null.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts

import com.google.gson.annotations.SerializedName

data class KeyValueDto(
    @field:SerializedName("key") val key: String?,
    @field:SerializedName("value") val value: String?,
)

/*
 * Holds one key/value pair mapped by Gson, where the key's JSON name is contextDataKey.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class ContextData(

    @field:SerializedName("contextDataKey")
    val key: String?,

    @field:SerializedName("value")
    val value: String?
)

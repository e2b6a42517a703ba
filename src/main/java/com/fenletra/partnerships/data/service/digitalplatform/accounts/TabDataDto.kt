/*
 * Data for one tab: items is a list of groups, each itself a list of key/value pairs.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts

import com.google.gson.annotations.SerializedName

data class TabDataDto(
    @field:SerializedName("key") val key: String?,
    @field:SerializedName("items") val items: List<List<KeyValueDto>>?,
)

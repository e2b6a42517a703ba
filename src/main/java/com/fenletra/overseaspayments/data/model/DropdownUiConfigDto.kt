/*
 * Gson maps the "topBar" and "listItemType" strings, and each is null when absent.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class DropdownUiConfigDto(
    @field:SerializedName("topBar")
    val topBar: String?,

    @field:SerializedName("listItemType")
    val listItemType: String?,
)

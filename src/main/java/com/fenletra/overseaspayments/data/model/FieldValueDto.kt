/*
 * One value option; both id and name may be absent in JSON.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class FieldValueDto(
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("name")
    val name: String?
)

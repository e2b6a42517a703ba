/*
 * Describes a field by an optional type id and optional value list.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class FieldDetailsDto(
    @field:SerializedName("fieldTypeId")
    val fieldTypeId: Int?,
    @field:SerializedName("values")
    val values: List<FieldValueDto>?
)

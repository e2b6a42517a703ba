package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Branch id and number are integers, unlike the string bank id.
 */
internal data class BranchDto(

    @field:JsonFieldName("branchId")
    val id: Int?,

    @field:JsonFieldName("name")
    val name: String?,

    @field:JsonFieldName("branchNumber")
    val number: Int?
)

/*
 * Gson model of one branch; the JSON key branchId fills id and branchNumber fills number, both
 * nullable integers.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

internal data class BranchDto(

    @field:SerializedName("branchId")
    val id: Int?,

    @field:SerializedName("name")
    val name: String?,

    @field:SerializedName("branchNumber")
    val number: Int?
)

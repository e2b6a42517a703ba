/*
 * Gson wrapper reading the bankBranches JSON array into branches, which is null if absent.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

internal data class BankBranchesResponse(

    @field:SerializedName("bankBranches")
    val branches: List<BranchDto>?
)

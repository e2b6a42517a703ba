package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Wire key is "bankBranches"; a null list means the key was absent.
 */
internal data class BankBranchesResponse(

    @field:JsonFieldName("bankBranches")
    val branches: List<BranchDto>?
)

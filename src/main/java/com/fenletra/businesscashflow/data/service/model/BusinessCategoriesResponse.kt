package com.fenletra.businesscashflow.data.service.model

import Na.c_2

/**
 * Categories may be null, and each category's id and name may be null independently.
 */
data class BusinessCategoriesResponse(
    @field:c_2("categories")
    val categories: List<BusinessCategory>?
) {
    data class BusinessCategory(
        @field:c_2("id")
        val id: String?,
        @field:c_2("name")
        val name: String?
    )
}

/*
 * Parses a list of business categories from JSON; each nested entry pairs an id with a name.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class BusinessCategoriesResponse(
    @field:SerializedName("categories")
    val categories: List<BusinessCategory>?
) {
    data class BusinessCategory(
        @field:SerializedName("id")
        val id: String?,
        @field:SerializedName("name")
        val name: String?
    )
}

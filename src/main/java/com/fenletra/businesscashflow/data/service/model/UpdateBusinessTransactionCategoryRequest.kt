package com.fenletra.businesscashflow.data.service.model

import serialization.JsonFieldName

data class UpdateBusinessTransactionCategoryRequest(
    @JsonFieldName("category") val category: BusinessCategory,
    @JsonFieldName("option") val option: ChangeOption = ChangeOption.CurrentOnly,
) {

    data class BusinessCategory(
        @JsonFieldName("id") val id: String,
        @JsonFieldName("name") val name: String
    )

    /**
     * Each constant is written under its own field name, so renaming a constant leaves the
     * serialized value unchanged.
     */
    enum class ChangeOption {
        @JsonFieldName("CurrentOnly")
        CurrentOnly,

        @JsonFieldName("All")
        All
    }
}

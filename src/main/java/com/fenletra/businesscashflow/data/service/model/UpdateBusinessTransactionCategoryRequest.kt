/*
 * Gson request body with the new category's id and name and a change option that defaults to
 * CurrentOnly.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class UpdateBusinessTransactionCategoryRequest(
    @SerializedName("category") val category: BusinessCategory,
    @SerializedName("option") val option: ChangeOption = ChangeOption.CurrentOnly,
) {

    data class BusinessCategory(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String
    )

    enum class ChangeOption {
        /**
         * The serialized names match the constant names, so the JSON carries "CurrentOnly" or
         * "All".
         */
        @SerializedName("CurrentOnly")
        CurrentOnly,

        @SerializedName("All")
        All
    }
}

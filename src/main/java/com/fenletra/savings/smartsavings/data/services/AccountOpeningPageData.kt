package com.fenletra.savings.smartsavings.data.services

import serialization.JsonFieldName

/**
 * All fields, including the product list, may be null when the payload omits them.
 */
data class AccountOpeningPageData(
        @JsonFieldName("title")
        val title:String?,

        @JsonFieldName("body")
        val body:String?,

        @JsonFieldName("actionText")
        val actionText:String?,

        @JsonFieldName("actionUri")
        val actionUri:String?,

        @JsonFieldName("products")
        val products : List<Product>?
)

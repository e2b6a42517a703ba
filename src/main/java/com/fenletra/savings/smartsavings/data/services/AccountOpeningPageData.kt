/*
 * Carries the text, action and product list for an account opening page, read from JSON.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, including the products list.
 */
data class AccountOpeningPageData(
        @SerializedName("title")
        val title:String?,

        @SerializedName("body")
        val body:String?,

        @SerializedName("actionText")
        val actionText:String?,

        @SerializedName("actionUri")
        val actionUri:String?,

        @SerializedName("products")
        val products : List<Product>?
)

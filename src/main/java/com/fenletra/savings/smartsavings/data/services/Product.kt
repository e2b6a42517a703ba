/*
 * Gson model of a product entry: title and body text plus an action label and the URI it targets,
 * all nullable.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("actionText")
    val actionText: String?,
    @SerializedName("actionUri")
    val actionUri: String?
)

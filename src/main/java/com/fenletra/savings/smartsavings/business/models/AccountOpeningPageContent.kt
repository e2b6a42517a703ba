/*
 * Text, action label and URI for one opening page, with optional products.
 */
package com.fenletra.savings.smartsavings.business.models

data class AccountOpeningPageContent(
    val title: String,
    val body: String,
    val actionText: String,
    val actionUri: String,
    val productsInfo: List<ProductInfo> = listOf()
)

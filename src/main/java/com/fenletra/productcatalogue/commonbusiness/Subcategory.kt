/*
 * Holds a subcategory's name with optional content and action URIs.
 */
package com.fenletra.productcatalogue.commonbusiness

data class Subcategory(
    val name: String,
    val contentUri: String?,
    val actionUri: String?,
) : FamilyPageItem

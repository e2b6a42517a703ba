/*
 * Describes a tool entry by its name, icon keyword and deeplink target.
 */
package com.fenletra.productcatalogue.commonbusiness

data class ToolCalculator(
    val name: String,
    val iconKeyword: String,
    val deeplink: String,
) : FamilyPageItem

/*
 * Groups a header, a view-all call to action and separate product lists for browse, purchase and
 * refinance.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

data class ExploreProductsInfoContent(
    val header: String,
    val viewAllCta: CtaContent,
    val browseProducts: List<ProductsInfoContent>,
    val purchaseProducts: List<ProductsInfoContent>,
    val refinanceProducts: List<ProductsInfoContent>
)

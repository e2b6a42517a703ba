/*
 * Renders the Explore products tile with fixed sample content: a heading, a View all call to
 * action and three home loan products, each built as a ProductsInfoContent. Both click handlers
 * discard their two arguments, so tapping a product or the call to action does nothing.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ProductsInfoContent

/**
 * All three products share the same imageURL and imageDescription values, so only their title and
 * description tell them apart.
 */
private val lambda1: @Composable () -> Unit = {
    PersonalisationExploreProductsTile(
        title = "Explore products",
        ctaContent = CtaContent(
            ctaLabel = "View all"
        ),
        exploreProducts = listOf(
            ProductsInfoContent(
                title = "Standard Variable Rate home loan",
                description = "A competitive variable rate home loan with discounts tailored to you",
                imageURL = "url",
                imageDescription = "key"
            ), ProductsInfoContent(
                title = "Fixed Rate home loan",
                description = "Lock in a Fixed Rate so you can get certainty with fixed repayments",
                imageURL = "url",
                imageDescription = "key"
            ), ProductsInfoContent(
                title = "Digi Home Loan",
                description = "A digital home loan with a low variable rate. Available for customers refinancing from another financial institution",
                imageURL = "url",
                imageDescription = "key"
            ),
        ),
        onProductClick = { _, _ -> },
        onCtaClick = { _, _ -> }
    )
}

/*
 * Pairs a page title with a titled, subtitled block whose detail entries each give a title and a
 * list of product names.
 */
package com.fenletra.businessinsights.business.domain

data class MyBusinessIneligibleContent(
    val pageTitle: String,
    val content: IneligibleContent
) {
    data class IneligibleContent(
        val title: String,
        val subtitle: String,
        val details: List<IneligibleContentDetails>
    )

    data class IneligibleContentDetails(
        val title: String,
        val products: List<String>
    )
}

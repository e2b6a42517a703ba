/*
 * Groups cashback text as immutable data classes: a cashback section with content, optional links,
 * error text and an ineligible tile; paired success and failure results; and an update section.
 */
package com.fenletra.yello.business.models

data class CashbackContent (
    val cashback: Cashback,
    val result: Result,
    val update: Update,
) {
    
    data class Cashback (
        val title: String,
        val content: List<Content>,
        val links: List<Link>?,
        val error: Error,
        val ineligibleTile: IneligibleTile,
    ) {
        data class Link (
            val title: String,
            val analytics: String,
            val url: String,
        )
        
        data class Error (
            val content: String,
        )
        
        data class IneligibleTile (
            val content: String,
            val buttonTitle: String,
            val deeplink: String,
            val analytics: String,
        )
    }
    
    data class Content (
        val title: String,
        val content: String,
    )
    
    data class Result (
        val success: Content,
        val failure: Content,
    )
    
    data class Update (
        val title: String,
        val subTitle: String,
        val content: List<Content>,
    ) {
    
        data class Content (
            val hasHiddenAccounts: Boolean = false,
            val content: String,
        )
    }
}

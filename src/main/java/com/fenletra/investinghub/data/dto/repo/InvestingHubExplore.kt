/*
 * Converts one explore entry from the content response into a model with non-null required text,
 * throwing IllegalStateException through error() when productId, title, body or the deep link URL
 * is missing.
 */
package com.fenletra.investinghub.data.dto.repo

import com.fenletra.investinghub.data.dto.InvestingHubContentResponse

data class InvestingHubExplore(
    val productId: String,
    val title: String,
    val switch: String?,
    val body: String,
    val imageUrl: String,
    val imageUrlDark: String,
    val deepLinkUrl: String
) {
    companion object {
        fun from(exploreItem: InvestingHubContentResponse.Explore.Content): InvestingHubExplore {
            return InvestingHubExplore(
                productId = exploreItem.productId ?: error("Required value was null."),
                title = exploreItem.title ?: error("Required value was null."),
                switch = exploreItem.switch,
                body = exploreItem.body ?: error("Required value was null."),
                imageUrl = exploreItem.imageUrl?.light.orEmpty(),
                imageUrlDark = exploreItem.imageUrl?.dark.orEmpty(),
                deepLinkUrl = exploreItem.urls?.url ?: error("Required value was null.")
            )
        }
    }
}

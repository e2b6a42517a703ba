/*
 * Maps the repository's watchlist content into the screen's text and link model. The description
 * action keeps its body, while both empty-state actions carry only a title and url.
 */
package com.fenletra.investinghub.ui.view.model.watchlist

import com.fenletra.investinghub.data.dto.repo.InvestingHubWatchlistContent

data class WatchlistContentData(
    val disclaimer: String,
    val favouriteDescription: WatchlistAction,
    val emptyStateContentDate: EmptyStateContentDate
) {
    data class EmptyStateContentDate(
        val title: String,
        val description: String,
        val addSharesAction: WatchlistAction,
        val howFavouriteWorksAction: WatchlistAction
    )

    data class WatchlistAction(val title: String, val body: String? = null, val url: String)

    companion object {
        fun from(content: InvestingHubWatchlistContent): WatchlistContentData {
            return WatchlistContentData(
                disclaimer = content.disclaimer,
                favouriteDescription = WatchlistAction(
                    content.descriptionAction.title,
                    content.descriptionAction.body,
                    content.descriptionAction.url
                ),
                emptyStateContentDate = with(content.emptyContent) {
                    // The empty content's body becomes the description, and each action's body
                    // falls back to the null default.
                    EmptyStateContentDate(
                        title,
                        body,
                        WatchlistAction(addSharesAction.title, url = addSharesAction.url),
                        WatchlistAction(howFavouriteWorksAction.title, url = howFavouriteWorksAction.url)
                    )
                }
            )
        }
    }
}

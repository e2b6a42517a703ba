/*
 * Converts a watchlist content response into a repository model holding the disclaimer text, a
 * description action and the empty-state content with two actions. Every nested section of the
 * response is nullable, so from reaches each field with safe calls and wraps the required ones in
 * checkNotNull. A missing section or field throws IllegalStateException instead of yielding
 * partial content.
 */
package com.fenletra.investinghub.data.dto.repo

import com.fenletra.investinghub.data.dto.InvestingHubWatchlistContentResponse
import com.fenletra.investinghub.data.dto.repo.shared.NavigationAction

data class InvestingHubWatchlistContent(
    val disclaimer: String,
    val descriptionAction: NavigationAction,
    val emptyContent: EmptyContent,
) {
    /**
     * Built from the response's watchlistEmptyState section: a title and body plus the add-shares
     * and how-favourites-works actions.
     */
    data class EmptyContent(
        val title: String,
        val body: String,
        val addSharesAction: NavigationAction,
        val howFavouriteWorksAction: NavigationAction,
    )

    companion object {
        fun from(contentResponse: InvestingHubWatchlistContentResponse): InvestingHubWatchlistContent {

            // Requirements differ per action: the description action needs title, body and url,
            // while the two empty-state actions need only title and url. Analytics names are
            // optional everywhere and pass through as null when absent.
            return InvestingHubWatchlistContent(
                disclaimer = checkNotNull(contentResponse.disclaimers?.disclaimer),
                descriptionAction = NavigationAction(
                    title = checkNotNull(contentResponse.watchlistActions?.showDescriptionAction?.title),
                    body = checkNotNull(contentResponse.watchlistActions?.showDescriptionAction?.body),
                    url = checkNotNull(contentResponse.watchlistActions?.showDescriptionAction?.url),
                    analytics = contentResponse.watchlistActions?.showDescriptionAction?.analyticsName,
                ),
                emptyContent = EmptyContent(
                    title = checkNotNull(contentResponse.watchlistEmptyState?.title),
                    body = checkNotNull(contentResponse.watchlistEmptyState?.body),
                    addSharesAction = NavigationAction(
                        title = checkNotNull(contentResponse.watchlistEmptyState?.addSharesAction?.title),
                        body = contentResponse.watchlistEmptyState?.addSharesAction?.body,
                        url = checkNotNull(contentResponse.watchlistEmptyState?.addSharesAction?.url),
                        analytics = contentResponse.watchlistEmptyState?.addSharesAction?.analyticsName,
                    ),
                    howFavouriteWorksAction = NavigationAction(
                        title = checkNotNull(contentResponse.watchlistEmptyState?.howFavouritesWorks?.title),
                        body = contentResponse.watchlistEmptyState?.howFavouritesWorks?.body,
                        url = checkNotNull(contentResponse.watchlistEmptyState?.howFavouritesWorks?.url),
                        analytics = contentResponse.watchlistEmptyState?.howFavouritesWorks?.analyticsName,
                    ),
                )
            )
        }
    }
}

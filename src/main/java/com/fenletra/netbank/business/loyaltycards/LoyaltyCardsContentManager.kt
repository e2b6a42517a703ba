package com.fenletra.netbank.business.loyaltycards

import io.reactivex.Single
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.ContentService
import com.fenletra.helix.services.loyaltycards.LoyaltyCardsContent
import com.fenletra.helix.services.loyaltycards.LoyaltyCardsContentResponse
import timber.log.Timber

const val CONTENT_NODE_PATH: String = "fenletra-app/loyalty-cards/card-details/v1-0/content.js"

class LoyaltyCardsContentManager(private val contentService: ContentService) {

    /**
     * Emits an error when the content cannot be retrieved or mapped, so callers can tell a failure from a genuinely empty card list.
     */
    fun retrieveLoyaltyCardsContent(): Single<LoyaltyCardsContent> {
        // The second argument names the content node; both values must match what the content
        // service serves at this path.
        val contentNodePath = CmsRequest(CONTENT_NODE_PATH, "MembershipCards")
        return contentService.getLoyaltyCardsContent(contentNodePath)
            .map { response: LoyaltyCardsContentResponse -> response.toLoyaltyCardsContent() }
            .doOnError { e ->
                Timber.tag(LoyaltyCardsContentManager::class.java.simpleName)
                    .w(e, "Error on retrieving Loyalty Cards content from AEM")
                // Any retrieval or mapping failure, including the null check in the mapper, is
                // logged and passed on as an error.
            }
    }
}

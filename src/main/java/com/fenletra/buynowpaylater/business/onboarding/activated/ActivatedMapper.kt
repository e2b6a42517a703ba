package com.fenletra.buynowpaylater.business.onboarding.activated

import com.fenletra.buynowpaylater.business.onboarding.activated.model.content.ActivatedContent
import com.fenletra.buynowpaylater.business.onboarding.activated.model.content.ActivatedContentItem
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.content.ActivatedContentResponse
import javax.inject.Inject

/**
 * Class responsible for mapping onboarding Buy Now Pay Later backend data transfer objects to domain objects.
 */
class ActivatedMapper @Inject constructor() {

    /**
     * Maps the given [ActivatedContentResponse] data transfer object to an [ActivatedContent] domain object.
     *
     * @return [ActivatedContent] domain object mapped from the given [ActivatedContentResponse] data transfer object
     */
    @Throws(IllegalStateException::class)
    fun mapToActivatedContentDomainObject(contentResponse: ActivatedContentResponse?): ActivatedContent {
        // A null response or content document throws IllegalStateException here; callers are
        // expected to run the validity checker first and catch the exception.
        val contentDocument = checkNotNull(checkNotNull(contentResponse).contentDocument)

        // The result has exactly two items, the normal wallet setup screen and the PIN-failure
        // variant, and any missing field in either one fails the whole mapping.
        return ActivatedContent(
            checkNotNull(contentDocument.setupWalletScreen).run {
                // Inside run, header, body and the other names refer to the setupWalletScreen
                // fields, so every text is required to be non-null.
                ActivatedContentItem(
                    checkNotNull(header),
                    checkNotNull(body),
                    checkNotNull(subtitle),
                    checkNotNull(actionButtonPrimary),
                    checkNotNull(actionButtonSecondary)
                )
            },
            checkNotNull(contentDocument.setupWalletScreenPinFail).run {
                ActivatedContentItem(
                    checkNotNull(header),
                    checkNotNull(body),
                    checkNotNull(subtitle),
                    checkNotNull(actionButtonPrimary),
                    checkNotNull(actionButtonSecondary)
                )
            }
        )
    }
}

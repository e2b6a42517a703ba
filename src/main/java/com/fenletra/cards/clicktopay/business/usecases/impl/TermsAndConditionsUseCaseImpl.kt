/*
 * Fetches terms and conditions content from the repository and maps it to the domain model; on any
 * failure other than cancellation, it logs the error and returns the content provider's version
 * instead.
 */
package com.fenletra.cards.clicktopay.business.usecases.impl

import com.fenletra.cards.clicktopay.business.content.ClickToPayContentProvider
import com.fenletra.cards.clicktopay.business.model.TermsAndConditionsContent
import com.fenletra.cards.clicktopay.business.model.toDomainObject
import com.fenletra.cards.clicktopay.business.usecases.TermsAndConditionsUseCase
import com.fenletra.cards.clicktopay.data.repository.ClickToPayContentRepository
import javax.inject.Inject
import timber.log.Timber
import java.util.concurrent.CancellationException

class TermsAndConditionsUseCaseImpl @Inject constructor(
    private val clickToPayContentRepository: ClickToPayContentRepository,
    private val clickToPayContentProvider: ClickToPayContentProvider,
) : TermsAndConditionsUseCase {

    override suspend fun getTermsAndConditionsContent(): TermsAndConditionsContent {
        return try {
            val response = clickToPayContentRepository.getTermsAndConditionsContent()
            return response.toDomainObject()
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates, rather than being
            // swallowed by the Throwable catch below and turned into fallback content.
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            return clickToPayContentProvider.getTermsAndConditionsContent()
        }
    }
}

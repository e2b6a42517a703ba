/*
 * Loads the content for the onboarding activated screens and turns it into a Result, and forwards
 * cache invalidation events when an account changes. Content flows from the repository through
 * ActivatedValidityChecker, and ActivatedMapper runs only after that check passes, so the mapper
 * gets a response with a content document and no errors. Any exception on that path, including one
 * from the mapper's null checks, ends as an error failure instead of leaving the suspend call.
 */
package com.fenletra.buynowpaylater.business.onboarding.activated

import com.fenletra.accounts.interfaces.data.AccountConfigurationCacheLifetime
import com.fenletra.accounts.interfaces.data.AccountConfigurationChangeEvent
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.business.onboarding.activated.model.content.ActivatedContent
import com.fenletra.buynowpaylater.data.cache.event.CurrentRepaymentAccountEvent
import com.fenletra.buynowpaylater.data.cache.lifetime.CurrentRepaymentAccountCacheLifetime
import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepository
import javax.inject.Inject
import timber.log.Timber

/**
 * Class responsible for interacting with the Buy Now Pay Later model layer.
 */
class BuyNowPayLaterActivatedModelImpl @Inject constructor(
    private val buyNowPayLaterRepository: BuyNowPayLaterRepository,
    private val activatedMapper: ActivatedMapper,
    private val validityChecker: ActivatedValidityChecker,
    private val accountConfigurationCacheLifetime: AccountConfigurationCacheLifetime,
    private val currentRepaymentAccountCacheLifetime: CurrentRepaymentAccountCacheLifetime
) : BuyNowPayLaterActivatedModel {

    companion object {
        private val LOG_TAG = BuyNowPayLaterActivatedModelImpl::class.java.simpleName
    }

    override suspend fun clearAccountConfigurationCache(accountNumberHash: String) {
        // Two separate events are sent for the same hash, so the linked-cards and
        // preferred-repayment-account entries are both invalidated.
        accountConfigurationCacheLifetime.notifyInvalidationEvent(
            AccountConfigurationChangeEvent.LinkedCardsChanged(accountNumberHash)
        )
        accountConfigurationCacheLifetime.notifyInvalidationEvent(
            AccountConfigurationChangeEvent.PreferredRepaymentAccountChanged(accountNumberHash)
        )
    }

    override suspend fun clearRepaymentAccountCache(accountNumber: String) {
        currentRepaymentAccountCacheLifetime.notifyInvalidationEvent(
            CurrentRepaymentAccountEvent.PreferredRepaymentAccountChanged(accountNumber)
        )
    }

    override suspend fun getActivatedAemContent(): Result<ActivatedContent, ReasonStatus> {
        return try {
            val resultDto = buyNowPayLaterRepository.getActivatedContent()
            val contentDto = resultDto.data

            val isAemContentValid = validityChecker.isAemContentValid(contentDto)

            when {
                // Valid content can still throw here if a screen or one of its fields is null,
                // because the checker never looks below the content document; the catch below
                // turns that into an error failure.
                resultDto.isSuccessful && isAemContentValid -> {
                    Result.success(
                        activatedMapper.mapToActivatedContentDomainObject(contentDto),
                        ReasonStatus.empty()
                    )
                }
                // A successful fetch whose content has errors or no document fails with an empty
                // reason, unlike the error reason used when the fetch itself failed.
                resultDto.isSuccessful && !isAemContentValid -> {
                    Result.failure(
                        ReasonStatus.empty()
                    )
                }
                else -> {
                    Result.failure(
                        ReasonStatus.error()
                    )
                }
            }
        } catch (exception: Exception) {
            Timber.tag(LOG_TAG).w(exception)
            Result.failure(ReasonStatus.error())
        }
    }
}

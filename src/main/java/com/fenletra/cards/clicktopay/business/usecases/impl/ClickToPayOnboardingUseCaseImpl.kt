/*
 * Supplies Click to Pay onboarding and enrolment-notification content, and runs the opt-out and
 * registration calls. Each content getter fetches remote content, checks it with the validator and
 * maps it when valid. When validation fails, or any non-cancellation throwable is raised, it falls
 * back to the content provider's version instead. Opt-out reuses the pre-enrolment getter and
 * attaches that content to its result. Coroutine cancellation is rethrown throughout, so cancelled
 * callers never get fallback values.
 */
package com.fenletra.cards.clicktopay.business.usecases.impl

import com.fenletra.cards.clicktopay.business.content.ClickToPayContentProvider
import com.fenletra.cards.clicktopay.business.mapper.ClickToPayContentMapper
import com.fenletra.cards.clicktopay.business.model.ClickToPayOnboardingContent
import com.fenletra.cards.clicktopay.business.model.ClickToPayResult
import com.fenletra.cards.clicktopay.business.model.ClickToPayResult.Error
import com.fenletra.cards.clicktopay.business.model.ClickToPayResult.Success
import com.fenletra.cards.clicktopay.business.model.OptOutOfClickToPayResult
import com.fenletra.cards.clicktopay.business.model.PostEnrolmentNotificationContent
import com.fenletra.cards.clicktopay.business.model.PreEnrolmentNotificationContent
import com.fenletra.cards.clicktopay.business.usecases.ClickToPayOnboardingUseCase
import com.fenletra.cards.clicktopay.business.validator.ClickToPayValidator
import com.fenletra.cards.clicktopay.data.repository.ClickToPayContentRepository
import com.fenletra.cards.clicktopay.data.repository.ClickToPayRepository

import java.util.concurrent.CancellationException

import javax.inject.Inject
import timber.log.Timber

internal class ClickToPayOnboardingUseCaseImpl @Inject constructor(
    private val contentRepository: ClickToPayContentRepository,
    private val repository: ClickToPayRepository,
    private val mapper: ClickToPayContentMapper,
    private val contentProvider: ClickToPayContentProvider,
    private val validator: ClickToPayValidator
) : ClickToPayOnboardingUseCase {

    override suspend fun getClickToPayOnboardingContent(): ClickToPayOnboardingContent {
        return try {
            val response = contentRepository.getClickToPayOnboardingContent()
            // A response that fails validation is never mapped; the provider's local content
            // replaces it, so the caller gets content without an exception.
            if (validator.isOnboardingContentValid(response)) {
                mapper.mapToClickToPayOnboardingContent(response)
            } else {
                contentProvider.getOnboardingFlowContent()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure, including one thrown by the validator or mapper, is logged and
            // answered with the same local content as an invalid response.
            Timber.e(e)
            contentProvider.getOnboardingFlowContent()
        }
    }

    override suspend fun getPostEnrolmentNotificationContent(): PostEnrolmentNotificationContent {
        return try {
            val response = contentRepository.getPostEnrolmentNotificationContent()
            if (validator.isPostEnrolmentNotificationValid(response)) {
                mapper.mapToPostEnrolmentNotificationContent(response)
            } else {
                contentProvider.getPostEnrolmentNotificationContent()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            contentProvider.getPostEnrolmentNotificationContent()
        }
    }

    override suspend fun getPreEnrolmentNotificationContent(): PreEnrolmentNotificationContent {
        return try {
            val response = contentRepository.getPreEnrolmentNotificationContent()
            if (validator.isPreEnrolmentNotificationValid(response)) {
                mapper.mapToPreEnrolmentNotificationContent(response)
            } else {
                contentProvider.getPreEnrolmentNotificationContent()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            contentProvider.getPreEnrolmentNotificationContent()
        }
    }

    override suspend fun optOutOfClickToPay(): OptOutOfClickToPayResult {
        // Fetched before the network call so that success and failure results both carry it; this
        // getter handles its own failures, so only cancellation can escape here.
        val content = getPreEnrolmentNotificationContent()

        return try {
            val response  = repository.optOutOfClickToPay()
            // The repository response's success flag alone decides the outcome; a thrown exception
            // below also yields Error with the same content.
            when (response.isSuccessful) {
                true -> { OptOutOfClickToPayResult(value = Success, content = content) }
                false -> { OptOutOfClickToPayResult(value = Error, content = content) }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            OptOutOfClickToPayResult(value = Error, content = content)
        }
    }

    override suspend fun registerForClickToPay(): ClickToPayResult {
        return try {
            // Unlike opt-out, registration returns a bare Success or Error with no content; an
            // unsuccessful response and a thrown exception both end as Error.
            val response = repository.registerForClickToPay()
            when (response.isSuccessful) {
                true -> { Success }
                false -> { Error }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            Error
        }
    }
}

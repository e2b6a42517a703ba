/*
 * Loads the data for the edit-email screen and runs the email change in two calls: a challenge
 * request, then an update that carries the verification code. Screen content and the customer
 * profile are fetched at the same time on the IO dispatcher. The shared countdownTimer limits how
 * often challenges can be sent. Every method rethrows coroutine cancellation, and any other
 * failure is logged.
 */
package com.fenletra.cards.clicktopay.business.usecases.impl

import com.fenletra.cards.clicktopay.business.content.ClickToPayContentProvider
import com.fenletra.cards.clicktopay.business.mapper.ClickToPayContentMapper
import com.fenletra.cards.clicktopay.business.model.ClickToPayManagementContent
import com.fenletra.cards.clicktopay.business.model.ClickToPayResult
import com.fenletra.cards.clicktopay.business.model.EditEmailViewData
import com.fenletra.cards.clicktopay.business.model.UpdateEmailResult
import com.fenletra.cards.clicktopay.business.timer.CountdownTimer
import com.fenletra.cards.clicktopay.business.usecases.EditClickToPayProfileUseCase
import com.fenletra.cards.clicktopay.business.usecases.toDomainObject
import com.fenletra.cards.clicktopay.business.validator.ClickToPayValidator
import com.fenletra.cards.clicktopay.data.model.UpdateEmailRequest
import com.fenletra.cards.clicktopay.data.repository.ClickToPayContentRepository
import com.fenletra.cards.clicktopay.data.repository.ClickToPayRepository
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider

import java.util.concurrent.CancellationException

import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Length of the throttle window, set only after a challenge succeeds.
 */
private const val TEN_SEC = 10_000L

internal class EditClickToPayProfileUseCaseImpl @Inject constructor(
    private val repository: ClickToPayRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val contentRepository: ClickToPayContentRepository,
    private val validator: ClickToPayValidator,
    private val contentMapper: ClickToPayContentMapper,
    private val contentProvider: ClickToPayContentProvider,
    private val countdownTimer: CountdownTimer
) : EditClickToPayProfileUseCase {

    override suspend fun getEditEmailViewData(): EditEmailViewData {
        return withContext(dispatcherProvider.io) {
            // Both requests start before either is awaited, so they run at the same time. The
            // content request does not fail, because it falls back to bundled content. An
            // exception from the profile request leaves withContext and cancels the content
            // request.
            val clickToPayContentAsync = async { getClickToPayManagementContent() }
            val clickToPayProfileAsync = async { repository.getClickToPayProfile() }
            val clickToPayContent = clickToPayContentAsync.await()
            val clickToPayProfile = clickToPayProfileAsync.await()
            EditEmailViewData(
                email = clickToPayProfile.customer?.email,
                content = clickToPayContent.editEmail
            )
        }
    }

    override suspend fun challengeEmailAddress(email: String, isFirstRequest: Boolean): ClickToPayResult {
        return try {
            // Repeated challenges are throttled until the countdown has run out
            if (countdownTimer.isTimePassed() || isFirstRequest) {
                val response = repository.challengeEmail()
                if (response.isSuccessful) {
                    // A failed response leaves the timer as it was, so the user can retry at once.
                    countdownTimer.setTimer(TEN_SEC)
                    ClickToPayResult.Success
                } else ClickToPayResult.Error
            } else ClickToPayResult.WaitBeforeNextApiCall
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the Throwable branch does not turn it into an Error
            // result.
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            ClickToPayResult.Error
        }
    }

    override suspend fun updateEmailAddress(email: String, code: String): UpdateEmailResult {
        return try {
            val request = UpdateEmailRequest(email = email, verificationCode = code)
            // A null repository response is treated the same as an exception and gives Error.
            repository.updateCustomerEmail(request)?.toDomainObject() ?: UpdateEmailResult.Error
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            UpdateEmailResult.Error
        }
    }

    // Falls back to the bundled content when the remote content is invalid or cannot be loaded
    private suspend fun getClickToPayManagementContent(): ClickToPayManagementContent {
        return try {
            val managementContentResponse = contentRepository.getClickToPayManagementContent()
            // Remote content that fails validation is not mapped.
            if (validator.isManagementContentValid(managementContentResponse)) {
                contentMapper.mapToClickToPayManagementContent(managementContentResponse)
            } else {
                contentProvider.getManagementFlowContent()
            }
        } catch (e: CancellationException) {
            // Rethrowing lets cancellation of the async in getEditEmailViewData finish, instead of
            // returning fallback content.
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            contentProvider.getManagementFlowContent()
        }
    }
}

/*
 * Reads the Click to Pay profile through the repository and converts its enrolment status to the
 * domain type. It returns null when retrieval or that conversion throws.
 */
package com.fenletra.cards.clicktopay.business.usecases.impl

import com.fenletra.cards.clicktopay.business.model.ClickToPayEnrolmentStatus
import com.fenletra.cards.clicktopay.business.usecases.ClickToPayRouterUseCase
import com.fenletra.cards.clicktopay.business.usecases.toDomainObject
import com.fenletra.cards.clicktopay.data.repository.ClickToPayRepository

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

private const val ERROR_GET_PROFILE = "Failed to retrieve ClickToPay Profile"

internal class ClickToPayRouterUseCaseImpl @Inject constructor(
    private val repository: ClickToPayRepository
) : ClickToPayRouterUseCase {

    override suspend fun getClickToPayStatus(): ClickToPayEnrolmentStatus? =
        try {
            repository.getClickToPayProfile()
                .enrolmentStatus.toDomainObject()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception){
            Timber.e(e, ERROR_GET_PROFILE)
            null
        }
}

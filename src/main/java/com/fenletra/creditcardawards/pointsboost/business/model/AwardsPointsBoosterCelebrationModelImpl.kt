/*
 * Fetches celebration content from the repository and maps it to domain content. It returns local
 * content when the fetch gives null or when mapping fails.
 */
package com.fenletra.creditcardawards.pointsboost.business.model

import com.fenletra.creditcardawards.pointsboost.business.mapper.AwardsPointsBoosterCelebrationContentMapper
import com.fenletra.creditcardawards.pointsboost.data.repository.PointsBoostRepository
import timber.log.Timber

class AwardsPointsBoosterCelebrationModelImpl(
    private val repository: PointsBoostRepository,
    private val mapper: AwardsPointsBoosterCelebrationContentMapper,
    private val localContentProvider: AwardsLocalContentProvider
) : AwardsPointsBoosterCelebrationModel {

    override suspend fun getAwardsPointsBoosterCelebrationContent(): AwardsPointsBoosterCelebrationDomainContent {
        // Example: if the response's subHeading is null, the mapper throws IllegalStateException
        // and the catch block returns local content.
        return try {
            repository.getPointsBoosterCelebrationContent()?.let {
                mapper.mapToCelebrationContentDomainObject(it)
            } ?: localContentProvider.getAwardsPointsBoosterCelebrationLocalContent()
        } catch (illegalStateException: IllegalStateException) {
            // Only IllegalStateException is caught, including any thrown by the repository. Any
            // other exception propagates to the caller.
            Timber.w("unable to map AEM response to domain model", illegalStateException)
            localContentProvider.getAwardsPointsBoosterCelebrationLocalContent()
        }
    }
}

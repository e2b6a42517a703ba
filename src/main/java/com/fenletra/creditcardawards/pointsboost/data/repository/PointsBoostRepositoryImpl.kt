/*
 * Returns celebration content from the cache when it is present. Otherwise it fetches the content
 * from the service, stores it in the cache and returns it. Any exception is logged and turned into
 * null.
 */
package com.fenletra.creditcardawards.pointsboost.data.repository

import com.fenletra.creditcardawards.pointsboost.data.cache.AwardsPointsBoosterCelebrationContentCache
import com.fenletra.creditcardawards.pointsboost.data.service.PointsBoostService
import com.fenletra.creditcardawards.pointsboost.data.service.dto.content.AwardsPointsBoosterCelebrationContentResponse
import timber.log.Timber

internal class PointsBoostRepositoryImpl(
    private val pointsBoostService: PointsBoostService,
    private val awardsPointsBoosterCelebrationContentCache: AwardsPointsBoosterCelebrationContentCache
) : PointsBoostRepository {

    override suspend fun getPointsBoosterCelebrationContent(): AwardsPointsBoosterCelebrationContentResponse? {
        // A cached non-null response returns early, so after a successful fetch the service is not
        // called again until logout clears the cache.
        awardsPointsBoosterCelebrationContentCache.content
            ?.let { return it }

        return try {
            val content = pointsBoostService.getAwardsPointsBoosterCelebrationContent()
            awardsPointsBoosterCelebrationContentCache.content = content
            content
        } catch (exception: Exception) {
            Timber.w("unable to fetch AEM content", exception)
            null
        }
    }
}

/*
 * Declares the single suspending read of celebration content; implementations may return null when
 * none is available.
 */
package com.fenletra.creditcardawards.pointsboost.data.repository

import com.fenletra.creditcardawards.pointsboost.data.service.dto.content.AwardsPointsBoosterCelebrationContentResponse

interface PointsBoostRepository {

    suspend fun getPointsBoosterCelebrationContent(): AwardsPointsBoosterCelebrationContentResponse?
}

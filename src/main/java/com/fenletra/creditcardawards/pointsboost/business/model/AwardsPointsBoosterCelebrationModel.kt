/*
 * Defines a suspending lookup that returns the celebration domain content.
 */
package com.fenletra.creditcardawards.pointsboost.business.model

interface AwardsPointsBoosterCelebrationModel {
    suspend fun getAwardsPointsBoosterCelebrationContent(): AwardsPointsBoosterCelebrationDomainContent
}

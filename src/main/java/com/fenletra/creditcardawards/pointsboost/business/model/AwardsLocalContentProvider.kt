/*
 * Supplies bundled celebration content when fetched content is missing or incomplete.
 */
package com.fenletra.creditcardawards.pointsboost.business.model

interface AwardsLocalContentProvider {
    fun getAwardsPointsBoosterCelebrationLocalContent(): AwardsPointsBoosterCelebrationDomainContent
}

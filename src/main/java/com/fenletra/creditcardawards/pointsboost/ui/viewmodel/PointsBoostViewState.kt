/*
 * Three states of the points boost screen: Empty is the initial state, PointsBoostDetails carries
 * the page content with the mapped model, and Failure covers every error path.
 */
package com.fenletra.creditcardawards.pointsboost.ui.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.creditcardawards.pointsboost.business.model.AwardsPointsBoosterCelebrationDomainContent
import com.fenletra.creditcardawards.pointsboost.ui.model.PointsBoostModel

sealed interface PointsBoostViewState : ViewState {
    object Empty : PointsBoostViewState

    data class PointsBoostDetails(
        val pageContent: AwardsPointsBoosterCelebrationDomainContent,
        val pointsBoostModel: PointsBoostModel
    ) : PointsBoostViewState

    object Failure : PointsBoostViewState
}

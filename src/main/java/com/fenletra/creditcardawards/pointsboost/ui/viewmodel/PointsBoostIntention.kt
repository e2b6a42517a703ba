package com.fenletra.creditcardawards.pointsboost.ui.viewmodel

import com.fenletra.core.viewmodel.Intention

/**
 * Defines the user actions to the Points Booster Intention
 */
interface PointsBoostIntention : Intention {

    /**
     * The close button was tapped
     */
    object CloseButtonTapped : PointsBoostIntention

    /**
     * The awards hub button was tapped
     */
    object AwardsHubButtonTapped : PointsBoostIntention
}

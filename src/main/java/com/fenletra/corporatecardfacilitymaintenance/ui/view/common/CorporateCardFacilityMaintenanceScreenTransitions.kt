/*
 * Supplies a ScreenTransition whose enter and exit lambdas both return None, so moving between
 * screens shows no animation.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.view.common

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

object CorporateCardFacilityMaintenanceScreenTransitions {

    fun noAnimation(): ScreenTransition = ScreenTransition(
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None }
    )

}

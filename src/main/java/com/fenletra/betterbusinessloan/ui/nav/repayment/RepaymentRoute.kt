/*
 * Closed set of the repayment flow's screens, each a singleton ComponentRoute in the shared
 * repayment group with a path kept private in Routes. Callers pick a route object rather than
 * writing path strings, so changing a path only touches Routes.
 */
package com.fenletra.betterbusinessloan.ui.nav.repayment

import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.RouteGroup

sealed class RepaymentRoute(route: String) : ComponentRoute(repaymentRouteGroup, route) {

    companion object {
        /**
         * A single RouteGroup, built from ROUTE_GROUP_REPAYMENT, is shared by every route.
         */
        val repaymentRouteGroup = RouteGroup(ROUTE_GROUP_REPAYMENT)
    }

    object LandingPage : RepaymentRoute(Routes.REPAYMENT_LANDING_SCREEN)

    object MinimumRepayment : RepaymentRoute(Routes.MINIMUM_REPAYMENT_SCREEN)

    object PayMoreThanMinimumScreen : RepaymentRoute(Routes.PAY_MORE_THAN_MINIMUM_SCREEN)

    object ChangeAmountSuccessScreen : RepaymentRoute(Routes.SUCCESS_RESULT_SCREEN)

    object ChangeAmountErrorScreen : RepaymentRoute(Routes.ERROR_RESULT_SCREEN)

    object PayMinimumPage : RepaymentRoute(Routes.PAY_MINIMUM_SCREEN)

    object ChangeRepaymentUnavailable: RepaymentRoute(Routes.CHANGE_REPAYMENT_UNAVAILABLE)

    private object Routes {
        const val MINIMUM_REPAYMENT_SCREEN = "minimumRepayment"
        const val PAY_MORE_THAN_MINIMUM_SCREEN = "payMoreThanMinimum"
        /**
         * The {repaymentAmount} segment is a path argument, so navigating here requires an amount
         * in the route.
         */
        const val SUCCESS_RESULT_SCREEN = "successResult/{repaymentAmount}"
        const val REPAYMENT_LANDING_SCREEN = "changeRepayment"
        const val ERROR_RESULT_SCREEN = "errorScreen"
        const val PAY_MINIMUM_SCREEN = "payMinimum"
        const val CHANGE_REPAYMENT_UNAVAILABLE = "ChangeRepaymentUnavailable"
    }

}

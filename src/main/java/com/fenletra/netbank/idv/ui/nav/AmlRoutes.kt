/*
 * Defines the routes of the employment-status screens, all placed in the shared AML route group,
 * together with helpers that navigate to them. Each data object passes its path template and the
 * group to ComponentRoute. Screens that need values have navigate helpers, which pair each
 * argument key with its value and pass the pairs to withParams along with the caller's
 * contextRoute. SelectIndustry takes no values, so its helper navigates by its route unchanged.
 */
package com.fenletra.netbank.idv.ui.nav

import androidx.navigation.NavController
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.withParams

sealed class AmlRoutes(route: String) : ComponentRoute(AmlRouteGroup, route) {
    data object SelectIndustry : AmlRoutes(ROUTE_SELECT_INDUSTRY) {
        fun navigate(navController: NavController) = navController.navigate(route)
    }

    /**
     * This route has no helper; callers navigate to its route string directly.
     */
    data object EmploymentStatusIntro : AmlRoutes(ROUTE_EMPLOYMENT_STATUS_INTRO)

    data object SelectOccupation : AmlRoutes(ROUTE_SELECT_ROLE) {
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            industryId: String
        ) {
            navController.navigate(
                withParams(
                    contextRoute,
                    ARG_INDUSTRY_ID to industryId,
                )
            )
        }
    }

    data object EmploymentStatusReview : AmlRoutes(ROUTE_EMPLOYMENT_STATUS_REVIEW) {
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            industryTitle: String,
            occupationId: String,
            occupationTitle: String,
        ) {
            // The pairs follow the template's order (IndustryTitle, OccupationTitle,
            // OccupationId), which is not the same as this method's parameter order.
            navController.navigate(
                withParams(
                    contextRoute,
                    ARG_INDUSTRY_TITLE to industryTitle,
                    ARG_OCCUPATION_TITLE to occupationTitle,
                    ARG_OCCUPATION_ID to occupationId,
                )
            )
        }
    }

    companion object {
        val AmlRouteGroup = RouteGroup(ROUTE_AML)
    }
}

const val ARG_INDUSTRY_ID = "IndustryId"
const val ARG_INDUSTRY_TITLE = "IndustryTitle"
const val ARG_OCCUPATION_TITLE = "OccupationTitle"
const val ARG_OCCUPATION_ID = "OccupationId"

private const val ROUTE_AML = "AML"
private const val ROUTE_SELECT_INDUSTRY = "SelectIndustry"
/**
 * This evaluates to SelectRole/{IndustryId}; the braces mark the path argument named by
 * ARG_INDUSTRY_ID.
 */
private const val ROUTE_SELECT_ROLE =
    "SelectRole" +
        "/{$ARG_INDUSTRY_ID}"
private const val ROUTE_EMPLOYMENT_STATUS_INTRO = "EmploymentStatusIntro"
/**
 * This evaluates to EmploymentStatusReview/{IndustryTitle}/{OccupationTitle}/{OccupationId}, so
 * the review screen receives both titles and the occupation id as three path segments.
 */
private const val ROUTE_EMPLOYMENT_STATUS_REVIEW =
    "EmploymentStatusReview" +
        "/{$ARG_INDUSTRY_TITLE}" +
        "/{$ARG_OCCUPATION_TITLE}" +
        "/{$ARG_OCCUPATION_ID}"

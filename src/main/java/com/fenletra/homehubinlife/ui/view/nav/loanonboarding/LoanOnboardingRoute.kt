package com.fenletra.homehubinlife.ui.view.nav.loanonboarding

import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.RouteGroup

/**
 * Routes of the loan onboarding nested nav graph. Written from the graph's destinations
 * ([loanOnboardingEntryComposable], [loanOnboardingCompleteComposable]), which name the landing page,
 * the loan details page and the complete page; the path names are plain placeholders.
 */
sealed class LoanOnboardingRoute(route: String) : ComponentRoute(LoanOnboardingRouteGroup, route) {

    companion object {
        val LoanOnboardingRouteGroup = RouteGroup("loanonboarding")
    }

    /** The landing page, the graph's entry; it takes the account number argument. */
    object LandingPage : LoanOnboardingRoute("landingpage/{accountNumber}")

    /** The loan details page the landing page's next button opens. */
    object LoanDetails : LoanOnboardingRoute("loandetails")

    /** The page that ends the flow. */
    object Complete : LoanOnboardingRoute("complete")
}

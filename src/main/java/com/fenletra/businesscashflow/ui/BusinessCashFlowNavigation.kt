/*
 * Builds the Business Cash Flow nested navigation graph. nestedNavigation makes shared back and
 * link callbacks from the host activity, then hands them to each sub-screen's navigation object so
 * that object can register its own routes. Every BusinessCashFlowRoute belongs to one route group
 * held in the companion. Some routes carry query placeholders that are filled when navigating. The
 * start route and the dashboard flag are fixed when the class is constructed.
 */
package com.fenletra.businesscashflow.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navDeepLink
import com.fenletra.businesscashflow.ui.disclaimer.view.BusinessCashFlowDisclaimerNavigation
import com.fenletra.businesscashflow.ui.onboarding.view.BusinessCashFlowOnboardingNavigation
import com.fenletra.businesscashflow.ui.period.categories.view.BusinessCashFlowCategoryNavigation
import com.fenletra.businesscashflow.ui.period.view.BusinessCashFlowPeriodDetailNavigation
import com.fenletra.businesscashflow.ui.settings.view.BusinessCashFlowSettingsNavigation
import com.fenletra.businesscashflow.ui.summary.view.BusinessCashFlowSummaryNavigation
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.withParams
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity

/**
 * The Business Cash Flow feature nested navigation entry point.
 */
class BusinessCashFlowNavigation(
    private val startDestination: BusinessCashFlowRoute = BusinessCashFlowRoute.Onboarding,
    private val navigatedFromDashboardWidget: Boolean = false,
) : ComponentNavigation {

    /**
     * Registers all routes of the feature on this graph.
     *
     * @param navController The navigation host controller.
     * @param navGraphBuilder The navigation graph builder.
     * @param contextRoute The context root route.
     * @param navigationGroup The navigation route group.
     */
    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        // The cast needs the controller's context to be a ComposeNavigationHostActivity; any other
        // host throws ClassCastException here.
        val activity: ComposeNavigationHostActivity =
            navController.context as ComposeNavigationHostActivity
        // Pops one entry. When popBackStack returns false because nothing is left to pop, the
        // activity is finished, so back leaves the feature instead of doing nothing.
        val onBack: () -> Unit = {
            if (!navController.popBackStack()) {
                activity.finish()
            }
        }
        // Shared by the settings, disclaimer and summary screens so that external links open
        // through the host activity.
        val onLinkClick: (String) -> Unit = { link ->
            activity.openLink(link)
        }

        with(BusinessCashFlowOnboardingNavigation) {
            onboardingNestedNavigation(
                navController,
                contextRoute,
                onBack
            )
        }
        // Only the settings graph receives navigatedFromDashboardWidget, the flag given to this
        // class at construction.
        with(BusinessCashFlowSettingsNavigation) {
            settingsNestedNavigation(
                navController,
                contextRoute,
                onBack,
                onLinkClick,
                navigatedFromDashboardWidget
            )
        }
        with(BusinessCashFlowDisclaimerNavigation) {
            disclaimerNestedNavigation(
                navController,
                contextRoute,
                onBack,
                onLinkClick
            )
        }
        with(BusinessCashFlowSummaryNavigation) {
            summaryNestedNavigation(
                navController,
                contextRoute,
                onBack,
                onLinkClick
            )
        }
        with(BusinessCashFlowPeriodDetailNavigation) {
            periodDetailNestedNavigation(
                navController,
                contextRoute,
                onBack
            )
        }
        with(BusinessCashFlowCategoryNavigation) {
            categoryNestedNavigation(
                navController,
                contextRoute,
                onBack
            )
        }
    }

    /**
     * The initial route within the navigation group.
     */
    override fun startDestination(): ComponentRoute {
        // This is Onboarding unless the caller passed another route to the constructor.
        return startDestination
    }

    /**
     * Every subclass passes its path together with the shared businessCashFlowRouteGroup, so all
     * routes sit under the "businesscashflow" group.
     */
    sealed class BusinessCashFlowRoute : ComponentRoute {

        constructor(route: String) : super(businessCashFlowRouteGroup, route)

        /**
         * A route inside the business cash flow group with a caller-supplied path.
         */
        class CustomComponentRoute internal constructor(
            route: String
        ) : BusinessCashFlowRoute(route)


        data object Onboarding : BusinessCashFlowRoute("onboarding")

        data object BusinessProfileSetUp : BusinessCashFlowRoute("business-profile-set-up")

        data object Disclaimer : BusinessCashFlowRoute("disclaimer")

        /**
         * The braced placeholder is filled from the params map that navigateTo hands to
         * withParams.
         */
        data object Settings : BusinessCashFlowRoute(
            route = "settings?extraFromDashboard={extraFromDashboard}"
        ) {
            internal fun navigateTo(
                navController: NavHostController,
                contextRoute: ContextRoute,
                navigatedFromDashboard: Boolean = false
            ) {
                // The Boolean is sent in its string form, e.g. true becomes "true" for the
                // extraFromDashboard placeholder.
                navController.navigate(
                    Settings.withParams(
                        contextRoute = contextRoute,
                        params = mapOf(
                            "extraFromDashboard" to navigatedFromDashboard.toString()
                        )
                    )
                )
            }
        }

        data object Summary : BusinessCashFlowRoute("summary")

        /**
         * Five query placeholders; each braced name is the key a caller fills when building this
         * destination.
         */
        data object Detail : BusinessCashFlowRoute(
            route = "detail?type={type}&" +
                    "summaryKey={summaryKey}&" +
                    "fromDate={fromDate}&" +
                    "toDate={toDate}&" +
                    "fromDeepLink={fromDeepLink}"
        )

        /**
         * Query placeholders for the category name, period, current-period flag and period detail
         * type.
         */
        data object Category : BusinessCashFlowRoute(
            route = "category?" +
                    "categoryName={categoryName}&" +
                    "period={period}&" +
                    "isCurrentTimePeriod={isCurrentTimePeriod}&" +
                    "periodDetailType={periodDetailType}"
        )
    }

    companion object {
        /**
         * Private holder read through the internal getter below, which the route constructor uses,
         * so every route shares this one group instance.
         */
        private val BusinessCashFlowRouteGroup = RouteGroup("businesscashflow")
        internal val businessCashFlowRouteGroup get() = BusinessCashFlowRouteGroup

        internal fun inAppDeepLink(deepLink: String) = navDeepLink {
            uriPattern = toDeepLinkUri(deepLink)
        }

        internal fun toDeepLinkUri(deepLink: String) = "example.app.phone://$deepLink"
    }
}

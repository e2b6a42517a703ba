package com.fenletra.netbank.ui.digiconsent.view.navigation

import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.withParams

/**
 * Each subclass pairs a route pattern with the shared "DigiConsent" group, so every consent screen
 * is registered under one group.
 */
sealed class DigiConsentRoutes(route: String) : ComponentRoute(DigiConsentRouteGroup, route) {

    companion object {

        /**
         * The group name matches ROUTE_DIGI_CONSENT_GROUP; keep the two in step if either is
         * renamed.
         */
        val DigiConsentRouteGroup = RouteGroup("DigiConsent")

        object Routes {
            const val ROUTE_DIGI_CONSENT_DETAILS = "DigiConsentDetails"
            // Each brace segment is a path argument, so all six values are required and must be
            // non-empty to fill their slots; a value containing "/" would split into extra
            // segments unless withParams encodes it.
            const val ROUTE_DIGI_CONSENT_ACCEPT =
                "DigiConsentAccept/{$ACCEPT_ANALYTIC_PAGE}/{$ACCEPT_PAGE_TITLE}/{$ACCEPT_PAGE_DESCRIPTION}/{$ACCEPT_CTA_TITLE}/" +
                    "{$ACCEPT_CTA_INTERACTION_KEY}/{$ACCEPT_ORIGIN_DEEPLINK_URL}"
            // Decline takes no origin deeplink, unlike Accept, so its pattern stops after the
            // interaction key.
            const val ROUTE_DIGI_CONSENT_DECLINE =
                "DigiConsentDecline/{$DECLINE_ANALYTIC_PAGE}/{$DECLINE_PAGE_TITLE}/{$DECLINE_PAGE_DESCRIPTION}/{$DECLINE_CTA_TITLE}/" +
                    "{$DECLINE_CTA_INTERACTION_KEY}"
            // Cancel orders its segments title, description, interaction key, analytic page, which
            // differs from the Accept and Decline order.
            const val ROUTE_DIGI_CONSENT_CANCEL =
                "DigiConsentCancel/{$CANCEL_TITLE}/{$CANCEL_DESCRIPTION}/{$CANCEL_INTERACTION_KEY}/{$CANCEL_ANALYTIC_PAGE}"
            // Details and Error carry no arguments, so they are navigated to by their bare route.
            const val ROUTE_DIGI_CONSENT_ERROR = "DigiConsentError"
        }
    }

    object Details : DigiConsentRoutes(Companion.Routes.ROUTE_DIGI_CONSENT_DETAILS)

    object Accept : DigiConsentRoutes(Companion.Routes.ROUTE_DIGI_CONSENT_ACCEPT) {
        /**
         * Navigates to the digi consent accept screen.
         *
         * @param navController The navController which hosts the navigation graph which contains the target route.
         * @param contextRoute The parent context route.
         * @param analyticPage The analytic page name.
         * @param pageTitle The title of the page.
         * @param pageDescription The description of the page.
         * @param ctaTitle The primary action button title.
         * @param ctaInteractionKey The interaction key where this action is being triggered.
         * @param originDeeplinkUrl The origin deeplink for the consent page.
         */
        internal fun navigateTo(
            navController: NavHostController,
            contextRoute: ContextRoute,
            analyticPage: String,
            pageTitle: String,
            pageDescription: String,
            ctaTitle: String,
            ctaInteractionKey: String,
            originDeeplinkUrl: String,
        ) {
            // The pair keys must match the placeholder names in ROUTE_DIGI_CONSENT_ACCEPT exactly;
            // an unmatched key leaves its slot unfilled and the destination will not resolve.
            navController.navigate(
                Accept.withParams(
                    contextRoute = contextRoute,
                    params = *arrayOf(
                        ACCEPT_ANALYTIC_PAGE to analyticPage,
                        ACCEPT_PAGE_TITLE to pageTitle,
                        ACCEPT_PAGE_DESCRIPTION to pageDescription,
                        ACCEPT_CTA_TITLE to ctaTitle,
                        ACCEPT_CTA_INTERACTION_KEY to ctaInteractionKey,
                        ACCEPT_ORIGIN_DEEPLINK_URL to originDeeplinkUrl,
                    ),
                ),
            )
        }
    }

    object Decline : DigiConsentRoutes(Companion.Routes.ROUTE_DIGI_CONSENT_DECLINE) {
        /**
         * Navigates to the digi consent decline screen.
         *
         * @param navController The navController which hosts the navigation graph which contains the target route.
         * @param contextRoute The parent context route.
         * @param analyticPage The analytic page name.
         * @param pageTitle The title of the page.
         * @param pageDescription The description of the page.
         * @param ctaTitle The primary action button title.
         * @param ctaInteractionKey The interaction key where this action is being triggered.
         */
        internal fun navigateTo(
            navController: NavHostController,
            contextRoute: ContextRoute,
            analyticPage: String,
            pageTitle: String,
            pageDescription: String,
            ctaTitle: String,
            ctaInteractionKey: String,
        ) {
            // Keys here must mirror the five placeholders in ROUTE_DIGI_CONSENT_DECLINE.
            navController.navigate(
                Decline.withParams(
                    contextRoute = contextRoute,
                    params = *arrayOf(
                        DECLINE_ANALYTIC_PAGE to analyticPage,
                        DECLINE_PAGE_TITLE to pageTitle,
                        DECLINE_PAGE_DESCRIPTION to pageDescription,
                        DECLINE_CTA_TITLE to ctaTitle,
                        DECLINE_CTA_INTERACTION_KEY to ctaInteractionKey,
                    ),
                ),
            )
        }
    }

    object Cancel : DigiConsentRoutes(Companion.Routes.ROUTE_DIGI_CONSENT_CANCEL) {
        /**
         * Navigates to the digi consent cancel screen.
         *
         * @param navController The navController which hosts the navigation graph which contains the target route.
         * @param contextRoute The parent context route.
         * @param title The title.
         * @param description The description.
         * @param interactionKey The interaction key.
         * @param analyticPage The analytic page name.
         */
        internal fun navigateTo(
            navController: NavHostController,
            contextRoute: ContextRoute,
            title: String,
            description: String,
            interactionKey: String,
            analyticPage: String,
        ) {
            // Keys here must mirror the four placeholders in ROUTE_DIGI_CONSENT_CANCEL, whatever
            // order they are listed in.
            navController.navigate(
                Cancel.withParams(
                    contextRoute = contextRoute,
                    params = *arrayOf(
                        CANCEL_TITLE to title,
                        CANCEL_DESCRIPTION to description,
                        CANCEL_INTERACTION_KEY to interactionKey,
                        CANCEL_ANALYTIC_PAGE to analyticPage,
                    ),
                ),
            )
        }
    }

    object Error : DigiConsentRoutes(Companion.Routes.ROUTE_DIGI_CONSENT_ERROR)
}

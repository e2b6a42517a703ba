/*
 * Declares the destinations of the smart access flow as a sealed set of singleton routes, each
 * registered under the shared SmartAccessAccountTypeRouteGroup through ComponentRoute. Routes that
 * carry data put {name} placeholders in their template and offer a navigate helper. That helper
 * passes the context route and name-value pairs, keyed by those placeholder names, to withParams,
 * then hands the result to the NavController. Routes without arguments are plain templates for
 * registering screens, as streamlineBasicComposable does with StreamlineBasic.
 */
package com.fenletra.smartaccess.ui.nav

import androidx.navigation.NavController

import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.withParams
import com.fenletra.smartaccess.ui.contract.BodyType
import com.fenletra.smartaccess.ui.contract.ErrorType

/**
 * Being sealed, every destination of this flow is one of the objects below, all sharing one route
 * group, so only the route string differs between them.
 */
sealed class SmartAccessRoutes(
    route: String
) : ComponentRoute(
    routeGroup = SmartAccessAccountTypeRouteGroup,
    route = route
) {
    object AccountReady : SmartAccessRoutes(
        route = "AccountReady/?formattedAccountNumber={formattedAccountNumber}"
    ) {

        /**
         * The caller's accountNumber is passed under the key formattedAccountNumber, the same name
         * as the placeholder in this route's template.
         */
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            accountNumber: String
        ) {
            val route = withParams(
                contextRoute,
                "formattedAccountNumber" to accountNumber
            )
            navController.navigate(route)
        }
    }

    object AccountType : SmartAccessRoutes(
        route = "AccountType"
    )

    object FenleTraTermsAndConditions : SmartAccessRoutes(
        route = "FenleTraTermsAndConditions"
    )

    object ConcessionCard : SmartAccessRoutes(
        route = "ConcessionCard"
    )

    object MainTermsAndConditions : SmartAccessRoutes(
        route = "MainTermsAndConditions"
    )

    object MasterCardNewAddressLookup : SmartAccessRoutes(
        route = "MasterCardNewAddressLookup"
    )

    object DebitMasterCardOption : SmartAccessRoutes(
        route = "DebitMasterCardOption/"
                + "?address_line={address_line}"
                + "/suburb={suburb}"
                + "/state={state}"
                + "/postcode={postcode}"
                + "/country={country}"
    ) {
        /**
         * cardAddressArgs may be null; each pair then carries a null value, so callers can
         * navigate here without any address.
         */
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            cardAddressArgs: CardAddressArgs?
        ) {
            // The pairs need not follow the template's order, because each value is named by its
            // key; note the property postCode goes under the key postcode.
            val route = withParams(
                contextRoute,
                "address_line" to cardAddressArgs?.addressLine,
                "state" to cardAddressArgs?.state,
                "suburb" to cardAddressArgs?.suburb,
                "postcode" to cardAddressArgs?.postCode,
                "country" to cardAddressArgs?.country,
            )
            navController.navigate(route)
        }
    }

    object DebitMastercardDefaultAddress : SmartAccessRoutes(
        route = "DebitMastercardDefaultAddress/"
                + "?address_line={address_line}"
                + "/suburb={suburb}"
                + "/state={state}"
                + "/postcode={postcode}"
                + "/country={country}"
    ) {
        /**
         * Unlike DebitMasterCardOption, the address is required here, so every pair takes its
         * value straight from cardAddressArgs.
         */
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            cardAddressArgs: CardAddressArgs
        ) {
            val route = withParams(
                contextRoute,
                "address_line" to cardAddressArgs.addressLine,
                "state" to cardAddressArgs.state,
                "suburb" to cardAddressArgs.suburb,
                "postcode" to cardAddressArgs.postCode,
                "country" to cardAddressArgs.country,
            )
            navController.navigate(route)
        }
    }

    object SettingUpAccounts : SmartAccessRoutes(
        route = "SettingUpAccounts"
    )

    object StreamlineBasic : SmartAccessRoutes(
        route = "StreamlineBasic"
    )

    object TransactionAccountProxy : SmartAccessRoutes(
        route = "TransactionAccountProxy"
    )

    object Error : SmartAccessRoutes(
        route = "Error/" +
                "?errorTitle={errorTitle}" +
                "/?errorBody={errorBody}" +
                "/?errorPrimaryButtonText={errorPrimaryButtonText}" +
                "/?errorTertiaryButtonText={errorTertiaryButtonText}" +
                "errorType={errorType}" +
                "bodyType={bodyType}"
    ) {
        /**
         * The four text arguments default to null, and the two type arguments default to
         * ErrorType.TRY_AGAIN.type and BodyType.DEFAULT.type. A bare call such as
         * Error.navigate(navController, contextRoute) therefore still sends both types.
         */
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            errorTitle: String? = null,
            errorBody: String? = null,
            errorPrimaryButtonText: String? = null,
            errorTertiaryButtonText: String? = null,
            errorType: String = ErrorType.TRY_AGAIN.type,
            bodyType: String = BodyType.DEFAULT.type,
        ) {
            // Each key repeats a placeholder name from the Error template, so renaming one side
            // without the other breaks the link between them.
            val route =
                withParams(
                    contextRoute,
                    "errorTitle" to errorTitle,
                    "errorBody" to errorBody,
                    "errorPrimaryButtonText" to errorPrimaryButtonText,
                    "errorTertiaryButtonText" to errorTertiaryButtonText,
                    "errorType" to errorType,
                    "bodyType" to bodyType
                )
            navController.navigate(route)
        }
    }
}

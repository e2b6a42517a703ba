/*
 * Declares the Essential Super route templates and one object per screen, all in the
 * essentialSuper route group. Templates use {name} placeholders that are filled in at navigation
 * time. The per-route NavBackStackEntry extensions read those arguments back, and requireNotNull
 * throws IllegalArgumentException when an argument is absent.
 */
package com.fenletra.essentialsuper.ui.nav

import androidx.navigation.NavBackStackEntry

import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.RouteGroup

/**
 * Argument key for every template that carries an account hash. Unlike the other constants it is
 * public, so code outside this module can use it.
 */
const val PARAM_ACCOUNT_HASH = "accountHash"
internal const val PARAM_SG_FORM_SUCCESS_EMAIL_ADDRESS = "sgFormSuccessEmailAddress"

internal const val ROUTE_ESSENTIAL_SUPER = "essentialSuper/{$PARAM_ACCOUNT_HASH}"
internal const val ROUTE_CUSTOMER_HOME = "essentialSuper/customerHome"
internal const val ROUTE_CUSTOMER_BALANCE_INFO = "essentialSuper/customerHome/balanceInfo"
internal const val ROUTE_SG_FORM_EMAIL_MEMBER_DETAIL = "essentialSuper/sgFormEmailMemberDetail/{$PARAM_ACCOUNT_HASH}"
internal const val ROUTE_SG_FORM_SEND_TO_MYSELF_DETAIL =
    "essentialSuper/sgFormEmailMemberDetail/sgFormSendToMyselfDetails/{$PARAM_ACCOUNT_HASH}"
internal const val ROUTE_SG_FORM_EMAIL_SUCCESS =
    "essentialSuper/sgFormEmailMemberDetail/sgFormSendToMyselfDetails/sgFormEmailSuccess/{$PARAM_ACCOUNT_HASH}/{$PARAM_SG_FORM_SUCCESS_EMAIL_ADDRESS}"
internal const val ROUTE_MANAGE_ACCOUNT_DETAILS = "essentialSuper/manageAccount/manageAccountDetails/{" + PARAM_ACCOUNT_HASH + "}"
/**
 * Written with the literal {accountHash}, which matches PARAM_ACCOUNT_HASH, so
 * ManageAccountRoute.accountHash() finds the value.
 */
internal const val ROUTE_MANAGE_ACCOUNT = "essentialSuper/manageAccount/{accountHash}"

/**
 * Each subclass passes its template to ComponentRoute along with the shared group, so every route
 * belongs to EssentialSuperRouteGroup.
 */
sealed class EssentialSuperRoutes(route: String) : ComponentRoute(EssentialSuperRouteGroup, route) {

    companion object {

        /**
         * Named through RouteGroups.ESSENTIAL_SUPER.toString(), which gives essentialSuper, the
         * same prefix that starts each template.
         */
        val EssentialSuperRouteGroup = RouteGroup(RouteGroups.ESSENTIAL_SUPER.toString())
    }

    object EssentialSuperRoute :
        EssentialSuperRoutes(route = ROUTE_ESSENTIAL_SUPER) {

        internal fun NavBackStackEntry.accountHash(): String {
            return requireNotNull(arguments?.getString(PARAM_ACCOUNT_HASH))
        }
    }

    /**
     * A fixed path with no placeholders, so this route has no argument reader.
     */
    object CustomerHomeRoute :
        EssentialSuperRoutes(route = ROUTE_CUSTOMER_HOME)

    object CustomerESBalanceInfoRoute :
        EssentialSuperRoutes(route = ROUTE_CUSTOMER_BALANCE_INFO)

    object SGFormEmailmemberDetailsRoute :
        EssentialSuperRoutes(route = ROUTE_SG_FORM_EMAIL_MEMBER_DETAIL) {

        internal fun NavBackStackEntry.accountHash(): String {
            return requireNotNull(arguments?.getString(PARAM_ACCOUNT_HASH))
        }
    }

    object SGFormSendToMyselfRoute :
        EssentialSuperRoutes(route = ROUTE_SG_FORM_SEND_TO_MYSELF_DETAIL) {

        internal fun NavBackStackEntry.accountHash(): String {
            return requireNotNull(arguments?.getString(PARAM_ACCOUNT_HASH))
        }
    }

    object SGFormEmailSuccessRoute :
        EssentialSuperRoutes(route = ROUTE_SG_FORM_EMAIL_SUCCESS) {

        /**
         * Reads the e-mail placeholder, which is the second argument of the success template.
         */
        internal fun NavBackStackEntry.emailAddress(): String {
            return requireNotNull(arguments?.getString(PARAM_SG_FORM_SUCCESS_EMAIL_ADDRESS))
        }
    }

    object ManageAccountDetailsRoute :
        EssentialSuperRoutes(route = ROUTE_MANAGE_ACCOUNT_DETAILS) {

        internal fun NavBackStackEntry.accountHash(): String {
            return requireNotNull(arguments?.getString(PARAM_ACCOUNT_HASH))
        }
    }

    object ManageAccountRoute :
        EssentialSuperRoutes(route = ROUTE_MANAGE_ACCOUNT) {

        internal fun NavBackStackEntry.accountHash(): String {
            return requireNotNull(arguments?.getString(PARAM_ACCOUNT_HASH))
        }
    }
}

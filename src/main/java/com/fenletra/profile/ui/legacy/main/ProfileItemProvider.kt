/*
 * Factories for the rows of the profile screen list. PersonalDetailAction builds
 * ProfileItem.PersonalDetailAction rows that run a callback supplied by the caller, while
 * ProfileAction builds ProfileItem.ProfileAction rows that mostly carry a deeplink and a
 * kebab-case identifier string. Icons come from the honeycomb R class and titles from the profile
 * UI R class, which is imported under the ProfileUiR alias to avoid the clash between the two R
 * names. Each factory call returns a new item, and every deeplink it uses is a private constant
 * declared below, except PAY_ID_DEEPLINK.
 */
package com.fenletra.profile.ui.legacy.main

import com.fenletra.honeycomb.R
import com.fenletra.profile.ui.R as ProfileUiR
import com.fenletra.profile.ui.legacy.viewitem.ProfileItem

/**
 * Internal singleton that holds only nested factory objects; it keeps no state, and no call
 * depends on any other call.
 */
internal object ProfileItemProvider {

    /**
     * Row factories whose items take an icon, a title and the callback to run; none of them
     * carries a deeplink.
     */
    object PersonalDetailAction {

        /**
         * Shares its icon and title with ProfileAction.payId, but runs the given callback instead
         * of carrying PAY_ID_DEEPLINK.
         */
        fun payId(action: () -> Unit) = ProfileItem.PersonalDetailAction(
            R.drawable.logo_payid_secondary24,
            ProfileUiR.string.profile_payid_title,
            action
        )

        fun taxFileNumber(action: () -> Unit) = ProfileItem.PersonalDetailAction(
            R.drawable.icon_control_tax24,
            ProfileUiR.string.profile_tfn_title,
            action
        )

        /**
         * Uses the same icon as ProfileAction.profilePicture.
         */
        fun personalDetails(action: () -> Unit) = ProfileItem.PersonalDetailAction(
            R.drawable.icon_control_profile24,
            ProfileUiR.string.profile_personal_details_title,
            action
        )

        fun creditScore(action: () -> Unit) = ProfileItem.PersonalDetailAction(
            R.drawable.icon_control_manage24,
            ProfileUiR.string.profile_credit_score,
            action
        )
    }

    /**
     * Row factories that pass an icon, a title, an optional deeplink and an identifier string,
     * plus an optional callback.
     */
    object ProfileAction {
        fun setUpBusinessProfile() = ProfileItem.ProfileAction(
            R.drawable.icon_control_business24,
            ProfileUiR.string.profile_set_up_business_profile_title,
            BUSINESS_PROFILE_ONBOARDING_DEEPLINK,
            "setup-business-profile"
        )

        /**
         * Passes a null deeplink and a callback as the fifth argument; theme does the same, while
         * every other factory here omits the callback.
         */
        fun profilePicture(action: () -> Unit) = ProfileItem.ProfileAction(
            R.drawable.icon_control_profile24,
            ProfileUiR.string.profile_profile_picture_title,
            null,
            "profile-picture",
            action
        )

        fun modifyAppProfileAccounts() = ProfileItem.ProfileAction(
            R.drawable.icon_control_account24,
            ProfileUiR.string.profile_modify_app_profile_accounts_title,
            APP_PROFILES_MODIFY_ACCOUNTS_DEEPLINK,
            "add-remove-business-profile-accounts"
        )

        fun homeScreenFavourites() = ProfileItem.ProfileAction(
            R.drawable.icon_control_home_screen24,
            ProfileUiR.string.profile_home_screen_title,
            FAVOURITES_DEEPLINK,
            "home-screen-favourites"
        )

        fun paymentLimits() = ProfileItem.ProfileAction(
            R.drawable.icon_control_limits24,
            ProfileUiR.string.profile_payment_limits_title,
            PAYMENT_LIMITS_DEEPLINK,
            "payment-limits"
        )

        fun dataSharing() = ProfileItem.ProfileAction(
            R.drawable.icon_control_sharing24,
            ProfileUiR.string.profile_data_sharing_title,
            DATA_SHARING_DEEPLINK,
            "data-sharing"
        )

        fun notificationPreferences() = ProfileItem.ProfileAction(
            R.drawable.icon_control_reminder24,
            ProfileUiR.string.profile_notification_settings_title,
            NOTIFICATION_SETTINGS_DEEPLINK,
            "notification-preferences"
        )

        fun fenleTraSitesAndApps() = ProfileItem.ProfileAction(
            R.drawable.icon_control_diamond24,
            ProfileUiR.string.profile_fenletra_apps_title,
            FENLETRA_LINK_DEEPLINK,
            "fenletra-sites-and-apps"
        )

        fun accountsAndSecurity() = ProfileItem.ProfileAction(
            R.drawable.icon_control_security24,
            ProfileUiR.string.profile_security_title,
            SETTINGS_DEEPLINK,
            "accounts-and-security"
        )

        fun overseasTravel() = ProfileItem.ProfileAction(
            R.drawable.icon_control_travel24,
            ProfileUiR.string.profile_overseas_travel_title,
            OVERSEAS_TRAVEL_DEEPLINK,
            "overseas-travel"
        )

        /**
         * fenleTraPremier and commonwealthPrivate share the icon and
         * SUPPORT_PRIORITY_ONBOARDING_DEEPLINK, and differ only in title and identifier.
         */
        fun fenleTraPremier() = ProfileItem.ProfileAction(
            R.drawable.icon_control_banner24,
            ProfileUiR.string.profile_premier_hub_title,
            SUPPORT_PRIORITY_ONBOARDING_DEEPLINK,
            "premier-hub"
        )

        fun commonwealthPrivate() = ProfileItem.ProfileAction(
            R.drawable.icon_control_banner24,
            ProfileUiR.string.profile_private_hub_title,
            SUPPORT_PRIORITY_ONBOARDING_DEEPLINK,
            "private-hub"
        )

        /**
         * Uses PAY_ID_DEEPLINK, the one deeplink in these factories that is declared outside the
         * constants below.
         */
        fun payId() = ProfileItem.ProfileAction(
            R.drawable.logo_payid_secondary24,
            ProfileUiR.string.profile_payid_title,
            PAY_ID_DEEPLINK,
            "payid"
        )

        fun deleteAppProfile() = ProfileItem.ProfileAction(
            R.drawable.icon_control_delete24,
            ProfileUiR.string.profile_delete_profile_title,
            APP_PROFILES_DELETE_PROFILE_DEEPLINK,
            "delete-profile"
        )

        fun theme(action: () -> Unit) = ProfileItem.ProfileAction(
            R.drawable.icon_control_dark_mode,
            ProfileUiR.string.profile_theme_title,
            null,
            "theme",
            action
        )
    }
}

/**
 * These deeplink constants are file-private, so they are reachable only through the factories
 * above.
 */
private const val BUSINESS_PROFILE_ONBOARDING_DEEPLINK = "cba.fenletra.phone://businessprofile/onboarding"

private const val PAYMENT_LIMITS_DEEPLINK = "cba.fenletra.phone://paymentlimits"

/**
 * Two literals concatenated at compile time into one const value.
 */
private const val OVERSEAS_TRAVEL_DEEPLINK =
    "cba.fenletra.phone://products/snapshot?path=content/api/app/products" +
            "/snapshotdetail/internationaltravel.jsoncnt.json"

/**
 * Shared by both hub factories; the IS_MODAL=false query parameter is part of the link itself.
 */
private const val SUPPORT_PRIORITY_ONBOARDING_DEEPLINK =
    "cba.fenletra.phone://supportpriorityonboarding?IS_MODAL=false"

private const val FENLETRA_LINK_DEEPLINK = "cba.fenletra.phone://appssites"

/**
 * Uses the netbank scheme, unlike the other private constants here, and ends with ei=profile like
 * the presenter's tax file number and personal details links.
 */
private const val DATA_SHARING_DEEPLINK =
    "netbank://netbank/dp2app/retail/data-sharing?ei=profile"

private const val NOTIFICATION_SETTINGS_DEEPLINK = "cba.fenletra.phone://notificationsettings"

private const val APP_PROFILES_DELETE_PROFILE_DEEPLINK = "cba.fenletra.phone://profileswitching/deleteprofile"

private const val APP_PROFILES_MODIFY_ACCOUNTS_DEEPLINK = "cba.fenletra.phone://profileswitching/manageaccounts"

private const val SETTINGS_DEEPLINK = "cba.fenletra.phone://settings"

private const val FAVOURITES_DEEPLINK = "cba.fenletra.phone://dashboard/favourites"

/*
 * Builds the profile screen's rows and section headers as ProfileUpliftItem values. Each action
 * factory pairs an icon, a string-resource title, a string tag and a deep link from the private
 * constants at the end of the file. Nothing here orders the items or groups them into sections, so
 * callers choose the order and decide where headers go. showDivider defaults to true, and passing
 * false drops that row's bottom divider. profilePicture is the one row that takes a click lambda
 * and no link.
 */
package com.fenletra.profile.ui.profile

import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.theme.lumentheme.logos.LumenLogo
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.profile.viewitem.ProfileUpliftItem

object ProfileUpliftItemProvider {

    object ProfileAction {

        /**
         * actionUri is null here, so the row does its work through the given action instead of a
         * link. Because action is the last parameter, calls can read profilePicture(false) { ...
         * }.
         */
        fun profilePicture(
            showDivider: Boolean = true,
            action: () -> Unit
        ): ProfileUpliftItem.ProfileAction {
            return ProfileUpliftItem.ProfileAction(
                icon = LumenIcon.PersonalDetails,
                titleId = R.string.profile_profile_picture_title,
                actionUri = null,
                tag = "profile-picture",
                showBottomDivider = showDivider,
                action = action
            )
        }

        /**
         * The tag is a fixed key that does not depend on the localised title. Here it is
         * contact-details, which opens the in-app contact details screen.
         */
        fun contactDetails(showDivider: Boolean = true) = ProfileUpliftItem.ProfileAction(
            icon = LumenIcon.Profile,
            titleId = R.string.profile_contact_details_title,
            tag = "contact-details",
            actionUri = CONTACT_DETAILS_DEEPLINK,
            showBottomDivider = showDivider
        )

        fun taxFileNumber(showDivider: Boolean = true) = ProfileUpliftItem.ProfileAction(
            icon = LumenIcon.Tax,
            titleId = R.string.profile_tfn_title,
            tag = "tax-file-number",
            actionUri = TFN_DEEPLINK,
            showBottomDivider = showDivider
        )

        /**
         * This is a netbank link like the tax and data-sharing rows, but unlike them it carries no
         * ei=profile query.
         */
        fun creditScore(showDivider: Boolean = true) = ProfileUpliftItem.ProfileAction(
            icon = LumenIcon.Manage,
            titleId = R.string.profile_credit_score,
            tag = "credit-score",
            actionUri = CREDIT_SCORE_DEEPLINK,
            showBottomDivider = showDivider
        )

        /**
         * The tag reads add-remove-business-profile-accounts while the title resource names app
         * profile accounts. The link shares the profileswitching path with deleteAppProfile.
         */
        fun modifyAppProfileAccounts(showDivider: Boolean = true) = ProfileUpliftItem.ProfileAction(
            icon = LumenIcon.Account,
            titleId = R.string.profile_modify_app_profile_accounts_title,
            tag = "add-remove-business-profile-accounts",
            actionUri = APP_PROFILES_MODIFY_ACCOUNTS_DEEPLINK,
            showBottomDivider = showDivider
        )

        /**
         * Headers are built from a title resource alone, and unlike the action rows they take no
         * showDivider argument.
         */
        fun businessProfileHeader() = ProfileUpliftItem.HeaderItem(titleId = R.string.profile_business_profile_header)

        /**
         * This row opens business profile onboarding. Its named arguments put actionUri before
         * tag, and the order does not matter.
         */
        fun setUpBusinessProfile(showDivider: Boolean = true) = ProfileUpliftItem.ProfileAction(
            icon = LumenIcon.Business,
            titleId = R.string.profile_set_up_business_profile,
            actionUri = BUSINESS_PROFILE_ONBOARDING_DEEPLINK,
            tag = "set-up-a-business-profile",
            showBottomDivider = showDivider
        )


        fun personalSettingsHeader() = ProfileUpliftItem.HeaderItem(titleId = R.string.profile_personal_settings_header)

        /**
         * The delete row shares the profileswitching path with the manage-accounts row and ends in
         * deleteprofile.
         */
        fun deleteAppProfile(showDivider: Boolean = true) = ProfileUpliftItem.ProfileAction(
            icon = LumenIcon.Delete,
            titleId = R.string.profile_delete_profile_title,
            tag = "delete-profile",
            actionUri = APP_PROFILES_DELETE_PROFILE_DEEPLINK,
            showBottomDivider = showDivider
        )

        /**
         * Like the tax row, data sharing opens a netbank page with the ei=profile query.
         */
        fun dataSharing(showDivider: Boolean = true) = ProfileUpliftItem.ProfileAction(
            icon = LumenIcon.Sharing,
            titleId = R.string.profile_data_sharing_title,
            tag = "data-sharing",
            actionUri = DATA_SHARING_DEEPLINK,
            showBottomDivider = showDivider
        )

        /**
         * This row opens mynotifications. It is a separate row from notificationPreferences, which
         * opens notificationsettings.
         */
        fun notifications(showDivider: Boolean = true) = ProfileUpliftItem.ProfileAction(
            icon = LumenIcon.Mail,
            titleId = R.string.profile_notifications_title,
            tag = "notifications",
            actionUri = NOTIFICATIONS_DEEPLINK,
            showBottomDivider = showDivider
        )

        fun homeScreenFavourites(showDivider: Boolean = true) = ProfileUpliftItem.ProfileAction(
            icon = LumenIcon.Home,
            titleId = R.string.profile_home_screen_title,
            tag = "home-screen-favourites",
            actionUri = FAVOURITES_DEEPLINK,
            showBottomDivider = showDivider
        )

        fun theme(showDivider: Boolean = true) = ProfileUpliftItem.ProfileAction(
            icon = LumenIcon.ThemeAndroid,
            titleId = R.string.profile_theme_title,
            tag = "theme",
            actionUri = THEME_DEEPLINK,
            showBottomDivider = showDivider
        )

        fun businessDetailsHeader() =
            ProfileUpliftItem.HeaderItem(titleId = R.string.profile_business_details_header)

        /**
         * This row and accountsAndSecurity declare their return type explicitly; the other
         * factories infer it.
         */
        fun notificationPreferences(showDivider: Boolean = true): ProfileUpliftItem.ProfileAction =
            ProfileUpliftItem.ProfileAction(
                icon = LumenIcon.Notifications,
                titleId = R.string.profile_notification_settings_title,
                tag = "notification-preferences",
                actionUri = NOTIFICATION_SETTINGS_DEEPLINK,
                showBottomDivider = showDivider
            )

        /**
         * The accounts-and-security row points at the general settings link, with no sub-path.
         */
        fun accountsAndSecurity(showDivider: Boolean = true): ProfileUpliftItem.ProfileAction =
            ProfileUpliftItem.ProfileAction(
                icon = LumenIcon.Security,
                titleId = R.string.profile_security_title,
                tag = "accounts-and-security",
                actionUri = SETTINGS_DEEPLINK,
                showBottomDivider = showDivider
            )

        /**
         * This row sets iconDrawable from the PayID logo's drawable instead of icon, so it is the
         * one row here not drawn from LumenIcon.
         */
        fun payId(showDivider: Boolean = true) = ProfileUpliftItem.ProfileAction(
            iconDrawable = LumenLogo.PayId.drawable,
            titleId = R.string.profile_payid_title,
            tag = "payid",
            actionUri = PAY_ID_DEEPLINK,
            showBottomDivider = showDivider
        )

        /**
         * Payment limits opens an in-app screen with no query parameters.
         */
        fun paymentLimits(showDivider: Boolean = true) = ProfileUpliftItem.ProfileAction(
            icon = LumenIcon.Limits,
            titleId = R.string.profile_payment_limits_title,
            tag = "payment-limits",
            actionUri = PAYMENT_LIMITS_DEEPLINK,
            showBottomDivider = showDivider
        )

        fun personalDetailsHeader() =
            ProfileUpliftItem.HeaderItem(titleId = R.string.profile_personal_details_header)

        /**
         * The premier and private rows share the Badge icon and the support-priority onboarding
         * link, and differ only in title and tag.
         */
        fun fenleTraPremier(showDivider: Boolean = true) = ProfileUpliftItem.ProfileAction(
            icon = LumenIcon.Badge,
            titleId = R.string.profile_premier_hub_title,
            tag = "fenletra-premier",
            actionUri = SUPPORT_PRIORITY_ONBOARDING_DEEPLINK,
            showBottomDivider = showDivider
        )

        /**
         * The key says fenletra-private while the function name says commonwealthPrivate; go by
         * the key string when matching.
         */
        fun commonwealthPrivate(showDivider: Boolean = true) = ProfileUpliftItem.ProfileAction(
            icon = LumenIcon.Badge,
            titleId = R.string.profile_private_hub_title,
            tag = "fenletra-private",
            actionUri = SUPPORT_PRIORITY_ONBOARDING_DEEPLINK,
            showBottomDivider = showDivider
        )
    }
}

/**
 * These constants are private to the file, so the links can be reached only through the factories
 * above. Two schemes appear: cba.fenletra.phone and netbank.
 */
private const val SETTINGS_DEEPLINK = "cba.fenletra.phone://settings"

private const val APP_PROFILES_DELETE_PROFILE_DEEPLINK = "cba.fenletra.phone://profileswitching/deleteprofile"

private const val APP_PROFILES_MODIFY_ACCOUNTS_DEEPLINK = "cba.fenletra.phone://profileswitching/manageaccounts"

private const val PAYMENT_LIMITS_DEEPLINK = "cba.fenletra.phone://paymentlimits"

/**
 * Opens a netbank: scheme page with an ei=profile query rather than an in-app cba.fenletra.phone:
 * screen.
 */
private const val TFN_DEEPLINK = "netbank://netbank/Fss/ApplyTFN.aspx?ei=profile"

private const val NOTIFICATIONS_DEEPLINK = "cba.fenletra.phone://mynotifications"

private const val BUSINESS_PROFILE_ONBOARDING_DEEPLINK = "cba.fenletra.phone://businessprofile/onboarding"

private const val THEME_DEEPLINK = "cba.fenletra.phone://profile/theme"

private const val DATA_SHARING_DEEPLINK = "netbank://netbank/dp2app/retail/data-sharing?ei=profile"

private const val PAY_ID_DEEPLINK = "cba.fenletra.phone://payid"

/**
 * This link carries an IS_MODAL=false query, and both the premier and the private rows use it.
 */
private const val SUPPORT_PRIORITY_ONBOARDING_DEEPLINK =
    "cba.fenletra.phone://supportpriorityonboarding?IS_MODAL=false"

/**
 * The credit score link is a netbank dp2app page under digital, unlike data sharing, which sits
 * under retail.
 */
private const val CREDIT_SCORE_DEEPLINK = "netbank://netbank/dp2app/digital/creditscore"

private const val CONTACT_DETAILS_DEEPLINK = "cba.fenletra.phone://profile/contactdetails"

/**
 * Home-screen favourites links into the dashboard path, not the profile path.
 */
private const val FAVOURITES_DEEPLINK = "cba.fenletra.phone://dashboard/favourites"

private const val NOTIFICATION_SETTINGS_DEEPLINK = "cba.fenletra.phone://notificationsettings"

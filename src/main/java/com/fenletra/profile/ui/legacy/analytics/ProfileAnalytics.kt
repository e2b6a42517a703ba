/*
 * Builds page-view and interaction events for the profile screens and hands them to the injected
 * Analytics. Every event carries the same product id. Page views always use the profile section,
 * while interactions use profile or, on the move-and-scale and set-photo pages, profile-photo.
 * Callers pass interaction labels from the public constants below, and the private page and
 * section constants fix where each event lands. For the theme page, getThemeAnalyticsValue turns a
 * chosen index into a label that trackSetThemeInteraction appends to the interaction prefix.
 */
package com.fenletra.profile.ui.legacy.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * Holds no state of its own, so each call sends one event straight away through analytics.
 */
class ProfileAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    /**
     * Maps a theme choice index to its label: 1 gives dark, 2 gives light, and any other value,
     * such as 0, -1 or 3, falls back to device-setting.
     */
    fun getThemeAnalyticsValue(index: Int): String {
        return when (index) {
            1 -> THEME_DARK_CHOSEN
            2 -> THEME_LIGHT_CHOSEN
            else -> THEME_DEVICE_SETTING_CHOSEN
        }
    }

    /**
     * Uses the fixed switch-profile label on the profile landing page, so trackProfileInteraction
     * with INTERACTION_SWITCH_PROFILE sends the identical event.
     */
    fun trackSwitchProfileInteraction() {
        analytics.run {
            trackInteractionV2(
                TrackInteractionV2Dto(
                    section = SECTION_PROFILE,
                    page = PAGE_PROFILE,
                    interaction = INTERACTION_SWITCH_PROFILE,
                    productId = PROFILE_PRODUCT_ID
                )
            )
        }
    }

    /**
     * Records a tap on the sites-and-apps page; the link presenter passes each link's tag as the
     * label.
     */
    fun trackFenleTraSitesInteraction(interaction: String) {
        analytics.run {
            trackInteractionV2(
                TrackInteractionV2Dto(
                    section = SECTION_PROFILE,
                    page = PAGE_FENLETRA_SITES,
                    interaction = interaction,
                    productId = PROFILE_PRODUCT_ID
                )
            )
        }
    }

    /**
     * Logs the sites-and-apps page view under the profile section.
     */
    fun trackFenleTraSitesScreen() {
        trackScreen(PAGE_FENLETRA_SITES)
    }

    /**
     * Sends a caller-chosen label against the profile landing page, for the many menu rows named
     * in the interaction constants.
     */
    fun trackProfileInteraction(interaction: String) {
        analytics.run {
            trackInteractionV2(
                TrackInteractionV2Dto(
                    section = SECTION_PROFILE,
                    page = PAGE_PROFILE,
                    interaction = interaction,
                    productId = PROFILE_PRODUCT_ID
                )
            )
        }
    }

    fun trackThemeScreen() {
        trackScreen(PAGE_THEME)
    }

    /**
     * Builds the label by plain concatenation, so the prefix must carry its own separator:
     * INTERACTION_CONFIRM_SELECT_THEME "select-theme-" plus "dark" gives "select-theme-dark".
     */
    fun trackSetThemeInteraction(interaction: String, theme: String) {
        analytics.run {
            trackInteractionV2(
                TrackInteractionV2Dto(
                    section = SECTION_PROFILE,
                    page = PAGE_THEME,
                    interaction = interaction + theme,
                    productId = PROFILE_PRODUCT_ID
                )
            )
        }
    }

    fun trackProfileScreen() {
        trackScreen(PAGE_PROFILE)
    }

    fun trackMoveScaleScreen() {
        trackScreen(PAGE_MOVE_SCALE)
    }

    /**
     * Unlike the profile-page events, this and trackSetProfileImageInteraction file under the
     * profile-photo section.
     */
    fun trackMoveAndScaleInteraction(interaction: String) {
        analytics.run {
            trackInteractionV2(
                TrackInteractionV2Dto(
                    section = SECTION_PROFILE_PHOTO,
                    page = PAGE_MOVE_SCALE,
                    interaction = interaction,
                    productId = PROFILE_PRODUCT_ID
                )
            )
        }
    }

    fun trackSetProfileImageInteraction(interaction: String) {
        analytics.run {
            trackInteractionV2(
                TrackInteractionV2Dto(
                    section = SECTION_PROFILE_PHOTO,
                    page = PAGE_PROFILE_PICTURE,
                    interaction = interaction,
                    productId = PROFILE_PRODUCT_ID
                )
            )
        }
    }

    /**
     * Shared by all four screen trackers; the page name varies but the section is always profile,
     * even for the move-scale page, whose interactions go under profile-photo.
     */
    private fun trackScreen(container: String) {
        analytics.run {
            trackPageV2(
                TrackPageV2Dto(
                    section = SECTION_PROFILE,
                    page = container,
                    productId = PROFILE_PRODUCT_ID
                )
            )
        }
    }
}

// Sections
private const val SECTION_PROFILE_PHOTO = "profile-photo"
private const val SECTION_PROFILE = "profile"

// Pages
const val INTERACTION_FENLETRA_SITES = "fenletra-sites-and-apps"
/**
 * This holds the same text as INTERACTION_FENLETRA_SITES; changing one without the other makes the
 * page name and the interaction label diverge.
 */
private const val PAGE_FENLETRA_SITES = "fenletra-sites-and-apps"
/**
 * Page names are private, so callers choose a page only by which tracking method they call.
 */
private const val PAGE_MOVE_SCALE = "move-scale"
private const val PAGE_PROFILE = "profile-landing"
private const val PAGE_PROFILE_PICTURE = "set-profile-photo"
private const val PAGE_THEME = "set-theme"

// Interactions
const val INTERACTION_ADD_REMOVE_BUSINESS_PROFILE_ACCOUNTS = "add-remove-business-profile-accounts"
const val INTERACTION_APPLY = "apply"
const val INTERACTION_APP_VERSION = "app-version"
const val INTERACTION_CANCEL = "cancel"
const val INTERACTION_CHOOSE_EXISTING_PHOTO = "choose-existing-photo"
const val INTERACTION_COPY_CLIENT_NUMBER = "client-number-copy"
const val INTERACTION_COPY_NBID = "copy-nbid"
const val INTERACTION_CREDIT_SCORE = "credit-score"
const val INTERACTION_DATA_SHARING = "data-sharing"
const val INTERACTION_DELETE_PROFILE = "delete-profile"
const val INTERACTION_HOME_SCREEN = "home-screen-favourites"
const val INTERACTION_LOG_OFF = "log-off"
const val INTERACTION_CONTACT_DETAILS = "contact-details"
const val INTERACTION_NOTIFICATIONS = "notifications"
const val INTERACTION_NOTIFICATION_SETTINGS = "notification-preferences"
const val INTERACTION_OVERSEAS_TRAVEL = "overseas-travel"
const val INTERACTION_PAYMENT_LIMITS = "payment-limits"
const val INTERACTION_PAY_ID = "payid"
const val INTERACTION_PERSONAL_DETAILS = "personal-details"
const val INTERACTION_PROFILE_PICTURE = "profile-picture"
const val INTERACTION_PROFILE_PICTURE_ICON = "profile-picture-icon"
const val INTERACTION_REMOVE_PHOTO = "remove-photo"
const val INTERACTION_SECURITY = "accounts-and-security"
const val INTERACTION_SET_UP_BUSINESS_PROFILE = "setup-business-profile"
const val INTERACTION_SWITCH_PROFILE = "switch-profile"
const val INTERACTION_TAKE_NEW_PHOTO = "take-new-photo"
const val INTERACTION_TFN = "tax-file-number"
const val INTERACTION_THEME = "theme"
const val INTERACTION_VISIT_NETBANK = "visit-netbank"
const val INTERACTION_VISIT_FENLETRA = "visit-fenletra"
const val INTERACTION_COMMSEC = "commsec"
const val INTERACTION_COMMSEC_POCKET = "commsec-pocket"
const val INTERACTION_COMMBIZ = "commbiz"
/**
 * Ends with a dash because trackSetThemeInteraction appends a THEME_*_CHOSEN label directly to it.
 */
const val INTERACTION_CONFIRM_SELECT_THEME = "select-theme-"
const val INTERACTION_CANCEL_SELECT_THEME = "select-theme-cancel"
/**
 * These three are the only values getThemeAnalyticsValue returns.
 */
const val THEME_DEVICE_SETTING_CHOSEN = "device-setting"
const val THEME_DARK_CHOSEN = "dark"
const val THEME_LIGHT_CHOSEN = "light"
const val INTERACTION_SETUP_A_BUSINESS_PROFILE = "set-up-a-business-profile"
const val INTERACTION_PRIVATE_HUB = "private-hub"
const val INTERACTION_FENLETRA_PRIVATE = "fenletra-private"
const val INTERACTION_PREMIER_HUB = "premier-hub"
const val INTERACTION_FENLETRA_PREMIER = "fenletra-premier"

// Other
private const val PROFILE_PRODUCT_ID = "FE061"

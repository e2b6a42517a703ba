/*
 * Maps dashboard user actions to analytics events through the injected Analytics object. Most
 * methods build a TrackInteractionV2Dto with a section, a page or subSection, an interaction, and
 * optionally a feature id and context data. Some events still use the builder-based TrackPageDto
 * and TrackInteractionDto, which take a product id instead. Tile names are normalised by
 * getTileNameForAnalytics before they become page names or context values, and private helpers fix
 * the shared fields for groups of related events.
 */
package com.fenletra.netbank.feature.dashboardredesign.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.DashboardAnalytics
import com.fenletra.netbank.analytics.SupportPrioritySwitch
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.analytics.TrackPageV2Dto

import java.util.Locale

internal class DashboardAnalyticsImpl(private val analytics: Analytics) : DashboardAnalytics() {

    /**
     * The main dashboard page view is a V1 event tagged FE040, with context data built from the
     * customer segment by DashboardAnalytics.getCustomerSegmentationContextData.
     */
    override fun trackUserOnDashboard(customerSegment: SupportPrioritySwitch) {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section("dashboard")
                .pageName("main")
                .productId("FE040")
                .pageContextData(DashboardAnalytics.getCustomerSegmentationContextData(customerSegment))
                .build()
        )
    }

    /**
     * Sends a V1 interaction on page main with product id FE040; the V2 variant below puts main in
     * subSection rather than page and tags the same item with featureId FE040.
     */
    override fun trackUserHasClickedOnNavigationItem(item: String) {
        trackDashboardInteraction(item)
    }

    override fun trackUserHasClickedOnNavigationItemV2(item: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "dashboard",
                subSection = "main",
                interaction = item,
                featureId = "FE040",
            ),
        )
    }

    override fun trackProfileClicked() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "dashboard",
                page = "main",
                interaction = "profile",
                featureId = "FE061",
            )
        )
    }

    override fun trackTapAndPayInToolbarClicked() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "dashboard",
                page = "main",
                interaction = "tap-and-pay",
            )
        )
    }

    override fun trackProfilesQuickSwitchClicked() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "dashboard",
                page = "main",
                interaction = "profile-quickswitch",
            )
        )
    }

    override fun trackHelpClicked() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "dashboard",
                page = "main",
                interaction = "help-header-click",
                featureId = "FE054",
            )
        )
    }

    /**
     * The two detail entries are sent only for a non-empty hint: takeIf yields null for an empty
     * hint and the elvis falls back to an empty map. An empty searchHint therefore sends no
     * context data, while bills sends the suggestion name and that text.
     */
    override fun trackUniversalSearchClicked(searchHint: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "dashboard",
                page = "main",
                interaction = "search-bar",
                featureId = "FE115",
                contextData = mapOf(
                    ContextDataKey("interactiondetailname") to "home-screen-search-suggestion",
                    ContextDataKey("interactiondetailvalue") to searchHint,
                ).takeIf { searchHint.isNotEmpty() } ?: emptyMap()
            )
        )
    }

    /**
     * Dismiss and select events go through two helpers: general dialog actions use the
     * customisation-menu page, while tile actions build the page from the tile name.
     */
    override fun trackUserHasDismissedCustomisationDialog() {
        trackCustomisationDialogAction("cancel")
    }

    override fun trackUserHasDismissedTileCustomisationDialog(tileName: String) {
        trackTileCustomisationDialogAction("cancel", tileName)
    }

    override fun trackUserHasSelectedFavouritesOnCustomisationDialog() {
        trackCustomisationDialogAction("favourites")
    }

    override fun trackUserHasSelectedReorderOnTileCustomisationDialog(tileName: String) {
        trackTileCustomisationDialogAction("reorder", tileName)
    }

    override fun trackUserHasSelectedRemoveOnTileCustomisationDialog(tileName: String) {
        trackTileCustomisationDialogAction("remove", tileName)
    }

    /**
     * There are two log-off events: this one is the V1 event with page main and FE040, while
     * trackUserHasClickedLogoff sends a V2 event with subSection main and no feature id.
     */
    override fun trackUserHasLoggedOff() {
        trackDashboardInteraction("log-off")
    }

    override fun trackUserHasClickedLogoff() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "dashboard",
                subSection = "main",
                interaction = "log-off",
            )
        )
    }

    /**
     * The section comes from the caller, so bottom-navigation events can land in any section; only
     * the page is fixed to tab-nav.
     */
    override fun trackBottomNavClicked(section: String, interaction: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = section,
                page = "tab-nav",
                interaction = interaction,
            )
        )
    }

    /**
     * The badge flag is written into context data as text, giving badge-true or badge-false.
     */
    override fun trackUserHasClickedEdit(badge: Boolean) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section("dashboard")
                .pageName("main")
                .interaction("customise")
                .pageContextData(mapOf("badge" to "badge-$badge"))
                .build()
        )
    }

    override fun trackUserHasLongClickedDashboard() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "dashboard",
                page = "main",
                interaction = "dashboard-long-press",
            )
        )
    }

    /**
     * The tile name becomes the page after normalising, so a tile called Home Loan is reported as
     * page home-loan under subSection favourites.
     */
    override fun trackUserHasLongClickedOnTile(tileName: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "dashboard",
                page = getTileNameForAnalytics(tileName),
                subSection = "favourites",
                interaction = "long-press",
            )
        )
    }

    override fun trackInboxClicked() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "dashboard",
                page = "inbox-entrypoint",
                subSection = "main",
                interaction = "int-inbox-click",
            )
        )
    }

    /**
     * This click and the page view below share page yello-on-home, feature id FE079 and the
     * customercategory value, which is the tier normalised in the same way as tile names.
     */
    override fun trackYelloTierClicked(yelloTier: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "dashboard",
                page = "yello-on-home",
                interaction = "lozenge-click",
                featureId = "FE079",
                contextData = mapOf(
                    ContextDataKey("customercategory") to getTileNameForAnalytics(tileName = yelloTier),
                )
            )
        )
    }

    override fun trackYelloTierLozenge(yelloTier: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = "dashboard",
                page = "yello-on-home",
                featureId = "FE079",
                contextData = mapOf(
                    ContextDataKey("customercategory") to getTileNameForAnalytics(tileName = yelloTier),
                ),
            )
        )
    }

    /**
     * Both arrears methods send a V1 page view under section broadcast-message and subSection
     * collections-options, differing only in the page name.
     */
    override fun trackArrearForProductServiceAlreadyPaid() = trackArrearsPage("error-already-paid")

    override fun trackArrearForProductServiceError() = trackArrearsPage("error")

    private fun trackArrearsPage(arrearsPage: String) = analytics.trackPage(
        TrackPageDto.Builder()
            .section("broadcast-message")
            .subSection("collections-options")
            .pageName(arrearsPage)
            .build()
    )

    /**
     * Shared by the V1 navigation-item and log-off events; every call carries section dashboard,
     * page main and product id FE040.
     */
    private fun trackDashboardInteraction(interaction: String) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section("dashboard")
                .pageName("main")
                .productId("FE040")
                .interaction(interaction)
                .build()
        )
    }

    private fun trackCustomisationDialogAction(type: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "dashboard",
                page = "customisation-menu",
                subSection = "main",
                interaction = type,
            )
        )
    }

    /**
     * Builds the page from the normalised tile name plus -menu, so reorder on a tile named Home
     * Loan is sent with page home-loan-menu and subSection favourites.
     */
    private fun trackTileCustomisationDialogAction(
        type: String,
        tileName: String,
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "dashboard",
                page = getTileNameForAnalytics(tileName) + "-menu",
                subSection = "favourites",
                interaction = type,
            )
        )
    }

    /**
     * Lowercases with the device's default locale, so the output can differ between locales, then
     * replaces each single space with one hyphen; two spaces in a row become two hyphens, and
     * other whitespace is kept.
     */
    private fun getTileNameForAnalytics(tileName: String) =
        tileName.lowercase(Locale.getDefault()).replace(" ", "-")
}

private const val BROADCAST_MESSAGE_SECTION = "broadcast-message"

private const val CONTEXT_DATA_CUSTOMER_CATEGORY = "customercategory"

private const val CONTEXT_DATA_EDIT_KEY_BADGE = "badge"

private const val CONTEXT_DATA_HINT_INTERACTION = "interactiondetailname"

private const val CONTEXT_DATA_HINT_INTERACTION_VALUE = "interactiondetailvalue"

private const val CONTEXT_DATA_HINT_SEARCH = "home-screen-search-suggestion"

private const val FAVOURITES_SUB_SECTION = "favourites"

private const val INTERACTION_CUSTOMISATION_CANCEL = "cancel"

private const val INTERACTION_CUSTOMISATION_FAVOURITES = "favourites"

private const val INTERACTION_CUSTOMISE = "customise"

private const val INTERACTION_DASHBOARD_LONG_PRESS = "dashboard-long-press"

private const val INTERACTION_HELP = "help-header-click"

private const val INTERACTION_INBOX = "int-inbox-click"

private const val INTERACTION_LOG_OFF = "log-off"

private const val INTERACTION_LONG_PRESS = "long-press"

private const val INTERACTION_PROFILE = "profile"

private const val INTERACTION_PROFILES_QUICK_SWITCH = "profile-quickswitch"

private const val INTERACTION_SEARCH = "search-bar"

private const val INTERACTION_TAP_AND_PAY = "tap-and-pay"

private const val INTERACTION_TILE_CUSTOMISATION_REMOVE = "remove"

private const val INTERACTION_TILE_CUSTOMISATION_REORDER = "reorder"

private const val INTERACTION_YELLO_TIER = "lozenge-click"

private const val PAGE_CUSTOMISATION_MENU = "customisation-menu"

private const val PAGE_INBOX = "inbox-entrypoint"

private const val PAGE_NAME = "main"

private const val PAGE_TAB_NAV = "tab-nav"

private const val PAGE_TILE_CUSTOMISATION_MENU_SUFFIX = "-menu"

private const val PAGE_YELLO_TIER = "yello-on-home"

private const val PRODUCT_ID = "FE040"

private const val PRODUCT_ID_SEARCH = "FE115"

private const val PRODUCT_ID_YELLO = "FE079"

private const val PROFILE_PRODUCT_ID = "FE061"

private const val DASHBOARD_SECTION = "dashboard"

private const val ARREARS_SUB_SECTION = "collections-options"

private const val ARREARS_PAGE_NAME_ERROR = "error"

private const val ARREARS_PAGE_NAME_ALREADY_PAID = "error-already-paid"

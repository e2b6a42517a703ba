package com.fenletra.netbank.analytics

/**
 * Context-data key under which the customer segment is reported.
 */
private const val KEY_CUSTOMER_TYPE = "customertype"
/**
 * Fixed experiment name sent alongside every non-empty experiment variant.
 */
private const val EXPERIMENT_NAME_VALUE = "DefaultSettings"

/**
 * Contract for Dashboard tracking events; each method reports one user action or screen state.
 */
abstract class DashboardAnalytics {
    /** User has clicked the Universal Search
     * @param[searchHint] the hint retrieved from Universal Search
     */
    abstract fun trackUniversalSearchClicked(searchHint: String)

    /** User has clicked Profiles quick picker
     * */
    abstract fun trackProfilesQuickSwitchClicked()

    /** User has clicked Profile button
     * */
    abstract fun trackProfileClicked()

    /** User has clicked Tap and Pay in the Dashboard Toolbar
     * */
    abstract fun trackTapAndPayInToolbarClicked()

    /** User has clicked Inbox
     * */
    abstract fun trackInboxClicked()

    /** User has clicked Help icon
     * */
    abstract fun trackHelpClicked()

    /** User has clicked Yello tier lozenge
     * */
    abstract fun trackYelloTierClicked(yelloTier: String)

    /** Yello lozenge has been displayed
     * */
    abstract fun trackYelloTierLozenge(yelloTier: String)

    /**
     * Track when User clicks an item from the navigation from the Dashboard
     * @param[item] the name of the item that the User has clicked
     */
    abstract fun trackUserHasClickedOnNavigationItem(item: String)

    /**
     * Track when User clicks an item from the navigation from the Dashboard
     * @param[item] the name of the item that the User has clicked
     */
    abstract fun trackUserHasClickedOnNavigationItemV2(item: String)

    /**
     * Track when User clicks logoff
     */
    abstract fun trackUserHasClickedLogoff()

    /**
     * Track when User clicks Edit to customise Tile/s
     * @param[badge] whether the edit button shows a badge
     */
    abstract fun trackUserHasClickedEdit(badge: Boolean)

    /**
     * Track when User has long clicked the Dashboard
     */
    abstract fun trackUserHasLongClickedDashboard()

    /**
     * Track when the User has dismissed the customisation dialog
     */
    abstract fun trackUserHasDismissedCustomisationDialog()

    /**
     * Track when the User has selected Favourites on the customisation dialog
     */
    abstract fun trackUserHasSelectedFavouritesOnCustomisationDialog()

    /**
     * Track when the User has long clicked a tile
     * @param[tileName] the name of the tile
     */
    abstract fun trackUserHasLongClickedOnTile(tileName: String)

    /**
     * Track when the User has dismissed the tile customisation dialog
     * @param[tileName] the name of the tile
     */
    abstract fun trackUserHasDismissedTileCustomisationDialog(tileName: String)

    /**
     * Track when the User is choosing to remove the tile
     * @param[tileName] the name of the tile to remove
     */
    abstract fun trackUserHasSelectedRemoveOnTileCustomisationDialog(tileName: String)

    /**
     * Track when the User is reordering the tile
     * @param[tileName] the name of the tile to reorder
     */
    abstract fun trackUserHasSelectedReorderOnTileCustomisationDialog(tileName: String)

    /**
     * User has logged off
     */
    abstract fun trackUserHasLoggedOff()

    /**
     * User has viewed the Dashboard
     */
    abstract fun trackUserOnDashboard(customerSegment: SupportPrioritySwitch)

    /**
     * Arrears has already been paid
     */
    abstract fun trackArrearForProductServiceAlreadyPaid()

    /**
     * Arrears for product service returned an error
     */
    abstract fun trackArrearForProductServiceError()

    /**
     * Dashboard bottom navigation click
     */
    abstract fun trackBottomNavClicked(
        section: String,
        interaction: String,
    )

    /**
     * Helpers that build context-data maps for the tracking calls above.
     */
    companion object {
        // Maps the segment to its reported customer type, e.g. PREMIER gives {"customertype" to
        // "premier-banking"}.
        fun getCustomerSegmentationContextData(customerSegment: SupportPrioritySwitch): Map<String, Any> {
            return mapOf(
                KEY_CUSTOMER_TYPE to when (customerSegment) {
                    // DEFAULT is reported as the literal text "null", not a Kotlin null, so the
                    // key is always present.
                    SupportPrioritySwitch.DEFAULT -> "null"
                    SupportPrioritySwitch.PRIVATE -> "private-banking"
                    SupportPrioritySwitch.PREMIER -> "premier-banking"
                }
            )
        }

        // Returns null rather than an empty map when there is no variant, so callers can skip
        // attaching experiment data.
        fun getExperimentsContextData(experimentVariant: String?): Map<String, Any>? {
            // Both null and "" count as no experiment.
            return if (experimentVariant.isNullOrEmpty()) {
                null
            } else {
                // For variant "B" this gives {"experimentname" to "DefaultSettings",
                // "experimentvariant" to "B"}.
                mapOf(
                    "experimentname" to EXPERIMENT_NAME_VALUE,
                    "experimentvariant" to experimentVariant
                )
            }
        }
    }
}

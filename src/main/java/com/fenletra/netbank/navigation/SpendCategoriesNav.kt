package com.fenletra.netbank.navigation

import android.content.Intent
import android.net.Uri

/**
 *  Provider of the spend journey.<br>
 */
interface SpendCategoriesNav {

    /**
     * Creates an intent for navigating to the spend categories journey.<br>
     * <br>
     * @param isFromSpendTile: optional. The boolean to indicate whether Go To link should back to Spend Tile
     * @returns An intent that can be used to launch the spend category activity.
     */
    fun createCategorySummaryIntent(isFromSpendTile: Boolean = false): Intent

    /**
     * Creates an intent for navigating to the spend category summary of an account
     *
     * @param accountIdentifier: The Id of the account to load
     * @param productCode: The product code for the selected account
     * @param productSubCode: The product sub code for the selected account
     * @param accountHash: The account hash for the selected account
     * @param isLegacySpendTracker: Whether the legacy spend tracker is used (default = false)
     * @returns An intent that can be used to launch the category summary for the account
     */
    fun createCategorySummaryForAccountIntent(
        accountIdentifier: String,
        productCode: String,
        productSubCode: String,
        accountHash: String,
        isLegacySpendTracker: Boolean = false
    ): Intent

    /**
     * Creates an intent for navigating to the category drill down screen
     *
     * @param categoryIdentifier: String
     * @returns An intent that can be used to launch Category Drill Down activity
     */
    fun createCategoryDrillDownIntent(
        categoryIdentifier: String,
        startDate: String,
        categoryDisplayName: String?
    ): Intent

    /**
     * Creates an intent for navigating to the spend categories journey via deeplink.<br>
     * <br>
     * @param uri: The uri containing deep link data, when the activity is launched as a result of a launch
     * from a deep link.
     * @returns An intent that can be used to launch the spend category activity, or null when the link's path is not
     * one the journey handles.
     */
    fun createDeeplinkIntent(uri: Uri?): Intent?
}

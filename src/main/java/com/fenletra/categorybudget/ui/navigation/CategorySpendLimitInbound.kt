package com.fenletra.categorybudget.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

/**
 * Provides entry points to Category Budget feature .
 */
interface CategorySpendLimitInbound {

    /**
     * Get Intent for Spend Limit Summary screen
     */
    fun createSpendLimitSummaryIntent(context: Context): Intent

    /**
     * Get Intent to deeplink into app
     * @param context Activity context to create the correct Intent
     * @param uri deeplink uri, used to work out the correct route to use
     */
    fun createDeepLinkIntent(context: Activity, uri: Uri?): Intent

    /**
     * Get Intent for Cycle Settings screen
     * @param context Activity context to create the correct Intent
     * @param isSingleAccountView whether the settings are shown for a single account
     */
    fun createCycleSettingsIntent(context: Context, isSingleAccountView: Boolean): Intent

    /**
     * Get Intent for Cycle Settings Set Reset Day screen
     * @param context Activity context to create the correct Intent
     */
    fun createSetCycleResetDateIntent(context: Context, frequency: String): Intent?

    /**
     * Get Intent for Cycle Settings Account Preferences screen
     * @param context Activity context to create the correct Intent
     */
    fun createAccountPreferencesIntent(context: Context): Intent

    /**
     * Get intent for Category Chart Drill Down screen
     * @param context Activity context to create the correct Intent
     */
    fun createCategoryChartDrillDownIntent(
        context: Context,
        category: CategoryDto,
        transactionCategory: Category?,
        cycleIndex: Int,
        accountHash: String?
    ): Intent
}

/*
 * Implements the category budget entry points mostly by forwarding each call unchanged to
 * CategorySpendLimitNav. Two methods add logic. The reset-day intent first turns a frequency name
 * into a Frequency and yields null when the name is unknown. The deep link intent picks the screen
 * by matching the URI path against fixed constants.
 */
package com.fenletra.categorybudget.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.categorybudget.ui.extensions.mapToFrequencyDto
import com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel.CycleFrequency
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import javax.inject.Inject

/**
 * Default implementation of [CategorySpendLimitInbound]
 * Delegates all logic to its [CategorySpendLimitNav] constructor param, except for Deeplink Intent.
 */
class CategorySpendLimitInboundImpl @Inject constructor(
    private val categorySpendLimitNav: CategorySpendLimitNav
) : CategorySpendLimitInbound {

    override fun createSpendLimitSummaryIntent(context: Context) = categorySpendLimitNav.createSpendLimitSummaryIntent(context)

    override fun createCycleSettingsIntent(context: Context, isSingleAccountView: Boolean): Intent = categorySpendLimitNav.createCycleSettingsIntent(context, isSingleAccountView)

    /**
     * Account preferences map onto the navigator's account settings intent.
     */
    override fun createAccountPreferencesIntent(context: Context): Intent = categorySpendLimitNav.createAccountSettingsIntent(context)

    /**
     * An unknown frequency name returns null without calling the navigator.
     */
    override fun createSetCycleResetDateIntent(context: Context, frequency: String): Intent? =
        findFrequencyByName(frequency)?.let { categorySpendLimitNav.createSetCycleResetDateIntent(context, it) }

    override fun createCategoryChartDrillDownIntent(
        context: Context,
        category: CategoryDto,
        transactionCategory: Category?,
        cycleIndex: Int,
        accountHash: String?
    ): Intent =
        categorySpendLimitNav.createCategoryChartDrillDownIntent(context, category, transactionCategory, cycleIndex, accountHash)

    /**
     * Given [uri], determines the correct brand screen to navigate to and builds the Intent.
     * Default will be the Spend Limit Summary Screen.
     */
    override fun createDeepLinkIntent(context: Activity, uri: Uri?): Intent {
        // A null uri or an unmatched path falls to the summary screen. The path must match
        // exactly, so "/cyclesettings/" goes to the summary.
        return when (uri?.path) {
            // uri is non-null in this branch because its path matched a non-null constant.
            CYCLE_SETTINGS -> {
                // The source query parameter is copied as the "bannerSource" extra only when it is
                // present. Cycle settings open with isSingleAccountView false.
                val source = uri.getQueryParameter("source")
                categorySpendLimitNav.createCycleSettingsIntent(context, false).also { intent ->
                    if (source != null) intent.putExtra("bannerSource", source)
                }
            }
            ACCOUNT_SETTINGS_PATH -> categorySpendLimitNav.createAccountSettingsIntent(context)
            // The onboarding intent is built with true as its flag argument.
            ACCOUNT_ONBOARDING_SET_FREQUENCY_PATH -> categorySpendLimitNav.createSpendLimitOnboardingIntent(context, true)
            else -> createSpendLimitSummaryIntent(context)
        }
    }

    /**
     * The name must equal a CycleFrequency entry name exactly, including case, before it is mapped
     * to a Frequency.
     */
    private fun findFrequencyByName(frequency: String): Frequency? =
        CycleFrequency.entries.firstOrNull { it.name == frequency }?.mapToFrequencyDto()

    /**
     * These are compared with Uri.path, which excludes the scheme, host and query string.
     */
    private companion object {

        @Deprecated("For deeplinks to cycle settings")
        const val CYCLE_SETTINGS = "/cyclesettings"

        @Deprecated("For accessing Account Settings screen")
        const val ACCOUNT_SETTINGS_PATH = "/settings/accounts"

        @Deprecated("For accessing Set Frequency screen as part of Onboarding")
        const val ACCOUNT_ONBOARDING_SET_FREQUENCY_PATH = "/onboarding/setfrequency"
    }
}

/*
 * Builds the Intents that open the category spend-limit screens. All but one start the toolbar
 * navigation host on the spend-limit nav graph, with a chosen start destination, arguments and a
 * back-arrow toolbar theme. The chart drill-down Intent is the exception and comes from its own
 * activity. Two injected switches are read each time an Intent is built, so the start screen can
 * change between calls without rebuilding this class.
 */
package com.fenletra.categorybudget.ui.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf

import com.fenletra.categorybudget.ui.R
import com.fenletra.categorybudget.ui.flag.CategoryBudgetComposeMigrationFlag
import com.fenletra.categorybudget.ui.screens.category.view.CategoryChartDrilldownActivity
import com.fenletra.categorybudget.ui.screens.moneyplan.featureflagging.CategorySpendLimitSwitch
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.shared.ui.api.NavigationHostToolbarActivity
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import javax.inject.Inject

/**
 * Key shared by the reset-date, limit-amount and onboarding builders for the Frequency argument,
 * so the screens receiving it read it under one name.
 */
private const val FREQUENCY_KEY = "frequency"

class CategorySpendLimitNav @Inject constructor(
    private val categorySpendLimitSwitch: CategorySpendLimitSwitch,
    private val composeMigrationFlag: CategoryBudgetComposeMigrationFlag,
) {

    /**
     * A getter rather than a stored value, so the switch is asked again on every read; the
     * onboarding builder reads it twice, once for the start screen and once for the arguments.
     */
    private val isSimplifyCategoryBudgetOnboardingEnabled: Boolean
        get() = categorySpendLimitSwitch.isSimplifyCategoryBudgetOnboardingEnabled()

    /**
     * Opens the account preferences screen with no arguments.
     */
    fun createAccountSettingsIntent(context: Context): Intent =
        NavigationHostToolbarActivity.createIntent(
            context,
            NavigationParameters(
                navGraph = R.navigation.nav_graph_spend_limit,
                startDest = R.id.accountPreferencesFragment,
                args = null,
                theme = Theme.TOOLBAR_WITH_BACK
            )
        )

    /**
     * Bypasses the nav host: cycleIndex is passed on as positionOfCycle and accountHash as
     * accountId, and both category objects are passed as given.
     */
    fun createCategoryChartDrillDownIntent(
        context: Context,
        category: CategoryDto,
        transactionCategory: Category?,
        cycleIndex: Int,
        accountHash: String?
    ): Intent =
        CategoryChartDrilldownActivity.createIntent(
            context = context,
            categoryData = category,
            transactionCategoryData = transactionCategory,
            positionOfCycle = cycleIndex,
            accountId = accountHash
        )

    fun createCycleSettingsIntent(context: Context, isSingleAccountView: Boolean): Intent =
        NavigationHostToolbarActivity.createIntent(
            context,
            NavigationParameters(
                navGraph = R.navigation.nav_graph_spend_limit,
                startDest = when {
                    // When variation() is true the host starts at cycleSettingsFragment, otherwise
                    // at settingsFragment; both receive the same isSingleAccountView argument.
                    composeMigrationFlag.variation() ->
                        R.id.cycleSettingsFragment
                    else ->
                        R.id.settingsFragment
                },
                args = bundleOf(
                    "isSingleAccountView" to isSingleAccountView
                ),
                theme = Theme.TOOLBAR_WITH_BACK
            )
        )

    fun createSetCycleResetDateIntent(context: Context, frequency: Frequency): Intent =
        NavigationHostToolbarActivity.createIntent(
            context,
            NavigationParameters(
                navGraph = R.navigation.nav_graph_spend_limit,
                startDest = R.id.setLimitStartDateFragment,
                theme = Theme.TOOLBAR_WITH_BACK,
                args = bundleOf(
                    FREQUENCY_KEY to frequency
                )
            )
        )

    /**
     * The Bundle is built by hand because a nullable Parcelable Category sits next to the
     * Serializable frequency and CategoryDto. isFromNewCategoryDrillDownNavPath is false unless a
     * caller sets it.
     */
    fun createSetLimitAmountIntent(
        context: Context,
        frequency: Frequency,
        category: CategoryDto,
        transactionCategory: Category?,
        isFromNewCategoryDrillDownNavPath: Boolean = false,
    ): Intent = NavigationHostToolbarActivity.createIntent(
        context,
        NavigationParameters(
            navGraph = R.navigation.nav_graph_spend_limit,
            startDest = R.id.setLimitAmountFragment,
            theme = Theme.TOOLBAR_WITH_BACK,
            args = Bundle().apply {
                putSerializable(FREQUENCY_KEY, frequency)
                putSerializable("category", category)
                putParcelable("transactionCategory", transactionCategory)
                putBoolean("isFromNewCategoryDrillDownNavPath", isFromNewCategoryDrillDownNavPath)
            }
        )
    )

    fun createSpendLimitOnboardingIntent(
        context: Context,
        skipOnboarding: Boolean = false,
        frequency: Frequency = Frequency.MONTHLY
    ): Intent = NavigationHostToolbarActivity.createIntent(
        context,
        NavigationParameters(
            navGraph = R.navigation.nav_graph_spend_limit,
            startDest = when {
                // With the switch on, the host starts at selectCategoryFragment and gets the
                // frequency plus isFromNewOnboardingNavPath = true, and skipOnboarding is dropped.
                // With it off, it starts at onboardingFragment with only "skipOnBoarding", and
                // frequency is dropped. For example, a call with defaults and the switch on
                // carries MONTHLY and true.
                isSimplifyCategoryBudgetOnboardingEnabled ->
                    R.id.selectCategoryFragment
                else ->
                    R.id.onboardingFragment
            },
            theme = Theme.TOOLBAR_WITH_BACK,
            args = if (isSimplifyCategoryBudgetOnboardingEnabled) bundleOf(
                FREQUENCY_KEY to frequency,
                "isFromNewOnboardingNavPath" to true
            ) else bundleOf(
                "skipOnBoarding" to skipOnboarding
            )
        )
    )

    /**
     * Opens the spend-limit summary screen with no arguments.
     */
    fun createSpendLimitSummaryIntent(context: Context): Intent = NavigationHostToolbarActivity.createIntent(
        context,
        NavigationParameters(
            navGraph = R.navigation.nav_graph_spend_limit,
            startDest = R.id.spendLimitSummaryFragment,
            args = null,
            theme = Theme.TOOLBAR_WITH_BACK
        )
    )
}

/*
 * Builds the state for a screen that sets a spending limit on one category, and saves the chosen
 * limit. getCurrentLimitAndAverageSpend loads the spend-limit summary and uses its cycle reset
 * date to fetch per-category spending metadata for the frequency. It then hands both to
 * getPageStateData, which picks out the one category. setCategoryLimit does not depend on that
 * state.
 */
package com.fenletra.categorybudget.ui.screens.category.presentermodel

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.categorybudget.business.CategoryModel
import com.fenletra.categorybudget.business.SpendLimitModel
import com.fenletra.categorybudget.business.model.CategoryMetaData
import com.fenletra.categorybudget.business.model.SpendLimitSummary
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import javax.inject.Inject

class SetLimitAmountModel @Inject constructor(
    private val spendLimitModel: SpendLimitModel,
    private val categoryModel: CategoryModel,
) {

    /**
     * Failures from either getOrThrow call or from checkNotNull are caught by runCatching and
     * returned as a failed Result, not thrown.
     */
    suspend fun getCurrentLimitAndAverageSpend(
        categoryIdentifier: String,
        frequency: Frequency,
        isSimplifyCategoryBudgetOnboarding: Boolean = false,
    ) = runCatching {
        val spendLimitSummary = spendLimitModel.getSpendLimitSummary().getOrThrow()
        val cycleInfo = spendLimitSummary.cycleInfo

        // Without a reset date in simplified onboarding, the metadata is fetched without a reference date
        val categoryMetaData =
            if (isSimplifyCategoryBudgetOnboarding && cycleInfo?.resetDate == null) {
                spendLimitModel.getAvailableCategoriesMetaData(
                    frequency = frequency,
                ).getOrThrow()
            } else {
                // Outside simplified onboarding, missing cycle info fails the whole call here; in
                // simplified onboarding this branch is reached only with a non-null reset date.
                checkNotNull(cycleInfo)
                val cycleStartDate = DateFormatter.parseIsoDateString(cycleInfo.resetDate)
                spendLimitModel.getAvailableCategoriesMetaData(
                    frequency = frequency,
                    cycleSeedDate = cycleStartDate,
                ).getOrThrow()
            }
        // Onboarding counts as done once any category has a limit summary, not only the requested
        // one.
        getPageStateData(
            categoryMetaData = categoryMetaData,
            categoryIdentifier = categoryIdentifier,
            spendLimitSummary = spendLimitSummary,
            frequency = frequency,
            isOnboardedToCategoryBudget = spendLimitSummary.categorySummaries.isNotEmpty(),
        )
    }

    private fun getPageStateData(
        categoryMetaData: List<CategoryMetaData>,
        categoryIdentifier: String,
        spendLimitSummary: SpendLimitSummary,
        frequency: Frequency,
        isOnboardedToCategoryBudget: Boolean,
    ): PageState {
        // A category matches on its transaction category's name identifier, falling back to the
        // category name when that is null, and the first match wins.
        val averageSpendsForTargetFrequency = categoryMetaData.find {
            (it.transactionCategory?.nameIdentifier ?: it.category.categoryName) == categoryIdentifier
        }
        val currentLimitSummary = spendLimitSummary.categorySummaries.find {
            (it.transactionCategory?.nameIdentifier ?: it.category.categoryName) == categoryIdentifier
        }

        // Missing entries become 0.0, so metadata averaging 120.0 with no limit summary gives
        // currentLimit 0.0 and averageSpendAmount 120.0.
        val pageState = PageState(
            frequency = frequency,
            currentLimit = currentLimitSummary?.amountLimit ?: 0.0,
            averageSpendAmount = averageSpendsForTargetFrequency?.averageSpend ?: 0.0,
            lowestSpendAmount = averageSpendsForTargetFrequency?.lowestSpend ?: 0.0,
            isOnboardedToCategoryBudget = isOnboardedToCategoryBudget,
        )

        return pageState
    }

    /**
     * The Result from CategoryModel reaches the caller unchanged.
     */
    suspend fun setCategoryLimit(categoryIdentifier: String, limitAmount: CurrencyAmount):
        Result<Unit> = categoryModel.setCategoryLimit(
        categoryIdentifier = categoryIdentifier,
        limitAmount = limitAmount,
    )

    data class PageState(
        val frequency: Frequency,
        val currentLimit: Double?,
        val averageSpendAmount: Double,
        val lowestSpendAmount: Double,
        val isOnboardedToCategoryBudget: Boolean,
    )
}

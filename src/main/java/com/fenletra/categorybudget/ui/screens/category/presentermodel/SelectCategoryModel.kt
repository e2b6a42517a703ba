/*
 * Builds the rows of the category-selection list for one frequency. getChooseCategoryListItems
 * fetches the available category metadata and then the existing spend-limit summary, drops
 * categories that already have a summary, splits the rest into suggested and other, and turns each
 * group into CategorySummaryItem rows through convertDtoCategoryListToDomainList. Both fetches run
 * inside mapCatching, so a failure from either comes back as a failed Result instead of being
 * thrown. Which header rows appear depends on which groups are non-empty and on showAllCategories.
 */
package com.fenletra.categorybudget.ui.screens.category.presentermodel

import com.fenletra.categorybudget.business.SpendLimitModel
import com.fenletra.categorybudget.business.model.CategoryMetaData
import com.fenletra.categorybudget.ui.screens.category.view.SelectCategoryListItem
import com.fenletra.categorybudget.ui.screens.category.view.SelectCategoryListItem.AllCategoriesAddedItem
import com.fenletra.categorybudget.ui.screens.category.view.SelectCategoryListItem.CategorySummaryItem
import com.fenletra.categorybudget.ui.screens.category.view.SelectCategoryListItem.HeaderItem
import com.fenletra.categorybudget.ui.screens.category.view.SelectCategoryListItem.OtherCategoriesHeaderItem
import com.fenletra.categorybudget.ui.screens.category.view.SelectCategoryListItem.ShowOtherCategoriesItem
import com.fenletra.categorybudget.ui.screens.category.view.SelectCategoryListItem.SuggestedCategoriesHeaderItem
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import javax.inject.Inject

class SelectCategoryModel @Inject constructor(
    private val spendLimitModel: SpendLimitModel,
) {
    suspend fun getChooseCategoryListItems(
        frequency: Frequency,
        showAllCategories: Boolean,
    ): Result<List<SelectCategoryListItem>> {
        return spendLimitModel.getAvailableCategoriesMetaData(frequency)
            .mapCatching { allCategoriesAvailable ->
                val existingSummaries = spendLimitModel.getSpendLimitSummary().getOrThrow()
                // Passes both results on as a pair, because the filtering step needs them
                // together.
                allCategoriesAvailable to existingSummaries
            }.mapCatching { (allCategoriesAvailable, existingSummaries) ->
                // Drop categories that already have a summary
                val filteredCategories = allCategoriesAvailable.filter { item ->
                    existingSummaries.categorySummaries.none { summary ->
                        if (item.transactionCategory != null && summary.transactionCategory != null) {
                            // When both sides carry a transactionCategory, they match on
                            // nameIdentifier.
                            item.transactionCategory?.nameIdentifier == summary.transactionCategory?.nameIdentifier
                        } else {
                            // Otherwise they match only if category is the very same reference
                            // (===), so equal but separate instances do not count as a match.
                            item.category === summary.category
                        }
                    }
                }

                // partition keeps the original order inside each group.
                val (suggested, other) =
                    filteredCategories.partition { it.isSuggestedCategory }
                val suggestedCategories = convertDtoCategoryListToDomainList(suggested)
                val otherCategories = convertDtoCategoryListToDomainList(other)
                // Example: 2 suggested and 3 other rows with showAllCategories false gives
                // HeaderItem, SuggestedCategoriesHeaderItem, the 2 rows and
                // ShowOtherCategoriesItem, which is 5 rows in all.
                mutableListOf<SelectCategoryListItem>().apply {
                    if (suggestedCategories.isNotEmpty()) {
                        add(element = HeaderItem(true, frequency))
                        add(element = SuggestedCategoriesHeaderItem)
                        addAll(suggestedCategories)
                        if (otherCategories.isNotEmpty()) {
                            if (showAllCategories) {
                                add(OtherCategoriesHeaderItem)
                                addAll(otherCategories)
                            } else {
                                add(ShowOtherCategoriesItem)
                            }
                        }
                    } else if (otherCategories.isNotEmpty()) {
                        // The false flag marks the case where there are no suggested rows.
                        add(element = HeaderItem(false, frequency))
                        addAll(otherCategories)
                    } else {
                        // Reached when nothing is left after filtering and conversion.
                        add(AllCategoriesAddedItem)
                    }
                }
            }
    }

    private fun convertDtoCategoryListToDomainList(categories: List<CategoryMetaData>): List<SelectCategoryListItem> {
        return categories.mapNotNull { category ->
            val categoryMetaData = category.transactionCategory
            // Falls back to category when there is no transactionCategory nameIdentifier. Entries
            // where both are null are dropped, so the result can be shorter than the input.
            val nameIdentifier = categoryMetaData?.nameIdentifier ?: category.category
            when {
                nameIdentifier != null -> {
                    return@mapNotNull CategorySummaryItem(
                        category.category,
                        category.transactionCategory,
                        category.averageSpend,
                    )
                }

                else -> null
            }
        }
    }
}

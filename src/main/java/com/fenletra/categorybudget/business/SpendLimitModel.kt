/*
 * Turns spend-limit responses from CategorySpendLimitRepository into the business summaries used
 * for category budgets. Each of the three public suspend methods fetches one response and maps it:
 * getSpendLimitAllCategorySummary picks a summary shape by CategoryBudgetStatus,
 * getSpendLimitSummary builds a per-category summary that tolerates missing fields, and
 * getAvailableCategoriesMetaData builds per-category spending metadata. Transaction categories
 * come from TransactionCategoriesManager, fetched in one batch by name identifier or one at a time
 * behind the migration switch. Missing required fields throw IllegalStateException or
 * InvalidObjectException; the two Result-returning methods wrap these, while
 * getSpendLimitAllCategorySummary lets them propagate.
 */
package com.fenletra.categorybudget.business

import com.fenletra.categorybudget.business.featureflag.CategoryBudgetSwitch
import com.fenletra.categorybudget.business.model.AccountStatus
import com.fenletra.categorybudget.business.model.AllCategoryDeletedBudgetSummary
import com.fenletra.categorybudget.business.model.AllCategorySummaryBudgetStatus
import com.fenletra.categorybudget.business.model.AllCategorySummaryStatus
import com.fenletra.categorybudget.business.model.CategoryMetaData
import com.fenletra.categorybudget.business.model.CategorySummary
import com.fenletra.categorybudget.business.model.SpendLimitAllCategoriesSummary
import com.fenletra.categorybudget.business.model.SpendLimitCycleInfo
import com.fenletra.categorybudget.business.model.SpendLimitSummary
import com.fenletra.categorybudget.business.model.SpendLimitTotalAmounts
import com.fenletra.categorybudget.data.model.CategoryBudgetStatus
import com.fenletra.categorybudget.data.model.CategorySpendSummary
import com.fenletra.categorybudget.data.model.SpendLimitsAllCategoriesResponse
import com.fenletra.categorybudget.data.model.SpendLimitsResponse
import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

import java.io.InvalidObjectException
import java.util.Date
import javax.inject.Inject

/**
 * Keeps no mutable state between calls, so each public method works only from the response it
 * fetches.
 */
class SpendLimitModel @Inject constructor(
    private val repository: CategorySpendLimitRepository,
    private val categoryBudgetSwitch: CategoryBudgetSwitch,
    private val transactionCategoriesManager: TransactionCategoriesManager
) {
    /**
     * When the migration switch is off the manager is never called and null is returned, so
     * callers must accept a null transactionCategory in either case.
     */
    private suspend fun getTransactionCategory(categoryIdentifier: String): Category? {
        var transactionCategory: Category? = null
        if (categoryBudgetSwitch.isTransactionCategoriesMigrationEnabled()) {
            transactionCategory = transactionCategoriesManager.getTransactionCategoryByName(
                categoryIdentifier
            )
        }
        return transactionCategory
    }

    /**
     * Every category, cycle field and total is required here; any null aborts the whole summary
     * with IllegalStateException, unlike toSpendLimitSummary, which skips incomplete categories.
     */
    private suspend fun setUpCategoryBudget(
        spendLimitsAllCategoriesResponse: SpendLimitsAllCategoriesResponse,
        categoryBudgetStatus: CategoryBudgetStatus
    ): SpendLimitAllCategoriesSummary {
        // Fetches all categories in one batch call rather than per category, and unlike
        // getTransactionCategory it does not check the migration switch.
        val transactionCategories = spendLimitsAllCategoriesResponse.categories?.mapNotNull { it.category }
            ?.let { categories ->
                transactionCategoriesManager.getTransactionCategoriesByNameIdentifier(categories)
            }
        return checkNotNull(spendLimitsAllCategoriesResponse.categories).map { category ->
            checkNotNull(category.category)
            CategorySummary(
                category = category.legacyCategory ?: CategoryDto.UNCATEGORISED,
                amountLimit = checkNotNull(category.amountLimit).amount,
                amountSpent = checkNotNull(category.amountSpent).amount,
                amountLeft = checkNotNull(category.amountLeft).amount,
                transactionCategory = transactionCategories?.get(category.category)
            )
        }.let { categorySummaries ->
            SpendLimitAllCategoriesSummary(
                cycleInfo = SpendLimitCycleInfo(
                    frequency = checkNotNull(spendLimitsAllCategoriesResponse.frequency),
                    daysLeft = checkNotNull(spendLimitsAllCategoriesResponse.cycleDaysLeft).toInt(),
                    completion = checkNotNull(spendLimitsAllCategoriesResponse.cycleProportionComplete).toDouble(),
                    resetDate = checkNotNull(spendLimitsAllCategoriesResponse.cycleResetDate),
                    startDate = spendLimitsAllCategoriesResponse.cycleStartDate,
                    endDate = spendLimitsAllCategoriesResponse.cycleEndDate.takeIf { spendLimitsAllCategoriesResponse.isCustomFrequency }
                ),
                totalAmounts = SpendLimitTotalAmounts(
                    limit = checkNotNull(spendLimitsAllCategoriesResponse.totalAmountLimit).amount,
                    spent = checkNotNull(spendLimitsAllCategoriesResponse.totalAmountSpent).amount,
                    left = checkNotNull(spendLimitsAllCategoriesResponse.totalAmountLeft).amount,
                ),
                categoryBudgetStatus = categoryBudgetStatus,
                categorySummaries = categorySummaries
            )
        }
    }

    /**
     * Deleted budgets carry cycle information only, with no amounts or categories; startDate and
     * endDate are left to the constructor's defaults.
     */
    private fun setUpDeletedBudget(
        spendLimitsAllCategoriesResponse: SpendLimitsAllCategoriesResponse,
        categoryBudgetStatus: CategoryBudgetStatus
    ): AllCategorySummaryStatus {
        return AllCategoryDeletedBudgetSummary(
            cycleInfo = SpendLimitCycleInfo(
                frequency = checkNotNull(spendLimitsAllCategoriesResponse.frequency),
                daysLeft = checkNotNull(spendLimitsAllCategoriesResponse.cycleDaysLeft).toInt(),
                completion = checkNotNull(spendLimitsAllCategoriesResponse.cycleProportionComplete).toDouble(),
                resetDate = checkNotNull(spendLimitsAllCategoriesResponse.cycleResetDate),
            ),
            categoryBudgetStatus = categoryBudgetStatus,
        )
    }

    /**
     * Needs all four of category, averageSpend, lowestSpend and isSuggestedCategory; if any is
     * null it throws InvalidObjectException, which fails the whole list in
     * getAvailableCategoriesMetaData.
     */
    private suspend fun toCategoryMetaData(categorySpendSummary: CategorySpendSummary):
        CategoryMetaData {
            val category = categorySpendSummary.category
            val averageSpend = categorySpendSummary.averageSpend
            val lowestSpend = categorySpendSummary.lowestSpend
            val isSuggestedCategory = categorySpendSummary.isSuggestedCategory
            // The if yields null when a field is missing, and the elvis turns that null into the
            // exception.
            return (
                if (category != null && averageSpend != null && lowestSpend != null && isSuggestedCategory != null) {
                    CategoryMetaData(
                        category = categorySpendSummary.legacyCategory ?: CategoryDto.UNCATEGORISED,
                        averageSpend = averageSpend.amount,
                        lowestSpend = lowestSpend.amount,
                        isSuggestedCategory = isSuggestedCategory,
                        transactionCategory = getTransactionCategory(category)
                    )
                } else null
                ) ?: throw InvalidObjectException("Expected values were null")
        }

    /**
     * cycleSeedDate is passed straight to the repository and defaults to null.
     */
    suspend fun getAvailableCategoriesMetaData(
        frequency: Frequency,
        cycleSeedDate: Date? = null
    ): Result<List<CategoryMetaData>> {
        val getSpendSummaryResponse = repository.getSpendSummary(frequency, cycleSeedDate)
        // A failed repository Result is forwarded with its own exception; the !! relies on a
        // failed kotlin.Result always holding one.
        return if (getSpendSummaryResponse.isSuccess) {
            // Any exception thrown while mapping becomes a failed Result, so one bad category
            // yields no list at all.
            runCatching {
                getSpendSummaryResponse.getOrThrow().categories.map {
                    toCategoryMetaData(it)
                }
            }
        } else Result.failure(getSpendSummaryResponse.exceptionOrNull()!!)
    }

    private suspend fun toSpendLimitAllCategorySummary(
        spendLimitsAllCategoriesResponse: SpendLimitsAllCategoriesResponse
    ): AllCategorySummaryStatus {
        // A missing status is treated as a malformed response rather than mapped to a default.
        val categoryBudgetStatus = spendLimitsAllCategoriesResponse.categoryBudgetStatus
            ?: throw InvalidObjectException("Expected values were null")
        // Used as an expression with no else branch, so it must cover every CategoryBudgetStatus
        // value; a new value will not compile until it is handled here.
        return when (categoryBudgetStatus) {
            CategoryBudgetStatus.DELETED_BUDGETS -> {
                setUpDeletedBudget(
                    spendLimitsAllCategoriesResponse = spendLimitsAllCategoriesResponse,
                    categoryBudgetStatus = categoryBudgetStatus
                )
            }
            // Default and user-defined budgets are built the same way; the status is passed
            // through so callers can tell them apart.
            CategoryBudgetStatus.DEFAULT_BUDGETS, CategoryBudgetStatus.USER_DEFINED_BUDGETS -> {
                setUpCategoryBudget(
                    spendLimitsAllCategoriesResponse = spendLimitsAllCategoriesResponse,
                    categoryBudgetStatus = categoryBudgetStatus
                )
            }
            // These statuses need nothing from the response beyond the status itself, so their
            // cycle and amount fields are not checked.
            CategoryBudgetStatus.ALL_ACCOUNT_DISABLED,
            CategoryBudgetStatus.NO_ELIGIBLE_ACCOUNT,
            CategoryBudgetStatus.NEW_TO_BANK -> {
                AllCategorySummaryBudgetStatus(categoryBudgetStatus)
            }
        }
    }

    /**
     * Not wrapped in Result: mapping failures such as checkNotNull or InvalidObjectException reach
     * the caller as thrown exceptions.
     */
    suspend fun getSpendLimitAllCategorySummary(): AllCategorySummaryStatus {
        val spendLimitsAllCategoriesResponse =
            repository.getSpendLimitsForAllCategories()
        return toSpendLimitAllCategorySummary(spendLimitsAllCategoriesResponse)
    }

    /**
     * Converts a spend limits response into a summary; categories with missing values are skipped.
     */
    private suspend fun toSpendLimitSummary(
        spendLimitsResponse: SpendLimitsResponse
    ): SpendLimitSummary {
        // Only these two fields are required for the whole summary; a null from
        // AccountStatus.parse is treated the same as a missing field.
        val hasEnabledAccounts = spendLimitsResponse.hasEnabledAccounts
        val accountStatus = AccountStatus.parse(spendLimitsResponse.accountStatus)
        if (hasEnabledAccounts == null || accountStatus == null)
            throw InvalidObjectException("Expected values were null")
        // Categories with any missing field are dropped, not thrown: three categories where one
        // lacks amountSpent give a two-item list.
        return spendLimitsResponse.categories.mapNotNull {
            val category = it.category
            val maxFrequencyAmountLimit = it.amountLimit
            val frequencyAmountSpent = it.amountSpent
            val frequencyAmountLeft = it.amountLeft
            if (category != null && maxFrequencyAmountLimit != null &&
                frequencyAmountSpent != null && frequencyAmountLeft != null
            ) {
                CategorySummary(
                    it.legacyCategory ?: CategoryDto.UNCATEGORISED,
                    maxFrequencyAmountLimit.amount,
                    frequencyAmountSpent.amount,
                    frequencyAmountLeft.amount,
                    getTransactionCategory(category)
                )
            } else null
        }.let { categorySummary ->
                SpendLimitSummary(
                    cycleInfo = spendLimitsResponse.run {
                        // cycleInfo becomes null when any of the four cycle fields is missing,
                        // instead of failing the summary.
                        if (
                            frequency != null && cycleDaysLeft != null &&
                            cycleProportionComplete != null && cycleResetDate != null
                        ) {
                            // These are converted to Int and Double in the same way as in the
                            // all-categories builders.
                            val daysLeft = cycleDaysLeft.toInt()
                            val proportionComplete = cycleProportionComplete.toDouble()
                            SpendLimitCycleInfo(
                                frequency, daysLeft, proportionComplete, cycleResetDate
                            )
                        } else null
                    },
                    totalAmounts = spendLimitsResponse.run {
                        val totalAmountLimit = totalAmountLimit?.amount
                        val totalAmountSpent = totalAmountSpent?.amount
                        val totalAmountLeft = totalAmountLeft?.amount
                        // totalAmounts is all or nothing: one missing total makes the whole value
                        // null.
                        if (
                            totalAmountLimit != null && totalAmountSpent != null &&
                            totalAmountLeft != null
                        ) {
                            SpendLimitTotalAmounts(
                                limit = totalAmountLimit,
                                spent = totalAmountSpent,
                                left = totalAmountLeft
                            )
                        } else null
                    },
                    hasEnabledAccounts = hasEnabledAccounts,
                    accountStatus = accountStatus,
                    categorySummaries = categorySummary
                )
            }
    }

    /**
     * Works the same way as getAvailableCategoriesMetaData: repository failures are forwarded, and
     * mapping exceptions become a failed Result.
     */
    suspend fun getSpendLimitSummary(): Result<SpendLimitSummary> {
        val spendLimitsResponse = repository.getSpendLimits()
        return if (spendLimitsResponse.isSuccess) {
            runCatching {
                toSpendLimitSummary(
                    spendLimitsResponse.getOrThrow()
                )
            }
        } else Result.failure(spendLimitsResponse.exceptionOrNull()!!)
    }
}

package com.fenletra.categorybudget.data.repository

/**
 * These keys share one cache namespace, so each value must stay distinct or one entry would
 * overwrite another.
 */
private const val TRANSACTIONS_CACHE_KEY = "categoryBudgetsTransactionsCacheKey"
private const val SPEND_HISTORY = "categoryBudgetsCategorySpendHistory"
private const val LIMITS_CACHE_KEY = "categoryBudgetsLimitsCacheKey"
private const val LIMITS_ALL_CATEGORY_CACHE_KEY = "categoryBudgetsLimitsAllCategoryCacheKey"
private const val SUMMARY_CACHE_KEY = "categoryBudgetsSummaryCacheKey"
private const val NEW_CATEGORIES_BANNER_STATUS = "newCategoriesBannerStatus"

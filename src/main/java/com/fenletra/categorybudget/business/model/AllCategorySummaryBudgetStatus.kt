/*
 * Summary variant carrying only a budget status, without cycle information.
 */
package com.fenletra.categorybudget.business.model

import com.fenletra.categorybudget.data.model.CategoryBudgetStatus

data class AllCategorySummaryBudgetStatus(override val categoryBudgetStatus: CategoryBudgetStatus) :
    AllCategorySummaryStatus

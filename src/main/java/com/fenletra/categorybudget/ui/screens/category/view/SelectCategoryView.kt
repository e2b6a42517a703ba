package com.fenletra.categorybudget.ui.screens.category.view

import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.base.BaseMvpView

/**
 * The view contract for selecting a category.
 */
interface SelectCategoryView : BaseMvpView {

    /**
     * Display the list of categories.
     * @param listItems The list of [SelectCategoryListItem].
     */
    fun showCategoryList(listItems: List<SelectCategoryListItem>)

    /**
     * Display a full page error.
     */
    fun showFullPageError()

    /**
     * Navigate to the set limit amount view.
     * @param frequency The budget frequency.
     * @param category The category that budget has been set for.
     */
    fun showSetLimitAmountView(frequency: Frequency, category: CategoryDto, transactionCategory: Category?)

    /**
     * Navigate back
     * @param isSimplifyOnboardingEnabled is the simplified onboarding feature enabled
     */
    fun navigateBack(isSimplifyOnboardingEnabled: Boolean)

    /**
     * Reports whether the screen was reached through the onboarding navigation path, which the
     * presenter can use to decide where to go next.
     */
    fun fromOnBoardNavPath(): Boolean

    /**
     * Reports whether the screen was reached through the new onboarding navigation path, kept
     * separate from the older path check above.
     */
    fun isFromNewOnBoardNavPath(): Boolean
}

/*
 * Drives the choose-category screen. When the view becomes visible it loads category list items
 * for a frequency, shows them and records a page view. Clicks record an interaction and then hand
 * navigation or a reload back to the view. Analytics subsection, context data and experiment
 * fields are recomputed on every read from the simplify-onboarding switch and the view's nav-path
 * flags. A view must be attached before any of these run, because the getters read it.
 */
package com.fenletra.categorybudget.ui.screens.category.presenter

import com.fenletra.categorybudget.ui.analytics.CONTEXT_DATA_KEY_SUBTYPE
import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics
import com.fenletra.categorybudget.ui.screens.category.presentermodel.SelectCategoryModel
import com.fenletra.categorybudget.ui.screens.category.view.SelectCategoryListItem
import com.fenletra.categorybudget.ui.screens.category.view.SelectCategoryView
import com.fenletra.categorybudget.ui.screens.moneyplan.featureflagging.CategorySpendLimitSwitch
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.ui.transactioncategories.extensions.analyticsName

import javax.inject.Inject
import kotlinx.coroutines.launch

class SelectCategoryPresenter @Inject constructor(
    coroutineSupport: CoroutineSupport,
    private val model: SelectCategoryModel,
    private val analytics: CategorySpendLimitAnalytics,
    private val categorySpendLimitSwitch: CategorySpendLimitSwitch
) : BaseMvpPresenter<SelectCategoryView>(coroutineSupport) {

    /**
     * With the switch off this is always empty. With it on, the subtype depends on whether the
     * view came through the new onboarding path.
     */
    private val contextData: Map<ContextDataKey, String>
        get() = if (categorySpendLimitSwitch.isSimplifyCategoryBudgetOnboardingEnabled()) {
            if (view.isFromNewOnBoardNavPath()) {
                mapOf(CONTEXT_DATA_KEY_SUBTYPE to CONTEXT_DATA_NEW_ONBOARDING)
            } else {
                mapOf(CONTEXT_DATA_KEY_SUBTYPE to CONTEXT_DATA_EXISTING_ADD_CATEGORY)
            }
        } else emptyMap()

    /**
     * Non-null only when the switch is on and the view came through the new onboarding path;
     * otherwise null is passed to trackPage.
     */
    private val experimentName: String?
        get() = if (categorySpendLimitSwitch.isSimplifyCategoryBudgetOnboardingEnabled() &&
            view.isFromNewOnBoardNavPath()
        ) EXPERIMENT_NAME_SIMPLIFY_ONBOARDING
        else null

    /**
     * Same condition as experimentName, so the two are always both set or both null.
     */
    private val experimentVariant: String?
        get() = if (categorySpendLimitSwitch.isSimplifyCategoryBudgetOnboardingEnabled() &&
            view.isFromNewOnBoardNavPath()
        ) EXPERIMENT_VARIANT_SIMPLIFY_ONBOARDING_ENABLED
        else null

    private val subSection: String
        get() = when {
            // "settings" only when neither onboarding flag is set. For example, fromOnBoardNavPath
            // true with isFromNewOnBoardNavPath false gives "onboarding".
            view.isFromNewOnBoardNavPath().not() && view.fromOnBoardNavPath().not() ->
                SUBSECTION_SETTINGS
            else ->
                SUBSECTION_ONBOARDING
        }

    private fun fetchCategories(frequency: Frequency) {
        // Runs in presenterScope, so loading stops with the presenter; the progress dialog is
        // shown inside the coroutine.
        presenterScope.launch {
            view.forceShowProgressDialog()
            // false here, against true in the show-more reload, selects the initial list.
            model.getChooseCategoryListItems(frequency, false)
                .onSuccess { categories ->
                    if (categories.any { item -> item is SelectCategoryListItem.AllCategoriesAddedItem }) {
                        analytics.trackPage(
                            subsection = subSection,
                            page = PAGE_EMPTY_NAME,
                            contextData = contextData
                        )
                    } else {
                        analytics.trackPage(
                            subsection = subSection,
                            page = PAGE_NAME,
                            contextData = contextData,
                            experimentName = experimentName,
                            experimentVariant = experimentVariant
                        )
                    }
                    // The list is shown in both analytics cases, including the all-added one.
                    view.showCategoryList(categories)
                }
                .onFailure {
                    view.showFullPageError()
                }
            // Placed after the result chain, so the dialog is hidden on success and on failure
            // alike.
            view.hideProgressDialog()
        }
    }

    fun onClickBackButton() {
        // Back is tracked without context data, unlike the other interactions.
        analytics.trackInteraction(
            subsection = subSection,
            page = PAGE_NAME,
            interaction = INTERACTION_BACK,
        )
        // The view receives the switch value and decides where back leads.
        view.navigateBack(
            categorySpendLimitSwitch.isSimplifyCategoryBudgetOnboardingEnabled()
        )
    }

    fun onClickOnCategorySummaryItem(
        category: CategoryDto,
        transactionCategory: Category?,
        frequency: Frequency?
    ) {
        // A category with no analytics name is tracked with an empty interaction string.
        analytics.trackInteraction(
            subsection = subSection,
            page = PAGE_NAME,
            interaction = category.analyticsName.orEmpty(),
            contextData = contextData
        )
        // A null frequency still records the click but navigates nowhere.
        frequency?.let { view.showSetLimitAmountView(it, category, transactionCategory) }
    }

    fun onClickOnShowOtherCategoriesItem(frequency: Frequency?) {
        analytics.trackInteraction(
            subsection = subSection,
            page = PAGE_NAME,
            interaction = INTERACTION_SHOW_MORE,
            contextData = contextData
        )
        // The dialog is shown before the coroutine launches. A null frequency skips the reload and
        // the dialog and shows the legacy generic error instead.
        frequency?.let {
            view.forceShowProgressDialog()
            presenterScope.launch {
                // Failure here shows the legacy generic error, not the full-page error used by the
                // first load.
                model.getChooseCategoryListItems(it, true)
                    .onSuccess { categories -> view.showCategoryList(categories) }
                    .onFailure { view.showGenericErrorLegacy() }
                view.hideProgressDialog()
            }
        } ?: view.showGenericErrorLegacy()
    }

    fun onViewVisible(frequency: Frequency?) {
        // Without a frequency nothing is loaded or tracked; the full-page error is shown.
        if (frequency != null) fetchCategories(frequency)
        else view.showFullPageError()
    }

    /**
     * Analytics identifiers. PAGE_NAME is also used for every interaction, even when the empty
     * page was tracked.
     */
    companion object {

        private const val CONTEXT_DATA_EXISTING_ADD_CATEGORY: String =
            "category-budgets-existing-add-category"
        private const val CONTEXT_DATA_NEW_ONBOARDING = "category-budgets-new-onboarding"
        private const val PAGE_EMPTY_NAME = "empty-category-list"
        private const val PAGE_NAME = "choose-category"
        private const val INTERACTION_BACK = "back"
        private const val INTERACTION_SHOW_MORE = "show-other-categories"
        private const val SUBSECTION_SETTINGS = "settings"
        private const val SUBSECTION_ONBOARDING = "onboarding"

        private const val EXPERIMENT_NAME_SIMPLIFY_ONBOARDING: String =
            "MP-category-budgets-simplify-onboarding"
        private const val EXPERIMENT_VARIANT_SIMPLIFY_ONBOARDING_ENABLED: String =
            "challenger-simplifyonboarding"
    }
}

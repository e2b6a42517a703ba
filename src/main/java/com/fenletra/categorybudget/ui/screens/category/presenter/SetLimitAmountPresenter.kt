/*
 * Drives a screen where the user sets a spending limit for one transaction category. When the
 * screen is shown, it loads the current limit and average spend through the model; when the user
 * submits, it saves the entered amount and sends the view onward. The category name comes from the
 * business Category when there is one, otherwise from the DTO. The onboarded flag from the load is
 * kept in a field and later steers both the analytics subsection and the navigation after saving.
 * Two feature switches choose which view method shows the loaded data and which analytics context
 * is sent.
 */
package com.fenletra.categorybudget.ui.screens.category.presenter

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.categorybudget.ui.analytics.CONTEXT_DATA_KEY_SUBTYPE
import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics
import com.fenletra.categorybudget.ui.screens.category.presentermodel.SetLimitAmountModel
import com.fenletra.categorybudget.ui.screens.category.view.SetLimitAmountView
import com.fenletra.categorybudget.ui.screens.moneyplan.featureflagging.CategorySpendLimitSwitch
import com.fenletra.dashboard.business.model.DashboardContainersModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheEvent
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheLifetime
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class SetLimitAmountPresenter @Inject internal constructor(
    private val model: SetLimitAmountModel,
    private val onboardingManager: UIOnboardingManager,
    private val dashboardContainersModel: DashboardContainersModel,
    private val analytics: CategorySpendLimitAnalytics,
    private val categorySpendLimitSwitch: CategorySpendLimitSwitch,
    private val cashFlowCacheLifetime: CashFlowCacheLifetime,
    coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<SetLimitAmountView>(coroutineSupport) {

    /**
     * Stays null until the load in onViewVisible succeeds. Later checks compare it to false, so
     * null takes the same branches as an onboarded user.
     */
    private var isOnboardedToCategoryBudget: Boolean? = null

    fun onViewVisible(
        category: CategoryDto?,
        transactionCategory: Category?,
        frequency: Frequency?
    ) {
        // Category.nameIdentifier wins over the DTO's categoryName. If both are null, or frequency
        // is null, the view gets the generic error and no load starts.
        val categoryName = transactionCategory?.nameIdentifier ?: category?.categoryName

        if (categoryName != null && frequency != null) {
            // The dialog is hidden in both the success and the failure branch below.
            this.view.forceShowProgressDialog()

            presenterScope.launch {
                model.getCurrentLimitAndAverageSpend(
                    categoryName,
                    frequency,
                    categorySpendLimitSwitch.isSimplifyCategoryBudgetOnboardingEnabled()
                ).onSuccess { currentLimitAndAverageState ->
                    isOnboardedToCategoryBudget = currentLimitAndAverageState.isOnboardedToCategoryBudget
                    // The flag is stored on the line before, so getSubSection can already use it
                    // for this page event.
                    analytics.trackPage(getSubSection(), PAGE_NAME, getContextData())

                    this@SetLimitAmountPresenter.view.hideProgressDialog()
                    // The same switch value passed to the model picks which view method renders
                    // the loaded state.
                    if (categorySpendLimitSwitch.isSimplifyCategoryBudgetOnboardingEnabled()) {
                        this@SetLimitAmountPresenter.view.showCurrentAverageSpend(currentLimitAndAverageState)
                    } else {
                        this@SetLimitAmountPresenter.view.showCurrentLimitAndAverageSpend(currentLimitAndAverageState)
                    }
                }.onFailure {
                    this@SetLimitAmountPresenter.view.hideProgressDialog()
                    this@SetLimitAmountPresenter.view.showGenericErrorLegacy()
                }
            }
        } else {
            view.showGenericErrorLegacy()
        }
    }

    fun onClickBackButton() {
        analytics.trackInteraction(getSubSection(), PAGE_NAME, INTERACTION_BACK)
    }

    fun onSetLimitButtonClicked(
        amount: String,
        category: CategoryDto?,
        transactionCategory: Category?
    ) {
        // The interaction is tracked before the name check, so it is recorded even when the view
        // ends up showing the generic error.
        analytics.trackInteraction(getSubSection(), PAGE_NAME, INTERACTION_SET_LIMIT, getContextData())

        val categoryName = transactionCategory?.nameIdentifier ?: category?.categoryName

        if (categoryName != null) {
            presenterScope.launch {
                setCategoryLimit(amount, categoryName)
            }
        } else {
            view.showGenericErrorLegacy()
        }
    }

    /**
     * Example: switch on, drill-down uplift on, but the view is not on the drill-down path and is
     * on the new onboarding path, so the subtype is the new-onboarding value. With the switch off
     * the map is empty.
     */
    private fun getContextData(): Map<ContextDataKey, String> {
        return if (categorySpendLimitSwitch.isSimplifyCategoryBudgetOnboardingEnabled()) {
            when {
                categorySpendLimitSwitch.isCategoryDrillDownUpliftEnabled() && view.isFromNewCategoryDrillDownNavPath() -> {
                    mapOf(CONTEXT_DATA_KEY_SUBTYPE to CONTEXT_DATA_CATEGORY_BUDGET_ONBOARDING)
                }
                view.isFromNewOnBoardNavPath() -> {
                    mapOf(CONTEXT_DATA_KEY_SUBTYPE to CONTEXT_DATA_NEW_ONBOARDING)
                }
                else -> {
                    mapOf(CONTEXT_DATA_KEY_SUBTYPE to CONTEXT_DATA_EXISTING_ADD_CATEGORY)
                }
            }
        } else {
            mapOf()
        }
    }

    /**
     * Any onboarding nav path, or a load that reported not onboarded, gives the onboarding
     * subsection. Example: not onboarded on either path and isOnboardedToCategoryBudget still null
     * gives settings.
     */
    private fun getSubSection() = if (view.isFromNewOnBoardNavPath() ||
        view.fromOnBoardNavPath() ||
        isOnboardedToCategoryBudget == false
    ) {
        SUBSECTION_ONBOARDING
    } else {
        SUBSECTION_SETTINGS
    }

    private suspend fun setCategoryLimit(amount: String, categoryId: String) {
        this.view.disableSetLimitButton()
        this.view.forceShowProgressDialog()

        val currencyAmount = CurrencyAmount(amount.toDouble())

        // On success, onCategoryLimitUpdated re-enables the button and starts the follow-up
        // navigation. On failure, the button is re-enabled here and the generic error is shown.
        model.setCategoryLimit(categoryId, currencyAmount).apply {
            if (isSuccess) {
                this@SetLimitAmountPresenter.onCategoryLimitUpdated()
            }

            if (isFailure) {
                this@SetLimitAmountPresenter.view.enableSetLimitButton()
                this@SetLimitAmountPresenter.view.showGenericErrorLegacy()
            }
        }
        // onCategoryLimitUpdated runs its dashboard work in a separately launched coroutine, so
        // this hide can happen before that work finishes.
        this.view.hideProgressDialog()
    }

    // Shows the spend summary when the tile is already on the dashboard, otherwise adds the tile first.
    private suspend fun handleContainerVisibility(
        isCategorySpendLimitVisible: Boolean,
        onVisible: () -> Unit
    ) {
        // onVisible runs only after setContainerVisibility returns, so the follow-up screen comes
        // after the tile has been added.
        if (isCategorySpendLimitVisible) {
            this@SetLimitAmountPresenter.view.showSpendSummary()
        } else {
            this@SetLimitAmountPresenter.dashboardContainersModel.setContainerVisibility(
                DashboardContainerType.CATEGORY_SPEND_LIMIT
            )
            onVisible()
        }
    }

    private fun onCategoryLimitUpdated() {
        this.view.enableSetLimitButton()
        // The onboarding key is recorded as soon as the save succeeds, before the dashboard check
        // runs.
        onboardingManager.setFeatureOnboardingShown("categorySpendLimitOnboardingKey", true)

        // A failure in the dashboard calls is only logged as a warning, and the view then gets no
        // navigation call from this coroutine.
        val handler = CoroutineExceptionHandler { _, exception ->
            Timber.w(exception, "Failed to update dashboard container visibility")
        }

        presenterScope.launch(handler) {
            val isCategorySpendLimitVisible = dashboardContainersModel.getEnabledVisibleContainers()
                .any { it.item == DashboardContainerType.CATEGORY_SPEND_LIMIT }

            when {
                // Branches are tried in order. Example: if both fromOnBoardNavPath and
                // isFromNewOnBoardNavPath are true, this first branch wins and the favourited-tile
                // message is shown.
                view.fromOnBoardNavPath() -> {
                    handleContainerVisibility(isCategorySpendLimitVisible) {
                        this@SetLimitAmountPresenter.view.showDashTileFavourited()
                    }
                }
                // The second branch also covers users outside the onboarding paths, when the
                // drill-down uplift switch is on and the load reported them as not onboarded.
                view.isFromNewOnBoardNavPath() ||
                    (
                        categorySpendLimitSwitch.isCategoryDrillDownUpliftEnabled() &&
                            isOnboardedToCategoryBudget == false
                        ) -> {
                    handleContainerVisibility(isCategorySpendLimitVisible) {
                        // The cash-flow cache invalidation runs only when the tile was just added.
                        // If the tile was already visible, the spend summary is shown without
                        // invalidating.
                        cashFlowCacheLifetime.notifyInvalidationEvent(CashFlowCacheEvent.BudgetCycleFrequencyChange)
                        view.showSpendSummary()
                    }
                }
                else -> {
                    // Users not on any onboarding route go back to the limit summary, without any
                    // dashboard change.
                    view.returnToLimitSummary()
                }
            }
        }
    }

    /**
     * Page, subsection, interaction and subtype values that are sent to
     * CategorySpendLimitAnalytics.
     */
    companion object {
        private const val PAGE_NAME = "set-budget-amount"
        private const val SUBSECTION_ONBOARDING = "onboarding"
        private const val SUBSECTION_SETTINGS = "settings"
        private const val INTERACTION_SET_LIMIT = "set-limit"
        private const val INTERACTION_BACK = "back"
        private const val CONTEXT_DATA_NEW_ONBOARDING = "category-budgets-new-onboarding"
        private const val CONTEXT_DATA_EXISTING_ADD_CATEGORY = "category-budgets-existing-add-category"
        private const val CONTEXT_DATA_CATEGORY_BUDGET_ONBOARDING = "category-budgets-contextual-onboarding"
    }
}

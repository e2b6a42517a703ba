/*
 * Drives the spend limit summary screen. User intentions arrive through onIntention, and each
 * click is tracked in analytics and then turned into a one-off navigation or dialog event. OnStart
 * loads the page: the state is set to Loading, then inside viewModelScope the model's PageState is
 * mapped to a UiState or to an onboarding event, with a page-view analytics call for each case.
 * Any exception during loading becomes the Error state plus an error analytics call. When accounts
 * load, the page-visit feedback manager may also trigger a feedback prompt.
 */
package com.fenletra.categorybudget.ui.screens.spendlimitsummary.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics
import com.fenletra.categorybudget.ui.analytics.SpendLimitSummaryAnalytics
import com.fenletra.categorybudget.ui.flag.CategoryBudgetComposeMigrationFlag
import com.fenletra.categorybudget.ui.screens.moneyplan.featureflagging.CategorySpendLimitSwitch
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.model.SpendLimitSummary
import com.fenletra.categorybudget.ui.screens.spendlimitsummary.presentermodel.SpendLimitSummaryModel
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.netbank.session.FeaturePage
import com.fenletra.netbank.ui.inappfeedback.manager.PageVisitFeedbackManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

private const val FEATURE_PAGE = "SpendLimitSummary"
/**
 * The visit-count predicate in showFeedbackBarIfEligible is true only for counts above this value;
 * for example, 3 passes and 2 does not.
 */
private const val VISITS_BEFORE_SHOWING_FEEDBACK = 2

internal class SpendLimitSummaryViewModel @Inject constructor(
    private val model: SpendLimitSummaryModel,
    private val categorySpendLimitSwitch: CategorySpendLimitSwitch,
    private val spendLimitAnalytics: SpendLimitSummaryAnalytics,
    private val analytics: CategorySpendLimitAnalytics,
    private val pageVisitFeedbackManager: PageVisitFeedbackManager,
    private val composeMigrationFlag: CategoryBudgetComposeMigrationFlag
) : BaseViewModel<SpendLimitSummary.UiState, SpendLimitSummary.ViewModelEvent, SpendLimitSummary.UserIntention>(
    defaultViewState = SpendLimitSummary.UiState.Loading
) {
    /**
     * Identifies this screen to the feedback manager through its key.
     */
    private val featurePage = object : FeaturePage { override val key = FEATURE_PAGE }

    override fun onIntention(intention: SpendLimitSummary.UserIntention) {
        when (intention) {
            SpendLimitSummary.UserIntention.OnStart -> onStart()
            SpendLimitSummary.UserIntention.ClickSettings -> {
                analytics.trackInteraction(SUBSECTION, PAGE_NAME, INTERACTION_SETTINGS)
                // The event carries the compose migration flag's variation, read at the moment of
                // the click.
                fireEvent(SpendLimitSummary.ViewModelEvent.NavigateToSettings(composeMigrationFlag.variation()))
            }

            SpendLimitSummary.UserIntention.ClickChooseAccount -> {
                // Only this interaction is tracked under the no-accounts-selected page name; the
                // other clicks use category-list.
                analytics.trackInteraction(SUBSECTION, PAGE_NAME_NO_ACCOUNTS_SELECTED, INTERACTION_CHOOSE_ACCOUNT)
                fireEvent(SpendLimitSummary.ViewModelEvent.NavigateToChooseAccount)
            }
            is SpendLimitSummary.UserIntention.ClickCategoryItem -> {
                analytics.trackInteraction(SUBSECTION, PAGE_NAME, INTERACTION_CATEGORY)
                fireEvent(
                    SpendLimitSummary.ViewModelEvent.NavigateToChartDrilldown(
                        intention.category,
                        intention.transactionCategory
                    )
                )
            }
            SpendLimitSummary.UserIntention.ClickAddCategory -> {
                analytics.trackInteraction(SUBSECTION, PAGE_NAME, INTERACTION_ADD)
                // If the model has no frequency (null), a generic error dialog is fired instead of
                // navigating. The analytics call above runs in both cases.
                model.frequency?.let {
                    fireEvent(SpendLimitSummary.ViewModelEvent.NavigateToAddCategory(it))
                } ?: fireEvent(SpendLimitSummary.ViewModelEvent.ShowGenericErrorDialog)
            }
            SpendLimitSummary.UserIntention.ClickBack -> {
                analytics.trackInteraction(SUBSECTION, PAGE_NAME, INTERACTION_BACK)
                fireEvent(SpendLimitSummary.ViewModelEvent.NavigateBack)
            }
        }
    }

    private fun fetchCategorySpendLimitModel() {
        // Loading is set before the launch, so each OnStart replaces any earlier Error or loaded
        // state until the fetch finishes.
        updateViewState { SpendLimitSummary.UiState.Loading }
        viewModelScope.launch {
            // The try block covers both the model call and the state mapping, so an exception
            // thrown in either one, including in an analytics callback, ends in the Error state.
            try {
                handlePageState(
                    pageState = model.getPageStateAllCategories(),
                    onAccountDisabled = { spendLimitAnalytics.trackPageNoAccountsSelectedPage() },
                    onNoEligibleAccounts = { spendLimitAnalytics.trackNoEligibleAccountsPage() },
                    onAccountsLoaded = { spendLimitAnalytics.trackHasEnabledAccountsPage() },
                    onNavigateToOnboarding = { spendLimitAnalytics.trackOnBoardingPage() }
                )
            } catch (e: Exception) {
                Timber.e(e)
                updateViewState { SpendLimitSummary.UiState.Error }
                spendLimitAnalytics.trackPageError()
            }
        }
    }
    /**
     * Each branch runs its analytics callback first and then sets the state or fires the event.
     * The OnBoarding branch sets no view state, so the screen stays on Loading while navigation
     * happens.
     */
    private fun handlePageState(
        pageState: SpendLimitSummaryModel.PageState,
        onAccountDisabled: () -> Unit,
        onNoEligibleAccounts: () -> Unit,
        onAccountsLoaded: () -> Unit,
        onNavigateToOnboarding: () -> Unit
    ) {
        when (pageState) {
            SpendLimitSummaryModel.PageState.AllAccountsDisabled -> {
                onAccountDisabled()
                updateViewState { SpendLimitSummary.UiState.AccountsDisabled }
            }

            SpendLimitSummaryModel.PageState.NoEligibleAccounts -> {
                onNoEligibleAccounts()
                updateViewState { SpendLimitSummary.UiState.NoEligibleAccount }
            }

            is SpendLimitSummaryModel.PageState.HasEnabledAccounts -> {
                onAccountsLoaded()
                updateViewState { SpendLimitSummary.UiState.AccountsLoaded(pageState.listData) }
                // The feedback check runs only after the loaded state has been set, and only for
                // the case where accounts are enabled.
                showFeedbackBarIfEligible()
            }

            SpendLimitSummaryModel.PageState.OnBoarding -> {
                onNavigateToOnboarding()
                // The new onboarding needs a frequency; it falls back to MONTHLY when the model
                // has none.
                if (categorySpendLimitSwitch.isSimplifyCategoryBudgetOnboardingEnabled()) {
                    fireEvent(
                        SpendLimitSummary.ViewModelEvent.NavigateToNewOnboarding(
                            model.frequency ?: Frequency.MONTHLY
                        )
                    )
                } else {
                    fireEvent(SpendLimitSummary.ViewModelEvent.NavigateToOnboarding)
                }
            }
        }
    }

    /**
     * Every OnStart triggers a fresh fetch; nothing is cached here.
     */
    private fun onStart() = fetchCategorySpendLimitModel()
    private fun showFeedbackBarIfEligible() {
        if (pageVisitFeedbackManager.shouldShowFeedback(featurePage) { visitCount ->
                visitCount > VISITS_BEFORE_SHOWING_FEEDBACK
            }) {
            fireEvent(SpendLimitSummary.ViewModelEvent.ShowFeedback)
        }
    }

    /**
     * These strings are passed to trackInteraction in the order subsection, page name,
     * interaction.
     */
    private companion object {
        const val PAGE_NAME = "category-list"
        const val PAGE_NAME_NO_ACCOUNTS_SELECTED = "no-accounts-selected"
        const val SUBSECTION = "summary"

        const val INTERACTION_SETTINGS = "settings"
        const val INTERACTION_ADD = "add-category"
        const val INTERACTION_BACK = "back"
        const val INTERACTION_CHOOSE_ACCOUNT = "choose-account"
    const val INTERACTION_CATEGORY = "category"
    }
}

/*
 * Registers cash flow feature objects in the app-wide Hilt singleton component. It binds the
 * dashboard use case interface to its injected implementation and builds, by hand, the spend
 * categories container, its presenter, and the spend categories and cash flow navigators. Asking
 * for the container pulls in the presenter and both navigators from this same module, so those are
 * built first and the container last. None of these methods carries a scope annotation, so Dagger
 * calls them again for each injection rather than sharing one instance.
 */
package com.fenletra.moneymanagement.cashflow.ui.di

import android.app.Application
import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics
import com.fenletra.moneymanagement.cashflow.business.dashboard.CashFlowDashboardUseCase
import com.fenletra.moneymanagement.cashflow.business.dashboard.CashFlowDashboardUseCaseImpl
import com.fenletra.moneymanagement.cashflow.business.spendcategories.SpendCategoriesModel
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav.CategorySummaryNav
import com.fenletra.moneymanagement.cashflow.ui.myspend.CashFlowNavImpl
import com.fenletra.moneymanagement.cashflow.ui.nav.CashFlowOutbound
import com.fenletra.moneymanagement.cashflow.ui.nav.SpendCategoriesNavImpl
import com.fenletra.moneymanagement.cashflow.ui.spendcategories.SpendCategoriesContainer
import com.fenletra.moneymanagement.cashflow.ui.spendcategories.SpendCategoriesContainerPresenter
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav
import com.fenletra.netbank.analytics.SpendCategoriesTileAnalytics
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.navigation.CashFlowNav
import com.fenletra.netbank.navigation.MonthlySummaryNav
import com.fenletra.netbank.navigation.SpendCategoriesNav
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.recategorisation.ui.api.ChangeCategoryNav
import com.fenletra.storage.SessionCache
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class CashFlowModule {
    /**
     * Returns the injected implementation unchanged, so callers can depend on the interface alone.
     */
    @Provides
    fun providesCashFlowDashboardUseCase(useCase: CashFlowDashboardUseCaseImpl): CashFlowDashboardUseCase = useCase

    @Provides
    fun providesSpendCategoriesContainerPresenter(
        model: SpendCategoriesModel,
        deviceUtils: DeviceUtils
    ): SpendCategoriesContainerPresenter = SpendCategoriesContainerPresenter(
        spendCategoriesModel = model,
        deviceUtils = deviceUtils
    )

    /**
     * Every collaborator arrives through Dagger except the session cache, which is taken from
     * SessionCache.getInstance() at the moment the container is built.
     */
    @Provides
    fun providesSpendCategoriesContainer(
        presenter: SpendCategoriesContainerPresenter,
        authTools: UiAuthTools,
        analytics: SpendCategoriesTileAnalytics,
        dashboardTileAnalytics: DashboardTilesAnalytics,
        spendCategoriesNav: SpendCategoriesNav,
        cashFlowNav: CashFlowNav
    ): SpendCategoriesContainer = SpendCategoriesContainer(
        presenter = presenter,
        authTools = authTools,
        analytics = analytics,
        dashboardTilesAnalytics = dashboardTileAnalytics,
        cache = SessionCache.getInstance(),
        spendCategoriesNav = spendCategoriesNav,
        cashFlowNav = cashFlowNav
    )

    /**
     * Builds the spend categories navigator with the Application as its context, together with the
     * category drill-down and category summary navigators.
     */
    @Provides
    fun provideSpendCategoriesNav(
        appContext: Application,
        categoryDrillDownNav: CategoryDrillDownNav,
        categorySummaryNav: CategorySummaryNav
    ): SpendCategoriesNav = SpendCategoriesNavImpl(
        context = appContext,
        categoryDrillDownNav = categoryDrillDownNav,
        categorySummaryNav = categorySummaryNav
    )

    /**
     * Builds the cash flow navigator from the Application context, the change-category and monthly
     * summary navigators and the outbound navigation object.
     */
    @Provides
    fun provideCashFlowNav(
        appContext: Application,
        changeCategoryNav: ChangeCategoryNav,
        monthlySummaryNav: MonthlySummaryNav,
        cashFlowOutbound: CashFlowOutbound
    ): CashFlowNav = CashFlowNavImpl(
        appContext = appContext,
        changeCategoryNav = changeCategoryNav,
        monthlySummaryNav = monthlySummaryNav,
        cashFlowOutbound = cashFlowOutbound
    )
}

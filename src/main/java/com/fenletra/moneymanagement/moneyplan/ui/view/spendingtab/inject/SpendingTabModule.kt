/*
 * Supplies Hilt, inside each fragment component, a TabFragmentPresenter bound under the SpendTab
 * qualifier, built from analytics, a SpendTab-qualified cell container provider, an entry point
 * flag and coroutine support.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.spendingtab.inject

import com.fenletra.moneymanagement.moneyplan.ui.MoneyPlanAnalytics
import com.fenletra.moneymanagement.moneyplan.ui.flag.MoneyPlanYelloEntryPointFlag
import com.fenletra.moneymanagement.moneyplan.ui.inject.SpendTab
import com.fenletra.moneymanagement.moneyplan.ui.presenter.TabFragmentPresenter
import com.fenletra.moneymanagement.moneyplan.ui.provider.MoneyPlanCellContainerProvider
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class SpendingTabModule {

    /**
     * With no scope annotation, Dagger runs this for every injection of the presenter, and callers
     * must also add SpendTab when they request it, because an unqualified TabFragmentPresenter is
     * a different binding key.
     */
    @Provides
    @SpendTab
    fun providesSpendingTabPresenter(
        analytics: MoneyPlanAnalytics,
        @SpendTab moneyPlanCellContainerProvider: MoneyPlanCellContainerProvider,
        yelloEntryPointFlag: MoneyPlanYelloEntryPointFlag,
        coroutineSupport: CoroutineSupport
    ): TabFragmentPresenter {
        return TabFragmentPresenter(
            analytics = analytics,
            moneyPlanCellContainerProvider = moneyPlanCellContainerProvider,
            yelloEntryPointFlag = yelloEntryPointFlag,
            coroutineSupport = coroutineSupport
        )
    }
}

/*
 * Supplies the SaveTab-qualified TabFragmentPresenter that SavingTabFragment injects, built from
 * analytics, the SaveTab cell container provider, the entry-point flag and coroutine support.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.savingtab.inject

import com.fenletra.moneymanagement.moneyplan.ui.MoneyPlanAnalytics
import com.fenletra.moneymanagement.moneyplan.ui.flag.MoneyPlanYelloEntryPointFlag
import com.fenletra.moneymanagement.moneyplan.ui.inject.SaveTab
import com.fenletra.moneymanagement.moneyplan.ui.presenter.TabFragmentPresenter
import com.fenletra.moneymanagement.moneyplan.ui.provider.MoneyPlanCellContainerProvider
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Installed in FragmentComponent, so only fragment-level injection sites can request this
 * presenter.
 */
@Module
@InstallIn(FragmentComponent::class)
internal class SavingTabModule {

    /**
     * Builds the saving tab's presenter; each fragment gets its own instance, sharing nothing
     * between tabs.
     */
    @Provides
    @SaveTab
    fun providesSavingTabModule(
        analytics: MoneyPlanAnalytics,
        @SaveTab moneyPlanCellContainerProvider: MoneyPlanCellContainerProvider,
        yelloEntryPointFlag: MoneyPlanYelloEntryPointFlag,
        coroutineSupport: CoroutineSupport
    ): TabFragmentPresenter {
        // The SaveTab-qualified provider passed here is what fixes which containers the saving tab
        // lists and registers itself with.
        return TabFragmentPresenter(
            analytics = analytics,
            moneyPlanCellContainerProvider = moneyPlanCellContainerProvider,
            yelloEntryPointFlag = yelloEntryPointFlag,
            coroutineSupport = coroutineSupport
        )
    }

}

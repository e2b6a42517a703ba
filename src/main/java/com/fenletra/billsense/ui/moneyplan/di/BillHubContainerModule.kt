/*
 * Supplies a BillHubCellContainer to Hilt's activity component, built from seven injected models,
 * navigation helpers and analytics. The provider has no scope annotation, so Dagger builds a new
 * container for each injection request rather than sharing one per activity.
 */
package com.fenletra.billsense.ui.moneyplan.di

import com.fenletra.billsense.business.BbxBillManagementModel
import com.fenletra.billsense.business.BillsModel
import com.fenletra.billsense.business.ManualBillModel
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.manualbill.navigation.ManualBillInboundNavigation
import com.fenletra.billsense.ui.moneyplan.BillHubCellContainer
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager
import com.fenletra.netbank.navigation.UpcomingPaymentsNav
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class BillHubContainerModule {

    @Provides
    fun providesBillHubCellContainer(
        upcomingPaymentsNav: UpcomingPaymentsNav,
        onboardingManager: UIOnboardingManager,
        manualBillModel: ManualBillModel,
        manualBillNav: ManualBillInboundNavigation,
        billsModel: BillsModel,
        bbxBillManagementModel: BbxBillManagementModel,
        billHubAnalytics: BillHubAnalytics
    ) = BillHubCellContainer(
        billsModel,
        upcomingPaymentsNav,
        onboardingManager,
        bbxBillManagementModel,
        billHubAnalytics,
        manualBillModel,
        manualBillNav
    )
}

/*
 * Hilt module in the activity component that binds ManualBillNavigationModule's interface,
 * ManualBillInboundNavigation, to ManualBillInboundNavigationImpl. Injecting the interface
 * therefore yields the implementation, built through its @Inject constructor.
 */
package com.fenletra.billsense.ui.manualbill.di

import com.fenletra.billsense.ui.manualbill.navigation.ManualBillInboundNavigation
import com.fenletra.billsense.ui.manualbill.navigation.ManualBillInboundNavigationImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@InstallIn(ActivityComponent::class)
@Module
abstract class ManualBillNavigationModule {

    @Binds
    abstract fun bindManualBillInbound(
        manualBillInboundNavigationImpl: ManualBillInboundNavigationImpl
    ) : ManualBillInboundNavigation
}

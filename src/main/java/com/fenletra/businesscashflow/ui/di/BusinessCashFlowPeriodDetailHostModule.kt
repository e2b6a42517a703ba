/*
 * Lets producers and collectors of period-detail host events share one flow within a single
 * ViewModel component. The mutable flow is scoped per ViewModel, and the read-only binding returns
 * that same instance.
 */
package com.fenletra.businesscashflow.ui.di

import com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailContract
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@InstallIn(ViewModelComponent::class)
@Module
class BusinessCashFlowPeriodDetailHostModule {

  /**
   * The default MutableSharedFlow has no replay and no buffer. An emit with no collectors is
   * dropped, and with collectors it suspends until all of them receive the event.
   */
  @ViewModelScoped
  @Provides
  fun provideHostEventProducerFlow() = MutableSharedFlow<BusinessCashFlowPeriodDetailContract.HostEvent>()

  /**
   * The read side of the same flow, for the collaborators that only collect host events.
   */
  @Provides
  fun provideHostEventFlow(
    flow: MutableSharedFlow<BusinessCashFlowPeriodDetailContract.HostEvent>
  ): SharedFlow<BusinessCashFlowPeriodDetailContract.HostEvent> = flow
}

/*
 * Supplies the period-detail transactions helper, built around the injected DateProvider, to
 * ViewModel components.
 */
package com.fenletra.businesscashflow.ui.di

import com.fenletra.businesscashflow.ui.period.transactions.BusinessCashFlowTransactionsHelper
import com.fenletra.businesscashflow.ui.period.transactions.BusinessCashFlowTransactionsHelperImpl
import com.fenletra.netbank.core.device.datetime.DateProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Hilt module provide Business Cash Flow Period Detail module modules.
 *
 * @see BusinessCashFlowTransactionsHelper
 */
@InstallIn(ViewModelComponent::class)
@Module
class BusinessCashFlowPeriodDetailModule {
  /**
   * This binding is unscoped, so each injection point in a ViewModel component gets its own helper
   * instance. Consumers see only the helper interface.
   */
  @Provides
  fun provideBusinessCashFlowTransactionsPresenterHelper(
    dateProvider: DateProvider
  ): BusinessCashFlowTransactionsHelper = BusinessCashFlowTransactionsHelperImpl(dateProvider)
}

package com.fenletra.businesscashflow.ui.di

import com.fenletra.businesscashflow.business.period.BusinessPeriodDetailsModel
import com.fenletra.businesscashflow.business.period.BusinessPeriodDetailsModelImpl
import com.fenletra.businesscashflow.ui.period.usecase.BusinessCashFlowPeriodDetailTransactionsUseCase
import com.fenletra.businesscashflow.ui.period.usecase.BusinessCashFlowPeriodDetailTransactionsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Hilt bindings module providing BusinessCashFlowPeriodDetailTransactionsUseCase and
 * BusinessPeriodDetailsModel implementations.
 *
 * @see BusinessCashFlowPeriodDetailTransactionsUseCase
 * @see BusinessPeriodDetailsModel
 */
@InstallIn(ViewModelComponent::class)
@Module
abstract class BusinessCashFlowSummaryDetailsBindings {

  /**
   * Binds and provides the implementation for perform actions calculated by transaction details
   * screen of Business Cash Flow Summary.
   *
   * @param useCase Implementation of the use case
   *
   * @return the [BusinessCashFlowPeriodDetailTransactionsUseCase] implementation for use case.
   */
  @Binds
  abstract fun bindBusinessCashFlowPeriodDetailTransactionsUseCase(
    useCase: BusinessCashFlowPeriodDetailTransactionsUseCaseImpl
  ): BusinessCashFlowPeriodDetailTransactionsUseCase

  /**
   * Binds and provides the implementation for perform actions calculated by transaction details
   * screen of Business Cash Flow Summary.
   *
   * @param model Implementation of the model
   *
   * @return the [BusinessPeriodDetailsModel] implementation for model.
   */
  @Binds
  abstract fun bindBusinessPeriodDetailsModel(
    model: BusinessPeriodDetailsModelImpl
  ): BusinessPeriodDetailsModel
}

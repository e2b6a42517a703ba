package com.fenletra.businesscashflow.ui.di

import com.fenletra.businesscashflow.business.utils.BusinessCashFlowMonthlyValidator
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowValidatorImpl
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowWeeklyValidator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Contains bindings for implementations used by the Business Cash Flow Summary module.
 *
 * @see BusinessCashFlowValidatorImpl
 * @see BusinessCashFlowValidator
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class BusinessCashFlowSummaryBindings {

  /**
   * Binds and provides the implementation for the validation of Business Cash Flow Summary details.
   *
   * @param model Implementation of the model
   *
   * @return the [BusinessCashFlowValidatorImpl] implementation for validation.
   */
  @Binds
  abstract fun bindValidator(
    model: BusinessCashFlowValidatorImpl
  ): BusinessCashFlowWeeklyValidator

  /**
   * Binds and provides the implementation for the validation of Business Cash Flow Monthly
   * Summary details.
   *
   * @param model Implementation of the model
   *
   * @return the [BusinessCashFlowValidatorImpl] implementation for validation.
   */
  @Binds
  abstract fun bindMonthlyValidator(
    model: BusinessCashFlowValidatorImpl
  ): BusinessCashFlowMonthlyValidator
}
